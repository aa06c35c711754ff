package app.analytics;

/**
 * The reporter of the analytics events: its HTTP requests log through a ReportLogger and report
 * each stage to a ReportCallback, both of which are made for it and keep it as their reporter.
 */
public final class ReportWBAEvents {
}
