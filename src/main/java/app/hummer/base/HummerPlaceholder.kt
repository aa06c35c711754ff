/*
 * Declares an empty class with no members or behaviour.
 */
package app.hummer.base

class HummerPlaceholder
