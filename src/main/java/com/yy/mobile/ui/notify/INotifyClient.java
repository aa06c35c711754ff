/*
 * Core-client callbacks: one receives a network notification and may throw, the other receives a
 * group message notification.
 */
package com.yy.mobile.ui.notify;

import com.garvato.business.sociaty.vo.GroupMsgNotifyInfo;
import com.garvato.common.core.ICoreClient;

public interface INotifyClient extends ICoreClient {
	/**
	 * 网络中收到通知信息
	 */
	void onNotify(NotifyInfo notifyInfo) throws Exception;

	void onGroupMsgNotify(GroupMsgNotifyInfo groupMsgNotifyInfo);
}
