package com.garvato.business.pcu;

import com.garvato.common.core.IBaseCore;

/**
 * Declares no methods of its own. Its binder supplies WellatoHeartBeatReporter.
 */
public interface IWellatoHeartCore extends IBaseCore {

}
