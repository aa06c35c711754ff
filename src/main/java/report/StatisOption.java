package report;

/**
 * What a statistics reporter reports under: the app's key.
 */
public class StatisOption {
    private final String appKey;

    public StatisOption(String appKey) {
        this.appKey = appKey;
    }

    public String getAppKey() {
        return appKey;
    }
}
