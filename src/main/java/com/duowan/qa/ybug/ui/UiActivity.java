/*
 * Hosts the tool's fragments in pushContainer, choosing on first start between a report screen and
 * a login screen from the "type" intent extra. Resume, pause and every touch event are passed on
 * to the shared ActivityTracker, and the activity closes itself once a fragment reports it is
 * prepared.
 */
package com.duowan.qa.ybug.ui;

import android.os.Bundle;
import android.view.MotionEvent;

import com.duowan.qa.ybug.ActivityTracker;
import com.duowan.qa.ybug.R;
import com.duowan.qa.ybug.core.callback.ActivityCallback;

// onCreate, onResume and onPause are advised by ActivityLifeHook when the aspects are woven in
public class UiActivity extends KFragmentActivity implements ActivityCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.btg_activity);
        // Only on a fresh start; when recreated from saved state no fragment is opened here.
        if (savedInstanceState == null) {
            if (getIntent() != null) {
                // A missing extra defaults to 100, the report screen; any value other than 100 or
                // 300 opens nothing.
                int type = getIntent().getIntExtra("type", 100);
                if (type == 100) {
                    // The report screen receives all intent extras, the login screen none.
                    openFragment(ReportFragment.class, getIntent().getExtras(), false, 0);
                } else if (type == 300) {
                    openFragment(LoginFragment.class, null, false, 0);
                }
            }

        }
    }

    @Override
    public int getContainerId() {
        return R.id.pushContainer;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @Override
    public void onFragmentPrepared(FragmentParams params) {
        super.onFragmentPrepared(params);
        // The activity finishes straight after the base class handles the prepared fragment.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityTracker.getInstance().onActivityResumed(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ActivityTracker.getInstance().onActivityPaused(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The tracker sees every touch before normal dispatch, including touches the views go on
        // to consume.
        ActivityTracker.getInstance().onTouchEvent(this, ev);
        return super.dispatchTouchEvent(ev);
    }
}
