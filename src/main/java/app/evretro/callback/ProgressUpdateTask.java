package app.evretro.callback;

import com.webank.facelight.ui.fragment.b_2;

/**
 * Carries one progress value so the update can be posted as a task.
 */
public class ProgressUpdateTask implements Runnable {
    public final b_2 fragment;
    public final int progress;

    public ProgressUpdateTask(b_2 fragment, int progress) {
        this.fragment = fragment;
        this.progress = progress;
    }

    @Override
    public void run() {
        b_2.x(fragment).a(progress);
    }
}
