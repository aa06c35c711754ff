/*
 * Screen that loads images into three ImageViews: iv1 and iv2 through ImageManager, and iv3
 * directly through Glide as a Bitmap, using the same image as iv1. The companion's
 * onCreateAroundBody runs onCreate on behalf of the lifecycle aspect's closure. The layout is set
 * first so that the three findViewById lookups can resolve.
 */
package com.test

import android.os.Bundle
import org.aspectj.lang.JoinPoint
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.duowan.sydedex.R
import com.yy.mobile.image.ImageManager
import com.yy.mobile.ui.BaseActivity

class TestImageActivity:BaseActivity() {
    companion object {
        /**
         * The body of onCreate in the form the lifecycle aspect's closure (ImageActivityInvoker) runs it.
         */
        @JvmStatic
        fun onCreateAroundBody(activity: TestImageActivity, savedInstanceState: Bundle?, joinPoint: JoinPoint) {
            // Only the activity and bundle are used; the join point is not read.
            activity.onCreate(savedInstanceState)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_image)
        // 走 ImageManager
        val iv1 = findViewById<ImageView>(R.id.iv1)
        ImageManager
            .instance()
            .loadImage(this,"https://cdn.example/c6b30f79e4f142168815bf7c84031e99.png",iv1)
        // 走 ImageManager
        val iv2 = findViewById<ImageView>(R.id.iv2)
        ImageManager
            .instance()
            .loadImage(this,"https://cdn.example/8efd5078b6fc4ba2a331648f3abf1001.png",iv2)

        // glide
        val iv3 = findViewById<ImageView>(R.id.iv3)
        // asBitmap decodes to a static Bitmap, so an animated source would show as a single frame
        // here, bypassing ImageManager.
        Glide.with(this).asBitmap().load("https://cdn.example/c6b30f79e4f142168815bf7c84031e99.png").into(iv3)
    }
}
