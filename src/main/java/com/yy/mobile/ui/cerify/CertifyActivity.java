package com.yy.mobile.ui.cerify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.yy.certify.IYYCerifyLog;
import com.yy.certify.YYCertifyAuthInfo;
import com.yy.certify.YYCertifyAuthInfoListener;
import com.yy.certify.YYCertifyConfig;
import com.yy.certify.YYCertifyListener;
import com.yy.certify.YYCertifyPhotoSourceType;
import com.yy.certify.YYCertifySDK;
import com.yy.certify.YYCertifyType;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.common.ActivityCodes;
import com.yy.mobile.ui.profile.takephoto.PictureTakerActivity;
import com.yy.mobile.ui.utils.PhotoUtils;
import com.yy.mobile.util.log.MLog;

import app.core.CoreManager;

/**
 * The real-name certification screen, opened by NavigationUtils.toRealNameCertificateWebView for request code 7000
 * with the SCENE_TYPE extra, and the user module's real-name route (UserUrlMapping.PATH_REAL_NAME), which the channel
 * creation's real-name prompt opens. Its WebView shows the certify SDK's pages for the logged-in user; the pages ask
 * for photos through the SDK's listener and hand back the result, which the screen answers with
 * RESULT_CODE_CERTIFY_SUCC (and closes) or RESULT_CODE_CERTIFY_FAIL (the SDK's result page stays).
 */
@Route(path = "/GVJump/Jump/user/to_real_name")
public class CertifyActivity extends BaseActivity implements YYCertifyListener, IYYCerifyLog, YYCertifyAuthInfoListener {
    public static final String TAG = "CertifyActivity";
    public int sceneType;
    public YYCertifySDK certifySDK = new YYCertifySDK();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sceneType = getIntent().getIntExtra("SCENE_TYPE", 0);
        MLog.info(TAG, "certify sceneType:%s", sceneType);
        WebView webView = new WebView(this);
        setContentView(webView);
        YYCertifyConfig config = new YYCertifyConfig();
        config.supportedCertifyType = YYCertifyType.values();
        certifySDK.init(config, this, this, this);
        certifySDK.setWebView(webView, this);
        certifySDK.startCertification();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        certifySDK.handleSchemeCallbackIntent(intent);
    }

    @Override
    public void onCertifyResult(final boolean isSuccess, final int usage) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MLog.info(TAG, "onCertifyResult isSuccess:%s usage:%s", isSuccess, usage);
                setResult(isSuccess ? ActivityCodes.RESULT_CODE_CERTIFY_SUCC : ActivityCodes.RESULT_CODE_CERTIFY_FAIL);
                if (isSuccess) {
                    finish();
                }
            }
        });
    }

    /** The photo's type doubles as its request code: PictureTakerActivity's methods CAMERA and GALLERY are 1 and 2. */
    @Override
    public void onGetPhotoFromSource(final YYCertifyPhotoSourceType type) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PhotoUtils.takePhoto(CertifyActivity.this, type.type, type.type, PictureTakerActivity.Style.TAKE_PHOTO);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        YYCertifyPhotoSourceType type = null;
        for (YYCertifyPhotoSourceType source : YYCertifyPhotoSourceType.values()) {
            if (source.type == requestCode) {
                type = source;
            }
        }
        if (type == null) {
            return;
        }
        // The picker hands back one path, as a String or in a String[]; an empty path tells the page it failed.
        String path = "";
        if (resultCode == Activity.RESULT_OK && data != null) {
            String[] paths = data.getStringArrayExtra(PictureTakerActivity.CLIP_KEY);
            path = paths != null && paths.length > 0 ? paths[0] : data.getStringExtra(PictureTakerActivity.CLIP_KEY);
        }
        certifySDK.uploadPhoto(type, path == null ? "" : path);
    }

    @Override
    public YYCertifyAuthInfo getAuthInfo() {
        return new YYCertifyAuthInfo(CoreManager.getAuthCore().getUserId(), CoreManager.getAuthCore().getWebToken());
    }

    @Override
    public void info(String msg) {
        MLog.info(TAG, msg);
    }

    @Override
    protected void onDestroy() {
        certifySDK.release();
        super.onDestroy();
    }
}
