/*
 * Click handler for the second share button: it fills a ShareRequest through its url, text,
 * context and imageData fields, rather than the link and content fields used by the first button,
 * and passes it to SharePlatformManager with its own content callback.
 */
package com.yy.android;

import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import com.yy.android.sharesdk.R;
import com.yy.mobile.util.log.MLog;

class TestWeiboActivity$2 implements View.OnClickListener {
    final TestWeiboActivity activity;

    TestWeiboActivity$2(TestWeiboActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ShareRequest request = new ShareRequest();
        request.title = "[Ｋ歌]示例美女主播-招聘美女主播请加Ｑ群：１２３４５６（限女）";
        request.url = "http://live.example/go.html#137/102337";
        request.text = ("我正在使用#示例直播#，137频道很有意思哦，进来看看吧 直播链接：");
        // The link is repeated as a literal, so editing request.url does not change the text.
        request.text += "http://live.example/go.html#137/102337";
        request.context = activity;
        // imageUrl is not assigned in this method, so the bundled logo is used whenever it is
        // still empty after construction.
        if (TextUtils.isEmpty(request.imageUrl)) {
            MLog.info(this, "no mic card url, use default.");
            request.imageData = BitmapFactory.decodeResource(activity.getResources(), R.drawable.logo_sinaweibo);
        }
        TestWeiboActivity$2$1 callback = new TestWeiboActivity$2$1(this);
        SharePlatformManager.getInstance().share(request, callback);
    }
}
