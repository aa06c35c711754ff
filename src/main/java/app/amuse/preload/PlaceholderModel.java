/*
 * Declares an empty public class in this package, with no state or behaviour.
 */
package app.amuse.preload;

public class PlaceholderModel
{
}
