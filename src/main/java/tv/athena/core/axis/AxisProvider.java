package tv.athena.core.axis;

/**
 * Builds the implementation of one interface. Each {@code I<X>$$AxisBinder} beside an interface
 * implements it; {@link app.core.CoreLocator} finds the binder by that name and keeps what it builds.
 */
public interface AxisProvider<T> {
    T buildAxisPoint(Class<T> cls);
}
