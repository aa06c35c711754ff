/*
 * Hosts the friend finder screen reached through the ARouter path: it inflates a layout with a
 * title bar and adds a FindFriendFragment to its container. onCreate does not build the screen
 * itself. It creates a JoinPoint and passes an AjcClosure1 to ActivityLifeHook's onCreateAspect.
 * When that closure runs, it calls onCreate_aroundBody0, which does the real super.onCreate,
 * layout, title bar and fragment steps.
 */
package com.yy.mobile.ui.home;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvaza.R;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.utils.Utils;
import com.yy.mobile.ui.widget.SimpleTitleBar;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 声控寻友
 */
@Route(path = "/GVJump/Jump/findFriend")
public class FindFriendActivity extends BaseActivity {
    /**
     * Filled by ajc$preClinit in the static initializer, so it is set before any onCreate builds a
     * JoinPoint from it.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;

    private void addFragmentToActivity() {
        FindFriendFragment friendFragment = new FindFriendFragment();
        Utils.addFragmentToActivity(this.getSupportFragmentManager(), friendFragment, R.id.container);
    }

    public SimpleTitleBar mTitleBar;

    private void initTitleBar() {
        mTitleBar = (SimpleTitleBar) findViewById(R.id.title_base);
        mTitleBar.setTitlte("声控寻友");
        // The back button just finishes the activity.
        mTitleBar.setLeftBtn(R.drawable.simple_titlebar_back, v -> {
            finish();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint jp = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            ActivityLifeHook.aspectOf().onCreateAspect(this, new AjcClosure1(new Object[]{this, savedInstanceState, jp}).linkClosureAndJoinPoint(69904));
        } catch (Throwable undeclared$) {
            // Lets checked throwables from the aspect pass through without a throws clause on
            // onCreate.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Order matters: super.onCreate comes before setContentView, and the layout must exist before
     * initTitleBar looks up R.id.title_base.
     */
    public static final void onCreate_aroundBody0(FindFriendActivity ajc$this, Bundle savedInstanceState, JoinPoint jp){
        ajc$this.super$onCreate(savedInstanceState);
        ajc$this.setContentView(R.layout.il_home_find_friend);
        ajc$this.initTitleBar();
        ajc$this.addFragmentToActivity();
    }

    static{
        ajc$preClinit();
    }

    /**
     * Lets the static body method reach BaseActivity.onCreate, which super cannot do from a static
     * context.
     */
    private final void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("FindFriendActivity.java", FindFriendActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.home.FindFriendActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 19);
    }

    public static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            // state holds the array given to the constructor: the activity, the bundle, then the
            // join point.
            FindFriendActivity.onCreate_aroundBody0((FindFriendActivity) this.state[0], (Bundle) this.state[1], (JoinPoint) this.state[2]);
            return null;
        }
    }
}
