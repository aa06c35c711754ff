/*
 * Hosts one fragment: the creation body sets layout_fragment and puts a new FavorGameFragment into
 * the fragment_layout container. onCreate wraps the activity, the bundle and a join point in
 * AjcClosure1 and passes it to ActivityLifeHook.onCreateAspect. When the closure runs,
 * onCreate_aroundBody0 calls the base onCreate through super$onCreate before doing that work.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.os.Bundle;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class TempActivity extends BaseActivity
{
  private static JoinPoint.StaticPart onCreatePoint = null;

  static
  {
    initJoinPointStatics();
  }

  private static void initJoinPointStatics()
  {
    Factory factory = new Factory("TempActivity.java", TempActivity.class);
    onCreatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.sydedex.channel.TempActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 16);
  }

  static final void onCreate_aroundBody0(TempActivity activity, Bundle savedInstanceState, JoinPoint joinPoint)
  {
    activity.super$onCreate(savedInstanceState);
    activity.setContentView(R.layout.layout_fragment);
    // replace puts a fresh FavorGameFragment in the container on every creation, including
    // recreation with a saved bundle; commitAllowingStateLoss lets the commit go through even
    // after state has been saved, but the transaction is then not kept in that saved state.
    activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_layout, new FavorGameFragment()).commitAllowingStateLoss();
  }

  /**
   * The body runs inside ActivityLifeHook.onCreateAspect through the closure. The state order must
   * match AjcClosure1.run.
   */
  protected void onCreate(Bundle savedInstanceState)
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(onCreatePoint, this, this, savedInstanceState);
      ActivityLifeHook activityLifeHook = ActivityLifeHook.aspectOf();
      Object[] state = new Object[3];
      state[0] = this;
      state[1] = savedInstanceState;
      state[2] = joinPoint;
      AjcClosure1 closure = new AjcClosure1(state);
      activityLifeHook.onCreateAspect(this, closure.linkClosureAndJoinPoint(69904));
      return;
    }
    catch (Throwable thrown)
    {
      // The throw is only for the compiler; rethrow$ never returns, so the original throwable
      // propagates out of onCreate.
      throw rethrow$(thrown);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    throw (T) thrown;
  }

  /**
   * A bridge for the static body, which cannot call super on this instance directly.
   */
  private void super$onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
  }

    public static class AjcClosure1 extends AroundClosure {
      public AjcClosure1(Object[] args) {
        super(args);
      }

      public Object run(Object[] args)
      {
        Object[] state = this.state;
        // The indexes follow the packing in onCreate: activity, bundle, join point.
        TempActivity.onCreate_aroundBody0((TempActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
        return null;
      }
    }
}
