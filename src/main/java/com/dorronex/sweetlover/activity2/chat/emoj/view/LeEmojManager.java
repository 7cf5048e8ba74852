package com.dorronex.sweetlover.activity2.chat.emoj.view;

import android.content.Context;
import android.util.Xml;

import com.dorronex.sweetlover.utils.Log;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;

/**
 * Holds the emoji sets of the chat input. A set is read from an xml asset of the form
 * &lt;emojset name="..."&gt;&lt;emoj code="[smile]" image="emoj_smile"/&gt;...&lt;/emojset&gt;.
 */
public class LeEmojManager {
	private static final String TAG = "LeEmojManager";
	private static LeEmojManager inst;

	public ArrayList<LeEmojModel> emojList = new ArrayList<LeEmojModel>();

	private LeEmojManager() {
	}

	public static synchronized LeEmojManager getInstance(Context ctx) {
		if (inst == null) {
			inst = new LeEmojManager();
		}
		return inst;
	}

	/**
	 * Returns null when the asset cannot be read or parsed.
	 */
	public LeEmojModel parseEmojXmlAsset(String fileName, Context ctx) {
		LeEmojModel model = null;
		InputStream in = null;
		try {
			in = ctx.getAssets().open(fileName);
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(in, "UTF-8");
			model = new LeEmojModel();
			for (int ev = parser.getEventType(); ev != XmlPullParser.END_DOCUMENT; ev = parser.next()) {
				if (ev != XmlPullParser.START_TAG) {
					continue;
				}
				if ("emojset".equals(parser.getName())) {
					model.name = parser.getAttributeValue(null, "name");
				} else if ("emoj".equals(parser.getName())) {
					model.emojs.put(parser.getAttributeValue(null, "code"),
							parser.getAttributeValue(null, "image"));
				}
			}
		} catch (Exception e) {
			Log.e(TAG, "parse " + fileName + " failed:" + e);
			model = null;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (Exception e) {
				}
			}
		}
		return model;
	}
}
