/*
 * init builds the tile from three TextViews stacked and centred, money above beans above bonus;
 * setText fills all three.
 */
package com.dorronex.sweetlover.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One recharge amount tile: the amount, the beans it buys and an optional bonus caption, which is
 * hidden when empty.
 */
public class RechargeValueView extends LinearLayout {
	private TextView money;
	private TextView beans;
	private TextView bonus;

	public RechargeValueView(Context context) {
		super(context);
		init(context);
	}

	public RechargeValueView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	/**
	 * Called by both constructors, so tiles made in code and from XML get the same children.
	 */
	private void init(Context context) {
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);
		money = new TextView(context);
		beans = new TextView(context);
		bonus = new TextView(context);
		addView(money);
		addView(beans);
		addView(bonus);
	}

	public void setText(String moneyTxt, String beansTxt, String bonusTxt) {
		money.setText(moneyTxt);
		beans.setText(beansTxt);
		bonus.setText(bonusTxt);
		// TextUtils.isEmpty counts both null and "" as empty; GONE, unlike INVISIBLE, frees the
		// bonus line's space so the tile shrinks to two lines.
		bonus.setVisibility(TextUtils.isEmpty(bonusTxt) ? View.GONE : View.VISIBLE);
	}
}
