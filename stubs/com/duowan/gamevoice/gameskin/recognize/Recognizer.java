// Stand-in for the game-screen recognition engine (HUD items in a game frame): a plain stand-in that finds nothing.
package com.duowan.gamevoice.gameskin.recognize;

import android.graphics.Bitmap;

/**
 * Looks at one game frame at a time; the has... answers are about the last frame given to
 * recognize. The engine is not here: no frame shows any item.
 */
public class Recognizer {

    private Bitmap frame;

    public void recognize(Bitmap frame) {
        this.frame = frame;
    }

    public boolean hasBackpack() {
        return false;
    }

    public boolean hasPrimaryBullets() {
        return false;
    }

    public boolean hasSecondaryBullets() {
        return false;
    }

    public boolean hasFist() {
        return false;
    }

    public boolean hasGrenade() {
        return false;
    }
}
