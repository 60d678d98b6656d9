/*
 * Stand-in for the IoT cloud behind the API gateway, which can't be had here. It holds, in
 * memory, what the cloud would: accounts and their cameras, the cameras' push notices, shares
 * between accounts, time templates and event-record plans, the cameras' cloud recordings, events
 * and pictures, and their gift of cloud storage. Tests and runs fill it through
 * its public add methods, and every API path the app calls is answered from it. A path it does not
 * know gets 404, a request that needs a signed-in account and has none gets 401, a missing
 * parameter gets 460, and a request the store's state refuses (binding a camera without its
 * token, naming another account's camera) gets 403.
 * The cameras themselves are devices and stand here too: one on the phone's local network, one
 * that waits to be given a Wi-Fi (by the setup broadcast, or by reading a QR code on the phone's
 * screen), and the QR code a camera shows to the phone's scanner.
 */
package com.aliyun.iot.aep.sdk.apiclient;

import android.graphics.Bitmap;
import android.os.SystemClock;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class CloudStore {
    public static final int OK = 200;
    public static final int UNKNOWN_PATH = 404;
    public static final int NOT_SIGNED_IN = 401;
    public static final int MISSING_PARAMETER = 460;
    /** The account has no such camera, event or plan, or a gift that cannot be claimed. */
    public static final int FORBIDDEN = 403;
    public static final int UNKNOWN_ACCOUNT = 2077;
    public static final int SHARE_TO_SELF = 2086;
    public static final int NO_PLAN = 9116;
    public static final int OFFLINE = 9201;
    /** Days of cloud storage a camera's gift gives. */
    public static final int GIFT_DAYS = 30;
    /** A blank picture: the address the cloud gives each picture, which loads here. */
    public static final String BLANK_PICTURE = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAABAAAAAJCAYAAAA7KqwyAAAAFklEQVR42mOYN2/ef0oww6gBowYAMQBTJZogcUTJDwAAAABJRU5ErkJggg==";
    /** How long formatting a camera's card takes, in SystemClock uptime. */
    public static final long FORMAT_MILLIS = 3000;

    private static CloudStore instance = new CloudStore();

    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Device> devices = new LinkedHashMap<>();
    private final List<Share> shares = new ArrayList<>();
    private final Map<String, JSONObject> timeTemplates = new HashMap<>();
    private final Map<String, JSONObject> plans = new LinkedHashMap<>();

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
        Account known = accounts.get(account);
        return known != null && known.password.equals(password);
    }

    /** Sets a known account's password; false for an unknown account. */
    public synchronized boolean setPassword(String account, String password) {
        Account known = accounts.get(account);
        if (known == null) {
            return false;
        }
        known.password = password;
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

    /** The camera with this iotId, or null. A format that has run its time has left the card empty. */
    public synchronized Device device(String iotId) {
        Device device = devices.get(iotId);
        if (device != null && device.formatEnds != 0 && SystemClock.uptimeMillis() >= device.formatEnds) {
            device.formatEnds = 0;
            device.properties.put("StorageStatus", 1);
            device.properties.put("StorageRemainCapacity", device.properties.get("StorageTotalCapacity"));
        }
        return device;
    }

    /** Gives the camera an event whose pushes the account can switch, on at first; returns its id. */
    public synchronized String addNoticeEvent(String iotId, String eventName) {
        Notice notice = new Notice(UUID.randomUUID().toString(), eventName);
        devices.get(iotId).notices.put(notice.eventId, notice);
        return notice.eventId;
    }

    /** Offers the camera of account from to account to; returns the share's record id. */
    public synchronized String addShare(String iotId, String from, String to) {
        Share share = new Share(iotId, from, to);
        shares.add(share);
        return share.recordId;
    }

    /** The shares offered to this account. */
    public synchronized List<Share> sharesTo(String account) {
        List<Share> offered = new ArrayList<>();
        for (Share share : shares) {
            if (share.to.equals(account)) {
                offered.add(share);
            }
        }
        return offered;
    }

    /** Adds a cloud recording of the camera, from begin to end in epoch seconds; returns its file name. */
    public synchronized String addRecord(String iotId, int recordType, int begin, int end) {
        Record record = new Record("cloud_" + begin + "_" + end + ".mp4", recordType, begin, end);
        devices.get(iotId).records.add(record);
        return record.fileName;
    }

    /** Adds a recording to the camera's SD card, from begin to end in epoch seconds. */
    public synchronized void addCardRecord(String iotId, int recordType, int begin, int end) {
        devices.get(iotId).cardRecords.add(new Record("card_" + begin + "_" + end + ".mp4", recordType, begin, end));
    }

    /** Adds an event of the camera (1 motion, 3 human) with its picture; returns the picture's id. */
    public synchronized String addEvent(String iotId, int eventType, long timeMs) {
        Event event = new Event(UUID.randomUUID().toString(), eventType, timeMs, UUID.randomUUID().toString());
        Device device = devices.get(iotId);
        device.events.add(event);
        device.pictures.put(event.pictureId, timeMs);
        return event.pictureId;
    }

    /** The cloud recording of the camera with this file name, or null. */
    public synchronized Record record(String iotId, String fileName) {
        Device device = devices.get(iotId);
        for (Record record : device == null ? new ArrayList<Record>() : device.records) {
            if (record.fileName.equals(fileName)) {
                return record;
            }
        }
        return null;
    }

    /**
     * Adds a camera on the phone's local network that no account has bound yet: online, with a
     * bind token of its own. Discovery finds it. Returns its iotId.
     */
    public synchronized String addLocalCamera(String productKey, String deviceName) {
        Device camera = camera(productKey, deviceName);
        join(camera, UUID.randomUUID().toString());
        return camera.iotId;
    }

    /** Adds a camera just reset: offline, unbound, waiting to be given a Wi-Fi. Returns its iotId. */
    public synchronized String addWaitingCamera(String productKey, String deviceName) {
        Device camera = camera(productKey, deviceName);
        camera.status = 0;
        camera.waiting = true;
        return camera.iotId;
    }

    /** The setup broadcast: each waiting camera joins this Wi-Fi with this bind token. */
    public synchronized void sendWifi(String ssid, String password, String token) {
        for (Device camera : devices.values()) {
            if (camera.waiting) {
                join(camera, token);
            }
        }
    }

    /**
     * Holds a picture, such as the phone's screen, in front of a waiting camera. The camera reads
     * the QR code on it, and joins the Wi-Fi with the bind token it names; false when it read none.
     */
    public synchronized boolean showToCamera(String iotId, Bitmap picture) {
        Device camera = devices.get(iotId);
        int[] pixels = new int[picture.getWidth() * picture.getHeight()];
        picture.getPixels(pixels, 0, picture.getWidth(), 0, 0, picture.getWidth(), picture.getHeight());
        try {
            String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                            new RGBLuminanceSource(picture.getWidth(), picture.getHeight(), pixels))),
                    Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
            JSONObject wifi = new JSONObject(text);
            if (camera == null || !camera.waiting || !wifi.has("ssid") || !wifi.has("token")) {
                return false;
            }
            join(camera, wifi.getString("token"));
            return true;
        } catch (ReaderException | JSONException e) {
            return false;
        }
    }

    /**
     * What the phone's camera sees when this camera shows it its QR code (productKey, deviceName
     * and bind token as JSON): a preview frame of this size in the NV21 format, the QR code dark
     * on a light ground in the middle.
     */
    public synchronized byte[] showToScanner(String iotId, int width, int height) {
        Device camera = devices.get(iotId);
        byte[] frame = new byte[width * height * 3 / 2];
        Arrays.fill(frame, (byte) 128);
        Arrays.fill(frame, 0, width * height, (byte) 230);
        try {
            String text = new JSONObject().put("productKey", camera.productKey)
                    .put("deviceName", camera.deviceName).put("token", camera.token).toString();
            int side = Math.min(width, height) * 3 / 4;
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
            int left = (width - side) / 2;
            int top = (height - side) / 2;
            for (int y = 0; y < side; y++) {
                for (int x = 0; x < side; x++) {
                    if (code.get(x, y)) {
                        frame[(top + y) * width + left + x] = 20;
                    }
                }
            }
        } catch (JSONException | WriterException e) {
            throw new IllegalStateException(e);
        }
        return frame;
    }

    /** The cameras online on the phone's local network. */
    public synchronized List<Device> localCameras() {
        List<Device> local = new ArrayList<>();
        for (Device camera : devices.values()) {
            if (camera.local) {
                local.add(camera);
            }
        }
        return local;
    }

    private Device camera(String productKey, String deviceName) {
        Device camera = new Device(UUID.randomUUID().toString().replace("-", ""), productKey, deviceName);
        devices.put(camera.iotId, camera);
        return camera;
    }

    /** The camera is on the Wi-Fi: online on the local network, and told the cloud its token. */
    private static void join(Device camera, String token) {
        camera.waiting = false;
        camera.local = true;
        camera.status = 1;
        camera.token = token;
    }

    private Device find(Object productKey, Object deviceName) {
        for (Device camera : devices.values()) {
            if (camera.productKey.equals(productKey) && camera.deviceName.equals(deviceName)) {
                return camera;
            }
        }
        return null;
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
                    // The account's cameras are unbound, and shares to and from it dropped.
                    accounts.remove(account);
                    for (Device device : devices.values()) {
                        if (account.equals(device.owner)) {
                            device.owner = null;
                            device.sharedWith.clear();
                        }
                        device.sharedWith.remove(account);
                    }
                    Iterator<Share> mine = shares.iterator();
                    while (mine.hasNext()) {
                        Share share = mine.next();
                        if (share.to.equals(account) || share.from.equals(account)) {
                            mine.remove();
                        }
                    }
                    return ok(null);
                case "/uc/listBindingByAccount": {
                    JSONArray list = new JSONArray();
                    for (Device device : devices.values()) {
                        if (sees(device, account)) {
                            list.put(new JSONObject().put("iotId", device.iotId).put("productKey", device.productKey)
                                    .put("deviceName", device.deviceName).put("productName", device.productName)
                                    .put("nickName", device.nickName)
                                    .put("name", device.nickName != null ? device.nickName : device.productName)
                                    .put("status", device.status).put("owned", account.equals(device.owner) ? 1 : 0));
                        }
                    }
                    return ok(new JSONObject().put("data", list).put("total", list.length()));
                }
                case "/uc/getShareNoticeList": {
                    JSONArray list = new JSONArray();
                    for (Share share : shares) {
                        if (share.to.equals(account) || share.from.equals(account)) {
                            Device device = devices.get(share.iotId);
                            list.put(new JSONObject().put("recordId", share.recordId).put("iotId", share.iotId)
                                    .put("productKey", device.productKey).put("deviceName", device.deviceName)
                                    .put("productName", device.productName).put("initiatorAlias", share.from)
                                    .put("isReceiver", share.to.equals(account) ? 1 : 0).put("status", share.status));
                        }
                    }
                    return ok(new JSONObject().put("data", list));
                }
                case "/uc/confirmShare": {
                    int agree = (int) number(params, "agree");
                    for (Object recordId : (Collection<?>) param(params, "recordIdList")) {
                        Share share = pendingShare(String.valueOf(recordId), account);
                        share.status = agree;
                        if (agree == 1) {
                            devices.get(share.iotId).sharedWith.add(account);
                        }
                    }
                    return ok(null);
                }
                case "/uc/clearShareNoticeList": {
                    Iterator<Share> answered = shares.iterator();
                    while (answered.hasNext()) {
                        Share share = answered.next();
                        if (share.status != -1 && (share.to.equals(account) || share.from.equals(account))) {
                            answered.remove();
                        }
                    }
                    return ok(null);
                }
                case "/vision/customer/record/query":
                    return ok(new JSONObject().put("recordFileList", page(records(shown(params, account).records,
                            number(params, "beginTime"), number(params, "endTime")), params)));
                case "/vision/customer/event/query":
                    return ok(new JSONObject().put("eventList", page(events(shown(params, account),
                            number(params, "beginTime"), number(params, "endTime"), (int) number(params, "eventType")), params)));
                case "/vision/customer/picture/querybyids":
                    return ok(new JSONObject().put("pictureList", pictures(shown(params, account),
                            (Collection<?>) param(params, "pictureIdList"))));
                case "/vision/customer/picture/batchdelete":
                    owned(params, account).pictures.keySet().removeAll((Collection<?>) param(params, "pictureIdList"));
                    return ok(null);
                case "/vision/customer/monthrecord/query": {
                    // An empty iotId asks for all the account's cameras.
                    List<Record> records = new ArrayList<>();
                    for (Device device : "".equals(param(params, "iotId")) ? devices.values() : Collections.singletonList(shown(params, account))) {
                        if (sees(device, account)) {
                            records.addAll(device.records);
                        }
                    }
                    return ok(new JSONObject().put("recordFlags", monthFlags(records, (String) param(params, "month"))));
                }
                case "/vision/customer/cloudstorage/presented/get":
                    return ok(gift(owned(params, account)));
                case "/vision/customer/cloudstorage/presented/consume": {
                    Device device = owned(params, account);
                    if (device.giftStart != 0) {
                        throw new Refused(FORBIDDEN, "the gift has been claimed");
                    }
                    device.giftStart = System.currentTimeMillis();
                    return ok(gift(device));
                }
                case "/message/center/device/notice/list": {
                    JSONArray list = new JSONArray();
                    for (Notice notice : owned(params, account).notices.values()) {
                        list.put(new JSONObject().put("eventId", notice.eventId).put("eventName", notice.eventName)
                                .put("noticeEnabled", notice.enabled));
                    }
                    return ok(list);
                }
                case "/message/center/device/notice/set": {
                    Notice notice = owned(params, account).notices.get(param(params, "eventId"));
                    if (notice == null) {
                        throw new Refused(FORBIDDEN, "no such event");
                    }
                    notice.enabled = (Boolean) param(params, "noticeEnabled");
                    return ok(null);
                }
                case "/uc/shareDevicesAndScenes": {
                    String to = String.valueOf(param(params, "accountAttr"));
                    if (to.equals(account)) {
                        throw new Refused(SHARE_TO_SELF, "a camera cannot be shared with its own account");
                    }
                    if (!accounts.containsKey(to)) {
                        throw new Refused(UNKNOWN_ACCOUNT, to + " has no account");
                    }
                    List<?> iotIds = (List<?>) param(params, "iotIdList");
                    for (Object iotId : iotIds) {
                        owned(Collections.singletonMap("iotId", iotId), account);
                    }
                    for (Object iotId : iotIds) {
                        shares.add(new Share(String.valueOf(iotId), account, to));
                    }
                    return ok(null);
                }
                case "/thing/service/invoke": {
                    Device device = shown(params, account);
                    if (device.status != 1) {
                        throw new Refused(OFFLINE, "device offline");
                    }
                    if ("QueryMonthRecord".equals(param(params, "identifier"))) {
                        String month = (String) ((Map<?, ?>) param(params, "args")).get("Month");
                        return ok(new JSONObject().put("RecordFlags", monthFlags(device.cardRecords, month)));
                    }
                    if ("TriggerPicCapture".equals(param(params, "identifier"))) {
                        String pictureId = UUID.randomUUID().toString();
                        device.pictures.put(pictureId, System.currentTimeMillis());
                        device.snapshots.add(pictureId);
                        return ok(new JSONObject().put("pictureId", pictureId));
                    }
                    if (!"FormatStorageMedium".equals(param(params, "identifier"))) {
                        throw new Refused(UNKNOWN_PATH, "unknown service " + params.get("identifier"));
                    }
                    owned(params, account);
                    device.properties.put("StorageStatus", 3);
                    device.formatEnds = SystemClock.uptimeMillis() + FORMAT_MILLIS;
                    return ok(new JSONObject());
                }
                case "/vision/customer/timetemplate/create": {
                    String templateId = UUID.randomUUID().toString();
                    timeTemplates.put(templateId, template(templateId, params));
                    return ok(templateId);
                }
                case "/vision/customer/timetemplate/update": {
                    String templateId = String.valueOf(param(params, "templateId"));
                    if (!timeTemplates.containsKey(templateId)) {
                        throw new Refused(FORBIDDEN, "no such template");
                    }
                    timeTemplates.put(templateId, template(templateId, params));
                    return ok(Boolean.TRUE);
                }
                case "/vision/customer/eventrecord/plan/set": {
                    JSONObject plan = new JSONObject(params).put("planId", UUID.randomUUID().toString()).put("account", account);
                    plans.put(plan.getString("planId"), plan);
                    return ok(new JSONObject().put("planId", plan.getString("planId")));
                }
                case "/vision/customer/eventrecord/plan/query": {
                    JSONArray list = new JSONArray();
                    for (JSONObject plan : plans.values()) {
                        if (plan.getString("account").equals(account)) {
                            list.put(plan);
                        }
                    }
                    return ok(new JSONObject().put("total", list.length()).put("eventRecordPlanList", list));
                }
                case "/vision/customer/eventrecord/plan/device/bind": {
                    Device device = owned(params, account);
                    JSONObject plan = plans.get(param(params, "planId"));
                    if (plan == null || !plan.getString("account").equals(account)) {
                        throw new Refused(FORBIDDEN, "no such plan");
                    }
                    device.planId = plan.getString("planId");
                    return ok(Boolean.TRUE);
                }
                case "/vision/customer/eventrecord/plan/getbyiotid": {
                    Device device = owned(params, account);
                    if (device.planId == null) {
                        throw new Refused(NO_PLAN, "no plan bound to the device");
                    }
                    JSONObject plan = new JSONObject(plans.get(device.planId).toString());
                    JSONObject template = timeTemplates.get(plan.optString("templateId"));
                    if (template == null) {
                        template = new JSONObject().put("isAllDay", plan.optInt("allDay")).put("timeSectionList", plan.optJSONArray("timeSectionList"));
                    }
                    return ok(plan.put("allDay", template.getInt("isAllDay")).put("timeTemplateDTO", template));
                }
                case "/awss/enrollee/product/filter": {
                    // The found cameras that the cloud knows and no account has bound yet.
                    JSONArray enrollees = new JSONArray();
                    for (Object found : (List<?>) param(params, "iotDevices")) {
                        Map<?, ?> device = (Map<?, ?>) found;
                        Device camera = find(device.get("productKey"), device.get("deviceName"));
                        if (camera != null && camera.owner == null) {
                            enrollees.put(new JSONObject().put("productKey", camera.productKey)
                                    .put("deviceName", camera.deviceName));
                        }
                    }
                    return ok(enrollees);
                }
                case "/awss/token/user/bind": {
                    // An online camera is bound with the token it told the cloud, unless another
                    // account has it; the answer is its iotId.
                    Device camera = find(param(params, "productKey"), param(params, "deviceName"));
                    if (camera == null || camera.status != 1 || !param(params, "token").equals(camera.token)
                            || (camera.owner != null && !camera.owner.equals(account))) {
                        return new IoTResponse(FORBIDDEN, null, "camera not bindable");
                    }
                    camera.owner = account;
                    return ok(camera.iotId);
                }
                case "/uc/setDeviceNickName": {
                    Device camera = devices.get(param(params, "iotId"));
                    if (camera == null || !account.equals(camera.owner)) {
                        return new IoTResponse(FORBIDDEN, null, "not your camera");
                    }
                    camera.nickName = (String) param(params, "nickName");
                    return ok(null);
                }
                default:
                    return new IoTResponse(UNKNOWN_PATH, null, "unknown path " + request.getPath());
            }
        } catch (MissingParameter e) {
            return new IoTResponse(MISSING_PARAMETER, null, "missing parameter " + e.getMessage());
        } catch (Refused e) {
            return new IoTResponse(e.code, null, e.getMessage());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A share offered to the account that it has not answered yet. */
    private Share pendingShare(String recordId, String account) {
        for (Share share : shares) {
            if (share.recordId.equals(recordId) && share.to.equals(account) && share.status == -1) {
                return share;
            }
        }
        throw new Refused(FORBIDDEN, "no such share");
    }

    /** A time template: whether it spans whole days, else its sections (mday, begin, end). */
    private static JSONObject template(String templateId, Map<String, Object> params) throws JSONException {
        return new JSONObject().put("templateId", templateId).put("name", params.get("name"))
                .put("isAllDay", param(params, "isAllDay")).put("timeSectionList", JSONObject.wrap(param(params, "timeSectionList")));
    }

    /** The camera that the request's iotId names, if the account owns it. */
    private Device owned(Map<String, ?> params, String account) {
        Device device = shown(params, account);
        if (!account.equals(device.owner)) {
            throw new Refused(FORBIDDEN, "no such camera");
        }
        return device;
    }

    /** The camera that the request's iotId names, if the account owns it or it is shared with the account. */
    private Device shown(Map<String, ?> params, String account) {
        Device device = device(String.valueOf(param(params, "iotId")));
        if (device == null || !sees(device, account)) {
            throw new Refused(FORBIDDEN, "no such camera");
        }
        return device;
    }

    private static boolean sees(Device device, String account) {
        return account.equals(device.owner) || device.sharedWith.contains(account);
    }

    private static long number(Map<String, Object> params, String name) {
        return ((Number) param(params, name)).longValue();
    }

    /** The page pageStart (from 0) of pageSize items. */
    private static JSONArray page(List<JSONObject> items, Map<String, Object> params) {
        int size = (int) number(params, "pageSize");
        int from = (int) number(params, "pageStart") * size;
        return new JSONArray(items.subList(Math.min(from, items.size()), Math.min(from + size, items.size())));
    }

    /** Recordings that overlap begin to end (seconds), earliest first. */
    private static List<JSONObject> records(List<Record> records, long begin, long end) throws JSONException {
        List<JSONObject> found = new ArrayList<>();
        for (Record record : records) {
            if (record.beginTime <= end && record.endTime >= begin) {
                found.add(new JSONObject().put("fileName", record.fileName).put("fileSize", record.fileSize)
                        .put("recordType", record.recordType)
                        .put("beginTime", time(record.beginTime * 1000L)).put("endTime", time(record.endTime * 1000L)));
            }
        }
        return found;
    }

    /** Events from begin to end (ms) of a type (0: all), latest first. */
    private static List<JSONObject> events(Device device, long begin, long end, int type) throws JSONException {
        List<JSONObject> found = new ArrayList<>();
        for (Event event : device.events) {
            if (event.timeMs >= begin && event.timeMs <= end && (type == 0 || type == event.eventType)) {
                found.add(0, new JSONObject().put("eventId", event.eventId).put("eventType", event.eventType)
                        .put("eventTime", event.timeMs).put("eventPicId", event.pictureId));
            }
        }
        return found;
    }

    private static JSONArray pictures(Device device, Collection<?> ids) throws JSONException {
        JSONArray found = new JSONArray();
        for (Object id : ids) {
            Long time = device.pictures.get(id);
            if (time != null) {
                String url = device.snapshots.contains(id) ? PictureServer.urlOf(String.valueOf(id)) : BLANK_PICTURE;
                found.put(new JSONObject().put("pictureId", id).put("pictureTime", time(time))
                        .put("thumbUrl", url).put("pictureUrl", url));
            }
        }
        return found;
    }

    /** One character a day of the month ("yyyyMM"): 1 where a recording covers part of the day. */
    private static String monthFlags(List<Record> records, String month) {
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(Integer.parseInt(month.substring(0, 4)), Integer.parseInt(month.substring(4)) - 1, 1);
        StringBuilder flags = new StringBuilder();
        for (int days = day.getActualMaximum(Calendar.DAY_OF_MONTH); days > 0; days--) {
            long begin = day.getTimeInMillis() / 1000;
            day.add(Calendar.DAY_OF_MONTH, 1);
            long end = day.getTimeInMillis() / 1000 - 1;
            char flag = '0';
            for (Record record : records) {
                if (record.beginTime <= end && record.endTime >= begin) {
                    flag = '1';
                }
            }
            flags.append(flag);
        }
        return flags.toString();
    }

    /** The camera's gift of cloud storage: consumed 1 once claimed, expired 1 after its days. */
    private static JSONObject gift(Device device) throws JSONException {
        long end = device.giftStart + GIFT_DAYS * 24L * 3600 * 1000;
        return new JSONObject().put("consumed", device.giftStart != 0 ? 1 : 0)
                .put("expired", device.giftStart != 0 && end < System.currentTimeMillis() ? 1 : 0)
                .put("startTime", device.giftStart != 0 ? time(device.giftStart) : "")
                .put("endTime", device.giftStart != 0 ? time(end) : "");
    }

    /** A time as the cloud writes it. */
    private static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(ms));
    }

    private static IoTResponse ok(Object data) {
        return new IoTResponse(OK, data, "success");
    }

    private static Object param(Map<String, ?> params, String name) {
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
        /** Accounts that accepted a share of the camera. */
        public final Set<String> sharedWith = new HashSet<>();
        public String nickName;
        public String productName = "Camera";
        /** 1 online, 0 offline. */
        public int status = 1;
        /** The bind token the camera last told the cloud. */
        public String token;
        boolean local;
        boolean waiting;
        public final Map<String, Object> properties = new HashMap<>();
        /** Events whose pushes the account can switch, by eventId. */
        final Map<String, Notice> notices = new LinkedHashMap<>();
        /** The event-record plan bound to the camera, or null. */
        String planId;
        /** SystemClock uptime at which the running format of the card ends, or 0. */
        long formatEnds;
        /** Recordings in the cloud and on the SD card. */
        public final List<Record> records = new ArrayList<>();
        public final List<Record> cardRecords = new ArrayList<>();
        final List<Event> events = new ArrayList<>();
        /** Picture id to its time in ms. */
        public final Map<String, Long> pictures = new HashMap<>();
        /** The pictures taken on request, which the picture host serves over HTTP. */
        final Set<String> snapshots = new HashSet<>();
        /** When the gift of cloud storage was claimed (ms); 0 while it has not been. */
        public long giftStart;

        Device(String iotId, String productKey, String deviceName) {
            this.iotId = iotId;
            this.productKey = productKey;
            this.deviceName = deviceName;
        }
    }

    /** A camera's event whose pushes the account can switch on and off. */
    static class Notice {
        final String eventId;
        final String eventName;
        boolean enabled = true;

        Notice(String eventId, String eventName) {
            this.eventId = eventId;
            this.eventName = eventName;
        }
    }

    /** A camera one account offers another; status -1 while the other has not answered. */
    public static class Share {
        public final String recordId = UUID.randomUUID().toString();
        public final String iotId;
        public final String from;
        public final String to;
        public int status = -1;

        Share(String iotId, String from, String to) {
            this.iotId = iotId;
            this.from = from;
            this.to = to;
        }
    }

    /** A recording, from beginTime to endTime in epoch seconds. */
    public static class Record {
        public final String fileName;
        public final int recordType;
        public final int beginTime;
        public final int endTime;
        public final int fileSize;

        Record(String fileName, int recordType, int beginTime, int endTime) {
            this.fileName = fileName;
            this.recordType = recordType;
            this.beginTime = beginTime;
            this.endTime = endTime;
            this.fileSize = (endTime - beginTime) * 64 * 1024;
        }
    }

    static class Event {
        final String eventId;
        final int eventType;
        final long timeMs;
        final String pictureId;

        Event(String eventId, int eventType, long timeMs, String pictureId) {
            this.eventId = eventId;
            this.eventType = eventType;
            this.timeMs = timeMs;
            this.pictureId = pictureId;
        }
    }

    private static class Account {
        String password;

        Account(String password) {
            this.password = password;
        }
    }

    private static class Refused extends RuntimeException {
        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static class MissingParameter extends RuntimeException {
        MissingParameter(String name) {
            super(name);
        }
    }
}
