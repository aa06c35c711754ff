/*
 * Handles clicks on the camera-switch button by routing each click through ClickEventHook's click
 * filter hook before the switch logic runs. A static join-point part is built once when the class
 * loads and reused for every click. The switch body disables the button, resets face state, sets
 * step 2, stores the switcher's current facing and asks the switcher to change to the other facing
 * with a finish callback.
 */
package app.evretro.callback;

import android.view.View;

import com.webank.facelight.ui.fragment.FaceVerifyFragment;
import com.webank.mbank.wecamera.config.feature.CameraFacing;
import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ClickHandler implements View.OnClickListener {
    public final FaceVerifyFragment fragment;
    /**
     * Filled by the static initializer through initClickPoint, so it is already set before any
     * onClick builds a join point from it.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    static {
        initClickPoint();
    }
    public static void initClickPoint(){
        Factory joinPointFactory=new Factory("<Unknown>",ClickHandler.class);
        onClickStaticPart=joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onClick", "com.webank.facelight.ui.fragment.b$36", "android.view.View", "arg0", "", "void"), 0);
    }
    public ClickHandler(FaceVerifyFragment faceLiveFragment) {
        this.fragment = faceLiveFragment;
    }

    @Override
    public void onClick(View view) {
        JoinPoint makeJP = Factory.makeJP(onClickStaticPart, this, this, view);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        // The closure carries this handler, the view and the join point, and is passed to
        // clickFilterHook instead of calling onClick_aroundBody1 directly.
        aspectOf.clickFilterHook(view, new SwitchCameraClickClosure(new Object[]{this, view, makeJP}).linkClosureAndJoinPoint(69648));
    }
    /**
     * Disables the switch button first, and reads the current facing before the camera switcher starts the switch with
     * CameraSwitchFinishCallback.
     */
    public static final void onClick_aroundBody1(ClickHandler clickHandler, View view, JoinPoint joinPoint) {
        FaceVerifyFragment.getSwitchButton(clickHandler.fragment).setEnabled(false);
        FaceVerifyFragment.resetFaceState(clickHandler.fragment);
        FaceVerifyFragment.getStatus(clickHandler.fragment).setCurrentStep(2);
        CameraFacing facing = FaceVerifyFragment.getCameraSwitcher(clickHandler.fragment).a();
        FaceVerifyFragment.setCameraFacing(clickHandler.fragment,facing);
        FaceVerifyFragment.getCameraSwitcher(clickHandler.fragment).a(FaceVerifyFragment.getOtherFacing(clickHandler.fragment),new CameraSwitchFinishCallback(clickHandler));
    }
}
