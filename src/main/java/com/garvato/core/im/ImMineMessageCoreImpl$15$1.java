/*
 * One-shot listener: when the database reports a system message status update, it copies the new
 * status into the captured message, relays the result to mine-message clients, then unregisters
 * itself.
 */
package com.garvato.core.im;

import app.core.CoreClient;
import com.garvato.common.core.CoreError;
import app.core.CoreManager;

import com.garvato.business.im.IImDbClient;
class ImMineMessageCoreImpl$15$1 {
    ImMineMessageCoreImpl$15$1(final ImMineMessageCoreImpl$15 c15, final SysMessageInfo info) {
        this.owner = c15;
        this.info = info;
    }

    final ImMineMessageCoreImpl$15 owner;
    final  SysMessageInfo  info;

    @CoreClient(coreClientClass = IImDbClient.class)
    public void onUpdateSysMessageStatus(long sysMessageId, SysMessageInfo.SysMsgStatus sysMessageStatus, CoreError coreError) {
        info.status = sysMessageStatus;
        // Sends 0 when coreError is null and 1 otherwise, followed by the message id and the new
        // status.
        this.owner.core.notifyClients(IMineMessageClient.class, "onUpdateSysMessageStatus", coreError == null ? 0 : 1, Long.valueOf(sysMessageId), sysMessageStatus);
        CoreManager.removeClient(this);
    }
}
