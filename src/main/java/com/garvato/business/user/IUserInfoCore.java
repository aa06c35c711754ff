/*
 * User-info service: fetches a user's real-name verification status as a Maybe and converts an int
 * flag into that status.
 */
package com.garvato.business.user;

import com.garvato.business.auth.IAuthCore;
import com.garvato.common.core.IBaseCore;

import io.reactivex.Maybe;

/**
 * UserCore Api
 */
public interface IUserInfoCore extends IBaseCore {

    Maybe<IAuthCore.RealNameVerifyStatus> requestRealNameVerifyStatus(long uid);

    IAuthCore.RealNameVerifyStatus toRealNameVerifyStatus(int opened);
}
