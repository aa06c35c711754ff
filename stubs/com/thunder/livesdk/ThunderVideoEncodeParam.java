// Stand-in for the Thunder media SDK (com.thunder.livesdk): only the members this app calls.
package com.thunder.livesdk;

import java.util.ArrayList;
import java.util.List;

/** The encoder settings the engine holds for one play type: one entry per definition (mode). */
public class ThunderVideoEncodeParam {
    public int playType;
    public List<Param> encodeParamList = new ArrayList<>();

    public static class Param {
        public int mode;
        public int width;
        public int height;
        public int frameRate;
        public int codeRate;
        public int codecType;
        public int encodedType;
    }
}
