/*
 * Holds the remote service and function names used for pcid and anti-code requests. The constants
 * list three name sets: the base names, their _test variants and _hw variants. An instance carries
 * one chosen set in its service and function fields plus enjson, and instances are produced only
 * by the native factory methods.
 */
package com.yy.platform.loginlite;

public class RiskPcidSettings {

    public static final String SERVER_NAME_PCID = "svc_anti_pcid_service_intl";
    public static final String FUN_NAME_PCID = "AntiGetPcidReqIntl";

    public static final String SERVER_NAME_PCID_TEST = "svc_anti_pcid_service_intl_test";

    public static final String SERVER_NAME_PCID_HW = "svc_anti_pcid_service_hw";

    public static final String FUN_NAME_PCID_HW = "AntiGetPcidReqHw";

    public static final String SERVER_NAME_ANTI = "svc_anti_codegetverify";

    public static final String FUN_NAME_ANTI = "AntiGetSdkCodeReq";

    public static final String SERVER_NAME_ANTI_TEST = "svc_anti_codegetverify_test";

    public static final String SERVER_NAME_ANTI_HW = "svc_anti_codegetverify_service_hw";

    public static final String FUN_NAME_ANTI_HW = "AntiGetSdkCodeReqHw";

    // service
    public String serviceNameAnti;
    public String serviceNamePcid;
    // fun
    public String funNameAnti;
    public String funNamePcid;

    public String enjson;

    // Settings instances are created by native code
    public static native RiskPcidSettings getCnSettings();

    public static native RiskPcidSettings getHwSettings();

    public static native RiskPcidSettings getTestSettings();

}
