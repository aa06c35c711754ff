/*
 * Empty core type that adds nothing to what IBaseCore declares.
 */
package com.garvato.business.strategy;

import com.garvato.common.core.IBaseCore;

public interface ISysConfig extends IBaseCore {

}
