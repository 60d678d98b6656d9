/*
 * Shows a full-width QR code built from the "qrCodeJson" intent extra; any touch closes it and the
 * back key is ignored. initData computes the size and runs createQRcodeImage on a background
 * thread while a progress dialog is up. The encoder's matrix is trimmed to its dark area by
 * deleteWhite and turned into a black-and-white bitmap. The result is posted back to the UI
 * thread, which also closes the dialog whether encoding succeeded or failed.
 */
package com.aliyun.iot.ilop.demo.page.add_device;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.ImageView;

import butterknife.BindView;

import com.aliyun.iot.demo.ipcview.base.CommonActivity;
import com.aliyun.iot.demo.ipcview.utils.ScreenUtil;
import com.globalpat.philipscamera.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

public class LargerScanArcodeActivity extends CommonActivity {
    @BindView(R.id.img)
    ImageView scanImg;

    @Override
    protected void initData() {
        super.initData();
        // Swipe-to-close is turned off, leaving a touch on the screen as the way out.
        mSwipeBackLayout.setEnableGesture(false);
        int[] displayMetrics = ScreenUtil.getDisplayMetrics(this);

        // Screen width minus 20 dp on each side, used for both dimensions. For example, a 1080 px
        // screen where 20 dp is 60 px gives 1080 − 120 = 960 px.
        final int width = displayMetrics[0] - ScreenUtil.dp2Px(this, 20) * 2;

        String finalJson = getIntent().getStringExtra("qrCodeJson");
        showProgressDialog();
        new Thread() {
            @Override
            public void run() {
                // Skips encoding if the activity is already finishing when the thread runs.
                if (!LargerScanArcodeActivity.this.isFinishing())
                    createQRcodeImage(finalJson, scanImg, width, width);
            }
        }.start();

    }

    /**
     * The hints request UTF-8, no quiet zone and the lowest error correction level, L, which
     * leaves the most room for data.
     */
    public void createQRcodeImage(String url, final ImageView imageView, int widthPix, int heightPix) {
        try {
            /** 1.设置二维码相关配置 */
            Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8"); // 字符转码格式设置
            hints.put(EncodeHintType.MARGIN, 0);//设置二维码边框距离
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L); // 容错级别设置

            /** 2.生成二维码详细参数配置 */
            BitMatrix bitMatrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
            // Trimming changes the size, so the bitmap can come out smaller than the requested
            // widthPix by heightPix. The ImageView then decides its on-screen size.
            bitMatrix = deleteWhite(bitMatrix);
            /** 3.创建像素数组,并根据BitMatrix(位矩阵)对象为数组元素赋颜色值 */
            widthPix = bitMatrix.getWidth();
            heightPix = bitMatrix.getHeight();
            // Row-major layout: pixel (x, y) goes to index y × width + x, e.g. (2, 1) in a 5-wide
            // matrix is index 7.
            int[] pixels = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * widthPix + x] = Color.BLACK;
                    } else {
                        pixels[y * widthPix + x] = Color.WHITE;
                    }
                }
            }
            /** 4.创建bitmap对象,根据像素数组设置bitmap每个像素点的颜色值 */
            final Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);

            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    imageView.setImageBitmap(bitmap);
                    dismissProgressDialog();
                }
            });

        } catch (Exception e) {
            // Any encoding failure only closes the progress dialog, leaving the image empty.
            e.printStackTrace();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgressDialog();
                }
            });
        }

    }

    /**
     * 裁掉二维码以外的空白边缘。
     */
    private static BitMatrix deleteWhite(BitMatrix matrix) {
        // Holds left, top, width and height of the set bits. For example, {4, 4, 100, 100} copies
        // the region starting at (4, 4) into a 100 by 100 matrix at (0, 0).
        int[] rec = matrix.getEnclosingRectangle();
        int resWidth = rec[2];
        int resHeight = rec[3];
        BitMatrix resMatrix = new BitMatrix(resWidth, resHeight);
        resMatrix.clear();
        for (int i = 0; i < resWidth; i++) {
            for (int j = 0; j < resHeight; j++) {
                if (matrix.get(i + rec[0], j + rec[1]))
                    resMatrix.set(i, j);
            }
        }
        return resMatrix;
    }

    /**
     * Left empty, so the back key does nothing and a touch is the way out.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The first touch event of any kind, including a finger-down, closes the screen with a
        // shrinking animation.
        finish();
        overridePendingTransition(0,com.aliyun.iot.demo.ipcview.R.anim.scale_smaller);
        return super.onTouchEvent(event);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_larger_scan_arcode;
    }
}
