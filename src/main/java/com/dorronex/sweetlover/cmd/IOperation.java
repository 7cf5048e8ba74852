package com.dorronex.sweetlover.cmd;

import android.app.Activity;
import android.content.Context;

/**
 * Unit of work for CmdEngine: runHeavyWork runs on a worker thread and runOnUIThread on the UI
 * thread.
 */
public interface IOperation {
	
	
	/**
	 * Runs on the UI thread.
	 */
	void runOnUIThread();
    
    /**
     * This function will be run in the working thread.
     */
    void runHeavyWork();

	int getProgress();
	
	boolean runOnNetWorkRusumed();
	
	boolean runOnDeadActivity();
    
	String status();
	
	void resetConditions();
	
	void OnErrHandling() ;
	
	Activity getAttachedActivity();
	
	Activity getIndependentActivity();
	
	Context getAttachedCtx();
	
	String lastErr();
	
	boolean networkHint();
	
	/**
	 * CmdEngine keeps a SYSTEM op once chosen. Between ops of the same activity, the higher value
	 * wins, for example USER 16 over BACKGROUND 0.
	 */
	public static enum OperationClass {
	    
	    BACKGROUND(0), 
	    USER(16), 
	    EMERGENCY(64), 
	    SYSTEM(128) 
	    ;

        private OperationClass(int priority) {
            this.priority = priority;
        }
        private int priority;
        
        public int getPriority()
        {
            return priority;
        }
	}
	
	
    /**
     * For objects could be against other objects, -1:not same, 0:same
     * @param op
     */
    public int isSame(IOperation op);
	

	  /**
     * 1 = integrated by op, 0 = same, -1:not same
     * @param op
     */
    public int integratedWith(IOperation op);
	

    /**
     * Implemented by activities to order their own ops of equal class. A -1 from compareOp makes
     * CmdEngine pick other.
     */
    public interface OpPrioritySorter {
        /**
     * 1: on is bigger, -1 other is bigger, 0 equal
     * @param on
     * @param other
     */
        int compareOp(IOperation on, IOperation other);
    }

    public OperationClass getOpClass();

	
}
