/*
 * Shows a game screenshot and draws skins over it through HyxdSkinController. Tapping the image
 * cycles through four skins. A switch never reuses a controller: the current one is dismissed and
 * a new one is created, set to a skin and shown. The skinController field is shared by the click
 * listener, onResume and onDestroy. Every resume restarts on the default skin, and onDestroy
 * dismisses whichever controller is current at that point.
 */
package com.duowan.gamevoice.gameskin.test.hyxd;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.duowan.gamevoice.gameskin.R;
import com.duowan.gamevoice.gameskin.SkinManager;
import com.duowan.gamevoice.gameskin.controller.SkinController;
import com.duowan.gamevoice.gameskin.controller.impl.HyxdSkinController;

import java.io.IOException;
import java.io.InputStream;

public class SkinHyxdShowTestActivity extends AppCompatActivity {

    private ImageView imageView;
    private SkinController skinController;
    private int skinIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);


        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        if (Build.VERSION.SDK_INT >= 14) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION); // hide nav bar
        }
        setContentView(R.layout.activity_hyxd_skin_show_test);

        imageView = (ImageView) findViewById(R.id.imageview);
        showImage("com.netease.hyxd/scence/应用宝截屏2018012304.png");

        // This order sets the tap cycle. skinIndex starts at 0 and is incremented before use, so
        // the first tap gives 1 % 4 = 1, which is HYXD_SKIN_THIRD. Later taps show FOURTH, then
        // DEFAULT, then SECOND.
        final String[] skins = {
                SkinManager.HYXD_SKIN_SECOND,
                SkinManager.HYXD_SKIN_THIRD,
                SkinManager.HYXD_SKIN_FOURTH,
                SkinManager.HYXD_SKIN_DEFAULT,
        };

        // Each tap replaces the current skin controller with one showing the next skin.
        imageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Non-null here, because onResume always sets the field before taps reach this
                // resumed activity.
                skinController.dismiss();

                // This local shadows the field, and the next line stores it in the field so
                // onResume and onDestroy dismiss the right instance.
                SkinController skinController = new HyxdSkinController(SkinHyxdShowTestActivity.this);
                SkinHyxdShowTestActivity.this.skinController = skinController;

                skinIndex++;
                skinIndex = skinIndex % skins.length;
                skinController.setSkin(skins[skinIndex]);
                skinController.show();
            }
        });
    }

    /**
     * The inner finally closes the stream even if decoding throws. An IOException from open or
     * close is only printed.
     */
    private void showImage(String path) {
        try {
            InputStream in = getAssets().open(path);
            try {
                Bitmap bmp = BitmapFactory.decodeStream(in);
                imageView.setImageBitmap(bmp);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Every resume replaces the previous controller with a new one and shows it.
        if (this.skinController != null) {
            this.skinController.dismiss();
        }
        SkinController skinController = new HyxdSkinController(this);
        this.skinController = skinController;
        skinController.setSkin(SkinManager.HYXD_SKIN_DEFAULT);
        skinController.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismisses the controller created by the most recent resume or tap.
        this.skinController.dismiss();
    }

}
