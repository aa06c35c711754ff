/*
 * Keeps the guide screen's confirm button in step with the protocol checkbox. Checking enables the
 * button with a checked background, and unchecking disables it with an unchecked one. The
 * activity's auth style chooses the drawables: "custom" selects the custom set, and any other
 * value selects the default protocol set.
 */
package app.evretro.ui.handlers;

import android.widget.CompoundButton;

import com.webank.facelight.R;
import com.webank.facelight.ui.FaceGuideActivity;
import com.webank.normal.tools.WLogger;

public class GuideProtocolCheckListener
implements CompoundButton.OnCheckedChangeListener {
    public final FaceGuideActivity activity;

    public GuideProtocolCheckListener(FaceGuideActivity faceGuideActivity) {
        this.activity = faceGuideActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        WLogger.d("FaceGuideActivity", "protocalCb onCheckedChanged");
        if (isChecked) {
            // The match is exact and case-sensitive, so a value such as "Custom" falls through to
            // the default drawables.
            if (FaceGuideActivity.getAuthStyle(this.activity).equals("custom")) {
                FaceGuideActivity.getConfirmButton(this.activity).setBackgroundResource(R.drawable.wbcf_custom_auth_btn_checked);
            } else {
                FaceGuideActivity.getConfirmButton(this.activity).setBackgroundResource(R.drawable.wbcf_protocol_btn_checked);
            }
            FaceGuideActivity.getConfirmButton(this.activity).setEnabled(true);
        } else {
            if (FaceGuideActivity.getAuthStyle(this.activity).equals("custom")) {
                FaceGuideActivity.getConfirmButton(this.activity).setBackgroundResource(R.drawable.wbcf_custom_auth_btn_unchecked);
            } else {
                FaceGuideActivity.getConfirmButton(this.activity).setBackgroundResource(R.drawable.wbcf_protocol_btn_unchecked);
            }
            // Disabling the button here keeps confirm unusable whenever the box is unchecked.
            FaceGuideActivity.getConfirmButton(this.activity).setEnabled(false);
        }
    }
}
