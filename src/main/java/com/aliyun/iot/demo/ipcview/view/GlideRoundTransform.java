/*
 * Converts the dp radius to pixels with ScreenUtil.dp2Px before passing it to
 * RoundedCornersTransform, then turns on all four corner flags.
 */
package com.aliyun.iot.demo.ipcview.view;

import android.content.Context;

import com.aliyun.iot.demo.ipcview.utils.ScreenUtil;

/**
 * Rounds all four corners of a picture, with a radius in dp.
 */
public class GlideRoundTransform extends RoundedCornersTransform {
    public GlideRoundTransform(Context context, int radiusDp) {
        super(context, ScreenUtil.dp2Px(context, radiusDp));
        setNeedCorner(true, true, true, true);
    }
}
