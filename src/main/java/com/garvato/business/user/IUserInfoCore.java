package com.garvato.business.user;

import com.garvato.business.auth.IAuthCore;
import com.garvato.common.core.IBaseCore;

import e.b.c_2;

/**
 * UserCore Api
 */
public interface IUserInfoCore extends IBaseCore {

    c_2<IAuthCore.RealNameVerifyStatus> requestRealNameVerifyStatus(long uid);

    /**
     * Converts the int value opened into a real-name verification status.
     */
    IAuthCore.RealNameVerifyStatus toRealNameVerifyStatus(int opened);
}
