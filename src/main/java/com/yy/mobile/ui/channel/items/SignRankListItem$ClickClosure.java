package com.yy.mobile.ui.channel.items;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SignRankListItem$ClickClosure extends AroundClosure {
  public SignRankListItem$ClickClosure(Object[] state) {
    super(state);
  }
  
  /**
   * Ignores args and replays the click from the saved state. Always returns null because onClick
   * is void.
   */
  public Object run(Object[] args) {
    Object ret = null;
    SignRankListItem.onClickBody((SignRankListItem)this.state[(0)], (View)this.state[(1)], (JoinPoint)this.state[(2)]);
    return ret;
  }
}
