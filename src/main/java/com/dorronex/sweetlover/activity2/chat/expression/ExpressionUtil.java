package com.dorronex.sweetlover.activity2.chat.expression;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import com.dorronex.sweetlover.activity2.chat.emoj.view.LeEmojManager;
import com.dorronex.sweetlover.activity2.chat.emoj.view.LeEmojModel;

import java.util.Map;

/**
 * Turns the emoji codes of a text (such as [smile]) into their pictures.
 */
public class ExpressionUtil {

	/**
	 * content with each emoji code of the loaded sets drawn as its picture, at the size of the
	 * text; a code whose picture is not among the drawables stays as text.
	 */
	public static CharSequence getContentCs(Context context, String content) {
		return getContentCs(context, content, 0);
	}

	static CharSequence getContentCs(Context context, String content, float textSize) {
		if (TextUtils.isEmpty(content)) {
			return content;
		}
		SpannableStringBuilder span = new SpannableStringBuilder(content);
		int size = (int) (textSize > 0 ? textSize * 1.2f
				: 20 * context.getResources().getDisplayMetrics().density);
		for (LeEmojModel model : LeEmojManager.getInstance(context).emojList) {
			if (model == null) {
				continue;
			}
			for (Map.Entry<String, String> e : model.emojs.entrySet()) {
				String code = e.getKey();
				if (TextUtils.isEmpty(code)) {
					continue;
				}
				int resId = context.getResources().getIdentifier(e.getValue(), "drawable",
						context.getPackageName());
				if (resId == 0) {
					continue;
				}
				int from = content.indexOf(code);
				while (from >= 0) {
					Drawable d = context.getResources().getDrawable(resId);
					d.setBounds(0, 0, size, size);
					span.setSpan(new ImageSpan(d), from, from + code.length(),
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					from = content.indexOf(code, from + code.length());
				}
			}
		}
		return span;
	}
}
