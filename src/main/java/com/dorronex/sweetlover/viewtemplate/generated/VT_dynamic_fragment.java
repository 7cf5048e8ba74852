/*
 * Binds the dynamic feed ListView and routes the adapter and data through VThelper, keeping the
 * adapter so data can be replaced later.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.view.View;
import android.widget.ListView;

import com.dorronex.sweetlover.newapp.R;

/**
 * Views of layout dynamic_fragment.
 */
public class VT_dynamic_fragment {
    
    public ListView dynamic_listView;
    
    private ParcelableListAdapter DynamicListViewAdapter;
    
    public void initViews(View activity) {
        dynamic_listView = (ListView) activity.findViewById(R.id.dynamic_listView);
        return;
    }
    
    public void setDynamicListViewAdapter(ParcelableListAdapter adapter) {
        DynamicListViewAdapter = adapter;
        VThelper.setAdapterViewData(dynamic_listView, adapter);
        return;
    }
    
    /**
     * Goes to the adapter stored by setDynamicListViewAdapter, which must be called first; until
     * then the field is null.
     */
    @SuppressWarnings("unchecked")
    public void setDynamicListViewData(java.util.ArrayList data) {
        VThelper.setAdapterData(DynamicListViewAdapter, data);
        return;
    }
}
