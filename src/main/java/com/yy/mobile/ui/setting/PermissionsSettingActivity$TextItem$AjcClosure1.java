package com.yy.mobile.ui.setting;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PermissionsSettingActivity$TextItem$AjcClosure1 extends AroundClosure {
  
  public PermissionsSettingActivity$TextItem$AjcClosure1(Object[] args) {
      super(args);
  }
    
  @Override
  public java.lang.Object run(Object[] args) {
      // Indices must match the array built in TextItem.onClick: 0 item, 1 view, 2 join point.
      Object[] state = (Object[])this.state;
      PermissionsSettingActivity.TextItem.onClickBody((PermissionsSettingActivity.TextItem)state[0],(View)state[1],(JoinPoint)state[2]);
      return null;
  }
}
