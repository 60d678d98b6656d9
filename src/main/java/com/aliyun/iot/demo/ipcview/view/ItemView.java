/*
 * Builds a settings-style row from a layout containing a title, a description, right text, an
 * enter arrow, an optional icon, a divider and a container for a custom right view. The
 * two-argument constructor reads the ItemView styleable attributes and applies them through the
 * setters. The other constructors only inflate the layout and bind the views. The getters and
 * setters work on the bound views, so each must run after a constructor has inflated the layout.
 */
package com.aliyun.iot.demo.ipcview.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.aliyun.iot.demo.ipcview.R;

public class ItemView extends FrameLayout {

    private TextView tvTitle;
    private TextView tvDesc;
    private ImageView ivEnter;
    private TextView tvRight;
    private FrameLayout flRightView;

    public TextView getTvRight() {
        return tvRight;
    }

    /**
     * Only swaps the field that setRightText, setRightTextColor and getRightText use; the given
     * view is not added to this layout.
     */
    public void setTvRight(TextView tvRight) {
        this.tvRight = tvRight;
    }

    private View line;

    private ImageView ivIcon;
    /**
     * The view most recently passed to addRightView. Earlier ones stay in the container, but this
     * field no longer points to them.
     */
    private View mRightView;

    public ItemView(Context context) {
        super(context);
        init(context);
    }


    public ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ItemView);
        //标题
        String title = attributes.getString(R.styleable.ItemView_title_text);
        //描述
        String desc = attributes.getString(R.styleable.ItemView_desc_text);
        String right = attributes.getString(R.styleable.ItemView_right_text1);

        //描述文字颜色
        int descTextColor = attributes.getResourceId(R.styleable.ItemView_desc_text_color, 0);
        //标题文字颜色
        int titleTextColor = attributes.getResourceId(R.styleable.ItemView_title_text_color, 0);
        //右侧文字颜色
        int rightTextColor = attributes.getResourceId(R.styleable.ItemView_right_text_color, 0);

        //是否隐藏标志
        boolean enterHide = attributes.getBoolean(R.styleable.ItemView_hide_enter, false);
        //是否隐藏描述文字
        boolean descHide = attributes.getBoolean(R.styleable.ItemView_hide_desc, false);

        // The divider is shown unless the attribute turns it off.
        boolean isLineShow = attributes.getBoolean(R.styleable.ItemView_line_show, true);

        // 0 means no icon, and the icon view keeps the layout's default visibility.
        int icon = attributes.getResourceId(R.styleable.ItemView_icon, 0);

        attributes.recycle();

        // Runs after recycle, because only the extracted values are passed on.
        init(context, title, desc, right, descTextColor, titleTextColor, rightTextColor, enterHide, descHide,isLineShow, icon);
    }

    public ItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // attachToRoot is true, so the layout's views become children of this FrameLayout and the
        // findViewById calls below resolve against them.
        LayoutInflater.from(context).inflate(R.layout.layout_item_view, this, true);
        tvTitle = findViewById(R.id.tv_text_title);
        tvDesc = findViewById(R.id.tv_text_desc);
        tvRight = findViewById(R.id.tv_text_right);
        ivEnter = findViewById(R.id.iv_enter);
        flRightView = findViewById(R.id.fl_content_right);
        line = findViewById(R.id.line);
        ivIcon = findViewById(R.id.iv_icon);

    }

    /**
     * enterHide and descHide are hide flags: true hides the view.
     */
    private void init(Context context, String title, String desc, String right, int descTextColor, int titleTextColor, int rightTextColor, boolean enterHide, boolean descHide,boolean lineShow, int iconRes) {

        // The views must be bound before the setters below run, since every setter dereferences
        // these fields.
        LayoutInflater.from(context).inflate(R.layout.layout_item_view, this, true);
        tvTitle = findViewById(R.id.tv_text_title);
        tvDesc = findViewById(R.id.tv_text_desc);
        tvRight = findViewById(R.id.tv_text_right);
        ivEnter = findViewById(R.id.iv_enter);
        flRightView = findViewById(R.id.fl_content_right);
        line = findViewById(R.id.line);
        ivIcon = findViewById(R.id.iv_icon);

        //设置标题
        setTitleText(title);
        //设置描述
        setDescText(desc);
        setRightText(right);

        setDescTextColor(descTextColor);
        setTitleTextColor(titleTextColor);
        setRightTextColor(rightTextColor);
        setEnterHide(enterHide);
        setDescHide(descHide);

        // Only hides the divider; true leaves the visibility from the layout unchanged.
        if (!lineShow) {
            line.setVisibility(GONE);
        }

        if (iconRes != 0) {
            ivIcon.setVisibility(VISIBLE);
            ivIcon.setImageResource(iconRes);
        }
    }

    public void setLineShow(boolean lineShow) {
        if (!lineShow) {
            line.setVisibility(GONE);
        }else{
            line.setVisibility(VISIBLE);
        }
    }

    private void setRightTextColor(int rightColor) {
        if (rightColor != 0) {
            // The argument is a colour resource id, not a colour value; it is resolved through
            // getResources.
            tvRight.setTextColor(getResources().getColor(rightColor));
        }
    }

    public void setRightText(String right) {
        tvRight.setText(right);
    }

    private void setDescHide(boolean descHide) {
        tvDesc.setVisibility(descHide ? GONE : VISIBLE);
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public void setTvTitle(TextView tvTitle) {
        this.tvTitle = tvTitle;
    }

    public TextView getTvDesc() {
        return tvDesc;
    }

    public void setTvDesc(TextView tvDesc) {
        this.tvDesc = tvDesc;
    }

    public ImageView getIvEnter() {
        return ivEnter;
    }

    public void setIvEnter(ImageView ivEnter) {
        this.ivEnter = ivEnter;
    }

    public void setEnterHide(boolean enterHide) {
        ivEnter.setVisibility(enterHide ? GONE : VISIBLE);
    }

    public void setDescTextColor(int descColor) {
        if (descColor != 0) {
            tvDesc.setTextColor(getResources().getColor(descColor));
        }
    }

    public void setTitleTextColor(int titleColor) {
        if (titleColor != 0) {
            tvTitle.setTextColor(getResources().getColor(titleColor));
        }
    }

    public void setTitleText(String title) {
        tvTitle.setText(title);
    }


    public void setDescText(String desc) {
        tvDesc.setText(desc);
    }

    public String getTitleText() {
        return tvTitle.getText().toString();
    }

    public String getDescText() {
        return tvDesc.getText().toString();
    }

    public String getRightText() {
        return tvRight.getText().toString();
    }


    public boolean hasRightView() {
        // True only while the last-added right view is still a child of the container. Removing it
        // from the container elsewhere makes this false even though the field stays set.
        return mRightView != null && (flRightView.indexOfChild(mRightView) != -1);
    }

    public void addRightView(Context context, int layoutRes) {
        // Passing the container without attaching makes the inflater build FrameLayout layout
        // params from the XML, which is why the cast on the next line holds.
        View rootView = LayoutInflater.from(context).inflate(layoutRes, flRightView, false);
        LayoutParams params = (LayoutParams) rootView.getLayoutParams();
        // XML margins are cleared and gravity is forced to centre vertically, matching the other
        // addRightView overload.
        params.setMargins(0, 0, 0, 0);
        params.gravity = Gravity.CENTER_VERTICAL;
        flRightView.addView(rootView, params);
        mRightView = rootView;
    }

    public void addRightView(View rightView) {
        addRightView(rightView, null);
    }

    public void addRightView(View rightView, LayoutParams layoutParams) {
        if (layoutParams == null) {
            // Without params the view wraps its content in both directions. Params that are passed
            // in are changed in place by the next two lines.
            layoutParams = new LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
        }
        layoutParams.setMargins(0, 0, 0, 0);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        // A view that already has a parent makes addView throw IllegalStateException.
        flRightView.addView(rightView, layoutParams);
        mRightView = rightView;
    }

    public View getRightView() {
        return mRightView;
    }

}
