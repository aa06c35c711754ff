/*
 * Resets the live-detection flow when the face detector reports that no face is visible. The reset
 * is skipped once the status is at step 5 or, for live type "3", once the light state is above 2.
 * Otherwise it logs an analytics event and resets face state. For type "3" it also stops the
 * loading view's timers, hides that view, zeroes the light state and restores tip colours for the
 * black or white colour mode. Every path that does not return early ends by setting step 2.
 */
package app.evretro.callback;

import com.webank.facelight.R;
import android.view.View;

import com.webank.facelight.ui.fragment.FaceVerifyFragment;
import com.webank.normal.tools.WLogger;

import app.analytics.WBAnalytics;

public class NoFaceCallback implements com.webank.facelight.process.NoFaceListener{
    public final FaceVerifyFragment fragment;
    public NoFaceCallback(FaceVerifyFragment faceLiveFragment) {
        this.fragment = faceLiveFragment;
    }
    @Override
    public void onDetectNoFace() {
        // Step 5 returns without reset; the null check keeps a missing status from throwing here.
        if(FaceVerifyFragment.getStatus(fragment)!=null && FaceVerifyFragment.getStatus(fragment).getCurrentStep() == 5){
            WLogger.d(FaceVerifyFragment.TAG,"already in upload,no need reset");//已经进入到上传，不需要重置啦
            return;
        }
        // With "3" in the live types, a light state above 2 also skips the reset, e.g. 3 returns while 2 continues.
        if(FaceVerifyFragment.getLiveTypes(fragment).contains("3") && FaceVerifyFragment.getLightState(fragment)> 2){
            WLogger.d(FaceVerifyFragment.TAG,"mState="+ FaceVerifyFragment.getLightState(fragment)+",no need reset");
            return;
        }
        WLogger.d(FaceVerifyFragment.TAG,"onDetectNoFaceInFaceLive");
        WBAnalytics.init(fragment.getActivity(),"facepage_detect_intermediate",null,null);
        FaceVerifyFragment.resetFaceState(fragment);
        // Colour restoring applies only with live type "3"; for other types only the face state is
        // reset before returning to step 2.
        if (FaceVerifyFragment.getLiveTypes(fragment).contains("3")) {
            FaceVerifyFragment.getLoadingView(fragment).cancelTimers();
            FaceVerifyFragment.getLoadingView(fragment).setVisibility(View.GONE);
            FaceVerifyFragment.setLightState(fragment, 0);

            if (FaceVerifyFragment.getFaceConfig(fragment).getColorMode().equals("black")) {// 黑色主题活体检测时的判断
                // In black mode the long tip is restyled only while it is visible; white mode
                // recolours the first text view whatever its visibility.
                if (FaceVerifyFragment.getLongTipLayout(fragment).getVisibility() == View.VISIBLE) {
                    FaceVerifyFragment.getLongTipLayout(fragment).setBackgroundResource(R.drawable.wbcf_customer_long_tip_bg);
                    FaceVerifyFragment.getLongTipText(fragment).setTextColor(fragment.getColorById(R.color.wbcf_guide_text_black));
                }
            } else if (FaceVerifyFragment.getFaceConfig(fragment).getColorMode().equals("white")) {// 白色主题活体检测时的判断
                FaceVerifyFragment.getTextView1(fragment).setTextColor(fragment.getColorById(R.color.wbcf_black_text));
            }
        }
        FaceVerifyFragment.getStatus(fragment).setCurrentStep(2);
    }
}
