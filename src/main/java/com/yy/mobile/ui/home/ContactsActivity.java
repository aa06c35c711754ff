/*
 * Activity that hosts the contacts fragment, with onCreate routed through the ActivityLifeHook
 * aspect. onCreate wraps the activity, the saved state and a join point in
 * ContactsActivityCreateClosure and hands it to onCreateAspect. When the closure runs,
 * onCreateBody performs the real setup. Any throwable from the hook is passed on through rethrow.
 */
package com.yy.mobile.ui.home;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.contacts.ContactsFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ContactsActivity extends BaseActivity {
    private static JoinPoint.StaticPart createJoinPoint = null;

    static {
        initJoinPoints();
    }

    private Fragment mFragment;


    private static void initJoinPoints() {
        Factory factory = new Factory("ContactsActivity.java", ContactsActivity.class);
        createJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.home.ContactsActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 21);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(createJoinPoint, this, this, savedInstanceState);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] state = new Object[]{this, savedInstanceState, joinPoint};
            hook.onCreateAspect(this, new ContactsActivityCreateClosure(state)
                    .linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    final static void onCreateBody(ContactsActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        // The base onCreate has to run before setContentView. The private helper exists because a
        // static method cannot call super itself.
        activity.callSuperOnCreate(savedInstanceState);
        activity.setContentView(R.layout.activity_contacts);
        // The fragment is placed only after the layout is set, because its container view comes
        // from that layout.
        activity.initFragment();
    }

    private void initFragment() {
        mFragment = ContactsFragment.newInstance();
        // commitAllowingStateLoss lets the replace go through even after the activity's state has
        // been saved, at the cost of that change possibly not being restored.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, mFragment, ContactsFragment.class.getName())
                .commitAllowingStateLoss();
    }

    // Rethrows the hook's throwable unchanged, without declaring or wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void callSuperOnCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

}
