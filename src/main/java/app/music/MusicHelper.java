/*
 * Declares an empty class in the music package with no fields or methods.
 */
package app.music;

public class MusicHelper {
}
