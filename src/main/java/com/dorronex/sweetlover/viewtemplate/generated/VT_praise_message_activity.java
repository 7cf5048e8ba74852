/*
 * Binds the praise-message list and the title bar, and lets the caller set the list's adapter and
 * then its data. No transaction is kept here, so each setter acts on the views at once.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.dorronex.sweetlover.newapp.R;

/**
 * Views of layout praise_message_activity.
 */
public class VT_praise_message_activity {
    
    public View view_informatic_title;
    public VT_informatic_title informatic_title = new VT_informatic_title();
    
    public ListView praise_message_listView;
    
    private ParcelableListAdapter PraiseMessageListViewAdapter;
    
    public void initViews(View activity) {
        praise_message_listView = (ListView) activity.findViewById(R.id.praise_message_listView);
        view_informatic_title = activity.findViewById(R.id.informatic_title);
        informatic_title.initViews(view_informatic_title);
        return;
    }
    
    public void initViews(Activity activity) {
        initViews(activity.getWindow().getDecorView());
        return;
    }
    
    /**
     * Stores the adapter for later data updates and puts it on the list; the list is left as it is
     * when it already holds this adapter.
     */
    public void setPraiseMessageListViewAdapter(ParcelableListAdapter adapter) {
        PraiseMessageListViewAdapter = adapter;
        VThelper.setAdapterViewData(praise_message_listView, adapter);
        return;
    }
    
    @SuppressWarnings("unchecked")
    public void setPraiseMessageListViewData(java.util.ArrayList data) {
        VThelper.setAdapterData(PraiseMessageListViewAdapter, data);
        return;
    }
}
