// Stand-in for the WeBank face-verification SDK (com.webank.facelight, vendor only): only the members the app calls.
package com.webank.facelight.net.model;

/** The values every request of the verification sends along, set as the flow learns them. */
public class Param {
    private static String gradeCompareType;
    private static String csrfToken;
    private static String rolateInfo;

    public static String getGradeCompareType() {
        return gradeCompareType;
    }

    public static void setGradeCompareType(String type) {
        gradeCompareType = type;
    }

    public static String getCsrfToken() {
        return csrfToken;
    }

    public static void setCsrfToken(String token) {
        csrfToken = token;
    }

    /** The preview's rotation in degrees (90 or 270). */
    public static String getRolateInfo() {
        return rolateInfo;
    }

    public static void setRolateInfo(String info) {
        rolateInfo = info;
    }
}
