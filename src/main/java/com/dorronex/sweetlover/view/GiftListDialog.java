package com.dorronex.sweetlover.view;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;

import com.dorronex.sweetlover.newapp.R;

/**
 * The gift market in a dialog. Its layout holds the GiftFragment (R.id.gift_market) of the host
 * activity, which must implement OnBuyGiftListener.
 */
public class GiftListDialog extends Dialog {

	public interface DialogShowListener {
		void dialogShowed();
	}

	private DialogShowListener listener;

	public GiftListDialog(Activity activity) {
		super(activity);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The activity's inflater creates the fragment in the activity's fragment manager.
		FragmentManager fragmentManager = activity.getFragmentManager();
		Fragment oldFragment = fragmentManager.findFragmentById(R.id.gift_market);
		if (oldFragment != null) {
			fragmentManager.beginTransaction().remove(oldFragment).commitAllowingStateLoss();
			fragmentManager.executePendingTransactions();
		}
		View view = activity.getLayoutInflater().inflate(R.layout.pop_dialog_gift_list, null);
		setContentView(view);
		setCanceledOnTouchOutside(true);
		setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface dialog) {
				if (listener != null) {
					listener.dialogShowed();
				}
			}
		});
	}

	public void setDialogShowListener(DialogShowListener listener) {
		this.listener = listener;
	}
}
