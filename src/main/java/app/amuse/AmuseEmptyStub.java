/*
 * Declares an empty class with no fields or methods.
 */
package app.amuse;

public class AmuseEmptyStub {
}
