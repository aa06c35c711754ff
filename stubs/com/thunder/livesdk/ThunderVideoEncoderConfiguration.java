// Stand-in for the Thunder media SDK (com.thunder.livesdk): only the members this app calls.
package com.thunder.livesdk;

public class ThunderVideoEncoderConfiguration {
    public int playType;
    public int publishMode;

    public ThunderVideoEncoderConfiguration(int playType, int publishMode) {
        this.playType = playType;
        this.publishMode = publishMode;
    }

    @Override
    public String toString() {
        return "ThunderVideoEncoderConfiguration{playType=" + playType + ", publishMode=" + publishMode + "}";
    }
}
