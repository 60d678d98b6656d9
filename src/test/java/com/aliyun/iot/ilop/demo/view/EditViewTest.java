/*
 * Builds an EditView in a plain activity and checks that each of its three buttons reaches its own
 * method on the listener. The calls are recorded in click order to show which button maps to which
 * method. Hiding the delete button must set it to GONE.
 */
package com.aliyun.iot.ilop.demo.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.globalpat.philipscamera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EditViewTest {

    @Test
    public void eachButtonReachesItsAction() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditView edit = new EditView(activity);
        // Filled by the anonymous listener and compared at the end as one string.
        final List<String> actions = new ArrayList<>();
        edit.addOnClickListener(new EditView.OnClickListener() {
            @Override
            public void OnInverseClick(View view) {
                actions.add("inverse");
            }

            @Override
            public void OnDeleteClick(View view) {
                actions.add("delete");
            }

            @Override
            public void onDownloadClick(View view) {
                actions.add("download");
            }
        });
        // Clicked in an order unlike the listener's method order, so a button wired to the wrong
        // method would show up.
        edit.findViewById(R.id.tv_download).performClick();
        edit.findViewById(R.id.tv_inverse).performClick();
        edit.findViewById(R.id.tv_delete).performClick();
        assertEquals("[download, inverse, delete]", actions.toString());

        // false hides the delete button with GONE, not INVISIBLE.
        edit.setTvDeleteVisibility(false);
        assertEquals(View.GONE, edit.findViewById(R.id.tv_delete).getVisibility());
    }
}
