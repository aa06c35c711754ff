/*
 * Callback interface for channel message events that adds two hooks to ICoreClient: a failed image
 * send, reported with its file path, pending message and error, and a refreshed list of pending
 * messages.
 */
package com.garvato.business.sydedex;

import com.garvato.common.core.CoreError;
import com.garvato.common.core.ICoreClient;
import app.channel.message.ChannelMessage;

import java.util.List;

public interface IChannelMessageClient extends ICoreClient {

    public void onSendImageError(String filePath, ChannelMessage pendingMessage, CoreError coreError);

    public void onPendingMessageUpdate(List<ChannelMessage> listMessage);
}
