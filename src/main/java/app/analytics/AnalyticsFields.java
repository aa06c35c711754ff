/*
 * Keeps process-wide analytics state in static fields: an enable flag, a client flag, a session id
 * and twenty custom string slots. dispatchField routes a name of the form field_y_N, with N from 0
 * to 19, to the matching setter. Each setter stores the value locally and also hands it to the
 * same-numbered setter on AnalyticsFieldStore. Because the fields are static, every caller in the
 * process shares one copy, and a later write replaces an earlier one.
 */
package app.analytics;

import android.text.TextUtils;

import com.webank.simple.wbanalytics.WBSLogger;

public class AnalyticsFields {

    /**
     * Log tag used by setEnabled when it warns that the service was switched off.
     */
    public static final String TAG = "b";
    /**
     * Null until setSessionId is called.
     */
    public static String sessionId;
    /**
     * Starts true, so analytics stays on unless setEnabled(false) is called.
     */
    public static boolean enabled = true;
    /**
     * Starts false by Java default until setClientEnabled(true) is called.
     */
    public static boolean clientEnabled;

    public static String getSessionId() {
        return sessionId;
    }

    public static void setSessionId(String sessionId) {
        AnalyticsFields.sessionId = sessionId;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * Only turning the flag off logs a warning, and every setEnabled(false) call logs again.
     * setEnabled(true) changes the flag silently.
     */
    public static void setEnabled(boolean enabled) {
        AnalyticsFields.enabled = enabled;
        if (!enabled) {
            WBSLogger.warn(TAG, "!!!!!!WBAnalyticsService has been disabled!!!!!!");
        }
    }

    /**
     * Local copies of the twenty custom slots, each null until set. The setters keep them in step
     * with AnalyticsFieldStore, but a direct write to one of these public fields bypasses that
     * store.
     */
    public static String customValue0;
    public static String customValue1;
    public static String customValue2;
    public static String customValue3;
    public static String customValue4;
    public static String customValue5;
    public static String customValue6;
    public static String customValue7;
    public static String customValue8;
    public static String customValue9;
    public static String customValue10;
    public static String customValue11;
    public static String customValue12;
    public static String customValue13;
    public static String customValue14;
    public static String customValue15;
    public static String customValue16;
    public static String customValue17;
    public static String customValue18;
    public static String customValue19;

    /**
     * Returns true only when the name exactly matches field_y_0 through field_y_19. For example,
     * field_y_7 reaches setCustomValue7, while field_y_20, field_y_07 or field_y_ fall to the
     * default branch, return false and store nothing.
     */
    public static boolean dispatchField(String field, String fieldValue) {
        // TextUtils.isEmpty also covers null, so a null or empty name returns false before the
        // switch, which would throw on a null string. The prefix test sends any other name
        // straight to false.
        if (!TextUtils.isEmpty(field) && field.startsWith("field_y_")) {
            // The value itself is not checked, so a null or empty fieldValue is stored as given
            // and overwrites the slot.
            switch (field) {
                case "field_y_0":
                    setCustomValue0(fieldValue);
                    break;
                case "field_y_1":
                    setCustomValue1(fieldValue);
                    break;
                case "field_y_2":
                    setCustomValue2(fieldValue);
                    break;
                case "field_y_3":
                    setCustomValue3(fieldValue);
                    break;
                case "field_y_4":
                    setCustomValue4(fieldValue);
                    break;
                case "field_y_5":
                    setCustomValue5(fieldValue);
                    break;
                case "field_y_6":
                    setCustomValue6(fieldValue);
                    break;
                case "field_y_7":
                    setCustomValue7(fieldValue);
                    break;
                case "field_y_8":
                    setCustomValue8(fieldValue);
                    break;
                case "field_y_9":
                    setCustomValue9(fieldValue);
                    break;
                case "field_y_10":
                    setCustomValue10(fieldValue);
                    break;
                case "field_y_11":
                    setCustomValue11(fieldValue);
                    break;
                case "field_y_12":
                    setCustomValue12(fieldValue);
                    break;
                case "field_y_13":
                    setCustomValue13(fieldValue);
                    break;
                case "field_y_14":
                    setCustomValue14(fieldValue);
                    break;
                case "field_y_15":
                    setCustomValue15(fieldValue);
                    break;
                case "field_y_16":
                    setCustomValue16(fieldValue);
                    break;
                case "field_y_17":
                    setCustomValue17(fieldValue);
                    break;
                case "field_y_18":
                    setCustomValue18(fieldValue);
                    break;
                case "field_y_19":
                    setCustomValue19(fieldValue);
                    break;
                default:
                    return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Each setter writes the local static first and then forwards the same value to
     * AnalyticsFieldStore. If the store call throws, only the local copy has changed.
     */
    public static void setCustomValue0(String customValue0) {
        AnalyticsFields.customValue0 = customValue0;
        AnalyticsFieldStore.setField_y_0(customValue0);
    }

    public static void setCustomValue1(String customValue1) {
        AnalyticsFields.customValue1 = customValue1;
        AnalyticsFieldStore.setField_y_1(customValue1);
    }

    public static void setCustomValue2(String customValue2) {
        AnalyticsFields.customValue2 = customValue2;
        AnalyticsFieldStore.setField_y_2(customValue2);
    }

    public static void setCustomValue3(String customValue3) {
        AnalyticsFields.customValue3 = customValue3;
        AnalyticsFieldStore.setField_y_3(customValue3);
    }

    public static void setCustomValue4(String customValue4) {
        AnalyticsFields.customValue4 = customValue4;
        AnalyticsFieldStore.setField_y_4(customValue4);
    }

    public static void setCustomValue5(String customValue5) {
        AnalyticsFields.customValue5 = customValue5;
        AnalyticsFieldStore.setField_y_5(customValue5);
    }

    public static void setCustomValue6(String customValue6) {
        AnalyticsFields.customValue6 = customValue6;
        AnalyticsFieldStore.setField_y_6(customValue6);
    }

    public static void setCustomValue7(String customValue7) {
        AnalyticsFields.customValue7 = customValue7;
        AnalyticsFieldStore.setField_y_7(customValue7);
    }

    public static void setCustomValue8(String customValue8) {
        AnalyticsFields.customValue8 = customValue8;
        AnalyticsFieldStore.setField_y_8(customValue8);
    }

    public static void setCustomValue9(String customValue9) {
        AnalyticsFields.customValue9 = customValue9;
        AnalyticsFieldStore.setField_y_9(customValue9);
    }

    public static void setCustomValue10(String customValue10) {
        AnalyticsFields.customValue10 = customValue10;
        AnalyticsFieldStore.setField_y_10(customValue10);
    }

    public static void setCustomValue11(String customValue11) {
        AnalyticsFields.customValue11 = customValue11;
        AnalyticsFieldStore.setField_y_11(customValue11);
    }

    public static void setCustomValue12(String customValue12) {
        AnalyticsFields.customValue12 = customValue12;
        AnalyticsFieldStore.setField_y_12(customValue12);
    }

    public static void setCustomValue13(String customValue13) {
        AnalyticsFields.customValue13 = customValue13;
        AnalyticsFieldStore.setField_y_13(customValue13);
    }

    public static void setCustomValue14(String customValue14) {
        AnalyticsFields.customValue14 = customValue14;
        AnalyticsFieldStore.setField_y_14(customValue14);
    }

    public static void setCustomValue15(String customValue15) {
        AnalyticsFields.customValue15 = customValue15;
        AnalyticsFieldStore.setField_y_15(customValue15);
    }

    public static void setCustomValue16(String customValue16) {
        AnalyticsFields.customValue16 = customValue16;
        AnalyticsFieldStore.setField_y_16(customValue16);
    }

    public static void setCustomValue17(String customValue17) {
        AnalyticsFields.customValue17 = customValue17;
        AnalyticsFieldStore.setField_y_17(customValue17);
    }

    public static void setCustomValue18(String customValue18) {
        AnalyticsFields.customValue18 = customValue18;
        AnalyticsFieldStore.setField_y_18(customValue18);
    }

    public static void setCustomValue19(String customValue19) {
        AnalyticsFields.customValue19 = customValue19;
        AnalyticsFieldStore.setField_y_19(customValue19);
    }

    public static boolean isClientEnabled() {
        return clientEnabled;
    }

    /**
     * Plain flag setter with no logging or other side effect, unlike setEnabled.
     */
    public static void setClientEnabled(boolean clientEnabled) {
        AnalyticsFields.clientEnabled = clientEnabled;
    }

}
