/*
 * Password recovery by phone number and SMS code. The request button stores the number in a shared
 * ResetPwdTx, starts a 60-second countdown, and submits MobileActivationOp. The login button looks
 * that transaction up again, stores the entered code in it and submits ResetPwdOp. So a code must
 * be requested first, or the login button only shows a hint. The countdown flag, remaining seconds
 * and the single CountDown runnable are shared by the watchers, both ops and resetCountDown, and
 * all of them run on the main-looper handler.
 */
package com.dorronex.sweetlover.activity2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.dorronex.sweetlover.ActivityTracker;
import com.dorronex.sweetlover.activity2.operation.MobileActivationOp;
import com.dorronex.sweetlover.activity2.operation.ResetPwdOp;
import com.dorronex.sweetlover.activity2.tx.MobileRegTx;
import com.dorronex.sweetlover.activity2.tx.ResetPwdTx;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.biz.ex.MobileLoginFailedException;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.viewtemplate.generated.VT_find_password_activity;

/**
 * 登录忘记密码界面
 */
public class ForgetPasswdActivity extends BaseActivity {
    
  VT_find_password_activity vt = new VT_find_password_activity();
  
  public static final int TYPE_REGISTER = 0;
  public static final int TYPE_GET_BACK_PASSWORD = 1;
  public static final int TYPE_COMPLEMENT = 2;

  public static final String EXTRA_FROM = "from";
  
  /**
   * Countdown length in one-second ticks of the CountDown runnable.
   */
  private static final int SMS_TIMEOUT = 60;
  private int mCurrentVerTime = SMS_TIMEOUT; // 验证码重发时间
  
  /**
   * Besides controlling the runnable, this flag keeps the request button disabled in the phone
   * watcher while a countdown runs.
   */
  private int countdown = 0; // 0  表示计时器没有开启了  1 表示计时器开启了
  
  /**
   * A single reused instance, so mHandler.removeCallbacks(counter) can cancel the tick that is
   * pending.
   */
  private CountDown counter = new CountDown();
  
    @Override
    protected void initView() {
        View view = getLayoutInflater().inflate(R.layout.find_password_activity, null);
        vt.initViews(view);
        setContentView(view);
        vt_title = vt.informatic_title;
        vt.setFindPasswordCodeRequestBtnTxt(getString(R.string.auth_phone_title));
        vt_title.setTitleMidTextTxt(getString(R.string.find_password_title));
        vt_title.setTitleRightVisible(View.GONE);
        // Bound to the main looper so CountDown ticks run on the UI thread, where they change the
        // button.
        mHandler = new Handler(Looper.getMainLooper());
        
        vt.setFindPasswordCodeRequestBtnOnClickListener(new View.OnClickListener()
        {
            
            @Override
            public void onClick(View v)
            {
                String phoneNo = vt.find_password_phone_edit.getText().toString();
                if(TextUtils.isEmpty(phoneNo)){
                    showInfo(getString(R.string.login_input_account), 3);
                } else {
                    // The countdown starts before the request is sent; on status 0 it is rewound
                    // to the full 60 seconds.
                    resetCountDown(true);                
                    final ResetPwdTx tx =
                            (ResetPwdTx)TransactionCenter.inst.getUniqueTx(true, ResetPwdTx.class);
                    tx.phoneNo = phoneNo;                    
                    MobileActivationOp req =
                            new MobileActivationOp(ForgetPasswdActivity.this, tx) {

                          @Override
                          protected void postExecOnUI() throws Exception {
                              super.postExecOnUI();
                              // Skipped when the activity is finishing, so no new countdown is
                              // started for a closing screen.
                              if (!isFinishing() && result.status == 0) {
                                  resetCountDown(true);                  
                              }
                          }
                          
                    };
                    CmdCoordinator.submit(req);
                }
            }
        });

        vt.find_password_phone_edit.addTextChangedListener(new TextWatcher()
        {
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // Enabled only for exactly 11 characters with no countdown running. For example,
                // 10 digits, or 11 digits during a countdown, keeps it disabled.
                vt.setFindPasswordCodeRequestBtnEnable(s.toString().length() == 11 && countdown == 0);
            }
        });
        vt.setFindPasswordLoginBtnOnClickListener(new View.OnClickListener()
        {
            
            @Override
            public void onClick(View v)
            {
                final ResetPwdTx tx =
                        (ResetPwdTx)TransactionCenter.inst.getUniqueTx(false, ResetPwdTx.class);
                if(tx == null) {
                    showInfo(getString(R.string.login_no_verify_code), 3);
                } else {
                    // Only a result of 0 sends the reset; 2 and 3 have already shown a message.
                    if(validateInput() == 0){
                        showLoadingDialog(-1);
                        // The same entered code is stored as both aCode and passwd before the op
                        // is built from tx.
                        tx.aCode = (vt.find_password_code_edit.getText().toString());
                        tx.passwd = tx.aCode;
                        ResetPwdOp resetOp = new ResetPwdOp(ForgetPasswdActivity.this, tx){

                              @Override
                              protected void postExecOnUI() throws Exception {
                                  super.postExecOnUI();
                                  vt.setFindPasswordCodeRequestBtnTxt(getString(R.string.auth_code_request2));
                                  vt.setFindPasswordCodeRequestBtnEnable(true);
                                  // Any pending CountDown tick is removed, so the button stays
                                  // enabled.
                                  ForgetPasswdActivity.this.mHandler.removeCallbacks(counter);
                                  countdown = 0;
                              }
                              
                        };
                        CmdCoordinator.submit(resetOp);
                    }
                }
                
            }
        });
        
        vt.find_password_code_edit.addTextChangedListener(new TextWatcher()
        {
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // The login button is enabled only when the code is exactly 4 characters long.
                vt.setFindPasswordLoginBtnEnable(s.toString().length() == 4);
            }
        });
        
    }
    
    /**
     * With true, the timer is rewound to 60 and the runnable is posted only if none is running, so
     * repeated calls never start a second tick chain. With false, a running countdown is set to 0
     * so its next tick ends it.
     */
    public void resetCountDown(boolean autoTrigger) {
        if (autoTrigger) {
            mCurrentVerTime = SMS_TIMEOUT;
            if(countdown == 0) {
                countdown = 1;
                mHandler.post(counter);
            }
        } else {
            if(countdown == 1) {
                mCurrentVerTime = 0;
            }
        }
    }
    
    private int validateInput() {
        // Returns 2 when the phone field is empty, 3 when the code field is visible and empty, and
        // 0 otherwise.
        int result = 3;
        String ver = vt.find_password_phone_edit.getText().toString();
        
        if (TextUtils.isEmpty(ver)) {
            showInfo(getString(R.string.register_input_ver), 3);
            result = 2;
        } else {
            String password = vt.find_password_code_edit.getText().toString();
            if (vt.find_password_code_edit.getVisibility()==View.VISIBLE&&TextUtils.isEmpty(password)) {
                showInfo(getString(R.string.register_input_pass), 3);
            } else {
                result = 0;
            }
        }
        
        return result;
    }
    
    private class CountDown implements Runnable {
        @Override
        public void run() {
            // Stops without reposting, which ends the tick chain once the activity is finishing.
            if (isFinishing()) {
                return;
            }
            if (countdown==1) {
                // Starting at 60, the ticks show 60 down to 1, one per second; the tick that finds
                // 0 restores the request text, re-enables the button and clears the flag.
                if (mCurrentVerTime > 0) {
                    vt.setFindPasswordCodeRequestBtnTxt(getString(R.string.auth_code_request,String.valueOf(mCurrentVerTime)));
                    mCurrentVerTime--;
                    vt.setFindPasswordCodeRequestBtnEnable(false);
                    mHandler.postDelayed(this, 1000);
                } else { //  计时器关闭了
                    vt.setFindPasswordCodeRequestBtnTxt(getString(R.string.auth_code_request2));
                    vt.setFindPasswordCodeRequestBtnEnable(true);
                    countdown = 0;
                }
            }
        }
        
    }
    
    @Override
    public void onBackPressed() {
        // A pending mobile registration is reported as a failed mobile login with its phone number
        // before leaving.
        MobileRegTx tx = (MobileRegTx)TransactionCenter.inst.getUniqueTx(false, MobileRegTx.class);
        if(tx != null) {
            TmlrFacade.getInstance().getBizIntel().reportException(new MobileLoginFailedException(tx.phoneNo), 1);
        }
        Activity splash =
                  ActivityTracker.getAT().getUniqueActivityInStack(SplashActivity.class.getName());
              // Any SplashActivity still in the stack is finished too, so going back does not
              // return to the splash screen.
              if(splash != null)
              {
                  splash.finish();
              }
        super.onBackPressed();
    }

    @Override
    public void refreshActivity() {
        
    }
}
