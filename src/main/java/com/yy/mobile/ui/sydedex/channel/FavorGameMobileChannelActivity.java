/*
 * Hosts FavorGameMobileChannelFragment in one container and routes onCreate through
 * ActivityLifeHook. onCreate packs the activity, the bundle and a join point into AjcClosure1,
 * whose run calls onCreateBody, where the actual creation steps happen.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.os.Bundle;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class FavorGameMobileChannelActivity extends BaseActivity {
    /**
     * Describes the protected ("4") onCreate(Bundle) method; set once by the static block.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory aspectFactory = new Factory("FavorGameMobileChannelActivity.java", FavorGameMobileChannelActivity.class);
        ajc$tjp_0 = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.sydedex.channel.FavorGameMobileChannelActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 16);
    }

    /**
     * super.onCreate runs first, through superOnCreate, before the layout is set and the fragment
     * is added.
     */
    static final void onCreateBody(FavorGameMobileChannelActivity favorGameMobileChannelActivity, Bundle bundle, JoinPoint joinPoint) {
        favorGameMobileChannelActivity.superOnCreate(bundle);
        favorGameMobileChannelActivity.setContentView(R.layout.layout_fragment);
        // commitAllowingStateLoss does not throw if the state has already been saved, at the cost
        // of losing this transaction on restore.
        favorGameMobileChannelActivity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_layout, new FavorGameMobileChannelFragment()).commitAllowingStateLoss();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Any Throwable from the hook is rethrown unchanged, without being wrapped.
        try {
            JoinPoint joinPointDefaultConstructor = Factory.makeJP(ajc$tjp_0, this, this, bundle);
            ActivityLifeHook aspectOf = ActivityLifeHook.aspectOf();
            Object[] args = new Object[]{this, bundle, joinPointDefaultConstructor};
            aspectOf.onCreateAspect(this, new AjcClosure1(args).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A static method cannot call super, so onCreateBody reaches Activity.onCreate through this
     * instance method.
     */
    private void superOnCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * run unpacks the activity, the bundle and the join point in the order onCreate packs them.
     */
    public static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            FavorGameMobileChannelActivity.onCreateBody((FavorGameMobileChannelActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
            return null;
        }
    }
}
