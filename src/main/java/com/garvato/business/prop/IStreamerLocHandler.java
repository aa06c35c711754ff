/*
 * Supplies an Android Rect giving where something is shown on screen.
 */
package com.garvato.business.prop;

import android.graphics.Rect;

public interface IStreamerLocHandler {
    Rect getShowLocation();
}
