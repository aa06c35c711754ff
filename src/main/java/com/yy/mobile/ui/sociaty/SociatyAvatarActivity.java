/*
 * Shows a group's avatar full screen under a translucent status bar. The group id comes from the
 * intent, or from saved state after recreation, under "groupid_key". The image is loaded through
 * FaceHelper once creation finishes. Tapping the image or pressing back closes the screen with the
 * same fade used to open it.
 */
package com.yy.mobile.ui.sociaty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.duowan.sydedex.R;
import com.yy.mobile.image.ImageOptions;
import com.yy.mobile.image.RecycleImageView;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.home.FaceHelper;

public class SociatyAvatarActivity extends BaseActivity {
    private String groupId;
    RecycleImageView avatarView;
    ProgressBar progressBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sociaty_avatar);
        setTranslucentStatusBar();
        initViews();
        // Saved state takes priority over the intent, so a recreated activity keeps the id written
        // in onSaveInstanceState.
        if (null != savedInstanceState) {
            groupId = savedInstanceState.getString("groupid_key");
        } else {
            groupId = getIntent().getStringExtra("groupid_key");
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs in onPostCreate, after onCreate has set groupId and bound avatarView, both of which
        // this call needs.
        FaceHelper.loadFaceUrl(groupId, avatarView, ImageOptions.faceOptions(),
                R.drawable.icon_default_channel_avatar);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("groupid_key",groupId);
    }

    private void initViews(){
        avatarView = (RecycleImageView) findViewById(R.id.avatar_view);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
    }

    /**
     * The context must be an Activity, because it is cast after startActivity to apply the fade.
     * Any other Context throws a ClassCastException after the new activity has already been
     * started.
     */
    public static void toSociatyAvatarActivity(Context context,String groupId){
        Intent intent = new Intent(context,SociatyAvatarActivity.class);
        intent.putExtra("groupid_key",groupId);
        context.startActivity(intent);
        ((Activity)context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handled on ACTION_DOWN and returns true, so the default back handling does not also run.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getAction() == KeyEvent.ACTION_DOWN){
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // BaseActivity has no swipe-back, so nothing overrides or reads this.
    protected boolean isSwipeBackEnabled() {
        return false;
    }

    private void setTranslucentStatusBar() {
        // The flag is set only on KitKat and later, and older versions keep the normal status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
