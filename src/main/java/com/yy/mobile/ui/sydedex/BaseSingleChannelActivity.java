/*
 * A channel activity that closes itself in response to session events delivered through
 * CoreClient-annotated callbacks: logout, leaving the channel, being kicked by another client, and
 * being asked whether to kick another client. The two kick cases show a dialog first. The page
 * closes only after the user answers and checkActivityValid passes.
 */
package com.yy.mobile.ui.sydedex;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.auth.IAuthClient;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.sydedex.ISydeDexClient;
import app.core.CoreClient;
import app.core.CoreManager;
import com.bratevik.outlet.SessEvent;

public class BaseSingleChannelActivity extends BaseInnerChannelActivity {

	@Override
	@CoreClient(coreClientClass = IAuthClient.class)
	public void onLogout() {
		super.onLogout();
		// Finishes only after the base logout handling has run.
		finish();
	}

	@CoreClient(coreClientClass = ISydeDexClient.class)
	public void onLeaveChannel() {
		// Only an activity that is not on top closes when the channel is left, so a visible page
		// stays open.
		if (!isActivityOnTop(this)) {
			finish();
		}
	}

	/**
	 * 被其他端T掉，提示后关闭页面
	 */
	@CoreClient(coreClientClass = ISydeDexClient.class)
	public void onMultiKickNotify(String client) {
		getDialogManager().showOkDialog(getString(R.string.str_kicked_by_other_client), false, false,
				new DialogManager.OkDialogListener() {
					@Override
					public void onOk() {
						// The answer comes later, when the activity may no longer be valid, so
						// validity is checked before finishing.
						if (checkActivityValid()) {
							BaseSingleChannelActivity.this.finish();
						}
					}
				});
	}

	/**
	 * 询问是否要T掉其他端，取消则关闭页面
	 */
	@CoreClient(coreClientClass = ISydeDexClient.class)
	public void onKickMulti(SessEvent.ETSessMultiKick et) {
		// Cancel closes the page. OK kicks the other client from the current channel, and if there
		// is no current channel info, OK does nothing.
		getDialogManager().showOkCancelDialog(getString(R.string.str_kick_other_client), false,
				new DialogManager.OkCancelDialogListener() {

					@Override
					public void onCancel() {
						if (checkActivityValid()) {
							BaseSingleChannelActivity.this.finish();
						}
					}

					@Override
					public void onOk() {
						ChannelInfo info = CoreManager.getChannelCore().getCurrentChannelInfo();
						if (info != null) {
							long sid = info.topSid;
							long ssid = info.subSid;
							MLog.debug(this, "devuser -- onKickMulti sid = " + info.topSid + " ;subsid = "
									+ info.subSid + " ;et.sid = " + et.mSid);
							// With no top channel, the event's sid and subchannel 0 are used. For
							// example, topSid 0, subSid 5 and et.mSid 1234 give
							// kickMultiClient(1234, 0, et).
							if (info.topSid == 0) {
								sid = et.mSid;
								ssid = 0;
							}
							CoreManager.getChannelCore().kickMultiClient(sid, ssid, et);
						}
					}
				});
	}
}
