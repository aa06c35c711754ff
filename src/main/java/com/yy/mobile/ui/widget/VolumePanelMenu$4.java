package com.yy.mobile.ui.widget;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Sets the volume to the maximum; the click goes through the click aspect first.
public class VolumePanelMenu$4 implements View.OnClickListener
{
  public static JoinPoint.StaticPart ajc$tjp_0 = null;
  public final VolumePanelMenu this$0;

  static {
    // Runs before any onClick, so the static join-point part is set when the first click builds
    // its join point.
    ajc$preClinit();
  }

  public VolumePanelMenu$4(VolumePanelMenu volumePanelMenu) {
    this$0 = volumePanelMenu;
  }

  public static void ajc$preClinit() {
    Factory factory = new Factory("VolumePanelMenu.java", VolumePanelMenu$4.class);
    ajc$tjp_0 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.VolumePanelMenu$4", "android.view.View", "v", "", "void"),
        98);
  }

  public static final void onClick_aroundBody0(VolumePanelMenu$4 self, View v, JoinPoint joinPoint) {
    // Jumps to the seek bar max, which initSeekBar took from the media core. The seek bar listener
    // then writes that volume.
    self.this$0.mSeekBar.setProgress(self.this$0.mSeekBar.getMax());
  }

  @Override
  public void onClick(View v) {
    // The body runs only through the closure handed to clickFilterHook, so that hook decides
    // whether the click takes effect.
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
    ClickEventHook clickEventHook = ClickEventHook.aspectOf();
    Object[] closureState = { this, v, joinPoint };
    clickEventHook.clickFilterHook(v, new VolumePanelMenu$4$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
  }
}
