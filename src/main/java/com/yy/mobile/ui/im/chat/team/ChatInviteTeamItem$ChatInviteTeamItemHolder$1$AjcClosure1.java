package com.yy.mobile.ui.im.chat.team;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the wrapped click body with the state packed by onClick. It returns null because onClick
 * returns nothing.
 */
public class ChatInviteTeamItem$ChatInviteTeamItemHolder$1$AjcClosure1 extends AroundClosure {
  public ChatInviteTeamItem$ChatInviteTeamItemHolder$1$AjcClosure1(Object[] args) {
		super(args);
	}

  @Override
  public Object run(Object[] args) {
		Object[] state = this.state;
		// The state order is listener instance, view, then join point, and it must match the array
		// built in onClick.
		ChatInviteTeamItem$ChatInviteTeamItemHolder$1.onClick_aroundBody0((ChatInviteTeamItem$ChatInviteTeamItemHolder$1)state[0], (View)state[1], (JoinPoint)state[2]);
		return null;
	}
}
