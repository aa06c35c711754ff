/*
 * Opens a full-screen, title-less screen whose whole content is a SkinRecognizeTextView built from
 * the app's assets, and keeps the display on while it is visible. When the window detaches, it
 * stops GameSkinService.
 */
package com.duowan.gamevoice.gameskin.test;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.duowan.gamevoice.gameskin.GameSkinService;

public class SkinRecognizeTextActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before any content is set, so this runs before
        // setContentView; Android throws if a feature is requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= 14) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION); // hide nav bar
        }

        AssetManager assetManager = getAssets();

        SkinRecognizeTextView textView = new SkinRecognizeTextView(getApplicationContext(),
                assetManager);
        setContentView(textView);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Stopping is matched by component class only; if that service is not running, stopService
        // just returns false.
        Intent intent = new Intent(this, GameSkinService.class);
        stopService(intent);
    }

}
