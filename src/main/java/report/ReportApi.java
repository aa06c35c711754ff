package report;

/**
 * The statistics reports that the report tasks end in.
 */
public interface ReportApi {

    /** Reports the events of {@code json} (a JSON array of events) for the user. */
    void reportEvent(long uid, String json);
}
