package app.dnscache;

/**
 * The interceptor's trace hooks (a failed result with its URL, and the time each request took). As its name says,
 * this build records nothing: the results are already logged where they happen.
 */
public final class NoopLog {

    private NoopLog() {
    }

    public static void trace(String url, String result) {
    }

    public static void traceTimed(long elapsedMillis, String result) {
    }
}
