package com.yy.mobile.ui.setting;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PermissionsSettingActivity$1$AjcClosure1 extends AroundClosure {
  
  public PermissionsSettingActivity$1$AjcClosure1(Object[] args) {
      super(args);
  }
    
  @Override
  public java.lang.Object run(Object[] args) {
      // Indices must match the array built in PermissionsSettingActivity$1.onClick: 0 listener, 1
      // view, 2 join point.
      Object[] state = (Object[])this.state;
      PermissionsSettingActivity$1.onClickBody((PermissionsSettingActivity$1)state[0],(View)state[1],(JoinPoint)state[2]);
      return null;
  }
}
