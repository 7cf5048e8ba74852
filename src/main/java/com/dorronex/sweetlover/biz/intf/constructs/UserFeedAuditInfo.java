package com.dorronex.sweetlover.biz.intf.constructs;

/**
 * The audit state of one of the owner's feeds and the auditor's reason.
 */
public class UserFeedAuditInfo {
	public Long feedId;
	public Integer status;
	public String reason;
}
