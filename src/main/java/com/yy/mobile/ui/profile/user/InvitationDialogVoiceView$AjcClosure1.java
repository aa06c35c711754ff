package com.yy.mobile.ui.profile.user;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Holds the click arguments [view, clicked View, join point] and runs the actual click body when
 * the hook proceeds.
 */
public class InvitationDialogVoiceView$AjcClosure1 extends AroundClosure {
  public InvitationDialogVoiceView$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // These indices must match the args array built in InvitationDialogVoiceView.onClick.
    Object[] state = this.state;
    InvitationDialogVoiceView.onClick_aroundBody0((InvitationDialogVoiceView) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
