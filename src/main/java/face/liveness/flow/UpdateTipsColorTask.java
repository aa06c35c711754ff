/*
 * Sets the verify fragment's tip and border colors back to the normal, non-error look for the
 * current color mode. Black mode gets white text and white mode gets black text, and both then use
 * the base blue border. Custom mode sets its own text and border colors and returns early. Any
 * other mode leaves the colors unchanged.
 */
package face.liveness.flow;

import com.webank.evretro.R;

public class UpdateTipsColorTask implements Runnable {
    public final FaceDetectController controller;

    public UpdateTipsColorTask(FaceDetectController controller) {
        this.controller = controller;

    }
    @Override
    public void run() {
        if (null != controller.verifyFragment) {
            if (FaceDetectController.getSdkParams(controller).getColorMode().equals("black")) {
                controller.verifyFragment.setTipsTextColor(FaceDetectController.getActivity(controller).getResources().getColor(R.color.wbcf_white));
            } else if (FaceDetectController.getSdkParams(controller).getColorMode().equals("white")) {
                controller.verifyFragment.setTipsTextColor(FaceDetectController.getActivity(controller).getResources().getColor(R.color.wbcf_black_text));
            } else if (FaceDetectController.getSdkParams(controller).getColorMode().equals("custom")) {
                controller.verifyFragment.setTipsTextColor(FaceDetectController.getActivity(controller).getResources().getColor(R.color.wbcf_custom_tips_text));
                controller.verifyFragment.setBorderColor(FaceDetectController.getActivity(controller).getResources().getColor(R.color.wbcf_custom_border));

                // Returning here keeps the shared blue border below from overwriting the custom
                // border.
                return;
            } else {
                return;
            }
            controller.verifyFragment.setBorderColor(FaceDetectController.getActivity(controller).getResources().getColor(R.color.wbcf_sdk_base_blue));
        }
    }
}
