/*
 * Operation tied to one specific Activity without holding a reference to it. The constructor
 * records only the activity's toString value and class name, and activity() finds the live
 * instance again through ActivityTracker on every call. Once the tracker no longer lists that
 * instance, getAttachedActivity, getAttachedCtx and getIndependentActivity all return null.
 * standHandleErr and OnErrHandling send error display and loading-dialog cleanup to that live
 * activity.
 */
package com.dorronex.sweetlover.cmd;

import android.app.Activity;
import android.content.Context;

import com.dorronex.sweetlover.ActivityTracker;
import com.dorronex.sweetlover.activity2.BaseActivity;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.LogHelper;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class AbstractOp <V extends Activity> extends AbstractCtxOp implements IOperation {

    private static final long serialVersionUID = 370944693349944701L;
    

    
    /**
     * Compared with toString() of each tracked instance to pick out the exact one.
     */
    private String activityId = null;
    /**
     * Full class name, used to ask ActivityTracker for all stacked instances of that class.
     */
    private String activityName = null;
    
    
    
    @Override
    protected String getAttachedCtxId() {
        return activityId;
    }

    @SuppressWarnings("unchecked")
    public AbstractOp(V activity) {
        super(activity);
        this.activityId = activity.toString();
        this.activityName = activity.getClass().getName();
    }
    
    
    
    @Override
    public void runOnUIThread() {
        status = OPERATING;
        try {
            // Logs the looked-up activity instead of the id, so this prints null once the activity
            // is gone.
            Log.d(this.getClass().getSimpleName(), "op(), context:" + activity());
            postExecOnUI();
            status = OPERATED;
        } catch (Exception e) {
            LogHelper.logException(e);
            status = OPER_FAILED;
        }
    }




    public V getAttachedActivity() {
        return activity();
    }
    

    
    public Context getAttachedCtx() {
        return activity();
    }
    
    @Override
    public Activity getIndependentActivity() {
        return activity();
    }
    

    @SuppressWarnings("unchecked")
    protected V activity() {
        // Linear scan over the tracked instances of the same class; returns null when none has the
        // recorded toString value.
        ArrayList<Activity> existing = ActivityTracker.getAT().getActivityInStack(activityName);
        for (Iterator<Activity> iter = existing.iterator(); iter.hasNext();)
        {
            Activity activity = iter.next();
            if (activity.toString().equals(activityId))
            {
                return (V) activity;
            }
        }
        return null;
    }
    
    
    
    /**
     * set activity to null if the error is a critical one.
     * @param err
     */
    @SuppressWarnings("unchecked")
    protected V standHandleErr(Integer err) {
        // err is unboxed only when the activity is found, so it must be non-null in that case.
        // Codes up to 10 cause no handling and the activity is returned unchanged. Above 10, a
        // kick code calls handleBeKiked and returns null; otherwise a BaseActivity shows the
        // mapped text, with ERR_unknown as fallback, and any other activity goes to
        // simplyHandleError. For example, err 5 returns the activity and shows nothing.
        V a = activity();

        if (a == null) {
        } else if (err > 10) {
            if (CommonUtils.isKicked(err)) {
                CommonUtils.handleBeKiked();
                a = null;
            } else if (a instanceof BaseActivity) {
                String txt = CommonUtils.getErrorString(err, a.getString(R.string.ERR_unknown));
                ((BaseActivity) a).showInfo(txt, 3);
            } else {
                CommonUtils.simplyHandleError(err);
            }
        }

        return a;
    }

    @Override
    public void OnErrHandling() {
        // Only a BaseActivity has a loading dialog to dismiss; a null or any other activity is
        // ignored.
        V a = activity();;
        if (a instanceof BaseActivity)
        {
            ((BaseActivity)a).dismissLoadingDialog();
        }
    }


}
