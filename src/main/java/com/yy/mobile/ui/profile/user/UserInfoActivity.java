/*
 * Hosts a MeFragment for the profile named by the routed uid. checkValue normalizes the uid and
 * from extras, falling back to the auth core's user id and FROM_NONE. addFragment then builds a
 * fresh fragment and puts it in the container, and onNewIntent repeats this for each new intent.
 * Results for two request codes are passed on to the hosted fragment.
 */
package com.yy.mobile.ui.profile.user;

import android.content.Intent;
import android.os.Bundle;
import org.aspectj.lang.JoinPoint;
import android.text.TextUtils;

import app.core.CoreManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvaza.R;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.home.me.MeFragment;
import com.yy.mobile.ui.utils.ViewUtils;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ParseUtils;
import com.yy.mobile.util.log.MLog;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 我的 Fragment 展示页
 */
@Route(path = "/GVJump/Jump/user/user_info")
public class UserInfoActivity extends BaseActivity {

    /**
     * Used for from when the extra is missing or not made only of digits.
     */
    public static final String FROM_NONE = "0";
    public static final String FROM_USER_CARD = "1";

    public MeFragment mFragment;

    @Autowired(name = "uid")
    public String uid;

    @Autowired(name = "from")
    public String from;

    @Override
    public boolean ignoreStatusBar() {
        return true;
    }

    @Override
    public boolean shouldConfigStatusBar() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the log line so that the log shows the normalized uid; addFragment runs it
        // again on the same intent.
        checkValue(getIntent());
        MLog.info(this, "uid onCreate uid:%s", uid);
        setContentView(R.layout.activity_user_info);
        addFragment(getIntent());
        ViewUtils.setStatusTextColor(this, true);
    }

    private void addFragment(Intent intent) {
        // The fields are read again here because onNewIntent calls this with a new intent without
        // going through onCreate.
        checkValue(intent);
        // checkValue replaces digit strings above Long.MAX_VALUE, such as 20 nines, so
        // parseLong does not throw NumberFormatException on them.
        mFragment = MeFragment.Companion.newInstance(Long.parseLong(uid), from);
        // replace discards any earlier MeFragment in the container, so each new intent shows a new
        // profile.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, mFragment).commit();
    }

    private void checkValue(Intent intent) {
        this.uid = intent.getStringExtra("uid");
        // An empty, non-digit or negative uid falls back to the auth core's user id; for example,
        // "abc" and "-5" both become that id, since the minus sign fails isDigitsOnly.
        if (FP.empty(uid) || !TextUtils.isDigitsOnly(uid) || ParseUtils.parseLong(uid) < 0) {
            uid = "" + CoreManager.getAuthCore().getUserId();
        }
        this.from = intent.getStringExtra("from");
        // from only needs to be all digits, so any such value is kept, not just FROM_NONE or
        // FROM_USER_CARD.
        if (FP.empty(from) || !TextUtils.isDigitsOnly(from)) {
            from = FROM_NONE;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the launching one.
        setIntent(intent);
        addFragment(intent);
        MLog.info(this, "onNewIntent");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // these request codes are forwarded to the hosted fragment
        if (requestCode == 2013
                || requestCode == 2012) {
            if (mFragment != null) {
                // mFragment is null only before the first addFragment call.
                mFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    // The body that AjcClosure1 runs: onCreate above.
    static final void onCreate_aroundBody0(UserInfoActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.onCreate(savedInstanceState);
    }

    public static class AjcClosure1 extends AroundClosure {
       public AjcClosure1(Object[] args) {
          super(args);
       }

       @Override
       public Object run(Object[] args) {
          // state holds the activity, the Bundle and the JoinPoint, in that order; run returns
          // null because onCreate returns nothing.
          Object[] state = this.state;
          UserInfoActivity.onCreate_aroundBody0((UserInfoActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
          return null;
       }
    }
}
