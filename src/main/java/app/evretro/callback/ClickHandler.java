package app.evretro.callback;

import android.view.View;

import com.webank.facelight.ui.fragment.b_2;
import com.webank.mbank.wecamera.config.feature.CameraFacing;
import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener whose body runs only through ClickEventHook's clickFilterHook; the work itself is
 * in onClick_aroundBody1.
 */
public class ClickHandler implements View.OnClickListener {
    public final b_2 fragment;
    public static JoinPoint.StaticPart onClickStaticPart = null;
    static {
        initClickPoint();
    }
    /**
     * Runs once from the static initializer, so every click reuses one static join point; onClick
     * would pass null without it.
     */
    public static void initClickPoint(){
        Factory joinPointFactory=new Factory("<Unknown>",ClickHandler.class);
        onClickStaticPart=joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onClick", "com.webank.facelight.ui.fragment.b$36", "android.view.View", "arg0", "", "void"), 0);
    }
    public ClickHandler(b_2 faceLiveFragment) {
        this.fragment = faceLiveFragment;
    }

    @Override
    public void onClick(View view) {
        JoinPoint makeJP = Factory.makeJP(onClickStaticPart, this, this, view);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        Object[] objArr=new Object[]{this, view, makeJP};
        aspectOf.clickFilterHook(view, new SwitchCameraClickClosure(objArr).linkClosureAndJoinPoint(69648));
    }
    /**
     * Disables the view from y first, and reads the current facing before B starts the switch with
     * CameraSwitchFinishCallback.
     */
    public static final void onClick_aroundBody1(ClickHandler clickHandler, View view, JoinPoint joinPoint) {
        b_2.y(clickHandler.fragment).setEnabled(false);
        b_2.z(clickHandler.fragment);
        b_2.A(clickHandler.fragment).b(2);
        CameraFacing facing = b_2.B(clickHandler.fragment).a();
        b_2.a(clickHandler.fragment,facing);
        b_2.B(clickHandler.fragment).a(b_2.C(clickHandler.fragment),new CameraSwitchFinishCallback(clickHandler));
    }
}
