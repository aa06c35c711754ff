// Stand-in for the media framework's preview background: the framework is not part of this build.
package com.yy.mediaframework.background;

/** What a camera preview shows behind the picture; the app only hands one to the preview. */
public class Background {
}
