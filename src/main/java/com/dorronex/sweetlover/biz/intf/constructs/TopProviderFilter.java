package com.dorronex.sweetlover.biz.intf.constructs;

/**
 * Optional conditions on the top provider list.
 */
public class TopProviderFilter {
	public Integer gender;
	public Integer ageFrom;
	public Integer ageTo;
	public String occupation;
	public String tag;
	public Integer priceFrom;
	public Integer priceTo;
}
