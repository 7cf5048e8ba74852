/*
 * A two-step province-then-city picker screen. initView reads the current city code from the
 * "key_edit_input" extra and derives its province code from it. It builds the province list with
 * that province marked and then wires the list taps. Tapping a province builds a fresh city list
 * for it and swaps which list is shown, and the back key swaps back. The title bar's confirm
 * button returns the selected city's ID under the same "key_edit_input" key and finishes.
 */
package com.dorronex.sweetlover.activity2;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dorronex.sweetlover.activity2.adapter.CityListAdapter;
import com.dorronex.sweetlover.activity2.operation.UpdateOwnerProfileOp;
import com.dorronex.sweetlover.area.AreaManager;
import com.dorronex.sweetlover.area.AreaModel;
import com.dorronex.sweetlover.area.CityItem;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.viewtemplate.generated.VT_set_editself_city;

import java.util.ArrayList;
import java.util.List;

public class EditCityActivity extends BaseActivity {
	/** come from which view */
	public static final String FROM = "from";
	/** from first login view */
	public static final int FROM_FIRST_LOGIN = 1;
	/** from edit profile view */
	public static final int FROM_EDIT_PROFILE = 2;

	protected static final String KEY_EDIT_INPUT = null;

	/**
	 * Rebuilt on every province tap; stays null until the first one, which the confirm handler
	 * checks for.
	 */
	private CityListAdapter cityListAdapter;
	/**
	 * Built once in initView from the province list; its items show a drill-down arrow.
	 */
	private CityListAdapter areaListAdapter;
	private ListView lvArea;
	private ListView lvCity;
	/**
	 * Province code derived from the incoming city code, or "" when none was usable.
	 */
	private String areacode;
	/**
	 * Holds the incoming city code so the matching city stays marked when its province is
	 * reopened.
	 */
	private String citycode;
	private final String HaiWaiCode = "990100";
	private int mFrom;
	private TextView mSave;

	/**
	 * Index of the preselected province found while building the list; stays -1 if no code
	 * matched.
	 */
	private int areaNowIdex = -1;
	private int cityNowIdex = -1;

	private int nowPage = 1;

	private VT_set_editself_city vt = new VT_set_editself_city();

	/**
	 * Needs lvArea and lvCity already looked up, so initView calls it last.
	 */
	private void initListViewClick() {
		lvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The position indexes the adapter's current list directly; showSelect then marks
				// the item by its ID.
				CityItem cityItem = (CityItem) cityListAdapter.getList().get(position);
				cityListAdapter.showSelect(cityItem.cityID);
				cityNowIdex = position;
				nowPage = 3;
			}

		});
		lvArea.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				CityItem cityItem = (CityItem) areaListAdapter.getList().get(position);
				areaListAdapter.showSelect(cityItem.cityID);
				cityNowIdex = position;
				nowPage = 2;
				// The tapped province's code becomes the parent code for the city lookup. citycode
				// is passed so the original city is marked again if it belongs to this province.
				String areacodeID = ((CityItem) areaListAdapter.getList().get(position)).cityID;
				initCityAdapter(areacodeID, citycode);
				lvCity.setVisibility(View.VISIBLE);
				// GONE here and INVISIBLE in onKeyUp are both non-VISIBLE, so the back-key check
				// treats them the same.
				lvArea.setVisibility(View.GONE);
			}
		});
	}

	private void initCityAdapter(String areacode, String selectCity) {
		List<CityItem> areaItemList = getCityList(areacode, selectCity);
		cityListAdapter = new CityListAdapter(this, areaItemList);
		lvCity.setAdapter(cityListAdapter);
	}

	/**
	 * Maps each AreaModel to an unarrowed CityItem, marking the one whose code equals selectCity.
	 * A null result from AreaManager becomes an empty list, so the adapter always receives a list.
	 */
	private List<CityItem> getCityList(String areacode, String selectCity) {
		List<AreaModel> cityList = AreaManager.getCityList(areacode, AreaManager.LANGUAGE.ZH);
		List<CityItem> rList = new ArrayList<CityItem>();
		if (cityList == null) {
			cityList = new ArrayList<AreaModel>();
		}
		for (int i = 0; i < cityList.size(); i++) {
			AreaModel areaModel = cityList.get(i);
			CityItem areaItem = new CityItem();
			areaItem.cityID = areaModel.getCode();
			areaItem.cityName = areaModel.getText();
			areaItem.isShowArraw = false;
			if (selectCity != null && selectCity.equals(areaItem.cityID)) {
				areaItem.isSelect = true;
				cityNowIdex = i;
			} else {
				areaItem.isSelect = false;
			}
			rList.add(areaItem);
		}
		return rList;
	}

	private void initAreaAdapter(String selectCode) {
		List<CityItem> areaItemList = initAreaList(selectCode);
		areaListAdapter = new CityListAdapter(this, areaItemList);
		lvArea.setAdapter(areaListAdapter);
		areaListAdapter.notifyDataSetChanged();
	}

	/**
	 * Same mapping as getCityList, but with arrows shown and no null guard on the province list.
	 */
	private List<CityItem> initAreaList(String selectCode) {
		List<CityItem> rList = new ArrayList<CityItem>();
		List<AreaModel> proList = AreaManager.getProvinceList(AreaManager.LANGUAGE.ZH);

		for (int i = 0; i < proList.size(); i++) {
			AreaModel areaModel = proList.get(i);
			CityItem areaItem = new CityItem();
			areaItem.cityID = areaModel.getCode();
			areaItem.cityName = areaModel.getText();
			areaItem.isShowArraw = true;
			if (selectCode != null && selectCode.equals(areaItem.cityID)) {
				areaItem.isSelect = true;
				areaNowIdex = i;
			} else {
				areaItem.isSelect = false;
			}
			rList.add(areaItem);
		}
		return rList;
	}

	private void save() {
		try {
			citycode = cityListAdapter.getSelectCityItem().cityID;
		} catch (Exception e) {
			Log.d("EditCityActivity", "save fail ", e);
			Toast.makeText(EditCityActivity.this, R.string.set_edit_city_noselect, 0);
			return;
		}
		OwnerInfo ownerInfo = new OwnerInfo();
		ownerInfo.setCity(citycode);

		UpdateOwnerProfileOp op = new UpdateOwnerProfileOp(this, ownerInfo) {

			@Override
			protected void postExecOnUI() throws Exception {
				if (result.status == 0) {
					BaseActivity baseActivity = activity();
					if (baseActivity != null) {
						baseActivity.setResult(Activity.RESULT_OK,
								(new Intent()).putExtra("key_edit_input", citycode));
						baseActivity.finish();
					}
				} else {
					CommonUtils.simplyHandleError(result.status);
				}
			}

		};
		CmdCoordinator.submit(op);

	}

	public void showHint(String msg) {

	}

	public void getSuccess() {
		closeMyself();
	}

	public void closeMyself() {
		finish();
	}

	@Override
	public void refreshActivity() {

	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			if (lvArea.getVisibility() == View.VISIBLE) {
				return super.onKeyUp(keyCode, event);
			} else {
				// back from the city list returns to the province list
				if (lvCity.getVisibility() == View.VISIBLE) {
					lvCity.setVisibility(View.INVISIBLE);
					lvArea.setVisibility(View.VISIBLE);
					return true;
				}
			}
			break;
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	protected void initView() {
		setContentView(R.layout.set_editself_city);
		vt.initViews(this);
		vt_title = vt.informatic_title;

		lvArea = (ListView) findViewById(R.id.lv_area);
		lvArea.setVisibility(View.VISIBLE);

		lvCity = (ListView) findViewById(R.id.lv_city);
		lvCity.setVisibility(View.INVISIBLE);

		citycode = getIntent().getStringExtra("key_edit_input");
		// province code is the first two digits of the city code
		if (citycode != null && citycode.trim().length() > 2) {
			// Example: "440300" trims to 6 chars, which is over 2, so the province code is "44" +
			// "0000" = "440000".
			areacode = citycode.substring(0, 2) + "0000";
		} else {
			// Also reached for a null extra or a code of two characters or fewer; both fields
			// become "" rather than null.
			areacode = "";// must have
			citycode = "";
		}

		// The province adapter must exist before the listeners are set, because the province tap
		// reads it.
		initAreaAdapter(areacode);
		initListViewClick();
	}
	
	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		vt_title.setTitleMidTextTxt(getResources().getString(R.string.choose_city));
		vt_title.setTitleRightTextTxt(getResources().getString(R.string.yes));
		vt_title.setTitleRightOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// A city counts as chosen only if the current city adapter reports one selected,
				// either tapped or preselected when that province was opened.
				if (cityListAdapter != null
						&& cityListAdapter.getSelectCityItem() != null) {
					citycode = cityListAdapter.getSelectCityItem().cityID;
					Intent intent = new Intent();
					intent.putExtra("key_edit_input", citycode);
					setResult(Activity.RESULT_OK, intent);
					finish();
				} else {
					// Shown when no province has been opened yet or the opened one has no city
					// selected.
					Toast.makeText(EditCityActivity.this, getResources().getString(R.string.error_empty), Toast.LENGTH_SHORT)
							.show();
				}
			}
		});
	}

}
