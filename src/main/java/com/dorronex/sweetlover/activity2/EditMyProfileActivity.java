/*
 * Reuses one text field to edit several profile fields, chosen by the request code the caller
 * passes under KEY_EDIT. initView loads the starting text and the key, and initTitleBar then reads
 * that key to pick the title and character limit, so it must run afterwards. A live counter shows
 * the text length and trims input that goes over the limit. Confirm checks name length and price
 * ranges, then returns the trimmed text under KEY_EDIT_INPUT and finishes.
 */
package com.dorronex.sweetlover.activity2;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.dorronex.sweetlover.feed.util.ToastUtil;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.viewtemplate.generated.VT_activity_edit_my_profile;

/***
 * 编辑个人信息(标题、昵称、学校、公司、价格、话题)
 * 
 *
 */
public class EditMyProfileActivity extends BaseActivity implements View.OnClickListener {
	/** request code */
	public static final int REQUEST_SCHOOL = 109;
	/**
	 * Equals 110.
	 */
	public static final int REQUEST_COMP = REQUEST_SCHOOL + 1;
	public static final int REQUEST_NAME = 112;
	public static final int REQUEST_FAVORITE_TOPIC = 114;
	public static final int REQUEST_INTRODUCE = 115;
	public static final int REQUEST_PRICE_DAY = 118;
	public static final int REQUEST_PRICE_HOUR = 119;
	public static final int REQUEST_ADD_ACCOUNT = 120;

	/** value key */
	public static final String KEY_EDIT = "key_edit_title";
	public static final String KEY_EDIT_INPUT = "key_edit_input";
	/**
	 * The request code from the intent, -1 when absent. It selects the title, the limit and the
	 * validation rules.
	 */
	private int mKey;
	private String midTitle;
	private EditText mInput;
	private String mPreValue;
	private static final int LIMIT_SCHOOL = 10;// 学校
	private static final int LIMIT_COMP = 15; // 公司
	private static final int LIMIT_TOPIC = 8; // 话题
	private static final int LIMIT_PRICE = 5;	//价格
	private static final int LIMIT_NAME_MAX = 8;	//8个字
	private static final int LIMIT_NAME_MIN = 2;	//2个字
	private static final int INTRODUCE = 128;	//自我介绍
	/**
	 * Price bounds are inclusive; the confirm check also requires a multiple of 100.
	 */
	private static final int DAY_MAX_PRICE = 10000;	//日价格上限
	private static final int DAY_MIN_PRICE = 500;	//日价格下限
	private static final int HOUR_MAX_PRICE = 2000;	//时价格上限
	private static final int HOUR_MIN_PRICE = 100;	//时价格下限
	protected CharSequence sLimit;

	private VT_activity_edit_my_profile vt = new VT_activity_edit_my_profile();
	/** 输入限制 */
	private int limit = 0;

	@Override
	public void refreshActivity() {

	}

	@Override
	public void onClick(View v) {
		// NOT to be executed
	}

	@Override
	protected void initView() {
		// Android requires window features to be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_edit_my_profile);
		vt.initViews(this);
		vt_title = vt.informatic_title;
		
		vt.input.setText(getIntent().getStringExtra(KEY_EDIT_INPUT));
		if (!TextUtils.isEmpty(getIntent().getStringExtra(KEY_EDIT_INPUT))) {
			// Puts the cursor at the end of the preset text.
			vt.input.setSelection(getIntent().getStringExtra(KEY_EDIT_INPUT).length());
		}
		mKey = getIntent().getIntExtra(KEY_EDIT, -1);
		mPreValue = getIntent().getStringExtra(KEY_EDIT_INPUT);
	}
	
	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		if (mKey == REQUEST_SCHOOL) {
			midTitle = getResources().getString(R.string.my_school);
			limit = LIMIT_SCHOOL;
		} else if (mKey == REQUEST_COMP) {
			midTitle = getResources().getString(R.string.my_comp);
			limit = LIMIT_COMP;
		} else if (mKey == REQUEST_INTRODUCE) {
			midTitle = getResources().getString(R.string.my_introduce);
			limit = INTRODUCE;
		} else if(mKey == REQUEST_NAME) {
			midTitle = getResources().getString(R.string.lover_name);
			limit = LIMIT_NAME_MAX;
		}else if(mKey == REQUEST_PRICE_DAY) {
			midTitle = getResources().getString(R.string.edit_price);
			// Price fields switch to a numeric keyboard and allow at most 5 characters.
			vt.input.setInputType(InputType.TYPE_CLASS_NUMBER);
			limit = LIMIT_PRICE;
		}else if(mKey == REQUEST_PRICE_HOUR) {
			midTitle = getResources().getString(R.string.edit_price);
			vt.input.setInputType(InputType.TYPE_CLASS_NUMBER);
			limit = LIMIT_PRICE;
		} else if (mKey == REQUEST_FAVORITE_TOPIC) {
			midTitle = getResources().getString(R.string.add_topic);
			limit = LIMIT_TOPIC;
		}

		if (limit == 0) {
			vt.setLimitVisible(View.GONE);
		}else{
			// Example: preset "abc" with the school limit gives "3/10".
			vt.setLimitTxt(vt.input.getText().length()+"/"+limit);
		}
		
		vt.input.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Over the limit, the last character of the whole text is dropped. setText fires
				// this callback again, so a paste that runs 2 over loses 2 characters in two
				// passes, and the cursor ends at the limit.
				if(limit > 0 && s.toString().length()>limit){
					vt.input.setText(s.toString().substring(0, s.toString().length()-1));
					vt.setLimitTxt(limit+"/"+limit);
					vt.input.setSelection(limit);
				}else{
					vt.setLimitTxt(s.toString().length()+"/"+limit);
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		
		vt_title.setTitleMidTextTxt(midTitle);
		// Leaves with no result set.
		vt_title.setTitleLeftOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				finish();
				return false;
			}
		});
		vt_title.setTitleRightTextTxt(getResources().getString(R.string.yes));
		vt_title.setTitleRightOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The trimmed text is what gets validated and returned.
				String comtent = vt.input.getText().toString().trim();
				
				switch (mKey) {
				case REQUEST_NAME:
					// Rejects an empty name or a one-character name and clears the field. The
					// upper bound is enforced only by the text watcher.
					if((comtent.length()>0 &&comtent.length()<2) || TextUtils.isEmpty(comtent)){
						ToastUtil.showMessage(EditMyProfileActivity.this, getResources().getString(R.string.name_limt_hint));
						vt.input.setText("");
						return;
					}
					break;
				case REQUEST_PRICE_DAY:
					if(TextUtils.isEmpty(comtent)){
						ToastUtil.showMessage(EditMyProfileActivity.this, getResources().getString(R.string.day_price_limt_hint));
						return;
					}else if(comtent.length()>0 && 
							(Integer.valueOf(comtent.trim())>DAY_MAX_PRICE 
							|| Integer.valueOf(comtent.trim())<DAY_MIN_PRICE 
							|| Integer.valueOf(comtent.trim())%100!=0)){
						ToastUtil.showMessage(EditMyProfileActivity.this, getResources().getString(R.string.day_price_limt_hint));
						vt.input.setText("");
						return;
					}
					break;
				case REQUEST_PRICE_HOUR:
					if(TextUtils.isEmpty(comtent)){
						ToastUtil.showMessage(EditMyProfileActivity.this, getResources().getString(R.string.hour_price_limt_hint));
						return;
					}else if(comtent.length()>0 
							&& (Integer.valueOf(comtent.trim())>HOUR_MAX_PRICE 
							|| Integer.valueOf(comtent.trim())<HOUR_MIN_PRICE) 
							|| Integer.valueOf(comtent.trim())%100!=0){
						ToastUtil.showMessage(EditMyProfileActivity.this, getResources().getString(R.string.hour_price_limt_hint));
						vt.input.setText("");
						return;
					}
					break;
					
				default:
					break;
				}
				
				// Keys without a case above return their text unchecked.
				Intent intent = new Intent();

				intent.putExtra(KEY_EDIT_INPUT, comtent);
				setResult(RESULT_OK, intent);
				finish();
				// Hides the soft keyboard using the input's window token.
				InputMethodManager imm = (InputMethodManager) getSystemService(
					      Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(vt.input.getWindowToken(),
					    0);
			}
		});
	}
}
