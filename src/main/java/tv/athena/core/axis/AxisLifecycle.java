package tv.athena.core.axis;

/**
 * An implementation that {@link app.core.CoreLocator} builds gets {@link #init()} once, right after it is built.
 */
public interface AxisLifecycle {
    void init();

    void unInit();
}
