package com.yy.mobile.ime;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure the aspect calls to run the click body. state must hold the adapter, the clicked view
 * and the join point, in that order.
 */
public class EditCategoryAdapter$AjcClosure1
  extends AroundClosure
{
  public EditCategoryAdapter$AjcClosure1(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    EditCategoryAdapter.onClick_aroundBody0((EditCategoryAdapter)arrayOfObject[0], (View)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    return null;
  }
}
