/*
 * Click handler for the first share button: it fills a ShareRequest with title, link, composed
 * content and image URL, then hands it with the content callback to SharePlatformManager.
 */
package com.yy.android;

import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import com.yy.android.sharesdk.R;

class TestWeiboActivity$1 implements View.OnClickListener {
    final TestWeiboActivity activity;

    TestWeiboActivity$1(TestWeiboActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ShareRequest request = new ShareRequest();
        request.title = "Facebook财报解读：移动广告彻底成为营收主力";
        request.link = "http://news.example/1404/262271831542.html";
        // The action URL is the same address as the link.
        request.actionUrl = request.link;
        // Content is built as hashtag prefix, title, space, link and a closing attribution, in
        // that order.
        request.content = ("// #我在看示例资讯# ");
        request.content += request.title;
        request.content = request.content + " " + request.link;
        request.content += " 来自@示例直播";
        request.imageUrl = "http://img.news.example/1404/262271831542/1398316750298.jpg";
        request.mActivity = activity;
        request.mShortUrl = false;
        // imageUrl was just set to a non-empty literal, so the default logo is decoded only if
        // that assignment is emptied.
        if (TextUtils.isEmpty(request.imageUrl)) {
            request.bitmapOfShare = BitmapFactory.decodeResource(activity.getResources(), R.drawable.logo_sinaweibo);
        }
        TestWeiboActivity$1$1 callback = new TestWeiboActivity$1$1(this);
        SharePlatformManager.getInstance().share(request, callback);
    }
}
