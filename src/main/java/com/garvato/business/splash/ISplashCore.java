package com.garvato.business.splash;

import com.garvato.common.core.IBaseCore;

import java.io.File;

import io.reactivex.Maybe;

/**
 * The splash ad: asks the server for it, keeps it and its image for the next start.
 */
public interface ISplashCore extends IBaseCore {
    String getSplashDataFromFile();

    File getSplashFile(String path);

    void handlerSplashInfo(SplashInfo splashInfo);

    Maybe<SplashInfo> querySplashAd();
}
