package com.garvato.core.im;

import com.garvato.business.im.event.GroupMsgRcvModeChangedEventArgs;

import io.reactivex.functions.Consumer;

import com.garvato.business.im.IImGroupClient;
/**
 * Runs only once the repository has stored the new receive mode; clients then get Long ids and a
 * null error, meaning success.
 */
class ImGroupCoreImpl$1$5 implements Consumer<GroupMsgRcvModeChangedEventArgs> {
    final ImGroupCoreImpl$1 outer;

    ImGroupCoreImpl$1$5(ImGroupCoreImpl$1 imGroupCoreImpl$1) {
        this.outer = imGroupCoreImpl$1;
    }

    @Override
    public void accept(GroupMsgRcvModeChangedEventArgs event) {
        onSetGroupMessageReceiveModeEvent(event);
    }

    public void onSetGroupMessageReceiveModeEvent(GroupMsgRcvModeChangedEventArgs event) {
        this.outer.outer.notifyClients(IImGroupClient.class, "onSetGroupMessageReceiveMode",
                Long.valueOf(event.getGroupId()), Long.valueOf(event.getFolderId()), event.getMsgRcvMode(), null);
    }
}
