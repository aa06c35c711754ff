/*
 * Runnable that sets the fragment's progress bar to the progress value captured when the task was
 * created.
 */
package app.evretro.callback;

import com.webank.facelight.ui.fragment.FaceVerifyFragment;

public class ProgressUpdateTask implements Runnable {
    public final FaceVerifyFragment fragment;
    /**
     * Applied as given, with no range check here.
     */
    public final int progress;

    public ProgressUpdateTask(FaceVerifyFragment fragment, int progress) {
        this.fragment = fragment;
        this.progress = progress;
    }

    @Override
    public void run() {
        FaceVerifyFragment.getProgressBar(fragment).setProgress(progress);
    }
}
