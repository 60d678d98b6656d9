/*
 * A DialogFragment whose dialog is an AlertDialog built in onCreateDialog from the title and item
 * labels given to the constructor. A tap reports the item's index in that array to the optional
 * OnItemClickListener, and AlertDialog's item list dismisses the dialog by itself.
 */
package com.aliyun.iot.demo.ipcview.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A titled list of choices; a tap closes it and reports the chosen position.
 */
public class SelectorDialogFragment extends DialogFragment {
    private final String title;
    private final String[] items;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public SelectorDialogFragment(String title, String[] items) {
        this.title = title;
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity()).setTitle(title).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Without a listener, a tap only closes the dialog.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(which);
                }
            }
        }).create();
    }

    /**
     * Shows the dialog even after the page's state was saved.
     */
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        // Adds the fragment in its own transaction and commits even after the state was saved,
        // where a plain commit would throw; the dialog may then be lost when that state is
        // restored.
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }
}
