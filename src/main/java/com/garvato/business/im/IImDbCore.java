/*
 * Combines the IM storage interfaces into one core: message list, 1v1 messages, friend info, page
 * lists, group messages and group read state. It also declares DbCoreException, an unchecked
 * exception that carries a CoreError, whose code and domain appear in the message.
 */
package com.garvato.business.im;

import android.annotation.SuppressLint;

import com.garvato.business.im.calvitia.IFriendOtherInfo;
import com.garvato.common.core.CoreError;
import com.garvato.common.core.IBaseCore;

public interface IImDbCore extends IBaseCore, IImMyMessageDb, IIm1v1MsgDb, IFriendOtherInfo, IMsgPageList, IImGroupMsgDao, ImGroupMsgReadDao {
    class DbCoreException extends RuntimeException {

        public final CoreError mCoreError;

        /**
         * The CoreError's message and throwable become the exception's message and cause.
         * coreError must not be null, because its fields are read here.
         */
        public DbCoreException(CoreError coreError) {
            super(coreError.message, coreError.throwable);
            this.mCoreError = coreError;
        }

        public int getCode() {
            return this.mCoreError.code;
        }

        public CoreError getCoreError() {
            return this.mCoreError;
        }

        public CoreError.Domain getDomain() {
            return this.mCoreError.domain;
        }

        @Override
        @SuppressLint({"DefaultLocale"})
        public String getMessage() {
            // For example, code 3 with message "x" gives "Error code: 3, domain: <domain>,
            // message: x".
            return String.format("Error code: %d, domain: %s, message: %s", this.mCoreError.code, this.mCoreError.domain, super.getMessage());
        }
    }
}
