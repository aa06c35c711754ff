/*
 * Hosts a web page in a fragment below a title-bar fragment, and serves as the JS API target so
 * page scripts can set the title, add a right-hand button and set back rules per URL. onCreate
 * reads its settings from the intent, or from the saved bundle when the activity is recreated. It
 * reuses fragments found by tag and commits them only on first creation. The hardware back key and
 * the title back button both lead to handleBack. handleBack checks the per-URL rule map filled by
 * onSetPageBackMode, then the page-wide default back style, before finishing. The feedback,
 * channel-upgrade and keyboard buttons appear only when their intent flags are set.
 */
package com.yy.mobile.ui.common;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebBackForwardList;
import android.webkit.WebView;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.sharpgirls.WebViewFragment;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.RightBtnInfo;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.IJsSupportWebApi;
import com.yy.mobile.ui.widget.CommonTitleFragment;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.javascript.apiModule.ApiModule.JsCallback;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.Logger2;
import com.yy.mobile.util.KeyboardUtils;
import com.yy.mobile.util.ParseUtils;
import com.yy.pushsvc.util.StringUtil;
import app.core.CoreClient;
import app.core.CoreManager;
import com.garvato.core.sydedex.ISydeDexClient;
import com.garvato.core.setting.ISettingClient;
import com.garvato.core.strategy.StrategyClientHelper;
import com.garvato.core.strategy.model.ChannelConfig;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 功能:在h5加载的页面可以支持和js交互的Acivity activity负责导航栏的控制和webfragment的搭建和js api
 */
public class JsSupportWebActivity extends BaseActivity implements IJsSupportWebApi {
	private CommonTitleFragment titleFragment;
	private WebViewFragment    webFragment;
	/**
	 * Pull-to-refresh is disabled only when this equals "disableRefresh"; it is saved across
	 * recreation.
	 */
	private String disableRefresh = "";
	/**
	 * Taken from saved state in preference to the intent, and written back in onSaveInstanceState.
	 */
	private String autoFinish;
	/**
	 * When true, titles reported by the page overwrite the title bar; defaults to true when the
	 * extra is absent.
	 */
	private boolean usePageTitle = true;
	private View suggestView;
	private TextView keyboardButton;
	/**
	 * Page-wide default back style; "history" makes handleBack step back in web history where it
	 * would otherwise finish.
	 */
	private String pageBackStyle;
	/**
	 * 管理多个url的回退规则
	 */
	private Map<String, BackRule>   backRules  = new HashMap<String, BackRule>();

	/**
	 * A back rule tied to the URL that was current when it was set: "layer" loads backTarget,
	 * "history" goes back in WebView history, and any other style finishes the activity.
	 */
	class BackRule{
		public String url;
		public String backStyle;
		public String backTarget;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_js_web_act);
		//获取传递给控件的启动参数
		Intent data = this.getIntent();
		final String title = data.getStringExtra("");
		final boolean suggest = data.getBooleanExtra("help_suggest",false);
		Logger2.info("webClient", "JsSupportWebActivity oncreate", "");
		// Looking up by tag first means that after recreation the fragment restored by the
		// FragmentManager is reused, not duplicated.
		titleFragment = (CommonTitleFragment) getSupportFragmentManager().findFragmentByTag("web_title");
		if (titleFragment == null) {
			titleFragment = CommonTitleFragment.getInstance();
		}
		// Set on every creation, including recreation, so the title back button always reaches
		// this instance's handleBack.
		titleFragment.setBackListener(backClickListener);
		// Committed only on first creation, since on recreation the FragmentManager has already
		// restored the fragment; commitAllowingStateLoss avoids an exception if state was already
		// saved.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.web_title, titleFragment, "web_title")
					.commitAllowingStateLoss();
		}
		titleFragment.setTitleText(title);
		usePageTitle = data.getBooleanExtra("usepagetitle",true);
		//获取传递给fragmet的启动参数
		String url = data.getStringExtra("");
		webFragment = (WebViewFragment) getSupportFragmentManager().findFragmentByTag("web_content");
		if (webFragment == null) {
			webFragment = WebViewFragment.newInstance(url);
		}
		//标记通知webview是怎样的状态和阶段
		webFragment.setAppearanceCallback(appearanceCallback);
		//设置webview特性
		webFragment.setWebViewFeature(data.getIntExtra("", 1));
		//获得是不是禁用下拉刷新
		disableRefresh = (savedInstanceState == null) ? data.getStringExtra("disableRefresh") : savedInstanceState.getString("disableRefresh");
		if(ParseUtils.equal(disableRefresh , "disableRefresh")) {
			webFragment.setEnablePullRefresh(false);
		}
		autoFinish = (savedInstanceState == null) ? data.getStringExtra("autoFinish") : savedInstanceState.getString("autoFinish");
		//在提交我们已经搭建好的fragment
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.web_content, webFragment, "web_content")
					.commitAllowingStateLoss();
		}
		// 页面回退
		if (savedInstanceState != null && !StringUtil.isNullOrEmpty(savedInstanceState.getString("web_page_back_style"))){
			// The saved value is used only when it is non-empty; otherwise the intent's value is
			// taken.
			pageBackStyle = savedInstanceState.getString("web_page_back_style");
		} else {
			pageBackStyle = data.getStringExtra("web_page_back_style");
		}
		//显示建议按钮
		if(suggest){
			suggestView = findViewById(R.id.web_suggest);
			suggestView.setVisibility(View.VISIBLE);
			suggestView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					NavigationUtils.toFeedBack(getContext(), null);
				}
			});
		}
		//处理升级功能
		if(getIntent().getBooleanExtra("upgrade", false)){
			View upgradeView = findViewById(R.id.upgrade_btn);
			upgradeView.setVisibility(View.VISIBLE);
			// The default of 0 makes the upgrade click do nothing.
			final long channelId = getIntent().getLongExtra("", 0L);
			upgradeView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if(channelId!=0){
						upgradeChannel(channelId);
					}
				}
			});
		}
		//键盘相关
		if(getIntent().getBooleanExtra("keyboard", false)){
			keyboardButton = (TextView) findViewById(R.id.add_keyboard_btn);
			keyboardButton.setVisibility(View.VISIBLE);
			keyboardButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					if(KeyboardUtils.isKeyboardEnabled(getContext())){
						KeyboardUtils.showInputMethodPicker(getContext());
					}else{
						KeyboardUtils.openKeyboardSettings(getContext());
					}
				}
			});
			// The prompt shows on creation whenever the keyboard is not enabled; OK opens the
			// keyboard settings and Cancel does nothing.
			if(!KeyboardUtils.isKeyboardEnabled(getContext())){
				getDialogManager().showOkCancelDialog(getString(R.string.open_keyboard_tip), "", "", new DialogManager.OkCancelDialogListener() {
					@Override
					public void onOk() {
						KeyboardUtils.openKeyboardSettings(getContext());
					}
					@Override
					public void onCancel() {
					}
				});
			}
		}
		//基本设置上JS接口设置好
		webFragment.setIJsSupportWebApi(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs again after returning from the keyboard settings; once the keyboard is enabled it
		// waits 400 ms, then opens the input method picker if the keyboard is not the default.
		if(getIntent().getBooleanExtra("keyboard", false) && keyboardButton != null){
			if(KeyboardUtils.isKeyboardEnabled(getContext())){
				keyboardButton.setText("");
				keyboardButton.postDelayed(new Runnable() {
					@Override
					public void run() {
						if(KeyboardUtils.isKeyboardNotDefault(getContext())){
							KeyboardUtils.showInputMethodPicker(getContext());
						}
					}
				}, 400L);
			}else{
				keyboardButton.setText("");
			}
		}
	}

	private void upgradeChannel(final long channelId) {
		// Asks for confirmation first; only confirming sends the upgrade request, and its result
		// arrives in onUpgradeChannel.
		getDialogManager().showOkCancelDialog("升级频道后，不可切换回老模式哦！", "", "", new DialogManager.OkCancelDialogListener() {
			@Override
			public void onOK() {
				CoreManager.getCore(StrategyClientHelper.class).requestUpgradeChannel(channelId);
			}
			@Override
			public void onCancel() {
				Logger2.info("webClient", "cancel upgarade channel");
			}
		});
	}

	/**
	 * Core callback for the upgrade result: success toasts and closes the activity, failure toasts
	 * and stays.
	 */
	@CoreClient(coreClientClass = ISydeDexClient.class)
	public void onUpgradeChannel(boolean success, ChannelConfig config){
		if(success){
			toast("频道升级成功");
			finish();
		}else{
			toast("频道升级失败，请稍后重试");
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// These three values are what onCreate prefers over the intent when recreating.
		outState.putString("disableRefresh", disableRefresh);
		outState.putString("autoFinish", autoFinish);
		outState.putString("web_page_back_style", pageBackStyle);
	}

	private View.OnClickListener backClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			handleBack();
		}
	};

	/**
	 * Titles reported by the page replace the title bar text unless usePageTitle is false.
	 */
	private WebViewFragment.AppearanceCallback appearanceCallback = new WebViewFragment.AppearanceCallback(this) {
		@Override
		public void onReceivedTitle(WebView view, String title) {
			if(titleFragment != null && usePageTitle) {
				titleFragment.setTitleText(title);
			}
		}

		@Override
		public void onPageStarted2(WebView view, String url, Bitmap favicon) {
				// Each page start re-enables and shows the back button and rebinds its listener
				// before the base handling runs.
				titleFragment.setBackBtnEnableState(true);
				titleFragment.setBackListener(backClickListener);
			showBackBtn();
			super.onPageStarted2(view,url,favicon);
		}
	};


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key is consumed; other keys return false and are left unhandled here.
		boolean handled = false;
		if(keyCode == KeyEvent.KEYCODE_BACK) {
			handleBack();
			handled = true;
		}
		return handled;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwarded so that requests started from the web fragment receive their results.
		if(webFragment != null) {
			webFragment.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * Stores the rule under the current URL, replacing any earlier rule for that URL, so it
	 * applies only while exactly that URL is current.
	 */
	@CoreClient(coreClientClass = ISettingClient.class)
	public void onSetPageBackMode(String backMode,String backTarget){
		String url = webFragment.getCurrentUrl();
		BackRule rule = new BackRule();
		rule.url = url;
		rule.backStyle = backMode;
		rule.backTarget = backTarget;
		backRules.put(url,rule);
	}

	/**
	 * 不同页面回退处理 <br/>
	 */
	private void handleBack() {
		// canFinish records that back would close the page; the page-wide default can still turn
		// that into a history step below.
		boolean canFinish = false;
		String url = webFragment.getCurrentUrl();
		// A blank URL shows an error toast and finishes.
		if(!ParseUtils.isBlank(url)){
			BackRule rule = backRules.get(url);
			if(rule != null){
				String backStyle = rule.backStyle;
				if(backStyle != null && backStyle.equals("layer")){
					// An invalid backTarget finishes the activity in place of loading it.
					if(URLUtil.isValidUrl(rule.backTarget)){
						webFragment.setUrl(rule.backTarget);
					}else{
						canFinish = true;
					}
				}else if(backStyle != null && backStyle.equals("history")){
					// Goes back only when the WebView can go back and the history index is at
					// least 1; otherwise it finishes.
					if(!webFragment.getWebView().canGoBack()){
						canFinish = true;
					}else{
						WebBackForwardList wbf = webFragment.getWebView().copyBackForwardList();
						if(wbf != null && wbf.getCurrentIndex() >= 1){
							webFragment.getWebView().goBack();
						}else{
							canFinish = true;
						}
					}
				}else{
					// Any other style finishes at once, and canFinish stays false, so the
					// default-style check below does not go back.
					finish();
				}
			}else{
				canFinish = true;
			}
		}else{
			canFinish = true;
			toast("当前页面地址异常");
		}
		Logger2.debug(this, "站点默认回退方式  pageDefBackStyle:" + pageBackStyle);
		// Overrides only a pending finish: with no rule, canGoBack true and history index 2, it
		// goes back one page and does not finish.
		if(pageBackStyle != null && pageBackStyle.equals("history")
				&& webFragment.getWebView().canGoBack()){
			WebBackForwardList wbf = webFragment.getWebView().copyBackForwardList();
			if(wbf != null && wbf.getCurrentIndex()>=1 && canFinish){
				webFragment.getWebView().goBack();
				canFinish = false;
			}
		}
		if(canFinish){
			finish();
		}
	}

	/**
	 * Back button visibility is switched through the title fragment; onPageStarted2 shows the
	 * button again on every page load.
	 */
	public void hideBackBtn(){
		titleFragment.SetBackBtnState(View.GONE);
	}

	public void showBackBtn(){
		titleFragment.SetBackBtnState(View.VISIBLE);
	}

	public void hideNobleRightButtonMore(){
	}

	public void showNobleRightButtonMore(){

	}

	public void setNavigationBarTitle(String title){
		// Skipped while the title fragment is null.
		if(titleFragment != null)
		{
			titleFragment.setTitleText(title);
		}
	}

	public void setTitleWithBackground(final String json, final JsCallback jsCallback){
		// 暂未实现
	}

	public void onShortCutPayDialog(String json, JsCallback jsCallback){
	}

	@Override
	public void setNavigationBar(String json, final JsCallback jsCallback){
		// Malformed JSON is logged and leaves this null, so no button is added.
		JSONObject rightItemObject = null;
		try {
			rightItemObject = new JSONObject(json).optJSONObject("rightItem");
		} catch (Exception e) {
			Logger2.error(this, e);
		}

		// The button is added only while the title fragment is attached and "hidden" is not 1; a
		// click returns the item's value to the page as JSON through jsCallback.
		if(titleFragment != null && titleFragment.isAdded() && rightItemObject != null)
		{
			RightBtnInfo btnInfo = new RightBtnInfo();
			final String title = rightItemObject.optString("title");
			final int value = rightItemObject.optInt("");
			int hidden = rightItemObject.optInt("hidden");
			btnInfo.title = title;
			if(hidden != 1)
			{
				titleFragment.addNewRightBtn(btnInfo, new View.OnClickListener() {

					@Override
					public void onClick(View v)
					{
						if(jsCallback != null)
						{
							Map<String,Object> jsResult = new HashMap<>();
							jsResult.put("", value);
							jsCallback.invokeCallback("" + JsonParser.toJson(jsResult) + "");
						}
					}
				});
			}
		}
	}
}
