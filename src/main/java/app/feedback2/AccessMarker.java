/*
 * Declares an empty public class; it has no fields or methods.
 */
package app.feedback2;

public class AccessMarker {
}
