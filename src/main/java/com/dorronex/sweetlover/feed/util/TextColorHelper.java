package com.dorronex.sweetlover.feed.util;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.dorronex.sweetlover.newapp.R;

/**
 * Colours a user's name inside a text by gender: blue for a man (1), red for anyone else.
 */
public class TextColorHelper {

	/**
	 * text with the first occurrence of part drawn in color.
	 */
	public static SpannableStringBuilder getCommonTextColorSpan(Context ctx, String text, String part, int color) {
		SpannableStringBuilder span = new SpannableStringBuilder(text);
		int start = part == null || part.length() == 0 ? -1 : text.indexOf(part);
		if (start >= 0) {
			span.setSpan(new ForegroundColorSpan(color), start, start + part.length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return span;
	}

	public static SpannableStringBuilder getTextColorSpan(Context ctx, String text, String name, Integer gender) {
		SpannableStringBuilder span = new SpannableStringBuilder(text);
		if (name == null || name.length() == 0) {
			return span;
		}
		int start = text.indexOf(name);
		if (start >= 0) {
			int color = ctx.getResources().getColor(gender != null && gender.intValue() == 1
					? R.color.common_color_00b4ff : R.color.common_color_f55e53);
			span.setSpan(new ForegroundColorSpan(color), start, start + name.length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return span;
	}
}
