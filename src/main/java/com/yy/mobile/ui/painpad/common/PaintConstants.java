package com.yy.mobile.ui.painpad.common;

import android.graphics.Color;

/**
 * Values the paint views share.
 */
public final class PaintConstants {

    private PaintConstants() {
    }

    public static final class Colors {
        /** The canvas under the strokes. */
        public static final int BACKGROUND = Color.parseColor("#f1f1f1");

        private Colors() {
        }
    }

    /** The stroke kinds, as PathInfo.type carries them. */
    public static final class PaintType {
        public static final int PEN = 1;
        public static final int ERASER = 2;

        private PaintType() {
        }
    }
}
