/*
 * Static helpers the templates call to write a value to a view: visibility, enabled state, text,
 * and a list's adapter or data. Two of them do more than one call: the adapter setter skips an
 * adapter the list already holds, and the data setter also tells a BaseAdapter that its data
 * changed.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.os.Parcelable;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.view.View;

import java.util.ArrayList;

/**
 * Applies a template setter's value to its view at once, outside a transaction.
 */
public class VThelper {

    public static void setViewVisible(View view, int visible) {
        view.setVisibility(visible);
    }

    public static void setViewEnabled(View view, boolean enable) {
        view.setEnabled(enable);
    }

    public static void setTextViewTxt(TextView view, CharSequence str) {
        view.setText(str);
    }

    public static void setAdapterViewData(AbsListView view, ParcelableListAdapter adapter) {
        if (view.getAdapter() != adapter) {
            view.setAdapter(adapter);
        }
    }

    @SuppressWarnings("unchecked")
    public static void setAdapterData(ParcelableListAdapter adapter, ArrayList<? extends Parcelable> data) {
        adapter.setData(data);
        // Only a BaseAdapter is notified; any other adapter gets no change notice from here after
        // setData.
        if (adapter instanceof BaseAdapter) {
            ((BaseAdapter) adapter).notifyDataSetChanged();
        }
    }
}
