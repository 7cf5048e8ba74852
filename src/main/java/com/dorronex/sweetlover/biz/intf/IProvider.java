/*
 * Declares provider calls that each return a ReturnObj; every call except checkProfileAsProvider
 * declares Exception. Quick dates are identified by a String id, while startDate and endDate take
 * a Long.
 */
package com.dorronex.sweetlover.biz.intf;

import com.dorronex.sweetlover.biz.intf.constructs.DateProviderApplication;
import com.dorronex.sweetlover.biz.intf.constructs.FastIncomingOrder;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.model.PaidOrderItem;

import java.util.ArrayList;

/**
 * Provider-side services: applying, switching service on/off, starting dates and quick dates.
 */
public interface IProvider {
	public ReturnObj<Integer> apply4becomingProvider(DateProviderApplication application) throws Exception;

	public ReturnObj<Integer> checkProfileAsProvider();

	public ReturnObj<Integer> changeServiceStatus(Integer status) throws Exception;

	public ReturnObj<Integer> startDate(Long id) throws Exception;

	public ReturnObj<Integer> endDate(Long id) throws Exception;

	public ReturnObj<FastIncomingOrder> reportReceivedFastOrder(String id) throws Exception;

	/**
	 * Answers with a PaidOrderItem rather than the FastIncomingOrder that reportReceivedFastOrder
	 * returns for the same kind of String id.
	 */
	public ReturnObj<PaidOrderItem> grabFastOrder(String id) throws Exception;

	public ReturnObj<Integer> apply4updatingProviderInfo(DateProviderApplication application) throws Exception;

	public ReturnObj<ArrayList<FastIncomingOrder>> listOngoingFastOrder() throws Exception;
}
