/*
 * An empty class with no members, holding no state of its own.
 */
package app.channel.permission;

public class EmptyMarker {
}
