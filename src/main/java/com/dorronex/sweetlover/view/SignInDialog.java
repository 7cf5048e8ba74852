/*
 * Everything happens in the constructor: each of the seven days gets its label, its selected state
 * and its tick from the streak length.
 */
package com.dorronex.sweetlover.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.dorronex.sweetlover.newapp.R;

/**
 * The daily sign-in award: seven day cells, the first signOnDays of them ticked (a streak over
 * seven days ticks them all).
 */
public class SignInDialog extends Dialog {
	/**
	 * DAYS and TICKS are parallel: index i holds the label and the tick of day i + 1.
	 */
	private static final int[] DAYS = { R.id.dialog_award_day_01, R.id.dialog_award_day_02,
			R.id.dialog_award_day_03, R.id.dialog_award_day_04, R.id.dialog_award_day_05,
			R.id.dialog_award_day_06, R.id.dialog_award_day_07 };
	private static final int[] TICKS = { R.id.iv_award_day_ok_01, R.id.iv_award_day_ok_02,
			R.id.iv_award_day_ok_03, R.id.iv_award_day_ok_04, R.id.iv_award_day_ok_05,
			R.id.iv_award_day_ok_06, R.id.iv_award_day_ok_07 };

	public SignInDialog(Context context, Integer signOnDays) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_award_layout);
		// A null streak counts as 0, so no day is ticked.
		int days = signOnDays == null ? 0 : signOnDays;
		for (int i = 0; i < DAYS.length; i++) {
			TextView day = (TextView) findViewById(DAYS[i]);
			day.setText(context.getString(R.string.sign_in_day, i + 1));
			day.setSelected(i < days);
			// INVISIBLE keeps each tick's space, so the cells line up whatever the streak.
			// Example: 3 ticks days 1 to 3 and leaves days 4 to 7 plain.
			findViewById(TICKS[i]).setVisibility(i < days ? View.VISIBLE : View.INVISIBLE);
		}
		findViewById(R.id.dialog_award_ok).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}
}
