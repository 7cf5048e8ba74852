package com.dorronex.sweetlover.biz.intf.constructs;

import java.util.ArrayList;

/**
 * A page of the gifts a user received and the total the server counts.
 */
public class PersonalGiftListInfo {
	private ArrayList<PersonalGiftItem> items = new ArrayList<PersonalGiftItem>();
	private Integer total;

	public ArrayList<PersonalGiftItem> getItems() {
		return items;
	}

	public void setItems(ArrayList<PersonalGiftItem> items) {
		this.items = items;
	}

	public Integer getTotal() {
		return total;
	}

	public void setTotal(Integer total) {
		this.total = total;
	}
}
