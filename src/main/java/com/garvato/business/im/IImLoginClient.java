package com.garvato.business.im;

import com.garvato.common.core.ICoreClient;

/**
 * 获取IM状态
 *
 */

public interface IImLoginClient extends ICoreClient {

    /**
     * IM状态
     */
    enum ImState {
        /**
         * The declaration order fixes the ordinal() values, so reordering changes them. Failed is
         * the state after a failed IM login, set before onImLoginFail is sent.
         */
        Disconnecting, Disconnect, Logining, Logined, Unavailable, Failed
    }

}
