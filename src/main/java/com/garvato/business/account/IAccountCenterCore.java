/*
 * Declares a core service that stores one boolean flag through a paired setter and getter.
 */
package com.garvato.business.account;

import com.garvato.common.core.IBaseCore;

public interface IAccountCenterCore extends IBaseCore {

    void setIsToMain(boolean isToMain);

    boolean getIsToMain();

}
