/*
 * Base operation bound to a plain Context that records its lifecycle in the public status string.
 * runHeavyWork moves it from EXECUTING to EXECUTED or EXEC_FAILED, runOnUIThread moves it from
 * OPERATING to OPERATED or OPER_FAILED, and resetConditions puts it back to INQUEUE. Subclasses
 * supply heavyWork for the worker thread and postExecOnUI for the UI thread, and exceptions from
 * both are logged rather than thrown. The defaults make an op never match another (isSame returns
 * -1), report no progress (-1) and expose no Activity.
 */
package com.dorronex.sweetlover.cmd;

import android.app.Activity;
import android.content.Context;

import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.LogHelper;

public abstract class AbstractCtxOp implements IOperation{



    public static final String INQUEUE = "INQUEUE";
    public static final String EXECUTING = "EXECUTING";
    public static final String EXECUTED = "EXECUTED";
    public static final String EXEC_FAILED = "EXEC_FAILED";
    public static final String OPERATING = "OPERATING";
    public static final String OPERATED = "OPERATED";
    public static final String OPER_FAILED = "OPER_FAILED";
    public static final String FINISHED = "FINISHED";
    public static final String NETWORK_FAILED = "NETWORK_FAILED";
    public static final String BIZ_FAILED = "BUSINESS_FAILED";
    public static final String ACCOUNT_RELOGIN_REQUIRED = "ACCOUNT_FAILED";
    

    
    
    /**
     * Starts as INQUEUE; runHeavyWork and runOnUIThread overwrite it from their own threads, and
     * resetConditions restores INQUEUE.
     */
    public String status = INQUEUE;
    
    private Context ctx;
    
    /**
     * Returned by lastErr(); this class only clears it, in resetConditions.
     */
    protected String biz_errorcode;
    
    /**
     * Identifier used in log lines and toString; AbstractOp overrides it with the stored activity
     * string.
     */
    protected String getAttachedCtxId() {
        return ctx.toString();
    }

    public AbstractCtxOp(Context activity) {
        super();
        if (! (ctx instanceof Activity)) {
            ctx = activity;
        }
    }
    

    
    @Override
    public Context getAttachedCtx() {
        return ctx;
    }
    


    @Override
    public String status() {
        return status;
    }



    @Override
    public void runHeavyWork() {
        // Catches Throwable, not just Exception, so even an Error inside heavyWork ends as
        // EXEC_FAILED instead of escaping into the worker loop, which only catches Exception.
        status = EXECUTING;
        try {
            Log.d(this.getClass().getSimpleName(), "exec(), context:" + getAttachedCtxId());
            heavyWork();
            status = EXECUTED;
        } catch (Throwable e) {
            LogHelper.logException(e);
            status = EXEC_FAILED;
        } 
    }

    @Override
    public void runOnUIThread() {
        status = OPERATING;
        try {
            Log.d(this.getClass().getSimpleName(), "op(), context:" + getAttachedCtxId());
            postExecOnUI();
            status = OPERATED;
        } catch (Exception e) {
            LogHelper.logException(e);
            status = OPER_FAILED;
        }
    }

    @Override
    public void resetConditions() {
        status = INQUEUE;
        biz_errorcode = null;
    }
    
    @Override
    public String lastErr() {
        return biz_errorcode;
    }
    
    @Override
    public int isSame(IOperation op) {
        // -1 means not the same; with this default CmdEngine.tryToIntegrate never treats this op
        // as equal to a queued or running one.
        return -1;
    }
    
    @Override
    public boolean runOnNetWorkRusumed() {
        return false;
    }
    
    @Override
    public boolean runOnDeadActivity() {
        return false;
    }
    
    
    public boolean networkHint() {
        return true;
    }
    
    @Override
    public void OnErrHandling() {
    }

    protected abstract void heavyWork() throws Exception;

    protected abstract void postExecOnUI() throws Exception;
    
    public int getProgress()
    {
        return -1;
    }
    
    public boolean handleNetworkFailure() {
        return false;
    }
    
    public boolean toastOnNetworkFailure() {
        return true;
    }
    

    /**
     * Delegates to isSame, so by default it yields 0 or -1 but never 1; CmdEngine.integrate checks
     * for 1 first and then asks isSame again.
     */
    public int integratedWith(IOperation op)
    {
        return isSame(op);
    }


    public Activity getIndependentActivity() {
        return null;
    }


    @Override
    public String toString() {
        // getOpClass comes from IOperation and is not implemented here, so every concrete subclass
        // must provide it.
        return super.toString() + "-" + getAttachedCtxId() + "-" + getOpClass();
    }


    @Override
    public Activity getAttachedActivity() {
        return null;
    }
    
}
