/*
 * Shows the activity_off_channel layout from the two-argument onCreate and routes that call
 * through ActivityLifeHook.onCreateAspect. onCreate packs the activity, both bundles and a join
 * point into an AjcClosure1. When the hook runs the closure, onCreate_aroundBody0 calls the base
 * onCreate through super$onCreate and then sets the content view. The join point's static part is
 * built once, when the class loads.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.os.Bundle;
import android.os.PersistableBundle;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class OffChannelActivity extends BaseActivity
{
  private static JoinPoint.StaticPart onCreatePoint = null;

  static
  {
    initJoinPointStatics();
  }

  private static void initJoinPointStatics()
  {
    Factory factory = new Factory("OffChannelActivity.java", OffChannelActivity.class);
    onCreatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreate", "com.yy.mobile.ui.sydedex.channel.OffChannelActivity", "android.os.Bundle:android.os.PersistableBundle", "savedInstanceState:persistentState", "", "void"), 18);
  }

  static final void onCreate_aroundBody0(OffChannelActivity activity, Bundle savedInstanceState, PersistableBundle persistentState, JoinPoint joinPoint)
  {
    // The base onCreate runs first, so the activity is set up before its layout is set.
    activity.super$onCreate(savedInstanceState, persistentState);
    activity.setContentView(R.layout.activity_off_channel);
  }

  /**
   * The body runs inside ActivityLifeHook.onCreateAspect through the closure. The state order must
   * match the casts in AjcClosure1.run.
   */
  public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState)
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(onCreatePoint, this, this, savedInstanceState, persistentState);
      ActivityLifeHook activityLifeHook = ActivityLifeHook.aspectOf();
      Object[] state = new Object[4];
      state[0] = this;
      state[1] = savedInstanceState;
      state[2] = persistentState;
      state[3] = joinPoint;
      AjcClosure1 closure = new AjcClosure1(state);
      activityLifeHook.onCreateAspect(this, closure.linkClosureAndJoinPoint(69904));
      return;
    }
    catch (Throwable thrown)
    {
      // Any throwable from the hook or the body, checked ones included, propagates unchanged; the
      // throw keyword only tells the compiler that the method ends here.
      throw rethrow$(thrown);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    // The unchecked cast erases to Throwable at runtime, so the original object is thrown as is;
    // at the call site T is inferred as RuntimeException, which needs no throws clause.
    throw (T) thrown;
  }

  /**
   * The static onCreate_aroundBody0 cannot use super on another instance, so this private bridge
   * gives it access to the base class onCreate.
   */
  private void super$onCreate(Bundle savedInstanceState, PersistableBundle persistentState)
  {
    super.onCreate(savedInstanceState, persistentState);
  }

    public static class AjcClosure1 extends AroundClosure {
      public AjcClosure1(Object[] args) {
        super(args);
      }

      public Object run(Object[] args)
      {
        Object[] state = this.state;
        OffChannelActivity.onCreate_aroundBody0((OffChannelActivity)state[0], (Bundle)state[1], (PersistableBundle)state[2], (JoinPoint)state[3]);
        return null;
      }
    }
}
