package com.dorronex.sweetlover.area;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.utils.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Provinces and cities by six-digit area code, read once from the asset area_zh ("code name" a
 * line). A province code ends in 0000; its cities share its first two digits.
 */
public class AreaManager {
	public enum LANGUAGE {
		ZH
	}

	private static List<AreaModel> areas;

	private static synchronized List<AreaModel> load() {
		if (areas == null) {
			areas = new ArrayList<AreaModel>();
			try {
				BufferedReader r = new BufferedReader(new InputStreamReader(
						TmlrApplication.getAppContext().getAssets().open("area_zh"), "UTF-8"));
				String line;
				while ((line = r.readLine()) != null) {
					String[] kv = line.trim().split(" ", 2);
					if (kv.length == 2) {
						areas.add(new AreaModel(kv[0], kv[1]));
					}
				}
				r.close();
			} catch (Exception e) {
				Log.e("AreaManager", "area list not read: " + e);
			}
		}
		return areas;
	}

	public static List<AreaModel> getProvinceList(LANGUAGE lang) {
		List<AreaModel> l = new ArrayList<AreaModel>();
		for (AreaModel a : load()) {
			if (a.getCode().endsWith("0000")) {
				l.add(a);
			}
		}
		return l;
	}

	public static List<AreaModel> getCityList(String provinceCode, LANGUAGE lang) {
		if (provinceCode == null || provinceCode.length() < 2) {
			return null;
		}
		List<AreaModel> l = new ArrayList<AreaModel>();
		for (AreaModel a : load()) {
			if (a.getCode().startsWith(provinceCode.substring(0, 2)) && !a.getCode().endsWith("0000")) {
				l.add(a);
			}
		}
		return l;
	}

	/**
	 * The name of the province or city with this code, or null.
	 */
	public static String readArea(String code, LANGUAGE lang) {
		for (AreaModel a : load()) {
			if (a.getCode().equals(code)) {
				return a.getText();
			}
		}
		return null;
	}
}
