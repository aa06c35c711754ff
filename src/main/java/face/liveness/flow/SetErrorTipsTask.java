/*
 * Puts the verify fragment into its error look and shows the tip for errorCode, and is skipped
 * when the fragment is null. Custom color mode uses the custom error text and border colors. Any
 * other mode, including black and white, uses red for both.
 */
package face.liveness.flow;

import com.webank.evretro.R;

public class SetErrorTipsTask implements Runnable {


    public final FaceDetectController controller;
    public final int errorCode;

    public SetErrorTipsTask(FaceDetectController controller, int errorCode){
        this.controller = controller;
        this.errorCode = errorCode;

    }

    @Override
    public void run() {
        if (null != controller.verifyFragment) {
            if (FaceDetectController.getSdkParams(controller).getColorMode().equals("custom")) {
                controller.verifyFragment.setTipsTextColor(FaceDetectController.getActivity(controller).getResources().getColor(R.color.wbcf_custom_tips_text_error));
                controller.verifyFragment.setBorderColor(FaceDetectController.getActivity(controller).getResources().getColor(R.color.wbcf_custom_border_error));
            }else {
                controller.verifyFragment.setTipsTextColor(FaceDetectController.getActivity(controller).getResources().getColor(R.color.wbcf_red));
                controller.verifyFragment.setBorderColor(FaceDetectController.getActivity(controller).getResources().getColor(R.color.wbcf_red));
            }
            // The colors are set before the tip is shown, so the tip appears already in the error
            // colors.
            controller.verifyFragment.showErrorTips(errorCode);
        }
    }
}
