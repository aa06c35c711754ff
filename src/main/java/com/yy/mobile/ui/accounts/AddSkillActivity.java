/*
 * Lets the user add a new skill or edit an existing one. onCreate binds the views and then fills
 * them from intent extras. The picker button opens SkillListActivity with request code 0, and
 * onActivityResult stores the library id and name it returns. submit checks the form, then calls
 * saveSkill when no skill id was passed or updateSkill when one was. Both requests report back on
 * the main thread, are bound to the activity lifecycle, and share handleResult and handleError.
 */
package com.yy.mobile.ui.accounts;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import app.core.CoreManager;

import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.user.calritia.ICalriTiaCore;
import com.garvato.business.user.calritia.SaveSkillReq;
import com.garvato.business.user.calritia.UpdateSkillReq;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class AddSkillActivity extends BaseActivity {

	public static final String TAG = "AddSkillActivity";
	public static final String K_SKILL_ID = "k_skill_id";
	public static final String K_SKILL_LIB_ID = "k_skill_lib_id";
	public static final String K_SKILL_NAME = "k_skill_name";
	public static final String K_SKILL_DESC = "k_skill_desc";
	public static final String K_SKILL_PRICE = "k_skill_price";

	public EditText skillDesc;
	public EditText skillPrice;
	public TextView skillName;
	/** 技能Id, 仅编辑模式需要 */
	public String mSkillId;
	/** 技能库Id */
	public String mLibId;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_skill);
		// initViews must run before initParam, because initParam writes into the view fields that
		// initViews assigns; in the other order those fields would still be null.
		initViews();
		initParam();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Reacts only to the picker's request code 0 with result code 1; any other result leaves
		// the current library selection unchanged.
		if (requestCode == 0 && resultCode == 1) {
			String libId = data.getStringExtra(K_SKILL_LIB_ID);
			String libName = data.getStringExtra("k_skill_lib_name");

			// Both the id and the name must be non-empty, so a partial result keeps the earlier
			// selection.
			if (!StringUtils.isEmpty(libId) && !StringUtils.isEmpty(libName)) {
				mLibId = libId;
				skillName.setText(libName);
			}

		}
	}

	private void initParam() {
		// When this extra is absent, mSkillId stays null, and submit treats that as add mode.
		mSkillId = getIntent().getStringExtra(K_SKILL_ID);

		mLibId = getIntent().getStringExtra(K_SKILL_LIB_ID);
		String skillName = getIntent().getStringExtra(K_SKILL_NAME);
		String skillDesc = getIntent().getStringExtra(K_SKILL_DESC);
		String skillPrice = getIntent().getStringExtra(K_SKILL_PRICE);
		// The name is overwritten only when non-empty, so otherwise the layout's own text remains;
		// the description and price are set unconditionally.
		if (!StringUtils.isEmpty(skillName)) {
			this.skillName.setText(skillName);
		}

		this.skillDesc.setText(skillDesc);
		this.skillPrice.setText(skillPrice);
	}

	private void initViews() {
		SimpleTitleBar titleBar = findViewById(R.id.simple_title_bar);
		titleBar.setTitlte("我的技能");
		titleBar.setLeftBtn(R.drawable.selector_nav_btn_back_orange, v -> finish());

		skillName = (TextView) findViewById(R.id.skillname);
		skillDesc = (EditText) findViewById(R.id.edt_descripton);
		skillPrice = (EditText) findViewById(R.id.edt_price);

		findViewById(R.id.skill_btn_submit).setOnClickListener(v -> submit());

		// 选择技能
		findViewById(R.id.btn_picker).setOnClickListener(v -> {
			Intent intent = new Intent();
			intent.setClass(AddSkillActivity.this, SkillListActivity.class);
			// Passes the current library id, which may be null in add mode, to the picker.
			intent.putExtra(K_SKILL_LIB_ID, mLibId);
			startActivityForResult(intent, 0);
		});

	}

	@SuppressLint("CheckResult")
	private void submit() {
		String skillName = this.skillName.getText().toString();
		String skillDesc = this.skillDesc.getText().toString();
		String skillPrice = this.skillPrice.getText().toString();
		hideIME();

		// Only the description and the library are required; an empty price is still sent as-is.
		if (StringUtils.isEmpty(skillDesc) || StringUtils.isEmpty(mLibId)) {
			toast("请补全信息");
			return;
		}

		if (StringUtils.isEmpty(mSkillId)) { //  添加操作
			SaveSkillReq.Data data = new SaveSkillReq.Data();
			data.skillDesc = skillDesc;
			data.skillLibraryId = "" + mLibId;
			data.skillPrice = skillPrice;

			CoreManager.getCore(ICalriTiaCore.class)
					.saveSkill(data)
					.observeOn(AndroidSchedulers.mainThread())
					.compose(bindToLifecycle())
					.subscribe(resp -> {

						handleResult(resp.getRescode(), resp.getData(), resp.getMsg());
					}, error -> {
						handleError();
					});

		} else { //编辑操作
			// In edit mode, the three fields are compared with the extras the screen opened with.
			// Changing the library also changes the displayed name, so that change is caught here.
			// If all three match, no request is sent, the change is only logged and the screen
			// stays open. If an original extra was null, equals returns false and the update goes
			// ahead.
			if (skillName.equals(getIntent().getStringExtra(K_SKILL_NAME)) &&
					skillDesc.equals(getIntent().getStringExtra(K_SKILL_DESC)) &&
					skillPrice.equals(getIntent().getStringExtra(K_SKILL_PRICE))) {

				MLog.info(TAG, "option is the same");
				return;
			} else {
				UpdateSkillReq.Data data = new UpdateSkillReq.Data();
				// mSkillId is non-empty in this branch, so the concatenation yields the id string
				// itself.
				data.skillId = "" + mSkillId;
				data.skillLibraryId = "" + mLibId;
				data.skillDesc = skillDesc;
				data.skillPrice = skillPrice;

				CoreManager.getCore(ICalriTiaCore.class)
						.updateSkill(data)
						.observeOn(AndroidSchedulers.mainThread())
						.compose(bindToLifecycle())
						.subscribe(resp -> handleResult(resp.getRescode(), resp.getData(), resp.getMsg()), error -> handleError());
			}

		}
	}

	private void handleError() {
		toast("操作失败，请稍后再试");
	}

	private void handleResult(String rescode, String data, String msg) {
		// Rescode "0" means success: the event is reported with "1" for add or "2" for edit, the
		// screen closes, the update notice is sent, and the response data is shown as the toast.
		if ("0".equals(rescode)) {/** 保存成功的埋点数据 **/
			CoreManager.getCore(IWellatoStatisticCore.class).reportAddSkillClicked(StringUtils.isEmpty(mSkillId) ? "1" : "2");
			finish();
			CoreManager.getCore(ICalriTiaCore.class).sendUpdateGameAndSkill();
			toast(data);
		} else {
			// Shows the server message, or a generic failure text when that message is empty.
			toast(!StringUtils.isEmpty(msg) ? msg : "操作失败，请稍后再试");
		}
	}

}
