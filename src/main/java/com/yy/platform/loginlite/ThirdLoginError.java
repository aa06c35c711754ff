/*
 * Pairs each third-party login failure with a string code and a Chinese message. The codes are the
 * AuthErrorCode numbers -1 to -4, -14, -16 to -18 and -999 written as strings, so an int result
 * must be converted before it can be matched.
 */
package com.yy.platform.loginlite;

public enum ThirdLoginError {
    ParamMissing("-1", "缺少参数"),// 参数缺少
    PermissionDenied("-2", "没有接入权限"),// 未在渠道池注册
    ThirdAuthFail("-3", "第三方认证失败"),// 第三方认证失败
    ParamInvalid("-4", "参数非法"),// 参数非法
    UserBan("-14", "账号封禁"),//用户封禁
    VerifyMobile("-16","需要绑定/验证手机"),//后台判断有绑定账号信息但该账号未绑定手机
    NotAllowLogin("-17","不允许登录"),
    VerifyMobileManual("-18","需要手动调绑定/验证手机"),//服务端下发错误码-18，服务端调起webview绑定手机页面，H5开启WebView并使用POST方法跳转该H5绑定手机页面
    SystemError("-999","系统错误"),//后台错误
    ;

    public String code;
    public String message;

    private ThirdLoginError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
