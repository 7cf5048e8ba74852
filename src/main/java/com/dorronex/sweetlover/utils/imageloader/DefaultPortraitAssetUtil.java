/*
 * Decodes the placeholder drawable for the gender and runs it through the same post effect as
 * loaded pictures, so a placeholder matches pictures shown with that effect.
 */
package com.dorronex.sweetlover.utils.imageloader;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;

/**
 * The portrait shown for a user without one, by gender: 0 female, 1 male, anything else neutral.
 */
public class DefaultPortraitAssetUtil {

	public static Drawable getDefaultPortrait(Context context, Integer gender, PostProcess.POSTEFFECT effect) {
		int res = R.drawable.def_portrait;
		// A null gender falls through to the neutral portrait; the null checks keep the Integer
		// from being unboxed.
		if (gender != null && gender == 0) {
			res = R.drawable.def_portrait_female;
		} else if (gender != null && gender == 1) {
			res = R.drawable.def_portrait_male;
		}
		return new BitmapDrawable(context.getResources(),
				PostProcess.apply(BitmapFactory.decodeResource(context.getResources(), res), effect));
	}
}
