/*
 * AspectJ around closure for ChatMsgItem$6: when the click hook proceeds, run unpacks the saved
 * state as listener, view and join point and calls that listener's click body.
 */
package com.yy.mobile.ui.im.chat;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatMsgItem$6$AjcClosure1
  extends AroundClosure
{
  public ChatMsgItem$6$AjcClosure1(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    ChatMsgItem$6.onClick_aroundBody0((ChatMsgItem$6) arrayOfObject[0], (View) arrayOfObject[1], (JoinPoint) arrayOfObject[2]);
    return null;
  }
}
