/*
 * Declares ConstructorMarker, a class with no fields or methods of its own.
 */
package app.call.response;

public class ConstructorMarker {
}
