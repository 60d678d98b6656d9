/*
 * Draws a three-part selector from a single layout holding three RadioButtons. A tap goes through
 * onClick, which maps the button id to an index, and then to setPosition, which gives the chosen
 * button the blue background and white text and the other two white backgrounds and grey text.
 * After that the registered listener is told. The labels come from XML attributes or from setText.
 * An optional string array lets callers select a segment by a numeric value through
 * setPositionByValue.
 */
package com.aliyun.iot.demo.ipcview.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.aliyun.iot.demo.ipcview.R;

/**
 * 自定义三段式选择组件
 */

public class RadioGroupView extends LinearLayout implements View.OnClickListener{
    /**
     * Index of the highlighted segment: 0 is left, 1 is middle, 2 is right. It starts at 0, but no
     * button is highlighted until setPosition or a tap runs.
     */
    private int position;//通过setPosition()改变position
    private OnClickListener onClickListener;
    /**
     * The callback gets no arguments, so a listener calls getPosition to learn which segment was
     * picked.
     */
    public interface OnClickListener {
        public void onClick();
    }

    /**
     * Numeric codes held as strings, in the same order as the buttons; setPositionByValue reads
     * them.
     */
    private String value[]; //获取value中当前点击项的值
    private String text1;   //第一个RadioButton里面的text
    private String text2;   //第二个RadioButton里面的text
    private String text3;   //第三个RadioButton里面的text

    RadioButton btn_left;
    RadioButton btn_mid;
    RadioButton btn_right;

    public RadioGroupView(Context context) {
        super(context);
        init(context);
    }

    /**
     * The three label fields are still null here, so each one takes its styleable attribute before
     * the buttons are inflated and labelled.
     */
    public RadioGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.RadioGroupView);
        if(text1 == null)  text1= a.getString(R.styleable.RadioGroupView_text1);
        if(text2 == null)  text2= a.getString(R.styleable.RadioGroupView_text2);
        if(text3 == null)  text3= a.getString(R.styleable.RadioGroupView_text3);
        a.recycle();
        init(context, text1, text2, text3);
    }

    /**
     * Only inflates and wires the buttons; the labels stay empty until setText is called.
     */
    public RadioGroupView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context, String text1, String text2, String text3){
        LayoutInflater.from(context).inflate(R.layout.layout_radiogroup, this, true);
        btn_left = findViewById(R.id.btn_left);
        btn_mid = findViewById(R.id.btn_mid);
        btn_right = findViewById(R.id.btn_right);
        btn_left.setOnClickListener(this);
        btn_mid.setOnClickListener(this);
        btn_right.setOnClickListener(this);
        btn_left.setText(text1);
        btn_mid.setText(text2);
        btn_right.setText(text3);
    }

    private void init(Context context){
        LayoutInflater.from(context).inflate(R.layout.layout_radiogroup, this, true);
        btn_left = findViewById(R.id.btn_left);
        btn_mid = findViewById(R.id.btn_mid);
        btn_right = findViewById(R.id.btn_right);
        btn_left.setOnClickListener(this);
        btn_mid.setOnClickListener(this);
        btn_right.setOnClickListener(this);
    }

    /**
     * The array needs at least three entries, or indexing throws; the null checks let the labels
     * be set even if the buttons were never found.
     */
    public void setText(String[] text){
        /**
         * 设置三个RadioButton显示的text
         */
        text1 = text[0];
        text2 = text[1];
        text3 = text[2];
        if(btn_left != null) btn_left.setText(text1);
        if(btn_mid != null) btn_mid.setText(text2);
        if(btn_right != null) btn_right.setText(text3);
    }

    public void setValue(String[] value){
        /**
         * 通过value获取当前点击项的值
         */
        this.value = value;
    }

    public void setOnClickListener(OnClickListener onClickListener){
        /**
         * 设置点击监听
         */
        this.onClickListener = onClickListener;
    }

    /**
     * Shared handler for all three buttons, because init registers this view as each button's
     * View.OnClickListener.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_left) {
            position = 0;
        } else if (id == R.id.btn_mid) {
            position = 1;
        } else if (id == R.id.btn_right) {
            position = 2;
        }
        // An id that is not one of the three buttons keeps the old position, but the styles are
        // still reapplied and the listener is still notified.
        setPosition(position);
        if(onClickListener != null)
            onClickListener.onClick();
    }

    public int getPosition() {
        return position;
    }

    /**
     * Each branch sets the background and text colour of all three buttons, so stale styles from
     * an earlier selection never remain.
     */
    public void setPosition(int position){
        /**
         * 设置为哪项被选中
         */
        this.position = position;
        // Any value other than 0 or 1 falls to the last branch; for example 5 or -1 highlights the
        // right button while position keeps that raw value.
        if(position == 0) {
            btn_left.setBackgroundResource(R.drawable.bg_left_blue_rectangle);
            btn_mid.setBackgroundResource(R.drawable.bg_mid_white_rectangle);
            btn_right.setBackgroundResource(R.drawable.bg_right_white_rectangle);
            btn_left.setTextColor(getResources().getColor(R.color.color_white));
            btn_mid.setTextColor(getResources().getColor(R.color.color_5b6065));
            btn_right.setTextColor(getResources().getColor(R.color.color_5b6065));
        }
        else if(position == 1){
            btn_left.setBackgroundResource(R.drawable.bg_left_white_rectangle);
            btn_mid.setBackgroundResource(R.drawable.bg_mid_blue_rectangle);
            btn_right.setBackgroundResource(R.drawable.bg_right_white_rectangle);
            btn_left.setTextColor(getResources().getColor(R.color.color_5b6065));
            btn_mid.setTextColor(getResources().getColor(R.color.color_white));
            btn_right.setTextColor(getResources().getColor(R.color.color_5b6065));
        }
        else {
            btn_left.setBackgroundResource(R.drawable.bg_left_white_rectangle);
            btn_mid.setBackgroundResource(R.drawable.bg_mid_white_rectangle);
            btn_right.setBackgroundResource(R.drawable.bg_right_blue_rectangle);
            btn_left.setTextColor(getResources().getColor(R.color.color_5b6065));
            btn_mid.setTextColor(getResources().getColor(R.color.color_5b6065));
            btn_right.setTextColor(getResources().getColor(R.color.color_white));
        }
    }

    /**
     * setValue must be called first, and every entry must parse as an int, or parseInt throws.
     */
    public void setPositionByValue(int value){
        /**
         * 设置当数组中哪个值被选中
         */
        for(int i = 0; i < this.value.length; ++i){
            // For example, with values {"10","20","30"}, a value of 20 selects index 1. If the
            // value appears twice, the last match wins. If nothing matches, the selection is left
            // as it was.
            if(value == Integer.parseInt(this.value[i]))
                setPosition(i);
        }
    }
}
