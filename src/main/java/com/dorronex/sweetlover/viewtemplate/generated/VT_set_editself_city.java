/*
 * Binds only the shared title bar of the city-editing screen: it finds the bar by id and hands it
 * to a nested title template. The Activity overload searches the window's decor view.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.view.View;

import com.dorronex.sweetlover.newapp.R;

/**
 * Views of layout set_editself_city.
 */
public class VT_set_editself_city {
    
    public View view_informatic_title;
    public VT_informatic_title informatic_title = new VT_informatic_title();
    
    public void initViews(View activity) {
        view_informatic_title = activity.findViewById(R.id.informatic_title);
        informatic_title.initViews(view_informatic_title);
        return;
    }
    
    public void initViews(Activity activity) {
        initViews(activity.getWindow().getDecorView());
        return;
    }
}
