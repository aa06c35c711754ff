package app.evretro.callback;

import com.webank.facelight.ui.fragment.b_2;

/**
 * Applies the stored P and Q to c's a, P first and Q second.
 */
public class PreviewSizeApplier implements Runnable {
    public final b_2 fragment;
    public PreviewSizeApplier(b_2 faceLiveFragment) {
        this.fragment = faceLiveFragment;
    }

    @Override
    public void run() {
        b_2.c(fragment).a(b_2.P(fragment), b_2.Q(fragment));
    }
}
