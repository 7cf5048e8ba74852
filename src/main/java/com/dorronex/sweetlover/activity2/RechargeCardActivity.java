/*
 * Builds a prepaid card recharge from three carrier tabs, a face-value spinner and two text
 * fields. selectChannel keeps channel and each tab's selected state in step. pay checks both
 * fields, packs everything into PrePayCardInfo and submits RechargeByPrepayCardOp. On status 0,
 * that operation's UI callback, after the base handling, reports how many beans were bought.
 */
package com.dorronex.sweetlover.activity2;

import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.dorronex.sweetlover.activity2.operation.RechargeByPrepayCardOp;
import com.dorronex.sweetlover.biz.intf.constructs.PrePayCardInfo;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.viewtemplate.generated.VT_informatic_title;

/**
 * Recharge with a prepaid phone card: pick the carrier and the face value, enter number and
 * secret, then RechargeByPrepayCardOp redeems it. Channels 0, 1, 2 follow recharge_card_channel.
 */
public class RechargeCardActivity extends BaseActivity implements View.OnClickListener {

	private TextView[] channels;
	/**
	 * Index into channels of the chosen carrier; it starts at 0 and is sent as is.
	 */
	private int channel = 0;
	private Spinner money;
	private EditText cardNumber;
	private EditText cardPassword;

	@Override
	protected void initView() {
		setContentView(R.layout.act_card_pay);
		vt_title = new VT_informatic_title();
		vt_title.initViews(this);
		vt_title.setTitleMidTextTxt(getString(R.string.recharge_card_title));
		channels = new TextView[] { (TextView) findViewById(R.id.channel_yidong), (TextView) findViewById(R.id.channel_liantong),
				(TextView) findViewById(R.id.channel_dianxin) };
		// The names array is read by index, so it needs at least three entries, one per tab.
		String[] names = getResources().getStringArray(R.array.recharge_card_channel);
		for (int i = 0; i < channels.length; i++) {
			channels[i].setText(names[i]);
			channels[i].setOnClickListener(this);
		}
		selectChannel(0);
		money = (Spinner) findViewById(R.id.money);
		money.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
				getResources().getStringArray(R.array.recharge_card_value)));
		cardNumber = (EditText) findViewById(R.id.card_number);
		cardPassword = (EditText) findViewById(R.id.card_password);
		findViewById(R.id.btn_pay).setOnClickListener(this);
	}

	private void selectChannel(int index) {
		channel = index;
		for (int i = 0; i < channels.length; i++) {
			// Exactly one tab is selected after each call.
			channels[i].setSelected(i == index);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.channel_yidong:
			selectChannel(0);
			break;
		case R.id.channel_liantong:
			selectChannel(1);
			break;
		case R.id.channel_dianxin:
			selectChannel(2);
			break;
		case R.id.btn_pay:
			pay();
			break;
		default:
			break;
		}
	}

	private void pay() {
		String no = cardNumber.getText().toString().trim();
		String secret = cardPassword.getText().toString().trim();
		// Both card number and secret are required after trimming.
		if (TextUtils.isEmpty(no) || TextUtils.isEmpty(secret)) {
			showInfo(getString(R.string.recharge_card_empty), 3);
			return;
		}
		PrePayCardInfo info = new PrePayCardInfo();
		info.setChannel(channel);
		// The spinner's text is parsed as an integer face value, for example "50" gives 50.
		info.setParValue(Integer.valueOf((String) money.getSelectedItem()));
		info.setCardNo(no);
		info.setCardSecret(secret);
		// Beans are 100 per unit of face value, so 50 gives 5000. The value is computed before
		// submit so the callback can show it.
		final int beans = info.getParValue() * 100;
		CmdCoordinator.submit(new RechargeByPrepayCardOp(this, info) {
			@Override
			protected void postExecOnUI() throws Exception {
				// The base callback runs first. The message is added only on status 0, and only
				// while the screen still exists.
				super.postExecOnUI();
				BaseActivity a = (BaseActivity) activity();
				if (a != null && result.status == 0) {
					a.showInfo(a.getString(R.string.pay_result_9000, beans), 3);
				}
			}
		});
	}

	@Override
	public void refreshActivity() {
	}
}
