package app.collect;

// Marker type for the constructors that take an unused argument.
public class UnusedArgMarker {
}
