/*
 * Binds the EditText, its limit text and the included title block by id. The limit text goes
 * through setters that write only on change: the text is compared against a cache read in
 * initViews, and the visibility against the view's own state. The EditText has no setter and is
 * used through its public field.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorronex.sweetlover.newapp.R;

/**
 * Views of layout activity_edit_my_profile.
 */
public class VT_activity_edit_my_profile {
    
    public View view_informatic_title;
    public VT_informatic_title informatic_title = new VT_informatic_title();
    
    public EditText input;
    public TextView limit;
    
    private CharSequence txt_limit;
    
    /**
     * limit must exist, because its text is read into the cache at once; the nested title is bound
     * from its included root.
     */
    public void initViews(View activity) {
        input = (EditText) activity.findViewById(R.id.input);
        limit = (TextView) activity.findViewById(R.id.limit);
        txt_limit = limit.getText();
        view_informatic_title = activity.findViewById(R.id.informatic_title);
        informatic_title.initViews(view_informatic_title);
        return;
    }
    
    public void initViews(Activity activity) {
        initViews(activity.getWindow().getDecorView());
        return;
    }
    
    public void setLimitVisible(int visible) {
        if (limit.getVisibility() != visible){
            VThelper.setViewVisible(limit, visible);
        }
        return;
    }
    
    public void setLimitTxt(CharSequence str) {
        if (str != txt_limit && (str == null || !str.equals(txt_limit))) {
            txt_limit = str;
            VThelper.setTextViewTxt(limit, str);
        }
        return;
    }
}
