/*
 * Checks four custom views of the camera demo on their own, hosted by a Robolectric activity. It
 * covers ItemView reading its XML attributes and swapping its right-hand view, and RadioGroupView
 * selecting by tap and by value. It also covers GridItemDecoration spacing a two-column grid and
 * MyRecyclerView capping its height. Each view is built straight from a constructor or an
 * AttributeSet, so no layout file or other screen takes part.
 */
package com.aliyun.iot.demo.ipcview.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.iot.demo.ipcview.R;
import com.aliyun.iot.demo.ipcview.utils.ScreenUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
    /**
     * JUnit makes a new instance for every test, so each test gets a freshly created, started and
     * resumed activity to host its views.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void itemViewAppliesItsAttributes() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.title_text, "Alarm")
                .addAttribute(R.attr.hide_enter, "true")
                .addAttribute(R.attr.line_show, "false")
                .build();
        // hide_enter "true" and line_show "false" must both end as View.GONE: the enter arrow
        // through getIvEnter, and the divider under the id line.
        ItemView item = new ItemView(activity, attrs);
        assertEquals("Alarm", item.getTitleText());
        assertEquals(View.GONE, item.getIvEnter().getVisibility());
        assertEquals(View.GONE, item.findViewById(R.id.line).getVisibility());

        TextView right = new TextView(activity);
        item.addRightView(right);
        assertTrue(item.hasRightView());

        // Inflating dialog_progress replaces the TextView added before. The right view afterwards
        // is that layout's LinearLayout root, and hasRightView still holds.
        item.addRightView(activity, R.layout.dialog_progress);
        assertTrue(item.getRightView() instanceof LinearLayout);
        assertTrue(item.hasRightView());
    }

    @Test
    public void radioGroupSelectsByClickAndByValue() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.text1, "Low").addAttribute(R.attr.text2, "Mid").addAttribute(R.attr.text3, "High")
                .build();
        RadioGroupView group = new RadioGroupView(activity, attrs);
        final int[] clicked = {0};
        // A one-element array lets the lambda count clicks, since a captured local int cannot be
        // changed.
        group.setOnClickListener(() -> clicked[0]++);

        group.findViewById(R.id.btn_mid).performClick();
        assertEquals(1, group.getPosition());
        assertEquals(1, clicked[0]);
        // The selected button shows its text in color_white.
        assertEquals(activity.getResources().getColor(R.color.color_white), group.btn_mid.getCurrentTextColor());

        // Values line up with the buttons by index: "0" is Low, "5" Mid and "9" High, so value 9
        // selects position 2.
        group.setValue(new String[]{"0", "5", "9"});
        group.setPositionByValue(9);
        assertEquals(2, group.getPosition());
        // 7 matches none of the values, and the selection stays at position 2 rather than moving
        // or resetting.
        group.setPositionByValue(7);
        assertEquals(2, group.getPosition());
    }

    @Test
    public void gridDecorationSpacesTheFirstRowAndBothSides() {
        RecyclerView parent = new RecyclerView(activity);
        parent.setLayoutManager(new GridLayoutManager(activity, 2));
        parent.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup p, int viewType) {
                return new RecyclerView.ViewHolder(new View(activity)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 4;
            }
        });
        // The RecyclerView has to be measured and laid out before it attaches children; otherwise
        // getChildAt would return null.
        parent.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 400, 800);

        // With 10 and 20 in a 2-column grid of 4 items, the first item (row 0, column 0) gets the
        // full 10 on its outer left and 5 on its inner right. It also gets 20 above, being in the
        // first row, and 20 below. The fourth item (row 1, column 1) gets 5 inner left, 10 outer
        // right, 0 top and 20 below. Two neighbours' inner halves add up to the full 10.
        GridItemDecoration decoration = new GridItemDecoration(10, 20);
        Rect first = new Rect();
        decoration.getItemOffsets(first, parent.getChildAt(0), parent, new RecyclerView.State());
        assertEquals(new Rect(10, 20, 5, 20), first);
        Rect fourth = new Rect();
        decoration.getItemOffsets(fourth, parent.getChildAt(3), parent, new RecyclerView.State());
        assertEquals(new Rect(5, 0, 10, 20), fourth);
    }

    @Test
    public void recyclerViewIsAtMost120dpHigh() {
        MyRecyclerView list = new MyRecyclerView(activity);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity));
        // The height is offered as exactly 5000 px, yet the measured height must stay at or under
        // 120 dp as ScreenUtil converts it, so the view keeps its cap even against an EXACTLY
        // spec.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        assertTrue(list.getMeasuredHeight() <= ScreenUtil.dp2Px(activity, 120f));
    }
}
