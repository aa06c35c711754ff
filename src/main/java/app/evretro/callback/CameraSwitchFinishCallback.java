/*
 * Switch callback used after a camera switch, reaching the fragment through its owning
 * ClickHandler.
 */
package app.evretro.callback;

import com.webank.facelight.ui.fragment.FaceVerifyFragment;
import com.webank.mbank.wecamera.WeCameraSwitcher;

public class CameraSwitchFinishCallback implements WeCameraSwitcher.SwitchCallback {
    /**
     * The ClickHandler whose fragment field locates the switch button to re-enable.
     */
    public final ClickHandler owner;

    public CameraSwitchFinishCallback(ClickHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        // Enables the switch button again once the switch has finished.
        FaceVerifyFragment.getSwitchButton(owner.fragment).setEnabled(true);
    }
}
