/*
 * Activity that shows the search result layout with a cancel button and a clearable input field.
 * onCreate does not run its body directly. It builds a join point and hands a closure to
 * ActivityLifeHook.onCreateAspect. When the closure runs, onCreateBody calls the real
 * super.onCreate, sets the layout, then calls init to look up both views. No listeners are
 * attached to those views in this class.
 */
package com.yy.mobile.ui.im;

import android.os.Bundle;
import android.widget.Button;

import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.widget.EasyClearEditText;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class MyListSearchResultActivity extends BaseActivity{

    /**
     * Built once in the static block, so every onCreate can pass it to Factory.makeJP.
     */
    public static JoinPoint.StaticPart joinPointStatic = null;
    public Button btncancel;
    public EasyClearEditText easyClearEditText;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("MyListSearchResultActivity.java", MyListSearchResultActivity.class);
        joinPointStatic = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.im.MyListSearchResultActivity", "android.os.Bundle",
                "savedInstanceState", "", "void"), 20);
    }

    public static final void onCreateBody(MyListSearchResultActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        // A static method cannot call super, so superOnCreate does it. That call must come before
        // setContentView.
        activity.superOnCreate(savedInstanceState);
        activity.setContentView(R.layout.my_list_search_result_activity_layout);
        activity.init();
    }

    /**
     * Must run after setContentView, or both lookups return null.
     */
    public void init(){
        btncancel = (Button)findViewById(R.id.search_view_cancel);
        easyClearEditText = (EasyClearEditText)findViewById(R.id.search_et_input);
    }

    // onCreate runs through ActivityLifeHook, which invokes onCreateBody.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any throwable from the hook, checked or not, reaches the caller unchanged.
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStatic, this, this, savedInstanceState);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] args = {this, savedInstanceState, joinPoint};
            hook.onCreateAspect(this, new AjcClosure1(args).linkClosureAndJoinPoint(69904));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Never returns normally. The unchecked generic cast lets a checked exception pass through
     * onCreate's signature, and the RuntimeException return type only allows the caller to write
     * throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static class AjcClosure1 extends AroundClosure
    {
        public AjcClosure1(Object[] args) {
            super(args);
        }

        /**
         * Unpacks state in the order activity, bundle, join point, as built in onCreate.
         */
        public Object run(Object[] args) {
            Object[] state = this.state;
            MyListSearchResultActivity.onCreateBody((MyListSearchResultActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
            return null;
        }
    }
}
