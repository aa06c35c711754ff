/*
 * Declares an empty class with no fields or methods.
 */
package app.piazza;

public class EmptyPiazzaHolder {
}
