/*
 * Stand-in for the IoT cloud behind the API gateway, which can't be had here. It holds, in
 * memory, what the cloud would: accounts and what belongs to them. Tests and runs fill it through
 * its public add methods, and every API path the app calls is answered from it. A path it does not
 * know gets 404, a request that needs a signed-in account and has none gets 401, and a missing
 * parameter gets 460.
 */
package com.aliyun.iot.aep.sdk.apiclient;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;

import java.util.HashMap;
import java.util.Map;

public class CloudStore {
    public static final int OK = 200;
    public static final int UNKNOWN_PATH = 404;
    public static final int NOT_SIGNED_IN = 401;
    public static final int MISSING_PARAMETER = 460;

    private static CloudStore instance = new CloudStore();

    private final Map<String, Account> accounts = new HashMap<>();

    public static synchronized CloudStore get() {
        return instance;
    }

    /** Starts over with an empty cloud. */
    public static synchronized void reset() {
        instance = new CloudStore();
    }

    /** Adds an account that can sign in with this password. */
    public synchronized void addAccount(String account, String password) {
        accounts.put(account, new Account(password));
    }

    public synchronized boolean hasAccount(String account) {
        return accounts.containsKey(account);
    }

    public synchronized boolean checkPassword(String account, String password) {
        Account a = accounts.get(account);
        return a != null && a.password.equals(password);
    }

    /** Sets a known account's password; false for an unknown account. */
    public synchronized boolean setPassword(String account, String password) {
        Account a = accounts.get(account);
        if (a == null) {
            return false;
        }
        a.password = password;
        return true;
    }

    synchronized IoTResponse handle(IoTRequest request) {
        String account = LoginBusiness.isLogin() ? LoginBusiness.getAccount() : null;
        if ("iotAuth".equals(request.getAuthType()) && !accounts.containsKey(account)) {
            return new IoTResponse(NOT_SIGNED_IN, null, "not signed in");
        }
        Map<String, Object> params = request.getParams();
        try {
            switch (String.valueOf(request.getPath())) {
                case "/account/unregister":
                    accounts.remove(account);
                    return ok(null);
                default:
                    return new IoTResponse(UNKNOWN_PATH, null, "unknown path " + request.getPath());
            }
        } catch (MissingParameter e) {
            return new IoTResponse(MISSING_PARAMETER, null, "missing parameter " + e.getMessage());
        }
    }

    private static IoTResponse ok(Object data) {
        return new IoTResponse(OK, data, "success");
    }

    private static Object param(Map<String, Object> params, String name) {
        Object value = params.get(name);
        if (value == null) {
            throw new MissingParameter(name);
        }
        return value;
    }

    private static class Account {
        String password;

        Account(String password) {
            this.password = password;
        }
    }

    private static class MissingParameter extends RuntimeException {
        MissingParameter(String name) {
            super(name);
        }
    }
}
