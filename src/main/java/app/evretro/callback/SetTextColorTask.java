/*
 * Runnable that applies a color captured at construction to the fragment's tip view when run.
 */
package app.evretro.callback;

import com.webank.facelight.ui.fragment.FaceVerifyFragment;

public class SetTextColorTask implements Runnable {
    public final FaceVerifyFragment fragment;
    /**
     * Color value captured once; every run applies the same one.
     */
    public final int textColor;

    public SetTextColorTask(FaceVerifyFragment fragment, int textColor) {
        this.fragment = fragment;
        this.textColor = textColor;
    }

    @Override
    public void run() {
        FaceVerifyFragment.getTipView(fragment).setTextColor(textColor);
    }
}
