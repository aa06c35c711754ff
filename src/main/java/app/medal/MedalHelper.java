/*
 * Declares an empty class in the medal package with no fields or methods.
 */
package app.medal;

public class MedalHelper {
}
