package com.yy.mobile.ui.sydedex.channel;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around advice calls run to execute the click body. state holds the listener, the View and the
 * JoinPoint.
 */
public class SelectBindGameActivity$10$AjcClosure1 extends AroundClosure {  public SelectBindGameActivity$10$AjcClosure1(Object[] args) {    super(args);  }  public Object run(Object[] args) {    Object[] state = ((Object[]) this.state);    SelectBindGameActivity$10.onClick_aroundBody0((SelectBindGameActivity$10) state[0], (android.view.View) state[1], (org.aspectj.lang.JoinPoint) state[2]);    return null;  }}
