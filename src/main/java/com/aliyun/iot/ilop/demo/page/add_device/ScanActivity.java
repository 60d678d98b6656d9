/*
 * The camera preview lives between the surface callbacks: surfaceCreated opens the camera and
 * starts frames, and surfaceDestroyed stops and releases it. Each frame goes through a ZXing QR
 * decode and then a JSON parse. A code that holds all three keys calls bind(), which raises the
 * binding flag so later frames are skipped. bind() then sends the request through sendBind(). The
 * answer is handled back on the UI thread, where it either fills the result and opens
 * BindDeviceResultActivity or goes to failed(). Both outcomes finish the page. sendBind() is
 * static so WifiScanArCodeActivity can bind the same way.
 */
package com.aliyun.iot.ilop.demo.page.add_device;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Toast;

import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iot.demo.ipcview.base.CommonActivity;
import com.aliyun.iot.demo.ipcview.beans.event.RefreshDevices;
import com.aliyun.iot.demo.ipcview.view.TitleView;
import com.globalpat.philipscamera.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Scans the QR code a camera on the network shows, which names it (productKey, deviceName and its
 * bind token), and binds that camera to the account. The caller gets the three back as the result,
 * and the user goes on to name the camera. A code that names no camera is ignored with a message;
 * a camera the cloud does not bind leads to the error page with scan_type 1.
 */
public class ScanActivity extends CommonActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    /**
     * Non-null only between a successful open in surfaceCreated and surfaceDestroyed.
     */
    Camera camera;
    /**
     * Raised once a camera's code is read and never lowered, so one visit binds at most one
     * camera; success and failure both finish the page.
     */
    private boolean binding;
    /** The last code that named no camera, so its message shows once and not for every frame. */
    private String lastText;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        ((TitleView) findViewById(R.id.fl_titlebar)).setOnViewClick(new TitleView.OnViewClick() {
            @Override
            public void OnLeftClick(View view) {
                finish();
            }

            @Override
            public void OnRightClick(View view) {
            }
        });
        // The preview starts once its surface exists. Callers have asked for the CAMERA permission.
        ((SurfaceView) findViewById(R.id.surface)).getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Camera.open() takes the first back-facing camera. It throws a RuntimeException when
            // the camera is busy or not permitted, and returns null when there is none; the null
            // then throws a NullPointerException in the next call, which the catch below also
            // takes.
            camera = Camera.open();
            camera.setPreviewDisplay(holder);
        } catch (IOException | RuntimeException e) {
            Toast.makeText(this, R.string.camera_open_failed, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // The callback is set before the preview starts, so no early frame is missed.
        camera.setPreviewCallback(this);
        camera.startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null) {
            // The callback is removed first so that no frame is delivered for a camera that is
            // being released.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * Each preview frame (NV21, whose first width*height bytes are the brightness) is searched for
     * a QR code until one names a camera.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (binding) {
            return;
        }
        // The size is read on every frame. The luminance source takes the whole frame, cropped
        // from (0,0) to width by height, and does not mirror it.
        Camera.Size size = camera.getParameters().getPreviewSize();
        String text;
        try {
            text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(
                    data, size.width, size.height, 0, 0, size.width, size.height, false)))).getText();
        } catch (ReaderException e) {
            return;
        }
        try {
            // getString throws if any of the three keys is missing, so a JSON code without a token
            // counts as not a camera's, the same as text that is not JSON.
            JSONObject code = new JSONObject(text);
            bind(code.getString("productKey"), code.getString("deviceName"), code.getString("token"));
        } catch (JSONException e) {
            // Example: a wrong code held in view for 30 frames shows the message on the first
            // frame only, because later frames match lastText; pointing at a different wrong code
            // shows it again.
            if (!text.equals(lastText)) {
                Toast.makeText(this, R.string.not_camera_code, Toast.LENGTH_SHORT).show();
            }
            lastText = text;
        }
    }

    private void bind(final String productKey, final String deviceName, final String token) {
        // Raised before the request goes out, so frames that arrive while it is pending return at
        // once and cannot start a second bind.
        binding = true;
        showProgressDialog();
        sendBind(productKey, deviceName, token, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                // The client's callbacks are not assumed to run on the UI thread, so every UI step
                // is posted there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        failed();
                    }
                });
            }

            @Override
            public void onResponse(IoTRequest request, final IoTResponse response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A bind counts only with code 200 and String data (the iotId); any other
                        // code, or data of another type, is handled as a failure.
                        if (response.getCode() != 200 || !(response.getData() instanceof String)) {
                            failed();
                            return;
                        }
                        // Posted on the default EventBus before this page goes away.
                        EventBus.getDefault().post(new RefreshDevices());
                        Intent result = new Intent();
                        result.putExtra("productKey", productKey);
                        result.putExtra("deviceName", deviceName);
                        result.putExtra("token", token);
                        // The result is set before finish(), so the caller receives it when this
                        // page closes.
                        setResult(RESULT_OK, result);
                        startActivity(new Intent(getActivity(), BindDeviceResultActivity.class)
                                .putExtra("iotId", (String) response.getData()));
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Both a failed request and a refused bind end here. The page finishes after opening the error
     * page, so scanning does not resume.
     */
    private void failed() {
        Intent intent = new Intent(getActivity(), NetErrorPageActivity.class);
        intent.putExtra("scan_type", 1);
        startActivity(intent);
        finish();
    }

    /**
     * Binds the camera with the token it told the cloud; the answer's data is its iotId.
     */
    static void sendBind(String productKey, String deviceName, String token, IoTCallback callback) {
        // The three values from the code are sent as they are, under the same keys.
        Map<String, Object> params = new HashMap<>();
        params.put("productKey", productKey);
        params.put("deviceName", deviceName);
        params.put("token", token);
        IoTRequest request = new IoTRequestBuilder()
                .setPath("/awss/token/user/bind")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.3")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();
        // A new client is taken for each call, and send() returns before the answer arrives; the
        // callback runs later.
        new IoTAPIClientFactory().getClient().send(request, callback);
    }
}
