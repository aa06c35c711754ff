/*
 * Shows an error tip on the verify fragment, and does nothing when the fragment is null. In custom
 * color mode the tip text and border take the custom error colors; in every other mode both turn
 * red. showErrorTips then displays the stored error code.
 */
package face.liveness.flow;

import com.webank.evretro.R;

public class SetErrorTipsAltTask implements Runnable {


    public final FaceDetectController controller;
    public final int errorCode;

    public SetErrorTipsAltTask(FaceDetectController controller, int errorCode){
        this.controller = controller;
        this.errorCode = errorCode;

    }

    @Override
    public void run() {
        if (null != controller.verifyFragment) {
            // getColorMode must not return null here, because equals is called on its result.
            if (FaceDetectController.getSdkParams(controller).getColorMode().equals("custom")) {
                controller.verifyFragment.setTipsTextColor(FaceDetectController.getActivity(controller).getResources().getColor(R.color.wbcf_custom_tips_text_error));
                controller.verifyFragment.setBorderColor(FaceDetectController.getActivity(controller).getResources().getColor(R.color.wbcf_custom_border_error));
            }else {
                controller.verifyFragment.setTipsTextColor(FaceDetectController.getActivity(controller).getResources().getColor(R.color.wbcf_red));
                controller.verifyFragment.setBorderColor(FaceDetectController.getActivity(controller).getResources().getColor(R.color.wbcf_red));
            }
            controller.verifyFragment.showErrorTips(errorCode);
        }
    }
}
