/*
 * Test hub screen. On creation it asks the user for screen-capture permission through
 * MediaProjectionManager. Its public View-taking methods open the other test screens, load skin
 * data on a background thread and log it, or start and stop services. The permission answer comes
 * back to onActivityResult under requestCode 2, and nothing further is done with it.
 */
package com.duowan.gamevoice.gameskin.test;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import com.duowan.gamevoice.gameskin.GameSkinService;
import com.duowan.gamevoice.gameskin.R;
import com.duowan.gamevoice.gameskin.SkinManager;
import com.duowan.gamevoice.gameskin.loader.SkinInfoLoader;
import com.duowan.gamevoice.gameskin.model.SkinBundle;
import com.duowan.gamevoice.gameskin.model.SkinInfo;
import com.duowan.gamevoice.gameskin.test.hyxd.SkinHyxdShowTestActivity;

public class SkinTestActivity extends AppCompatActivity {

    private static int initialValue = 1;
    private int requestCode = 2;


    /**
     * The media projection service exists from API 21. TargetApi only silences the lint check and
     * adds no runtime version guard.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skin_test);

        MediaProjectionManager projectionManager = (MediaProjectionManager) getApplication().getSystemService
                (Context.MEDIA_PROJECTION_SERVICE);
        Intent intent = projectionManager.createScreenCaptureIntent();
        // The user's answer arrives in onActivityResult with this same request code.
        startActivityForResult(intent, requestCode);

    }

    public void loadSkins(View view) {
        // Skin loading runs off the main thread so asset and file reads do not block the UI. The
        // results are only written to the log under the tag "xs".
        new Thread(new Runnable() {
            @Override
            public void run() {
                SkinBundle skinBundle = SkinManager.getInstance().loadSkinBundle(SkinTestActivity.this, SkinManager.SGAME_SKIN);
                SkinInfo skinInfo2 = SkinInfoLoader.getInstance().loadSkinInfo
                        (SkinTestActivity.this, SkinInfoLoader.DEFAULT_SKIN_KEY);
                Log.d("xs", "skinInfo =" + skinBundle);
                Log.d("xs", "skinInfo1 =" + skinInfo2);
            }
        }).start();
    }

    public void showSkins(View view) {
        Intent intent = new Intent(this, SkinShowTestActivity.class);
        startActivity(intent);
    }

    public void regonizeTest(View view) {
        Intent intent = new Intent(this, SkinRecognizeTextActivity.class);
        startActivity(intent);
    }

    public void showHyxdSkins(View view) {
        Intent intent = new Intent(this, SkinHyxdShowTestActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode && resultCode != RESULT_OK) {
        }
    }

    public void startGameSkinService(View view) {
        // Starts Service1, not GameSkinService. stopGameSkinService stops both, so whichever one
        // is running gets ended.
        startService(new Intent(this, Service1.class));
    }

    public void stopGameSkinService(View view) {
        stopService(new Intent(this, GameSkinService.class));
        stopService(new Intent(this, Service1.class));
    }
}
