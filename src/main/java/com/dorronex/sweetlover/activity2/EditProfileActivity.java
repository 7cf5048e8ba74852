/*
 * Edits a working OwnerInfo, edit, derived from the owner's info, and shows it in text views, a
 * picture wall and, for providers, a tag cloud. Text fields and city are changed in
 * EditMyProfileActivity and EditCityActivity; their results land in onActivityResult and redraw
 * the fields. A picture is removed at once with RemovePicFromWallOp, or added by uploading it and
 * saving the wall, after which the wall is fetched again. Tag and wall lists come back through
 * setData, and save submits UpdateProfileInfoOp with edit and closes the screen on success.
 */
package com.dorronex.sweetlover.activity2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity2.operation.GetLoverAllTagOp;
import com.dorronex.sweetlover.activity2.operation.GetUserPicWallOp;
import com.dorronex.sweetlover.activity2.operation.RemovePicFromWallOp;
import com.dorronex.sweetlover.activity2.operation.SavePicWallInfoOp;
import com.dorronex.sweetlover.activity2.operation.UpdateProfileInfoOp;
import com.dorronex.sweetlover.activity2.tx.GetLoverAllTagsTx;
import com.dorronex.sweetlover.area.AreaManager;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.biz.intf.constructs.UploadImage;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.model.PicWallItem;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.view.FlowLayout;
import com.dorronex.sweetlover.view.SelectDialog;
import com.dorronex.sweetlover.viewtemplate.generated.VT_informatic_title;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Edits the owner's profile: the picture wall (a picture can be added or removed), nickname, city, school,
 * company, favourite topics and introduction, and for providers the tags. Save sends it all with
 * UpdateProfileInfoOp.
 */
public class EditProfileActivity extends BaseActivity implements ListDataActivity, View.OnClickListener {
	/**
	 * Request codes of the city and gallery pickers; the text fields use EditMyProfileActivity's
	 * codes instead.
	 */
	private static final int REQUEST_CITY = 200;
	private static final int REQUEST_PICTURE = 201;

	private OwnerInfo edit;
	private FlowLayout picWall;
	private FlowLayout tagLayout;
	/**
	 * All tags offered to a provider, filled from the tag reply.
	 */
	private final ArrayList<String> allTags = new ArrayList<String>();

	@Override
	protected void initView() {
		setContentView(R.layout.act_edit_profile);
		vt_title = new VT_informatic_title();
		vt_title.initViews(this);
		vt_title.setTitleMidTextTxt(getString(R.string.edit_profile_title));
		edit = OwnerInfo.deriveFrom(CommonUtils.getOwnerInfo());
		// An empty list replaces null so that showPicWall, confirmRemove and setData can use the
		// list without checks.
		if (edit.getPics() == null) {
			edit.setPics(new ArrayList<PicWallItem>());
		}
		picWall = (FlowLayout) findViewById(R.id.edit_pic_wall_fl);
		tagLayout = (FlowLayout) findViewById(R.id.edit_tag_fl);
		findViewById(R.id.edit_pic_add_tv).setOnClickListener(this);
		findViewById(R.id.edit_name_tv).setOnClickListener(this);
		findViewById(R.id.edit_city_tv).setOnClickListener(this);
		findViewById(R.id.edit_school_tv).setOnClickListener(this);
		findViewById(R.id.edit_comp_tv).setOnClickListener(this);
		findViewById(R.id.edit_topic_tv).setOnClickListener(this);
		findViewById(R.id.edit_introduce_tv).setOnClickListener(this);
		findViewById(R.id.edit_profile_save_btn).setOnClickListener(this);
		showFields();
		showPicWall();

		// The wall is requested fresh; a type 114 reply in setData replaces the pictures first
		// shown from edit.
		CmdCoordinator.submit(new GetUserPicWallOp<EditProfileActivity>(this, edit.getId()));
		// Tags are loaded only when isProvider is 1; otherwise the tag section is hidden and no
		// request is sent.
		if (edit.getIsProvider() != null && edit.getIsProvider() == 1) {
			GetLoverAllTagsTx tx = new GetLoverAllTagsTx();
			tx.gerden = edit.getGender() == null ? 0 : edit.getGender();
			CmdCoordinator.submit(new GetLoverAllTagOp<EditProfileActivity>(this, tx));
		} else {
			findViewById(R.id.edit_tag_ll).setVisibility(View.GONE);
		}
	}

	/**
	 * Re-reads every text field from edit, so it is called again after any field changes.
	 */
	private void showFields() {
		((TextView) findViewById(R.id.edit_name_tv)).setText(edit.getName());
		((TextView) findViewById(R.id.edit_city_tv)).setText(
				AreaManager.readArea(edit.getCity(), AreaManager.LANGUAGE.ZH));
		((TextView) findViewById(R.id.edit_school_tv)).setText(edit.getSchool());
		((TextView) findViewById(R.id.edit_comp_tv)).setText(edit.getCompany());
		((TextView) findViewById(R.id.edit_topic_tv)).setText(edit.getFavoriteTopic());
		((TextView) findViewById(R.id.edit_introduce_tv)).setText(edit.getIntroduce());
	}

	private void showPicWall() {
		picWall.removeAllViews();
		// Thumbnails are 72 dp square with a twelfth of that as left and top margin; e.g. density
		// 2.0 gives 144 px with 12 px margins.
		int size = (int) (72 * getResources().getDisplayMetrics().density);
		for (final PicWallItem item : edit.getPics()) {
			ImageView iv = new ImageView(this);
			iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
			ImageManager.setImageDrawableByUrl(this,
					Picture.getPictureUrl(item.getPicUrl(), Picture.PICTURE.PHONE_PIC_WALL_MID),
					null, iv, PostProcess.POSTEFFECT.ORIGINAL, false);
			iv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// A tap on a picture asks whether to remove it.
					confirmRemove(item);
				}
			});
			ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(size, size);
			lp.leftMargin = lp.topMargin = size / 12;
			picWall.addView(iv, lp);
		}
	}

	private void confirmRemove(final PicWallItem item) {
		SelectDialog d = new SelectDialog(this);
		d.build(getString(R.string.dialog_title_tip), getString(R.string.edit_profile_remove_pic),
				getString(R.string.cancel), getString(R.string.confirm),
				new SelectDialog.OnPopSelectDialogClick() {
					@Override
					public void OnRightClicked() {
						// The picture leaves the local list and the wall before the server request
						// is made, and the op gets only the picture id.
						edit.getPics().remove(item);
						showPicWall();
						CmdCoordinator.submit(new RemovePicFromWallOp(EditProfileActivity.this,
								item.getPicId()));
					}

					@Override
					public void OnLeftClicked() {
					}
				});
		d.show();
	}

	private void showTags() {
		tagLayout.removeAllViews();
		final ArrayList<String> selected = new ArrayList<String>();
		// The owner's tags are one space-separated string; an empty or null string means none are
		// selected.
		if (!TextUtils.isEmpty(edit.getTag())) {
			selected.addAll(Arrays.asList(edit.getTag().split(" ")));
		}
		for (final String tag : allTags) {
			TextView tv = new TextView(this);
			tv.setText(tag);
			// This padding and the margins below are in pixels, not dp.
			tv.setPadding(12, 6, 12, 6);
			tv.setTextColor(selected.contains(tag) ? Color.parseColor("#FF5E70") : Color.GRAY);
			tv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Toggles the tag: remove returns false when the tag was not selected, so it
					// is added instead. E.g. with "a b" selected, tapping c stores "a b c" and
					// tapping a stores "b c". The cloud is then rebuilt to show the new colours.
					if (!selected.remove(tag)) {
						selected.add(tag);
					}
					edit.setTag(TextUtils.join(" ", selected));
					showTags();
				}
			});
			ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			lp.leftMargin = lp.topMargin = 8;
			tagLayout.addView(tv, lp);
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.edit_name_tv) {
			editText(EditMyProfileActivity.REQUEST_NAME, edit.getName());
		} else if (id == R.id.edit_school_tv) {
			editText(EditMyProfileActivity.REQUEST_SCHOOL, edit.getSchool());
		} else if (id == R.id.edit_comp_tv) {
			editText(EditMyProfileActivity.REQUEST_COMP, edit.getCompany());
		} else if (id == R.id.edit_topic_tv) {
			editText(EditMyProfileActivity.REQUEST_FAVORITE_TOPIC, edit.getFavoriteTopic());
		} else if (id == R.id.edit_introduce_tv) {
			editText(EditMyProfileActivity.REQUEST_INTRODUCE, edit.getIntroduce());
		} else if (id == R.id.edit_city_tv) {
			startActivityForResult(new Intent(this, EditCityActivity.class)
					.putExtra(EditCityActivity.FROM, EditCityActivity.FROM_EDIT_PROFILE)
					.putExtra(EditMyProfileActivity.KEY_EDIT_INPUT, edit.getCity()), REQUEST_CITY);
		} else if (id == R.id.edit_pic_add_tv) {
			startActivityForResult(new Intent(Intent.ACTION_PICK,
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_PICTURE);
		} else if (id == R.id.edit_profile_save_btn) {
			save();
		}
	}

	private void editText(int request, String value) {
		// The same code is sent as KEY_EDIT and used as the request code, so onActivityResult can
		// tell which field the returned text belongs to.
		startActivityForResult(new Intent(this, EditMyProfileActivity.class)
				.putExtra(EditMyProfileActivity.KEY_EDIT, request)
				.putExtra(EditMyProfileActivity.KEY_EDIT_INPUT, value), request);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != Activity.RESULT_OK || data == null) {
			return;
		}
		// A picked picture is handled separately and returns early, leaving the text fields
		// untouched.
		if (requestCode == REQUEST_PICTURE && data.getData() != null) {
			addPic(data.getData());
			return;
		}
		// Each text editor and the city picker return their value under KEY_EDIT_INPUT; an
		// unmatched code changes nothing but still redraws the fields.
		String input = data.getStringExtra(EditMyProfileActivity.KEY_EDIT_INPUT);
		if (requestCode == EditMyProfileActivity.REQUEST_NAME) {
			edit.setName(input);
		} else if (requestCode == EditMyProfileActivity.REQUEST_SCHOOL) {
			edit.setSchool(input);
		} else if (requestCode == EditMyProfileActivity.REQUEST_COMP) {
			edit.setCompany(input);
		} else if (requestCode == EditMyProfileActivity.REQUEST_FAVORITE_TOPIC) {
			edit.setFavoriteTopic(input);
		} else if (requestCode == EditMyProfileActivity.REQUEST_INTRODUCE) {
			edit.setIntroduce(input);
		} else if (requestCode == REQUEST_CITY) {
			edit.setCity(input);
		}
		showFields();
	}

	/**
	 * Uploads the picked picture and saves the wall with it; the wall is then read back.
	 */
	private void addPic(Uri uri) {
		final UploadImage up = new UploadImage();
		up.localPath = getPickedPath(uri);
		// The op gets a copy of the wall list, so the uploaded picture is appended on the worker
		// thread without touching edit's list.
		final ArrayList<PicWallItem> pics = new ArrayList<PicWallItem>(edit.getPics());
		showLoadingDialog(-1);
		CmdCoordinator.submit(new SavePicWallInfoOp(this, pics) {
			@Override
			protected void heavyWork() throws Exception {
				// Runs before the wall is saved. The upload must give status 0; otherwise the
				// IOException stops here and super.heavyWork never saves the list.
				ReturnObj<String> url = TmlrFacade.getInstance().getUtility().uploadPic(up);
				if (url.status != 0) {
					throw new IOException("picture upload failed: " + url.status);
				}
				PicWallItem item = new PicWallItem();
				item.setPicUrl(url.actual);
				item.setType(PicWallItem.WallPicTYPE);
				// The new picture goes last in the copy, and the whole list is then saved by
				// SavePicWallInfoOp.
				pics.add(item);
				super.heavyWork();
			}

			@Override
			protected void postExecOnUI() throws Exception {
				super.postExecOnUI();
				EditProfileActivity a = (EditProfileActivity) activity();
				if (a != null) {
					a.dismissLoadingDialog();
					// The copy is not put into edit; the wall is fetched again, and setData
					// replaces edit's list with the reply.
					CmdCoordinator.submit(new GetUserPicWallOp<EditProfileActivity>(a, edit.getId()));
				}
			}

			@Override
			public void OnErrHandling() {
				super.OnErrHandling();
				BaseActivity a = (BaseActivity) activity();
				if (a != null) {
					// The message is shown after the base error handling, and only while the
					// screen is still there.
					a.showInfo(a.getString(R.string.pic_wall_upload_failed), 3);
				}
			}
		});
	}

	private void save() {
		showLoadingDialog(-1);
		CmdCoordinator.submit(new UpdateProfileInfoOp(this, edit) {
			@Override
			protected void postExecOnUI() throws Exception {
				BaseActivity b = (BaseActivity) activity();
				if (b == null) {
					return;
				}
				b.dismissLoadingDialog();
				// Success closes the screen. A failed result shows its status text and keeps the
				// edits in place, and a null result only closes the dialog.
				if (result != null && result.status == 0) {
					b.finish();
				} else if (result != null) {
					b.showErrorText(result.status);
				}
			}
		});
	}

	@Override
	public void setData(int type, int status, ArrayList data, boolean more) {
		// A failed reply or null data is ignored.
		if (status != 0 || data == null) {
			return;
		}
		// Type 114 replaces the wall pictures and type 135 the offered tags; each redraws only its
		// own layout.
		if (114 == type) {
			edit.getPics().clear();
			edit.getPics().addAll(data);
			showPicWall();
		} else if (135 == type) {
			allTags.clear();
			allTags.addAll(data);
			showTags();
		}
	}

	@Override
	public void refreshActivity() {
	}
}
