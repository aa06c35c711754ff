package app.analytics;

/**
 * The values of the custom report fields field_y_0 to field_y_19 that go with each analytics event;
 * AnalyticsFields keeps its own copy of each in step through its setters.
 */
public final class AnalyticsFieldStore {

    private static final String[] FIELDS = new String[20];

    private AnalyticsFieldStore() {
    }

    public static void setField_y_0(String value) {
        FIELDS[0] = value;
    }

    public static void setField_y_1(String value) {
        FIELDS[1] = value;
    }

    public static void setField_y_2(String value) {
        FIELDS[2] = value;
    }

    public static void setField_y_3(String value) {
        FIELDS[3] = value;
    }

    public static void setField_y_4(String value) {
        FIELDS[4] = value;
    }

    public static void setField_y_5(String value) {
        FIELDS[5] = value;
    }

    public static void setField_y_6(String value) {
        FIELDS[6] = value;
    }

    public static void setField_y_7(String value) {
        FIELDS[7] = value;
    }

    public static void setField_y_8(String value) {
        FIELDS[8] = value;
    }

    public static void setField_y_9(String value) {
        FIELDS[9] = value;
    }

    public static void setField_y_10(String value) {
        FIELDS[10] = value;
    }

    public static void setField_y_11(String value) {
        FIELDS[11] = value;
    }

    public static void setField_y_12(String value) {
        FIELDS[12] = value;
    }

    public static void setField_y_13(String value) {
        FIELDS[13] = value;
    }

    public static void setField_y_14(String value) {
        FIELDS[14] = value;
    }

    public static void setField_y_15(String value) {
        FIELDS[15] = value;
    }

    public static void setField_y_16(String value) {
        FIELDS[16] = value;
    }

    public static void setField_y_17(String value) {
        FIELDS[17] = value;
    }

    public static void setField_y_18(String value) {
        FIELDS[18] = value;
    }

    public static void setField_y_19(String value) {
        FIELDS[19] = value;
    }
}
