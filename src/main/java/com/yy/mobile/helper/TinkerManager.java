package com.yy.mobile.helper;

import android.app.Application;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.ui.notify.NotifyCenter;
import com.yy.mobile.util.AppMetaDataUtil;
import com.yy.mobile.util.log.MLog;
import com.yy.sdk.patch.lib.PatchSdk;
import com.yy.sdk.patch.lib.util.PatchProcessUtils;
import com.garvato.business.auth.IAuthCore;
import app.core.CoreLocator;

import io.reactivex.disposables.Disposable;
import io.reactivex.e.a_2;
import io.reactivex.g;

import java.util.concurrent.TimeUnit;

/**
 * TinkerManager : 初始化PatchSDK
 */
public class TinkerManager {

    public static final String TAG = "TinkerManager";
    private static TinkerManager mTinkerManager;
    private Disposable mQueryPatchDisposable;

    /**
     * 初始化tinkerPatch，自行在本类封装使用
     */
    public static void init(Application app) {
        MLog.info(TAG, "PatchSDK init BuildConfig.IS_TINKER_OPEN:true");
            if (PatchProcessUtils.isPatchProcess(app)) {
            NotifyCenter.getInstance().intiWellatoSDK(app);
            PatchSdk
                    .with(app)
                    .setAutoFetch(false)
                    .setAutoApply(false)
                    .setDebug(BasicConfig.getInstance().isDebuggable())
                    .setChannel(AppMetaDataUtil.getChannelID(app))
                    .setUid(0L)
                    .build()
                    .startInPatchProcess(1);
            MLog.info(TAG, "PatchSDK init in patchProcess suc");
        }
        if (PatchProcessUtils.isMainProcess(app)) {
            long uid = 0L;
            try {
                 uid = CoreLocator.getCore(IAuthCore.class).getUserId();
            } catch (Throwable e) {
                MLog.warn(TAG, "PatchSDK init in mainProcess get UserId is null");
            }

            PatchSdk
                    .with(app)
                    .setAutoFetch(false)
                    .setAutoApply(false)
                    .setDebug(BasicConfig.getInstance().isDebuggable())
                    .setChannel(AppMetaDataUtil.getChannelID(app))
                    .setUid(uid)
                    .build()
                    .startInMainProcess();
            MLog.info(TAG, "PatchSDK init in mainProcess suc ");

        }
    }

    /**
     * 单例获取
     */
    public static TinkerManager getInstance() {

        if (mTinkerManager == null) {
            synchronized (TinkerManager.class) {
                if (mTinkerManager == null) {
                    mTinkerManager = new TinkerManager();
                }
            }
        }

        return mTinkerManager;
    }

    /**
     * 登录成功后，主动请求一次补丁更新
     */
    public void queryPatchAfterLogin(final long uid) {
        if (!(null == mQueryPatchDisposable || mQueryPatchDisposable.isDisposed())) {
            mQueryPatchDisposable.dispose();
        }
        mQueryPatchDisposable = g.a(1)
                .c(5L, TimeUnit.SECONDS)
                .b(a_2.b())
                .c(integer -> {
                    PatchSdk.getInstance().fetchPatchUpdateByUid(uid);
                    MLog.info(TAG, "queryPatchAfterLogin fetchPatchUpdateByUid :%s", uid);
                });
    }

}
