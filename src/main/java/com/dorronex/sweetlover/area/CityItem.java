package com.dorronex.sweetlover.area;

/**
 * A row of the city picker.
 */
public class CityItem {
	public String cityID;
	public String cityName;
	public boolean isShowArraw;
	public boolean isSelect;
}
