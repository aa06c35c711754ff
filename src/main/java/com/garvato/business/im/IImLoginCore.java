/*
 * A single query, isImLogined, that answers whether the IM login has been made.
 */
package com.garvato.business.im;

import com.garvato.common.core.IBaseCore;

public interface IImLoginCore extends IBaseCore {
    boolean isImLogined();
}
