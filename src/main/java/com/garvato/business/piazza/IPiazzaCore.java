/*
 * Holds the shared fallback game color, parsed once from a hex string when the interface is
 * initialized.
 */
package com.garvato.business.piazza;

import android.graphics.Color;

public interface IPiazzaCore {

    int DEFAULT_GAME_COLOR = Color.parseColor("#A6DF67");
}
