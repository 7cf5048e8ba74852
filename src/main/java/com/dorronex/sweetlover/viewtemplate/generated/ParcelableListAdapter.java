package com.dorronex.sweetlover.viewtemplate.generated;

import android.widget.ListAdapter;

import java.util.ArrayList;

/**
 * An adapter whose whole list the view templates can read and replace.
 */
public interface ParcelableListAdapter<T> extends ListAdapter {
    ArrayList<T> getData();

    void setData(ArrayList<T> data);
}
