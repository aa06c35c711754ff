/*
 * Provides the "ui" module the page reaches through the JavaScript bridge. invoke maps a method
 * name, matched exactly and case-sensitively, to one of nine IApiMethod fields, and each of them
 * forwards the raw param string to the YYCertifyClient. Most return a serialized ResultData.
 * onOsBindMobileSuccess returns an empty string, and so does invoke for any unknown name. Some
 * methods also reply through the JS callback, putting the JSON between single quotes so it reaches
 * the page as a string for JSON.parse. udbCerticate replies later, when the client reports the
 * outcome.
 */
package com.yy.certify.js;

import android.text.TextUtils;

import com.yy.certify.core.YYCertifyClient;
import com.yy.certify.utils.YYSDKLog;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import org.json.JSONObject;

public class UIApiModule implements IApiModule {
    public static final String MODULE_NAME = "ui";
    public static final String TAG = "UIModule";

    /**
     * Every method forwards to this client. If it is null, each call throws, and
     * JavaScriptInterface.invoke catches that and answers with a -1 ResultData.
     */
    public YYCertifyClient mContext;

    public UIApiModule(YYCertifyClient webViewClient) {
        mContext = webViewClient;
    }

    public IApiMethod setPullRefreshEnable = new IApiMethod() {
        @Override
        public String invoke(final String param, IJSCallback cb) {
            YYSDKLog.info("invoke setPullRefreshEnable");
            // The result is returned as built, whatever the client does with param.
            ResultData result = new ResultData();
            mContext.setPullRefreshEnable(param);
            return GSonUtil.toJson(result);
        }

        @Override
        public String methodName() {
            return "setPullRefreshEnable";
        }
    };


    //设置标题栏的title，动态传值
    public IApiMethod setNavigationBar = new IApiMethod() {
        @Override
        public String invoke(final String param, IJSCallback cb) {
            YYSDKLog.info("invoke setNavigationBar");
            ResultData result = new ResultData();
            mContext.setNavigationBar(param);
            return GSonUtil.toJson(result);
        }

        @Override
        public String methodName() {
            return "setNavigationBar";
        }
    };

    //退出view
    public IApiMethod popViewController = new IApiMethod() {
        @Override
        public String invoke(final String param, IJSCallback cb) {
            ResultData result = new ResultData();
            mContext.popViewController(param);
            return GSonUtil.toJson(result);
        }

        @Override
        public String methodName() {
            return "popViewController";
        }
    };

    //上传图片
    public IApiMethod openCameraOrAlbumCommon = new IApiMethod() {
        @Override
        public String invoke(final String param, IJSCallback cb) {
            YYSDKLog.info("openCameraOrAlbumCommon");
            ResultData result = new ResultData();
            mContext.openCameraOrAlbumCommon(param);
            if(cb!=null) {
                // The callback fires as soon as the client call returns and carries the same JSON
                // as the return value.
                cb.invokeCallback("'" + GSonUtil.toJson(result) + "'");
            }
            return GSonUtil.toJson(result);
        }

        @Override
        public String methodName() {
            return "openCameraOrAlbumCommon";
        }
    };


    //芝麻分授权界面
    public IApiMethod zmCerticate = new IApiMethod() {
        @Override
        public String invoke(final String param, IJSCallback cb) {
            YYSDKLog.info("invoke zmCerticate param="+param);
            ResultData result = new ResultData();
            boolean flag = mContext.startZmCerticate(param);
            // true maps to code 0 and false to -1; the page gets that same code both as the return
            // value and through the callback.
            result.code = flag?0:-1;
            if(cb!=null) {
                cb.invokeCallback("'" + GSonUtil.toJson(result) + "'");
            }
            return GSonUtil.toJson(result);
        }

        @Override
        public String methodName() {
            return "zmCerticate";
        }
    };

    //绑定手机完成的回调
    public IApiMethod onOsBindMobileSuccess = new IApiMethod() {
        @Override
        public String invoke(final String param, IJSCallback cb) {
            YYSDKLog.info("invoke onOsBindMobileSuccess param="+param);
            //完成绑定手机的操作
            mContext.bindMobileResult(true,"bind mobile success!");
            // Returns an empty string instead of ResultData JSON, and cb is never used.
            return "";
        }

        @Override
        public String methodName() {
            return "onOsBindMobileSuccess";
        }
    };


    //身份绑定界面
    public IApiMethod udbCerticate = new IApiMethod() {
        @Override
        public String invoke(final String param, final IJSCallback cb) {
            YYSDKLog.info("invoke udbCerticate param="+param);
            // The returned code only says whether the client started the flow; the real outcome
            // reaches the page later, only through cb inside this listener.
            boolean flag = mContext.startBindMobileCerticate(param, new YYCertifyClient.OnCertifyListener() {
                @Override
                public void onCertifyResult(boolean isSuccess, String message) {
                    ResultData result = new ResultData();
                    result.code = isSuccess ?0:-1;
                    result.msg = TextUtils.isEmpty(message) ? "" : message;
                    if(cb!=null) {
                        // Backslashes are doubled first and single quotes escaped after, so the
                        // JSON survives as a single-quoted JS literal. Doing it the other way
                        // round would double the backslashes just added. For example, message a"b
                        // serializes to "a\"b" and becomes "a\\"b" here, which the JS literal
                        // turns back into valid JSON.
                        cb.invokeCallback("'" + GSonUtil.toJson(result).replace("\\", "\\\\").replace("'", "\\'") + "'");
                    }
                }
            });
            ResultData result = new ResultData();
            result.code = flag?0:-1;
            return GSonUtil.toJson(result);
        }

        @Override
        public String methodName() {
            return "udbCerticate";
        }
    };

    //进行分享
    public IApiMethod share = new IApiMethod() {
        @Override
        public String invoke(final String param, IJSCallback cb) {
            YYSDKLog.info("invoke zmCerticate param="+param);
            ResultData result = new ResultData();
            mContext.share(param);
            return GSonUtil.toJson(result);
        }

        @Override
        public String methodName() {
            return "share";
        }
    };

    public IApiMethod onRealnameResult = new IApiMethod() {
        @Override
        public String invoke(String param, IJSCallback cb) {
            YYSDKLog.info("invoke onRealnameResult, param=" + param);
            ResultData result = new ResultData();
            // Starts at -1, so unparsable param or a missing code field counts as failure; message
            // stays empty in those cases.
            int code = -1;
            String message = "";
            try {
                JSONObject jsonObject = new JSONObject(param);
                code = jsonObject.optInt("code", -1);
                message = jsonObject.optString("msg");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Only code 0 counts as success: {"code":0,"msg":"ok"} gives certifyResult(true,"ok"),
            // while {"msg":"x"} gives certifyResult(false,"x").
            mContext.certifyResult(0 == code, message);
            // The returned ResultData is the default one whatever code was parsed.
            return GSonUtil.toJson(result);
        }

        @Override
        public String methodName() {
            return "onRealnameResult";
        }
    };


    @Override
    public String invoke(String name, String param, IJSCallback cb) {

        YYSDKLog.info("js invoke() called : method=" + name + " , param=" + param);
        if ("setPullRefreshEnable".equals(name)) {
            return setPullRefreshEnable.invoke(param, cb);
        } else if ("setNavigationBar".equals(name)) {
            return setNavigationBar.invoke(param, cb);
        } else if ("popViewController".equals(name)) {
            return popViewController.invoke(param, cb);
        } else if ("openCameraOrAlbumCommon".equals(name)) {
            return openCameraOrAlbumCommon.invoke(param, cb);
        } else if ("zmCerticate".equals(name)) {
            return zmCerticate.invoke(param, cb);
        } else if ("udbCerticate".equals(name)) {
            return udbCerticate.invoke(param, cb);
        } else if ("onOsBindMobileSuccess".equals(name)) {
            return onOsBindMobileSuccess.invoke(param, cb);
        } else if ("share".equals(name)) {
            return share.invoke(param, cb);
        } else if ("onRealnameResult".equals(name)) {
            return onRealnameResult.invoke(param, cb);
        }
        // JavaScriptInterface passes this empty string straight to the page, since the module
        // itself was found.
        return "";
    }

    @Override
    public String moduleName() {
        return MODULE_NAME;
    }

    @Override
    public void release() {

    }
}
