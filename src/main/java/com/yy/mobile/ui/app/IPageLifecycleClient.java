/*
 * Declares one client callback that takes a long topId, plus a constant string naming that
 * callback.
 */
package com.yy.mobile.ui.app;

import com.garvato.common.core.ICoreClient;

public interface IPageLifecycleClient extends ICoreClient {

    void onFinishSociatyByKicked(long topId);

    String ON_FINISH_SICIATY_ACTIVITY = "onFinishSociatyByKicked";
}
