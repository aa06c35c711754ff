/*
 * Groups the integer result codes of the login and registration flows into nested constant
 * classes. Type holds category values, RegistrErrorCode the registration-server results,
 * AuthSdkErrorCode client-side negative codes with a desc() lookup, and AuthErrorCode the
 * authentication-server results. The same number means different things in different classes: -10
 * is INVALID_PROTOCOL in AuthSdkErrorCode but REG_FAIL in AuthErrorCode, and 51 is
 * CERR_SMSCODE_WRONG_VALUE here but REJECTOFF there. A code can therefore only be read together
 * with the class it belongs to.
 */
package com.yy.platform.loginlite;

public class ResCodeDef {
    /**
     * No constant is 2, so the category values run 0, 1 and then 3 to 7.
     */
    public static final class Type {
        public static final int SERVICE_SDK_CODE = 0;
        public static final int SERVICE_SRV_CODE = 1;
        public static final int AUTH_SDK_CODE = 3;
        public static final int AUTH_SRV_CODE = 4;
        public static final int AUTH_SRV_REGISTER_CODE = 5;
        public static final int HTTP_SDK_CODE = 6;
        public static final int HTTP_SRV_CODE = 7;
    }

    /**
     * 0 is success and every other value is a failure, grouped by range. 1-14 cover parameters and
     * account state, 31-33 multi-step verification, and 51-56 SMS and email codes. 61-62 cover
     * security-account phone checks, 90-91 rejection, 99 client retry and 100 busy.
     */
    public static final class RegistrErrorCode {
        public static final int CSUCCESS_VALUE = 0;                         //成功

        public static final int CERR_PARAM_VALUE = 1;         //UM参数错误
        public static final int CERR_SYS_VALUE = 2;         //UM系统错误

        public static final int CERR_MOB_EXITS_VALUE = 3; //号码已存在
        public static final int CERR_NO_USER_VALUE = 4; //用户不存在
        public static final int CERR_EMAIL_EXITS = 5; //email已存在
        public static final int CERR_BUSY_LIMIT = 6; //超过接口的访问次数
        public static final int CERR_OTP_VER = 7; //otp验证失败

        public static final int CERR_MOB_NOT_EXITS = 8; //号码不存在
        public static final int CERR_EMAIL_NOT_EXITS = 9; //email不存在
        public static final int CERR_USERNAME_EXITS = 13; // 用户已经存在
        public static final int CERR_USERNAME_NOT_EXITS = 14;//用户名不存在

        public static final int CERR_SMSCODE_WRONG_VALUE = 51; //验证码错误
        public static final int CERR_SMSCODE_EXPIRE_VALUE = 52; //验证码过期
        public static final int CERR_SMSCODE_VER_LIMIT = 53; //验证码校验次数达到限制，即只要TE_SMSCODE_EXPIRE和TE_SMSCODE_WRONG，则本次短信验证码作废，需用户重新获取短信验证码
        public static final int CERR_EMAILCODE_WRONG = 54; //邮箱验证码错误
        public static final int CERR_EMAILCODE_EXPIRE = 55; //邮箱验证码过期
        public static final int CERR_EMAILCODE_VER_LIMIT = 56; //邮箱验证码校验超过限制

        public static final int CERR_MIBAO_MOBILE_LIMIT = 61; //密保帐号所有验证手机号帧率检测通不过错误
        public static final int CERR_MOBILE_CONFLICT = 62; //密保帐号所有手机号冲突错误

        /**
         * AuthErrorCode reuses these three as SESS_EXPIRE, SESS_DECODE and SESS_VER_ERR, so
         * changing a value here changes those constants too.
         */
        public static final int CERR_NEXT_VER = 31;  //需要多次验证
        public static final int CERR_VCODE_ERR = 32;  //验证码错误
        public static final int CERR_VCODE_EXPIRE = 33; //验证码过期

        public static final int CERR_REFUSED_AREA = 90;   //资源被拒绝、中文：非接入地域拒绝提示
        public static final int CERR_REJECT = 91;     //资源被拒绝 中文版由服务端业务方返回

        public static final int CERR_SYS_BUSY_VALUE = 100;  //系统繁忙

        //client retry
        public static final int CERR_CLIENT_RETRY_VALUE = 99;   //客户端上报重试
    }

    //注册sdk 错误码
    public static final class AuthSdkErrorCode {
        public static final int INVALID_PROTOCOL = -10;//无法解析响应包数据
        public static final int NO_CREDIT = -11;//无登录凭证
        public static final int CONNECT_ERR = -12;//网络连接不上

        /**
         * Each known case returns directly, so no break is needed. Any other value gets a generic
         * text that embeds the number: desc(-11) gives 无登录凭证, while desc(-5) gives
         * UNKNOW-未知AuthLite错误(-5).
         */
        public static String desc(int errcode) {
            switch (errcode) {
                case INVALID_PROTOCOL:
                    return "无法解析响应包数据";
                case NO_CREDIT:
                    return "无登录凭证";
                case CONNECT_ERR:
                    return "网络连接不上";
            }

            return "UNKNOW-未知AuthLite错误(" + errcode + ")";
        }
    }

    /**
     * Negative values cover access, parameter and account-state failures, 0 is success, and
     * positive values cover verification, session, binding and credential outcomes.
     * ThirdLoginError repeats -1 to -4, -14, -16 to -18 and -999 as strings.
     */
    public static final class AuthErrorCode {
        public static final int THIRD_ERR = -999;//第三方系统错误
        public static final int PARAM_MISSING = -1;//缺少必要参数
        public static final int PERMISSION_DENIED = -2;//没有接入权限
        public static final int THIRD_AUTH_FAIL = -3;//第三方认证失败
        public static final int PARAM_INVALID = -4;//参数非法
        public static final int OPERATION_ILLEGAL = -5;//操作非法
        public static final int AUTH_FAIL = -6;//认证失败
        /**
         * TIME_EXPIRE and IP_LIMIT are declared out of numeric order (-13 before -12); callers
         * compare the values, so declaration order has no effect.
         */
        public static final int TIME_EXPIRE = -13;//客户端时间异常，请校正本机时间
        public static final int IP_LIMIT = -12;//过于频繁地获取token, 20秒后再试
        public static final int FREQ_LIMIT = -7;//操作过于频繁
        public static final int REG_WRITE_COOKIE_FAIL=-11;//写注册cookie失败
        public static final int REG_FAIL= -10;//用户注册失败
        public static final int USER_NOT_EXIST = -9;//用户不存在
        public static final int VERIFY_FAIL = -8;//验证失败
        public static final int NOT_ALLOW_LOGIN = -17;//不允许登录

        public static final int USER_BAN = -14;//账号已封禁
        public static final int BIND_EXISTS = -15;//该账号已经其他用户绑定过
        public static final int VERIFY_MOBILE = -16;//需要绑定/验证手机
        public static final int VERIFY_MOBILE_MANUAL = -18;//需要手动调绑定/验证手机


        public static final int SUCCESS = 0;                             //"成功"
        public static final int NEXT_VER = 1;                           //"需要多次验证" 比如通行证下绑定手机得先绑定，再登录
        public static final int PWD_ERR = 2;                         //"密码错误"
        public static final int USER_NOT = 3;                            //"用户不存在"
        public static final int USER_LOCK = 4;                           //"用户被锁定"
        public static final int REJECT = 5;                              //"资源被拒绝"

        public static final int BAND = 6;                               //客户端被封禁，客户端收到此错误码后应该立刻弹窗提示用户并禁用所有行为

        public static final int REGUSER_EXIST = 8;                      //注册用户已存在
        public static final int SMS_LIMIT = 10;                               // 发送短信次数太高
        public static final int SMSCODE_ERR = 11;                    // 短信验证码错误
        public static final int SMSCODE_EXPIRE = 12;                  // 短信验证码过期
        public static final int VCODE_ERR = 13;             //对外验证码错误，最多三次
        public static final int VCODE_EXPIRE = 14;                  // 验证码过期
        public static final int SMS_RATE = 15;          //短信验证错误过多
        public static final int SMSCODE_VLIMIT = 16;                     //"短信验证次数过多"
        // 需要多次验证，sess、sver、vcode缺一不可
        public static final int SESS_EXPIRE = RegistrErrorCode.CERR_NEXT_VER;
        public static final int SESS_DECODE = RegistrErrorCode.CERR_VCODE_ERR;    //解析sess失败，一般需要重试
        public static final int SESS_VER_ERR = RegistrErrorCode.CERR_VCODE_EXPIRE;   //拉票失败，一般需要重试
        /**
         * SESS_NULL continues the run at 34 as its own literal, not an alias, so it does not
         * follow RegistrErrorCode if those values move.
         */
        public static final int SESS_NULL = 34;                         //sess为空字符串
        public static final int BIND_HAS_USER = 40;                //已绑定过用户
        public static final int BIND_HAS_MOBILE = 41;             //已绑定过手机
        public static final int BIND_HAS_THIRD = 42;               //已绑定过第三方账号

        public static final int CREDIT_ERR = 20;                    //登录凭证错误
        public static final int CREDIT_EXPIRE = 21;           //登录凭证过期
        public static final int DEVICE_ERR = 22;       //登录设备异常
        public static final int APPID_ERR = 23;                   //应用异常
        public static final int GEN_CREDIT_ERR = 24;              //生成凭证失败

        /**
         * CLIENT_RETRY and SYS_BUSY equal RegistrErrorCode's CERR_CLIENT_RETRY_VALUE and
         * CERR_SYS_BUSY_VALUE (99 and 100) but are separate literals, so editing one side does not
         * update the other.
         */
        public static final int CLIENT_RETRY = 99;             //客户端上报重试
        public static final int SYS_BUSY = 100;          //系统忙

        /**
         * REJECTAR and REJECTOFF are 50 and 51, apart from REJECT at 5; PARAM_ERR fills 7, the gap
         * between BAND (6) and REGUSER_EXIST (8).
         */
        public static final int REJECTAR = 50;                           //"资源被拒绝"
        public static final int REJECTOFF = 51;                         //"地区禁用"
        public static final int PARAM_ERR = 7;                          //"参数错误"
    }
}
