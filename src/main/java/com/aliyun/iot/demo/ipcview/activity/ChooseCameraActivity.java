/*
 * Shows a single-choice list built from the names extra and finishes with the tapped position. A
 * caller that started it for a result gets pos back with RESULT_OK.
 */
package com.aliyun.iot.demo.ipcview.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.aliyun.iot.demo.ipcview.R;
import com.aliyun.iot.demo.ipcview.base.CommonActivity;
import com.aliyun.iot.demo.ipcview.view.TitleView;

/**
 * Lists the camera names of the extra names, the one at the extra pos ticked. A tap returns its
 * position as pos.
 */
public class ChooseCameraActivity extends CommonActivity {

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_choose_camera;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        ((TitleView) findViewById(R.id.fl_titlebar)).setOnViewClick(new TitleView.OnViewClick() {
            @Override
            public void OnLeftClick(View view) {
                // Backing out sets no result, so the caller sees a cancel and keeps its current
                // choice.
                finish();
            }

            @Override
            public void OnRightClick(View view) {
            }
        });
        ListView list = findViewById(R.id.lv_camera);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice,
                getIntent().getStringArrayListExtra("names")));
        // Without a pos extra, the first name is ticked.
        list.setItemChecked(getIntent().getIntExtra("pos", 0), true);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the row index, which matches the index in the names list.
                setResult(RESULT_OK, new Intent().putExtra("pos", position));
                finish();
            }
        });
    }
}
