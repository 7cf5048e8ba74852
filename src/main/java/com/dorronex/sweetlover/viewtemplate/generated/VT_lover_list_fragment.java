/*
 * Finds the pull-down container and the lovers list, and gives the list an adapter and its data.
 * Outside a transaction both reach the list at once. Inside one the setters only store them and
 * set dirty; refreshViews later attaches the adapter if needed and pushes the data on the UI
 * thread. setTransaction itself applies nothing, so refreshViews has to follow the end of a
 * transaction.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.view.View;
import android.widget.ListView;

import com.dorronex.sweetlover.feed.widget.list.PullDownView;
import com.dorronex.sweetlover.newapp.R;

import java.util.ArrayList;

/**
 * Views of layout lover_list_fragment. Inside a transaction the list data is only recorded and
 * refreshViews applies it on the UI thread.
 */
public class VT_lover_list_fragment {

    public PullDownView pulldown_view;
    public ListView lovers_listView;

    private ParcelableListAdapter LoversListViewAdapter;
    private ArrayList<? extends Parcelable> LoversListViewData;

    private boolean transaction = false;
    private volatile boolean dirty;
    /**
     * False while the stored adapter has not yet been set on the list, so refresh knows to attach
     * it first.
     */
    private boolean adapterAttached;

    public void initViews(View activity) {
        pulldown_view = (PullDownView) activity.findViewById(R.id.pulldown_view);
        lovers_listView = (ListView) activity.findViewById(R.id.lovers_listView);
        return;
    }

    public void setLoversListViewAdapter(ParcelableListAdapter adapter) {
        LoversListViewAdapter = adapter;
        // Takes the adapter's current data as the pending data, so a refresh with no later data
        // call still pushes a list.
        LoversListViewData = adapter.getData();
        adapterAttached = !transaction;
        if (!transaction) {
            VThelper.setAdapterViewData(lovers_listView, adapter);
        } else {
            dirty = true;
        }
        return;
    }

    /**
     * Requires the adapter to be set first.
     */
    public void setLoversListViewData(ArrayList<? extends Parcelable> data) {
        LoversListViewData = data;
        if (!transaction) {
            VThelper.setAdapterData(LoversListViewAdapter, data);
        } else {
            dirty = true;
        }
        return;
    }

    public void refreshViews(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                refresh();
            }
        });
        return;
    }

    private void refresh() {
        // Loops while dirty, so a setter that marks the view dirty during a pass gets one more
        // pass. With no adapter stored, a pass only clears the flag.
        while (dirty) {
            dirty = false;
            if (LoversListViewAdapter == null) {
                continue;
            }
            if (!adapterAttached) {
                VThelper.setAdapterViewData(lovers_listView, LoversListViewAdapter);
                adapterAttached = true;
            }
            VThelper.setAdapterData(LoversListViewAdapter, LoversListViewData);
        }
    }

    public void setTransaction(boolean flag) {
        transaction = flag;
    }
}
