/*
 * Empty class with no fields or methods; it holds no constants.
 */
package app.media.event;

public class MediaStateConstants {
}
