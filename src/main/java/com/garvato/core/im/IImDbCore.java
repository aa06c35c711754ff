/*
 * Combines the message, group, conversation, user and sync database interfaces into one core. It
 * also defines the unchecked exception those operations raise, which wraps a CoreError.
 */
package com.garvato.core.im;

import android.annotation.SuppressLint;

import com.garvato.common.core.CoreError;
import com.garvato.common.core.IBaseCore;

public interface IImDbCore extends IBaseCore, ImDbMsgCore, ImDbGroupCore, ImDbConversationCore, ImDbUserCore, ImDbSyncCore {

    class DbCoreException extends RuntimeException {
        private final CoreError mCoreError;

        public DbCoreException(CoreError coreError) {
            super(coreError.message, coreError.cause);
            mCoreError = coreError;
        }

        public CoreError getCoreError() {
            return mCoreError;
        }

        public CoreError.Domain getDomain() {
            return mCoreError.domain;
        }

        public int getCode() {
            return mCoreError.code;
        }

        @Override
        @SuppressLint("DefaultLocale")
        public String getMessage() {
            // The code and domain come before the CoreError message that was passed to super, so
            // logs show them without calling getCoreError.
            return String.format("Error code: %d, domain: %s, message: %s",
                    mCoreError.code, mCoreError.domain, super.getMessage());
        }
    }
}
