package app.evretro.callback;

import com.webank.facelight.ui.fragment.b_2;

/**
 * Carries the color so the text update can be posted as a task.
 */
public class SetTextColorTask implements Runnable {
    public final b_2 fragment;
    public final int textColor;

    public SetTextColorTask(b_2 fragment, int textColor) {
        this.fragment = fragment;
        this.textColor = textColor;
    }

    @Override
    public void run() {
        b_2.v(fragment).setTextColor(textColor);
    }
}
