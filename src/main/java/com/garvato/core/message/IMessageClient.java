/*
 * Callback interface receiving MessageListInfo lists tagged with an event key, a change signal and
 * an unread count.
 */
package com.garvato.core.message;

import com.garvato.common.core.ICoreClient;

import java.util.List;

public interface IMessageClient extends ICoreClient {

	void onGetMsgList(Object eventKey, List<MessageListInfo> msgListInfos);

	void onGetDbMsgList(Object eventKey, List<MessageListInfo> msgListInfos);

	void onMessageDbChanged();

	void onUnReadCountChanged(int number);
}
