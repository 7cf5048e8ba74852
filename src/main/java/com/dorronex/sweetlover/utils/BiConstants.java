package com.dorronex.sweetlover.utils;

/**
 * Ids of the analytics events recorded through IBizIntel.rdRegularEvent.
 */
public class BiConstants {

	public static final String TM_FAST_ORDER_BACK = "tm_fast_order_back";
	public static final String TM_MAIN_BOUNS = "tm_main_bouns";
	public static final String TM_REG2_CONFIRM = "tm_reg2_confirm";
	public static final String TM_TAB_DATE_HELPER = "tm_tab_date_helper";

	public static void initialize() {
		// the ids are constants; nothing to load
	}
}
