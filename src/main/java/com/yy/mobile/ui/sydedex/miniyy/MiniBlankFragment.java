/*
 * A placeholder page with the header hidden and a single back button. The button's listener sends
 * each click through the ClickEventHook aspect before the real work in onClickBody, which calls
 * the controller's backSydeDex. The join point's static description is built once in
 * BackClickListener's static initializer; each click then packs listener, view and join point into
 * an AjcClosure1 that the hook can proceed through.
 */
package com.yy.mobile.ui.sydedex.miniyy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class MiniBlankFragment extends MiniYYFragment {

    public TextView btnBack2YY;

    public MiniBlankFragment(Context aContext) {
        super(aContext);
    }

    @Override
    public View onCreateView() {
        // The header is hidden for the blank page. Its back button leads through
        // BackClickListener to backSydeDex.
        hideHead();
        // Inflated without a parent, so the root's layout params are not resolved against a
        // container here.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.yyt_fragment_default, null);
        btnBack2YY = (TextView) v.findViewById(R.id.btnBack2YY);
        btnBack2YY.setOnClickListener(new BackClickListener(this));
        return v;
    }

    public static class BackClickListener implements View.OnClickListener {

       /**
        * Assigned once by the static block below and read by every onClick.
        */
       public static JoinPoint.StaticPart onClickStaticPart = null;
       public final MiniBlankFragment fragment;


       static {
          initStaticParts();
       }

       public BackClickListener(MiniBlankFragment fragment) {
          this.fragment = fragment;
       }

       /**
        * Builds the static description of onClick that every click's join point shares.
        */
       public static void initStaticParts() {
          Factory factory = new Factory("MiniBlankFragment.java", BackClickListener.class);
          onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.miniyy.MiniBlankFragment$BackClickListener",
                      "android.view.View", "v", "", "void"), 30);
       }

       /**
        * Holds the click's actual work; it runs only if the hook proceeds through the join point.
        */
       public static final void onClickBody(BackClickListener listener, View view, JoinPoint point) {
          MiniYYViewController.getInstance().backSydeDex();
       }

       // Routes the click through the click filter aspect before running onClickBody
       @Override
       public void onClick(View view) {
          JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
          ClickEventHook hook = ClickEventHook.aspectOf();
          // This element order must match the casts in BackClickListener.AjcClosure1.run.
          Object[] state = new Object[]{this, view, point};
          ProceedingJoinPoint joinPoint = (new BackClickListener.AjcClosure1(state)).linkClosureAndJoinPoint(69648);
          // onClickBody runs only when the hook proceeds through joinPoint; otherwise the click
          // has no effect.
          hook.clickFilterHook(view, joinPoint);
       }

        /**
         * The closure that proceeding invokes; it turns the stored state back into a direct
         * onClickBody call.
         */
        public static class AjcClosure1 extends AroundClosure {

           public AjcClosure1(Object[] args) {
              super(args);
           }

           @Override
           public Object run(Object[] args) {
              // State holds listener, view and join point in that order, matching the array built in
              // BackClickListener.onClick.
              Object[] state = this.state;
              BackClickListener.onClickBody((BackClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
              return null;
           }
        }
    }
}
