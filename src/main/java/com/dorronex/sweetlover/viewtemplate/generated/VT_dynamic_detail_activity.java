/*
 * Binds the dynamic detail screen's list, comment box, comment button and gift icon, and hands the
 * included title bar to a nested VT_informatic_title. The list adapter is set once, and later data
 * lists go through it; the other setters attach listeners or change visibility.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.dorronex.sweetlover.newapp.R;

/**
 * Views of layout dynamic_detail_activity.
 */
public class VT_dynamic_detail_activity {
    
    public View view_informatic_title;
    /**
     * Created up front so this class's initViews can pass it the included title view.
     */
    public VT_informatic_title informatic_title = new VT_informatic_title();
    
    public ListView dynamic_detail_listView;
    public EditText et_comment;
    public Button comment_btn;
    public ImageView gift_iv;
    
    /**
     * Kept so setDynamicDetailListViewData can reach the adapter later; it stays null until
     * setDynamicDetailListViewAdapter is called.
     */
    private ParcelableListAdapter DynamicDetailListViewAdapter;
    
    public void initViews(View activity) {
        dynamic_detail_listView = (ListView) activity.findViewById(R.id.dynamic_detail_listView);
        et_comment = (EditText) activity.findViewById(R.id.et_comment);
        comment_btn = (Button) activity.findViewById(R.id.comment_btn);
        gift_iv = (ImageView) activity.findViewById(R.id.gift_iv);
        view_informatic_title = activity.findViewById(R.id.informatic_title);
        informatic_title.initViews(view_informatic_title);
        return;
    }
    
    public void initViews(Activity activity) {
        initViews(activity.getWindow().getDecorView());
        return;
    }
    
    public void setDynamicDetailListViewAdapter(ParcelableListAdapter adapter) {
        DynamicDetailListViewAdapter = adapter;
        VThelper.setAdapterViewData(dynamic_detail_listView, adapter);
        return;
    }
    
    /**
     * Requires setDynamicDetailListViewAdapter to have run first, because the data goes to the
     * stored adapter, not to the ListView.
     */
    @SuppressWarnings("unchecked")
    public void setDynamicDetailListViewData(java.util.ArrayList data) {
        VThelper.setAdapterData(DynamicDetailListViewAdapter, data);
        return;
    }
    
    public void setCommentBtnOnClickListener(View.OnClickListener listener) {
        comment_btn.setOnClickListener(listener);
        return;
    }
    
    public void setGiftIvVisible(int visible) {
        // Skips the VThelper call when gift_iv already has the requested visibility; passing
        // View.GONE to an icon that is already gone does nothing.
        if (gift_iv.getVisibility() != visible) {
            VThelper.setViewVisible(gift_iv, visible);
        }
        return;
    }
    
    public void setGiftIvOnClickListener(View.OnClickListener listener) {
        gift_iv.setOnClickListener(listener);
        return;
    }
}
