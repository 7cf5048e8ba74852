/*
 * Binds the praise list and the title bar. setListviewAdapter stores the list's adapter and also
 * sets it on the list unless the list already holds it. setListviewData then passes new data to
 * that stored adapter.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.dorronex.sweetlover.newapp.R;

/**
 * Views of layout praise_list_activity.
 */
public class VT_praise_list_activity {
    
    public View view_informatic_title;
    public VT_informatic_title informatic_title = new VT_informatic_title();
    
    public ListView listview;
    
    private ParcelableListAdapter ListviewAdapter;
    
    public void initViews(View activity) {
        listview = (ListView) activity.findViewById(R.id.listview);
        view_informatic_title = activity.findViewById(R.id.informatic_title);
        informatic_title.initViews(view_informatic_title);
        return;
    }
    
    public void initViews(Activity activity) {
        initViews(activity.getWindow().getDecorView());
        return;
    }
    
    public void setListviewAdapter(ParcelableListAdapter adapter) {
        ListviewAdapter = adapter;
        VThelper.setAdapterViewData(listview, adapter);
        return;
    }
    
    @SuppressWarnings("unchecked")
    public void setListviewData(java.util.ArrayList data) {
        VThelper.setAdapterData(ListviewAdapter, data);
        return;
    }
}
