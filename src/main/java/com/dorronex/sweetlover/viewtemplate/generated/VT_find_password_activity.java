/*
 * Binds the password-recovery form: phone and code inputs, a button that requests a code and a
 * login button, plus the shared title bar handed to a nested VT_informatic_title. The request
 * button's label is cached so repeated label updates write only on change. Both buttons' enabled
 * state is set only when it differs from the live value.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.dorronex.sweetlover.newapp.R;

/**
 * Views of layout find_password_activity.
 */
public class VT_find_password_activity {
    
    public View view_informatic_title;
    public VT_informatic_title informatic_title = new VT_informatic_title();
    
    public EditText find_password_phone_edit;
    public EditText find_password_code_edit;
    public Button find_password_code_request_btn;
    public Button find_password_login_btn;
    
    /**
     * Seeded in initViews from the button's layout text; only setFindPasswordCodeRequestBtnTxt
     * changes it afterwards.
     */
    private CharSequence txt_find_password_code_request_btn;
    
    public void initViews(View activity) {
        find_password_phone_edit = (EditText) activity.findViewById(R.id.find_password_phone_edit);
        find_password_code_edit = (EditText) activity.findViewById(R.id.find_password_code_edit);
        find_password_code_request_btn = (Button) activity.findViewById(R.id.find_password_code_request_btn);
        txt_find_password_code_request_btn = find_password_code_request_btn.getText();
        find_password_login_btn = (Button) activity.findViewById(R.id.find_password_login_btn);
        // The included title root is found by its id and then searched again by the nested binder,
        // so all of that binder's fields come from this subtree.
        view_informatic_title = activity.findViewById(R.id.informatic_title);
        informatic_title.initViews(view_informatic_title);
        return;
    }
    
    public void setFindPasswordCodeRequestBtnOnClickListener(View.OnClickListener listener) {
        find_password_code_request_btn.setOnClickListener(listener);
        return;
    }
    
    public void setFindPasswordCodeRequestBtnTxt(CharSequence str) {
        // Skips when the label is the same object or an equal value, such as the same String
        // twice; a changed label is cached before it is written.
        if (str != txt_find_password_code_request_btn && (str == null || !str.equals(txt_find_password_code_request_btn))) {
            txt_find_password_code_request_btn = str;
            VThelper.setTextViewTxt(find_password_code_request_btn, str);
        }
        return;
    }
    
    public void setFindPasswordCodeRequestBtnEnable(boolean enable) {
        // Reads isEnabled from the button itself, so a change made elsewhere is noticed, and a
        // request matching the live state does nothing.
        if (find_password_code_request_btn.isEnabled() != enable){
            VThelper.setViewEnabled(find_password_code_request_btn, enable);
        }
        return;
    }
    
    public void setFindPasswordLoginBtnOnClickListener(View.OnClickListener listener) {
        find_password_login_btn.setOnClickListener(listener);
        return;
    }
    
    public void setFindPasswordLoginBtnEnable(boolean enable) {
        if (find_password_login_btn.isEnabled() != enable){
            VThelper.setViewEnabled(find_password_login_btn, enable);
        }
        return;
    }
}
