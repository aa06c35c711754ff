/*
 * Runs the add-friend request for one target uid at a time. requestAddFriendStrategy shows a
 * progress dialog and first asks the blacklist core to remove the uid. A matching success result
 * then triggers the friend core's strategy request, and toValidate turns the returned tactics into
 * a validation screen, a direct verify request, a dialog or a toast. Other friend-core callbacks
 * report verify, question and score results. start must run before a request so both listener
 * objects receive events. Every UI step first passes isActivityValid.
 */
package com.yy.mobile.ui.im.addfriend;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.EditText;

import com.yy.mobile.GarvaToApp;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.im.ImDialogUtil;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.SuccessAndFailToast;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.blackList.IImBlackListClient;
import com.garvato.business.blackList.ImBlackListCore;
import com.garvato.business.im.IImFriendClient;
import com.garvato.business.im.IImFriendCore;
import com.garvato.business.im.ImFriendInfo;
import com.garvato.business.im.TaskIdGenerator;
import com.garvato.business.im.model.friend.bean.BaseUserInfo;
import com.garvato.common.core.ICoreClient;
import app.core.CoreClient;
import app.core.CoreLocator;
import app.core.CoreManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 添加好友逻辑
 */
public class AddFriendStrategyManager implements ICoreClient {

	private static final String TAG = "AddFriendStrategyManager";
	
	/**
	 * Treated as a refusal code both as a tactics value in toValidate and as a result code in
	 * onReqAddBuddyVerifyRes.
	 */
	public static final int UI_CABRT_BLACKLIST = 0x2F9;
					
	/**
	 * Target uid. requestAddFriendStrategy sets it, handleAddFriendStrategy overwrites it with the
	 * callback's uid, and the blacklist callback compares against it.
	 */
	private long mUid;
	/**
	 * Task id of the latest delBlackListBatch call. Blacklist results carrying any other id are
	 * ignored.
	 */
	private int addFriendTaskID;
	private IImFriendCore mFriendCore;
	private long mLastRequestTime;
	/**
	 * Weak, so the long-lived singleton does not keep a closed activity in memory.
	 */
	private WeakReference<BaseActivity> mActivityReference; // 添加好友界面的activity

	private static AddFriendStrategyManager mInstance;

	/**
	 * Created lazily on first call and then shared, so all callers share one uid, task id and
	 * activity reference.
	 */
	public static AddFriendStrategyManager getInstance() {
		if (null == mInstance) {
			mInstance = new AddFriendStrategyManager();
		}
		return mInstance;
	}

	private AddFriendStrategyManager() {
		mFriendCore = CoreManager.getCore(IImFriendCore.class);
	}

	/**
	 * Listener registered through CoreManager. Its annotated method receives IImBlackListClient
	 * events.
	 */
	private Object mBlackListClient = new Object() {
		@CoreClient(coreClientClass = IImBlackListClient.class)
		public void onImDelBlackListBatchRes(List<Long> list, int taskId, int resCode) {
			MLog.info(this,
					"onImDelBlackListBatchRes list = " + list.toString() + "  taskId = " + taskId + " resCode = " + resCode);
			// Only the first uid in the list is compared. All three conditions must match before
			// the strategy is requested, so removals started elsewhere do not start this flow.
			if (list.get(0) == mUid && (resCode == 200) && (taskId == addFriendTaskID)) {
				mFriendCore.requestAddFriendStrategy(mUid);
			}
		}
	};

	public void start() {
		// Removes any earlier registration before adding. This also dismisses the previous
		// activity's showing dialog and drops its reference.
		stop();
		CoreManager.addClient(mImFriendClient);
		CoreManager.addClient(mBlackListClient);
	}

	public void stop() {
		CoreManager.removeClient(mImFriendClient);
		CoreManager.removeClient(mBlackListClient);
		if (isActivityValid()) {
			// dismiss loading 窗口
			DialogManager dialog = mActivityReference.get().getDialogManager();
			if (dialog != null && dialog.isDialogShowing())
				dialog.dismissDialog();

			// 依附的activity清除
			mActivityReference.clear();
		}
	}

	// 验证好友信息界面
	public void requestAddFriendStrategy(BaseActivity activity, long uid) {
		// A non-positive uid or a null activity does nothing: no dialog is shown and no request is
		// sent.
		if (uid > 0 && activity != null) {
			mActivityReference = new WeakReference<BaseActivity>(activity);
			mUid = uid;
			// 先关掉loading 窗口
			DialogManager dialog = mActivityReference.get().getDialogManager();
			if (dialog != null && dialog.isDialogShowing())
				dialog.dismissDialog();
			// 显示loading窗口
			if (dialog != null)
				dialog.showProgressDialog(mActivityReference.get(), "处理中...");
			mLastRequestTime = SystemClock.uptimeMillis();
			List<Long> list = new ArrayList<Long>();
			list.add(mUid);
			// The generated id is cast to int so it can be compared with the int taskId in the
			// blacklist callback.
			addFriendTaskID = (int) TaskIdGenerator.getInstance().nextTaskId();
			MLog.info(this, "janedoe requestAddFriendStrategy");
			// The strategy is not requested here. It is requested only after this removal
			// succeeds, in mBlackListClient.
			CoreLocator.getCore(ImBlackListCore.class).delBlackListBatch(list, addFriendTaskID);
		}
	}

	// 处理添加好友的服务器回调
	private Object mImFriendClient = new Object() {

		@CoreClient(coreClientClass = IImFriendClient.class)
		public void onRequestAddFriendStrategy(long uid, int tactics, int questionId, String question, String key,
				String imgData) {
			MLog.info(this, "onRequestAddFriendStrategy uid = " + uid + "  tactics = " + tactics + " questionId = "
					+ questionId + " question = " + question + "  key = " + key + " imgData = " + imgData);
			handleAddFriendStrategy(uid, tactics, questionId, question, key, imgData);
		}

		@CoreClient(coreClientClass = IImFriendClient.class)
		public void onSearchBuddyResVer2(int resCode, long Uid, int stat, final String Key, String imgData, int size) {
			MLog.info(this, "onSearchBuddyResVer2 ResCode = " + resCode + "  Uid = " + Uid + " Stat = " + stat
					+ " Key = " + Key + "  ImgData = " + imgData + " Size = " + size);
			if (isActivityValid()){
				DialogManager dialog = mActivityReference.get().getDialogManager();
				if (dialog != null && dialog.isDialogShowing())
					dialog.dismissDialog();
				if (resCode == 303) {
					ImDialogUtil.showBindMobilePhoneDialog(dialog, mActivityReference.get());
					return;
				}
				if (resCode == 304) {
					ImDialogUtil.showVerfityCodeDialog(dialog, mActivityReference.get(), Uid);
					return;
				}
				if (resCode == 305) {
					ImDialogUtil.showDenyDialog(dialog, mActivityReference.get());
					return;
				}
				if (!TextUtils.isEmpty(Key) && !TextUtils.isEmpty(imgData))
					try {
						// String.getBytes uses the platform default charset. If decoding yields
						// null, no dialog is shown and nothing else happens.
						Bitmap bitmap = BitmapFactory.decodeByteArray(imgData.getBytes(), 0, imgData.getBytes().length);
						if (bitmap != null)
							dialog.showPicAddFriendGroupDialog("", "", "", 0, bitmap,
									new DialogManager.PicLoginDialogListener() {
										@Override
										public void onConfirm(Dialog dialog, EditText editText) {
											CoreManager.getCore(IImFriendCore.class).reqAddBuddyVerify(Uid, Key,
													editText.getText().toString());
										}

										@Override
										public void onChangePic(Dialog dialog) {

										}

										@Override
										public void onCancel() {

										}
									});
					} catch (Throwable throwable) {
						// Any failure while decoding or showing the dialog is only logged.
						MLog.error(TAG, throwable);
					}
			}				
		}

		@CoreClient(coreClientClass = IImFriendClient.class)
		public void onAddFriendNotify(long uid, int folder, ImFriendInfo friendInfo) {
			MLog.info(this, " onAddFriendNotify uid = " + uid + " folder = " + folder + " friendInfo = "
					+ friendInfo.toString());
			MLog.debug(this, "jd -- onAddFriendNotify ");
			// Uses the application context and skips the activity check, so this toast appears
			// even after the add-friend screen is gone.
			SuccessAndFailToast.show(GarvaToApp.getContext(), "添加好友成功", true);
		}

		@CoreClient(coreClientClass = IImFriendClient.class)
		public void onReqAddBuddyByQuestionRes(long friendId, boolean isOK, int resCode, String question, String key) {
			MLog.info(this, " onReqAddBuddyByQuestionRes friendId = " + friendId + " isOk = " + isOK + " addFriendRes = "
					+ resCode + "question = " + question + " answer = " + key);
			if (isActivityValid()) {
				// Code 4 shows its own toast and then falls through to the isOK toast, so two
				// toasts can appear for one result.
				if (resCode == 4) {
					SuccessAndFailToast.show(mActivityReference.get(), "验证失败", false);
				}
				MLog.debug(this, "jd -- onReqAddBuddyByQuestionRes isOK " + isOK);
				if (!isOK) {
					SuccessAndFailToast.show(mActivityReference.get(), "回答问题不正确，添加好友失败", false);
				} else {
					SuccessAndFailToast.show(mActivityReference.get(), "回答问题正确,等待对方确认", true);
				}
			}
		}

		@CoreClient(coreClientClass = IImFriendClient.class)
		public void onAnswerByQuestionRes(long friendId, boolean isOK) {
			MLog.info(this, " onAnswerByQuestionRes FriendId = " + friendId + " IsOk = " + isOK);
			if (isActivityValid()) {
				MLog.debug(this, "jd -- onAnswerByQuestionRes isOK " + isOK);
				if (!isOK) {
					SuccessAndFailToast.show(mActivityReference.get(), "回答问题错误", false);
				}
			}
		}

		@CoreClient(coreClientClass = IImFriendClient.class)
		public void onSearchAddBuddyByScoreRes(long friendId, boolean isOK, int score) {
			MLog.debug(this, "onSearchAddBuddyByScoreRes friendId = " + friendId + " isOk = " + isOK + " score = "
					+ score);
			// Only success gives feedback. A failed result is only logged.
			if(isOK) {
				// UI处理 提示用户已经发出请求
				if (isActivityValid())
					SuccessAndFailToast.show(mActivityReference.get(), "添加好友成功，等待对方确认", true);
			}
		}

		@CoreClient(coreClientClass = IImFriendClient.class)
		public void onSearchAddBuddyByJiFenRes(long friendId, boolean isOK, int score) {
			MLog.info(this, " onSearchAddBuddyByJiFenRes friendId = " + friendId + " isOk = " + isOK + " score = "
					+ score);
			if (isActivityValid()) {
				DialogManager dialog = mActivityReference.get().getDialogManager();
				if (dialog != null && dialog.isDialogShowing())
					dialog.dismissDialog();
				MLog.debug(this, "jd -- onSearchAddBuddyByJiFenRes ,isok , score= " + isOK + " score= " + score);
				// The failure toast includes the score from the callback, for example 100 gives
				// "对方要求至少100积分才可加好友".
				if (!isOK) {
					// UI处理 提示用户需要score积分
					SuccessAndFailToast.show(mActivityReference.get(), "对方要求至少" + score + "积分才可加好友", false);
				}
			}
		}

		@CoreClient(coreClientClass = IImFriendClient.class)
		public void onReqAddBuddyVerifyRes(int resCode, long buddyUid, int fldId, String question, String key,
										   String imgdata, int size) {
			MLog.info(this, " onReqAddBuddyVerifyRes resCode = " + resCode + " buddyUid = " + buddyUid + " fldId = "
					+ fldId + " question  key = " + key + " imgData = " + imgdata + " size = " + size);
			if(isActivityValid()){
				DialogManager dialog = mActivityReference.get().getDialogManager();
				// 202 is reported as sent. 303, 304 and 305 reuse the dialogs from toValidate,
				// UI_CABRT_BLACKLIST shows a refusal, and any other code shows a generic failure
				// toast.
				if (resCode == 202) {
					SuccessAndFailToast.show(mActivityReference.get(), "成功添加好友,等待对方确认", true);
				} else if (resCode == 303) {
					ImDialogUtil.showBindMobilePhoneDialog(dialog, mActivityReference.get());
				} else if (resCode == 304) {
					ImDialogUtil.showVerfityCodeDialog(dialog, mActivityReference.get(), buddyUid);
				} else if (resCode == 305) {
					ImDialogUtil.showDenyDialog(dialog, mActivityReference.get());
				} else if (resCode == UI_CABRT_BLACKLIST) {
					SuccessAndFailToast.show(mActivityReference.get(), "对方拒绝添加好友", false);
				} else {
					SuccessAndFailToast.show(mActivityReference.get(), "添加好友失败", false);
				}
			}
		}
	};

	private void handleAddFriendStrategy(long uid, int tactics, int questionId, String question, String key,
			String imgData) {
		if (isActivityValid()) {
			// 收到回调,处理loading窗口
			DialogManager dialog = mActivityReference.get().getDialogManager();
			if (dialog != null && dialog.isDialogShowing()) {
				dialog.dismissDialog();
				MLog.info(this, "janedoe dismissDialog");
			}
			mUid = uid;
			// mUid is updated before validation so later checks use the uid the server answered
			// for.
			toValidate(uid, tactics, questionId, question, key, imgData);
		}
	}

	// 跳转验证方式
	private void toValidate(long uid, int tactics, int questionId, String question, String key, String imgData) {
		MLog.debug(this, "jd-- tovalidate-----");
		if (isActivityValid()) {
			// When the user is already known, the bundle takes uid and folder id from that record.
			// Otherwise it uses the callback uid and folder 0.
			BaseUserInfo userInfo = CoreManager.getCore(IImFriendCore.class).findUserInfo(uid);
			DialogManager dialog = mActivityReference.get().getDialogManager();
			Bundle bundle = null;
			// Tactics 1 and 4 open the validation screen, and 3 sends a verify request at once. 2
			// and UI_CABRT_BLACKLIST show a refusal, and the remaining listed codes show specific
			// toasts or dialogs. Any unlisted value shows "未知错误".
			switch (tactics) {

			case 1:
				bundle = new Bundle();
				if (userInfo != null) {
					bundle.putLong("uid", userInfo.getUid());
					bundle.putInt("fldId", userInfo.getFolderId());
				} else {
					bundle.putLong("uid", uid);
					bundle.putInt("fldId", 0);
				}
				bundle.putString("key", key);
				bundle.putString("value", ""); // 校验密码输入框
				bundle.putString("image_data", imgData);
				bundle.putInt("questionId", questionId);
				bundle.putInt("gid", 0); // 好友分组id
				// This differs from case 4 only in the last int argument (1 versus 2) and in case
				// 4 also adding the question text.
				NavigationUtils.toValidationActivity(mActivityReference.get(), 3, 1, bundle);
				break;
			case 2:
				SuccessAndFailToast.show(mActivityReference.get(), "对方拒绝添加好友", false);
				break; // 对方不允许我添加他为好友
			case 3:
				MLog.debug(this, "jd-- onRequestAddFriendStrategy UI_CHECKJIFEN ");
				// Passes imgData as the third argument, where onSearchBuddyResVer2's dialog passes
				// the user's typed text.
				CoreManager.getCore(IImFriendCore.class).reqAddBuddyVerify(uid, key, imgData);
				break;
			case 4:
				MLog.debug(this, "jd-- onRequestAddFriendStrategy UI_CHECKQUESTION question " + question);
				// 跳到问题校验验证
				bundle = new Bundle();
				if (userInfo != null) {
					bundle.putLong("uid", userInfo.getUid());
					bundle.putInt("fldId", userInfo.getFolderId());
				} else {
					bundle.putLong("uid", uid);
					bundle.putInt("fldId", 0);
				}
				bundle.putString("key", key);
				bundle.putString("value", ""); // 校验密码输入框
				bundle.putString("image_data", imgData);
				bundle.putInt("questionId", questionId);
				bundle.putString("question", question);
				bundle.putInt("gid", 0); // 好友分组id
				NavigationUtils.toValidationActivity(mActivityReference.get(), 3, 2, bundle);
				break;
			case 301: // 频繁操作添加好友
				SuccessAndFailToast.show(mActivityReference.get(), "请求过快，请稍后再试", false);
				break;
			case 303:
				ImDialogUtil.showBindMobilePhoneDialog(dialog, mActivityReference.get());
				break;
			case 304:
				ImDialogUtil.showVerfityCodeDialog(dialog, mActivityReference.get(), uid);
				break;
			case 305:
				ImDialogUtil.showDenyDialog(dialog, mActivityReference.get());
				break;
			case 512: // 好友数已满
				SuccessAndFailToast.show(mActivityReference.get(), "对方的好友数量超过限制", false);
				break;
			case UI_CABRT_BLACKLIST: // 对方在黑名单中
				SuccessAndFailToast.show(mActivityReference.get(), "对方拒绝添加好友", false);
				break;
			default:
				SuccessAndFailToast.show(mActivityReference.get(), "未知错误", false);
				break;
			}
		}
	}

	/**
	 * Returns false when no request has set the reference, the activity has been collected, or it
	 * is finishing or destroyed. Callbacks use it to skip UI work for a screen that is gone.
	 */
	private boolean isActivityValid() {
		if (mActivityReference == null) {
			return false;
		}
		if (mActivityReference.get() == null) {
			return false;
		}
		if (mActivityReference.get().isFinishing()) {
			MLog.warn(this, "activity is finishing");
			return false;
		}
		// Activity.isDestroyed exists only from JELLY_BEAN_MR1, so older devices get only the
		// finishing check.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivityReference.get().isDestroyed()) {
			MLog.warn(this, "activity is isDestroyed");
			return false;
		}
		return true;
	}
}
