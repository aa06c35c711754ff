/*
 * Callbacks for call recovery: the fetched call status, an int join-room result, and user and
 * channel reconnection.
 */
package com.garvato.business.call;

import androidx.annotation.NonNull;

import com.garvato.business.call.bean.CallStatusInfo;

public interface IRecoveryCallback {
	void onGetCallStatus(@NonNull CallStatusInfo info);

	void onJoinRoomResult(int result);

	void onUserReconnected();

	void onChannelReconnected();
}
