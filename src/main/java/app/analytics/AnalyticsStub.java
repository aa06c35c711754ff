/*
 * Declares no members; build passes null where AnalyticsConfig's two-argument constructor takes
 * one.
 */
package app.analytics;

public class AnalyticsStub {
}
