package app.risk.sdk.core.impl.common.intent;

/**
 * Keys of the verify page's intent extras (what it shows) and of the result bundle it sends back.
 */
public final class IntentExtras {
    public static final String RESULT_RECEIVER = "result_receiver";
    public static final String REQUEST_ID = "request_id";
    public static final String HEIGHT = "height";
    public static final String CONTENT = "content";

    public static final String VERIFY_CODE = "verify_code";
    public static final String ERROR_CODE = "error_code";
    public static final String MESSAGE = "message";
    public static final String FAIL_COUNT = "fail_count";
    public static final String UPDATE_COUNT = "update_count";
    public static final String WEB_LOAD_TIME = "web_load_time";
    public static final String WEB_STATUS = "web_status";
    public static final String RUNTIME_ERRORS = "runtime_errors";
    public static final String SYNTAX_ERRORS = "syntax_errors";
    public static final String OTHER_ERRORS = "other_errors";
    public static final String CHALLENGE_TIME = "challenge_time";

    private IntentExtras() {
    }
}
