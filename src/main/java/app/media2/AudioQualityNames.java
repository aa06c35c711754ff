/*
 * Maps an int audio quality code to a fixed display label.
 */
package app.media2;

/**
 * Audio quality names
 *
 */
public class AudioQualityNames {
    public static String getQualityLabel(int quality){
        switch (quality){
            case 1:
                return "标准音质";
            case 6:
                return "音乐音质";
            case 0:
                return "超低流量音质";
            // Any code other than 1, 6 or 0 falls back to the label used for code 1.
            default:
                return "标准音质";
        }
    }
}
