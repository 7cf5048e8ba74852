package com.dorronex.sweetlover.activity2.chat.emoj.view;

import java.util.LinkedHashMap;

/**
 * One emoji set as read from its xml asset: the set's name and, in file order, each emoji's text
 * code mapped to its picture's name.
 */
public class LeEmojModel {
	public String name;
	public LinkedHashMap<String, String> emojs = new LinkedHashMap<String, String>();
}
