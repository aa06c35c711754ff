/*
 * Base activity for channel screens that reacts to join results and channel-finish notices
 * delivered to its ISydeDexClient handlers. A join with no error goes to handlerJoinSuccess, which
 * is empty here for subclasses to fill in. Some error codes only log or toast, a wrong password is
 * dropped, and any other error reaches handlerJoinFailed, which shows a dialog. On resume, a core
 * that is waiting for login triggers the kick-off popup.
 */
package com.yy.mobile.ui.sydedex;

import app.core.CoreClient;
import app.core.CoreManager;

import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.channel.ChannelState;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.common.core.CoreError;

/**
 * 提供多玩</br> 1、进频道结果监听</br> 2、多玩语言频道连接监听</br>
 */
public class BaseInnerChannelActivity extends BaseActivity {

	@CoreClient(coreClientClass = ISydeDexClient.class)
	public void onChannelFinish() {
		MLog.debug(this, "收到通知结束频道页面");
		finish();
	}

	@CoreClient(coreClientClass = ISydeDexClient.class)
	public void onRequestJoinChannel(ChannelInfo channelInfo, CoreError errorInfo) {
		// hideStatus runs before any branch, so the loading state is cleared on success and on
		// every failure.
		hideStatus();
		MLog.debug(this, "onRequestJoinChannel error code = " + (errorInfo == null ? null : errorInfo.code));
		if (errorInfo == null) {
			handlerJoinSuccess();
		} else {
			// 3001: already in this channel
			if (errorInfo.code == 3001) {
				MLog.info("BaseActivity", "已经在该频道");
			} else if (errorInfo.code == CoreError.guestNotAllowEnterChannel
					|| errorInfo.code == CoreError.channelNotExisted
					|| errorInfo.code == CoreError.userLimited
					|| errorInfo.code == CoreError.operateTooOften) {
				toast(ChannelUtils.parseJoinError(getContext(), errorInfo.code));
			} else if (errorInfo.code != CoreError.passwordWrong) {
				handlerJoinFailed(errorInfo);
			}
		}
	}

	public void handlerJoinFailed(final CoreError errorInfo) {
		if (isActive()) {
			getDialogManager().showOkDialog(parseJoinError(errorInfo.code), false, false,
					new DialogManager.OkDialogListener() {
						@Override
						public void onOk() {
							ChannelState channelState = CoreManager.getSydeDexCore().getChannelState();
							MLog.info("BaseInnerChannelAct", "ChannelState:%s ,errorCode:%s", channelState, errorInfo.code);
							// The state is read when OK is tapped, not when the dialog opened. The
							// page is kept only if the core is In_Channel at that moment.
							if (channelState != ChannelState.In_Channel) {
								CoreManager.getSydeDexCore().leaveChannel();
								if (checkActivityValid()) finish();
							}
						}
					});
		}

	}

	public void handlerJoinSuccess() {

	}

	private String parseJoinError(int error) {
		// While the core waits for login, the kick message replaces the code-specific join error
		// text.
		if (CoreManager.getSydeDexCore().waitForLogin()) {
			return getString(R.string.error_after_kick);
		}
		return ChannelUtils.parseJoinError(getContext(), error);
	}

	@Override
	public void onResume() {
		super.onResume();
		if (CoreManager.getSydeDexCore().waitForLogin()) {
			popupKickoff();
		}
	}
}
