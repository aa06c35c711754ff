/*
 * Shows a game screenshot from assets in an ImageView and drives a SkinShop overlay on top of it,
 * so each shop or map state can be checked by hand. onCreate builds a SkinShopController with the
 * SGAME skin, switches to the left-shop state and then calls init(). Each public method taking a
 * View pairs one screenshot with the matching SkinShop call; its signature is the one Android uses
 * for layout onClick handlers. The shop is shown when the window attaches and dismissed when it
 * detaches.
 */
package com.duowan.gamevoice.gameskin.test;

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
import com.duowan.gamevoice.gameskin.controller.SkinShop;
import com.duowan.gamevoice.gameskin.controller.impl.SkinShopController;

import java.io.IOException;
import java.io.InputStream;

public class SkinShowTestActivity extends AppCompatActivity {

    private ImageView imageView;
    private SkinShop skinShop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);


        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        if (Build.VERSION.SDK_INT >= 14) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION); // hide nav bar
        }
        setContentView(R.layout.activity_skin_show_test);

        imageView = (ImageView) findViewById(R.id.imageview);
        showImage("com.tencent.tmgp.sgame/scence/应用宝截屏2018012403.png");

        SkinShopController skinShopController = new SkinShopController(this);
        // skinShop must be assigned before leftShop is called, because leftShop calls through the
        // field.
        skinShop = skinShopController;
        skinShopController.setSkin(SkinManager.SGAME_SKIN);
        // Passing null works because none of the handlers reads its View argument.
        leftShop(null);
        initShop();
    }

    /**
     * A missing asset only prints a stack trace and leaves the current image in place. An
     * undecodable file makes decodeStream return null, which clears the ImageView.
     */
    private void showImage(String path) {
        InputStream in = null;
        try {
            in = getAssets().open(path);
            Bitmap bmp = BitmapFactory.decodeStream(in);
            imageView.setImageBitmap(bmp);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void initShop() {
        skinShop.init();
    }

    public void leftShop(View view) {
        showImage("com.tencent.tmgp.sgame/scence/应用宝截屏2018012403.png");
        skinShop.leftShop();
    }

    public void rightShop(View view) {
        showImage("com.tencent.tmgp.sgame/scence_test/scence_rightshop_small_map.png");
        skinShop.rightShop();
    }

    public void leftLargeMap(View view) {
        showImage("com.tencent.tmgp.sgame/scence_test/scence_leftshop_left_map.png");
        skinShop.leftLargeMap();
    }

    public void rightLargeMap(View view) {
        showImage("com.tencent.tmgp.sgame/scence_test/scence_leftshop_right_map.png");
        skinShop.rightLargeMap();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // onAttachedToWindow comes after onCreate, so the shop has already been built, set to the
        // left-shop state and initialised when it is shown.
        skinShop.show();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        skinShop.dismiss();
    }

}
