/*
 * Binds the views of the picture-posting screen: the text input, the picture selector and its
 * delete control, the record button, the voice-length label and the title bar. The listener
 * setters pass the caller's listener straight to the view. The record button takes a touch
 * listener, so both press and release reach the caller. The two visibility setters write only when
 * the visibility changes.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorronex.sweetlover.newapp.R;

/**
 * Views of layout pub_pic_activity.
 */
public class VT_pub_pic_activity {
    
    public View view_informatic_title;
    public VT_informatic_title informatic_title = new VT_informatic_title();
    
    public EditText content;
    public ImageView iv_select;
    public TextView delete_pic;
    public Button start_record;
    public TextView dynamic_voice_length;
    
    public void initViews(View activity) {
        content = (EditText) activity.findViewById(R.id.content);
        iv_select = (ImageView) activity.findViewById(R.id.iv_select);
        delete_pic = (TextView) activity.findViewById(R.id.delete_pic);
        start_record = (Button) activity.findViewById(R.id.start_record);
        dynamic_voice_length = (TextView) activity.findViewById(R.id.dynamic_voice_length);
        view_informatic_title = activity.findViewById(R.id.informatic_title);
        informatic_title.initViews(view_informatic_title);
        return;
    }
    
    /**
     * Looks the views up from the window's decor view, so it finds them only after the activity's
     * content view is set.
     */
    public void initViews(Activity activity) {
        initViews(activity.getWindow().getDecorView());
        return;
    }
    
    public void setIvSelectOnClickListener(View.OnClickListener listener) {
        iv_select.setOnClickListener(listener);
        return;
    }
    
    public void setDeletePicVisible(int visible) {
        // Compares the visibility constant as given, such as View.VISIBLE or View.GONE; an
        // unchanged value causes no write.
        if (delete_pic.getVisibility() != visible) {
            VThelper.setViewVisible(delete_pic, visible);
        }
        return;
    }
    
    public void setDeletePicOnClickListener(View.OnClickListener listener) {
        delete_pic.setOnClickListener(listener);
        return;
    }
    
    public void setStartRecordOnTouchListener(View.OnTouchListener listener) {
        start_record.setOnTouchListener(listener);
        return;
    }
    
    public void setDynamicVoiceLengthVisible(int visible) {
        if (dynamic_voice_length.getVisibility() != visible) {
            VThelper.setViewVisible(dynamic_voice_length, visible);
        }
        return;
    }
    
    public void setDynamicVoiceLengthTxt(CharSequence str) {
        // Unlike the visibility setters, this writes on every call, even when the text is the
        // same.
        VThelper.setTextViewTxt(dynamic_voice_length, str);
        return;
    }
}
