package com.yy.mobile.ui.setting;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PermissionsSettingActivity$AjcClosure1 extends AroundClosure {
  
  public PermissionsSettingActivity$AjcClosure1(Object[] args) {
      super(args);
  }
    
  @Override
  public java.lang.Object run(Object[] args) {
      // Indices must match the array built in onCreate: 0 activity, 1 bundle, 2 join point.
      Object[] state = (Object[])this.state;
      PermissionsSettingActivity.onCreateBody((PermissionsSettingActivity)state[0],(Bundle)state[1],(JoinPoint)state[2]);
      return null;
  }
}
