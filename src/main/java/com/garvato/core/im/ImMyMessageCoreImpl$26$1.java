/*
 * Consumer built by the group-invitation-accepted handler for one AddGroup system message. When
 * accepted, it sets that message's in-memory status to PASSED and notifies IMineMessageClient
 * listeners through onUpdateSysMessageStatus, passing 0, the message id and PASSED.
 */
package com.garvato.core.im;

import com.garvato.core.im.SysMessageInfo.SysMsgStatus;

import io.reactivex.functions.Consumer;

class ImMyMessageCoreImpl$26$1 implements Consumer {
    final ImMyMessageCoreImpl$26 owner;
    final SysMessageInfo messageInfo;

    ImMyMessageCoreImpl$26$1(ImMyMessageCoreImpl$26 handler, SysMessageInfo sysMessageInfo) {
        this.owner = handler;
        this.messageInfo = sysMessageInfo;
    }

    @Override
    public void accept(Object obj) {
        // The emitted value is cast to Integer, but markPassed does not read it.
        markPassed((Integer) obj);
    }

    public void markPassed(Integer integer) {
        this.messageInfo.status = SysMsgStatus.PASSED;
        this.owner.messageManager.notifyClient(IMineMessageClient.class, "onUpdateSysMessageStatus", Integer.valueOf(0), Long.valueOf(this.messageInfo.id), SysMsgStatus.PASSED);
    }
}
