/*
 * Stand-in for the IoT cloud behind the API gateway, which can't be had here. It holds, in
 * memory, what the cloud would: accounts and their cameras. Tests and runs fill it through
 * its public add methods, and every API path the app calls is answered from it. A path it does not
 * know gets 404, a request that needs a signed-in account and has none gets 401, and a missing
 * parameter gets 460.
 */
package com.aliyun.iot.aep.sdk.apiclient;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class CloudStore {
    public static final int OK = 200;
    public static final int UNKNOWN_PATH = 404;
    public static final int NOT_SIGNED_IN = 401;
    public static final int MISSING_PARAMETER = 460;

    private static CloudStore instance = new CloudStore();

    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Device> devices = new LinkedHashMap<>();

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

    /**
     * Adds a camera, online and bound to the account as its owner, and returns its iotId.
     */
    public synchronized String addDevice(String account, String productKey, String deviceName) {
        Device device = new Device(UUID.randomUUID().toString().replace("-", ""), productKey, deviceName);
        device.owner = account;
        devices.put(device.iotId, device);
        return device.iotId;
    }

    /** The camera with this iotId, or null. */
    public synchronized Device device(String iotId) {
        return devices.get(iotId);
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

    /**
     * A camera as the cloud knows it: who owns it, whether it is online, and its thing-model
     * properties, which the device stand-in (IPCManager) reads and writes.
     */
    public static class Device {
        public final String iotId;
        public final String productKey;
        public final String deviceName;
        public String owner;
        public String nickName;
        /** 1 online, 0 offline. */
        public int status = 1;
        public final Map<String, Object> properties = new HashMap<>();

        Device(String iotId, String productKey, String deviceName) {
            this.iotId = iotId;
            this.productKey = productKey;
            this.deviceName = deviceName;
        }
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
