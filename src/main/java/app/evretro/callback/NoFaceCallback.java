package app.evretro.callback;

import android.view.View;

import com.webank.facelight.R$color;
import com.webank.facelight.R$drawable;
import com.webank.facelight.ui.fragment.b_2;
import com.webank.normal.tools.WLogger;

import app.face.stats.analytics.AnalyticsService;

/**
 * Handles a no-face event during live detection and resets the step to 2 unless one of the early
 * returns applies.
 */
public class NoFaceCallback implements com.webank.facelight.process.b.b_2{
    public final b_2 fragment;
    public NoFaceCallback(b_2 faceLiveFragment) {
        this.fragment = faceLiveFragment;
    }
    @Override
    public void a() {
        // Step 5 returns without reset; the null check keeps a missing A from throwing here.
        if(b_2.A(fragment)!=null && b_2.A(fragment).b() == 5){
            WLogger.d(b_2.T(),"already in upload,no need reset");//已经进入到上传，不需要重置啦
            return;
        }
        // With "3" in D, an E above 2 also skips the reset, e.g. E 3 returns while E 2 continues.
        if(b_2.D(fragment).contains("3") && b_2.E(fragment)> 2){
            WLogger.d(b_2.T(),"mState="+ b_2.E(fragment)+",no need reset");
            return;
        }
        WLogger.d(b_2.T(),"onDetectNoFaceInFaceLive");
        AnalyticsService.trackEvent(fragment.getActivity(),"facepage_detect_intermediate",null,null);
        b_2.z(fragment);
        if (b_2.D(fragment).contains("3")) {
            b_2.F(fragment).b();
            b_2.F(fragment).setVisibility(View.GONE);
            b_2.a(fragment, 0);

            // Only "black" and "white" change text colors; any other value leaves them as they
            // are.
            if (b_2.G(fragment).B().equals("black")) {// 黑色主题活体检测时的判断
                if (b_2.H(fragment).getVisibility() == View.VISIBLE) {
                    b_2.H(fragment).setBackgroundResource(R$drawable.wbcf_customer_long_tip_bg);
                    b_2.I(fragment).setTextColor(fragment.d(R$color.wbcf_guide_text_black));
                }
            } else if (b_2.G(fragment).B().equals("white")) {// 白色主题活体检测时的判断
                b_2.J(fragment).setTextColor(fragment.d(R$color.wbcf_black_text));
            }
        }
        b_2.A(fragment).b(2);
    }
}
