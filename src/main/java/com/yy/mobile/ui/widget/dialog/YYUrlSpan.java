/*
 * Makes a piece of text a tappable link. Each click is first reported to an optional listener.
 * Then, only for http or https addresses, the click opens an in-app web page through ARouter. Any
 * exception is logged rather than thrown out of the click handler.
 */
package com.yy.mobile.ui.widget.dialog;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import com.yy.mobile.ui.webview.WebViewKeyBuilder;
import com.yy.mobile.util.log.MLog;

/**
 * 链接问题
 */
public class YYUrlSpan extends ClickableSpan {
    public static final String TAG = "YYUrlSpan";
    public String mUrl;
    public LinkUrlClick mUrlClick;
    public Context context;

    public interface LinkUrlClick{
        void clickLink(String url);
    }

    public YYUrlSpan(Context context,String url) {
        mUrl=url;
        this.context=context;
    }


    @Override
    public void onClick(View widget) {
        // The listener hears every click, including URLs with other schemes that the routing below
        // ignores.
        if(mUrlClick!=null){
            mUrlClick.clickLink(mUrl);
        }
        try {
            if(mUrl.startsWith("http://")||mUrl.startsWith("https://")){
                ARouter.getInstance()
                        .build("/GVJump/Jump/jsweb")
                        .with(WebViewKeyBuilder.with().setWebUrl(mUrl).build())
                        .navigation();
            }
        }catch (Exception e){
            // Exceptions from the scheme check or the routing, for example when mUrl is null, are
            // logged here and the click simply does nothing.
            MLog.error(TAG, "onClick", e);
        }
    }

    public void setUrlClick(LinkUrlClick urlClick) {
        mUrlClick = urlClick;
    }

}
