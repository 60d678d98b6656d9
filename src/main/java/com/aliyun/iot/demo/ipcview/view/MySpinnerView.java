/*
 * A vertical LinearLayout that holds a text row and, below it, an item list, both built in code.
 * setPullListShow rebuilds the item views from data on each call, so they always match the current
 * data and selectPos. setSelectPos only updates the row's text, and setData applies the stored
 * position to the new data. canPullList decides whether a tap on the row toggles the list itself
 * or leaves that to the caller through setPullListShow.
 */
package com.aliyun.iot.demo.ipcview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aliyun.iot.demo.ipcview.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A drop-down: a row that shows the chosen text, and under it the list of its items. A tap on the
 * row is told to the click listener, and opens or closes the list when the spinner may pull it
 * itself; a tap on an item chooses it, closes the list and is told to the item listener.
 */
public class MySpinnerView extends LinearLayout {
    private final TextView tvText;
    private final LinearLayout llList;
    /**
     * Held by reference, not copied: changes the caller makes to the list show at the next rebuild
     * or item tap.
     */
    private List<String> data = new ArrayList<>();
    /**
     * May point outside data; then no item is highlighted and the row keeps its old text.
     */
    private int selectPos;
    private boolean canPullList = true;
    private onClickListener clickListener;
    private onItemSelectedListener itemSelectedListener;

    public interface onClickListener {
        void onClick();
    }

    public interface onItemSelectedListener {
        void onItemSelected(String item, int pos);
    }

    public MySpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tvText = new TextView(context);
        tvText.setPadding(24, 24, 24, 24);
        tvText.setTextColor(getResources().getColor(R.color.color_black));
        tvText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canPullList) {
                    // Toggles against the current visibility: GONE or INVISIBLE opens the list,
                    // VISIBLE closes it.
                    setPullListShow(llList.getVisibility() != VISIBLE);
                }
                if (clickListener != null) {
                    clickListener.onClick();
                }
            }
        });
        addView(tvText);
        llList = new LinearLayout(context);
        llList.setOrientation(VERTICAL);
        llList.setBackgroundResource(R.color.color_white);
        llList.setVisibility(GONE);
        addView(llList);
    }

    public void setText(String text) {
        tvText.setText(text);
    }

    public String getText() {
        return tvText.getText().toString();
    }

    public void setData(List<String> data) {
        this.data = data;
        // Keeps the old index: with selectPos 2 and a new list of three items, the row shows the
        // new third item.
        setSelectPos(selectPos);
    }

    public List<String> getData() {
        return data;
    }

    public int getSelectPos() {
        return selectPos;
    }

    /** Chooses the item at pos; the row shows it when there is one. */
    public void setSelectPos(int pos) {
        selectPos = pos;
        if (pos >= 0 && pos < data.size()) {
            tvText.setText(data.get(pos));
        }
    }

    public void setCanPullList(boolean canPullList) {
        this.canPullList = canPullList;
    }

    /**
     * Hides only the row; the list keeps its own visibility.
     */
    public void setLLRootShow(boolean show) {
        tvText.setVisibility(show ? VISIBLE : GONE);
    }

    public void setPullListShow(boolean show) {
        // Old item views are dropped before the rebuild, so repeated calls never stack duplicates.
        llList.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            final int pos = i;
            TextView item = new TextView(getContext());
            item.setPadding(24, 24, 24, 24);
            item.setText(data.get(i));
            // The chosen item is tinted color_Primary and the rest color_black.
            item.setTextColor(getResources().getColor(i == selectPos ? R.color.color_Primary : R.color.color_black));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectPos(pos);
                    setPullListShow(false);
                    if (itemSelectedListener != null) {
                        // The item text is read from data at tap time, after the list has closed.
                        itemSelectedListener.onItemSelected(data.get(pos), pos);
                    }
                }
            });
            llList.addView(item);
        }
        llList.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * An overload of View.setOnClickListener, not an override: it hears only taps on the row,
     * while the inherited method still sets a listener on the whole layout.
     */
    public void setOnClickListener(onClickListener listener) {
        clickListener = listener;
    }

    public void setOnItemSelectedListener(onItemSelectedListener listener) {
        itemSelectedListener = listener;
    }
}
