/*
 * The radio group at the bottom is the only state for which tab is chosen. A change of check goes
 * through the listener to showTab(), and changeTab() either checks a button or shows the tab
 * directly. Each tab's fragment is created on first view, tagged "tab" plus its position, and
 * afterwards only hidden or shown, so a tab keeps its state while others are in front.
 */
package com.aliyun.iot.ilop.demo.page.ilopmain;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.aliyun.iot.demo.ipcview.base.CommonActivity;
import com.aliyun.iot.ilop.demo.view.EditView;
import com.globalpat.philipscamera.R;

/**
 * The main screen: its tabs, one page each, chosen from the bar at the bottom.
 */
public class MainActivity extends CommonActivity implements IChangeTab {
    /**
     * The order fixes each tab's index: 0 home, 1 messages, 2 pictures, 3 account.
     */
    private static final int[] TAB_IDS = {R.id.tab_home, R.id.tab_message, R.id.tab_picture, R.id.tab_account};
    private RadioGroup tabGroup;
    private EditView editView;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // The main screen is the bottom of the task, so there is nothing to swipe back to.
        mSwipeBackLayout.setEnableGesture(false);
        editView = findViewById(R.id.edit_view);
        tabGroup = findViewById(R.id.main_tab_group);
        // The listener maps the checked button back to its index by searching TAB_IDS.
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < TAB_IDS.length; i++) {
                    if (TAB_IDS[i] == checkedId) {
                        showTab(i);
                    }
                }
            }
        });
        // On the first call nothing is checked yet, so check() fires the listener, which shows the
        // home tab.
        changeTab(0);
    }

    @Override
    public void changeTab(int index) {
        // RadioGroup.check() does nothing for the button that is already checked, so in that case
        // the tab is shown directly.
        if (tabGroup.getCheckedRadioButtonId() == TAB_IDS[index]) {
            showTab(index);
        } else {
            tabGroup.check(TAB_IDS[index]);
        }
    }

    private void showTab(int index) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        for (int i = 0; i < TAB_IDS.length; i++) {
            // The fragment is looked up by tag, so fragments the system restores after a
            // recreation are reused instead of added again.
            Fragment tab = fm.findFragmentByTag("tab" + i);
            if (i == index) {
                if (tab == null) {
                    transaction.add(R.id.main_container, newTab(i), "tab" + i);
                } else {
                    transaction.show(tab);
                }
            } else if (tab != null) {
                transaction.hide(tab);
            }
        }
        // commitNow applies the change at once, so the next findFragmentByTag already sees a tab
        // added here.
        transaction.commitNow();
    }

    private Fragment newTab(int index) {
        // The switch goes by the button id at that index, so reordering TAB_IDS keeps each id tied
        // to its page; any id not listed gets the account page.
        switch (TAB_IDS[index]) {
            case R.id.tab_home:
                return new HomeTabFragment();
            case R.id.tab_message:
                return new MessageFragment();
            case R.id.tab_picture:
                return new PictureFragment();
            default:
                return new MyAccountTabFragment();
        }
    }

    /**
     * The bar at the bottom with which the album tab deletes and saves its chosen files.
     */
    public EditView getEditView() {
        return editView;
    }
}
