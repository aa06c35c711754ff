package com.garvato.business.config.model;

import android.text.TextUtils;

import com.garvato.business.amuse.bean.TopTagInfo;
import com.yy.mobile.util.DontProguardClass;

import java.util.List;

/**
 * A square tab's config: its activity buttons, whether it lists hot channels and hot games, and a
 * web page shown in the list (webView).
 */
@DontProguardClass
public class TabConfig {
    public List<TopTagInfo> actBtn;
    public boolean hotChannel;
    public boolean hotGame;
    public WebViewConfig webView;

    /** True when the config names a page and a size to show it in. */
    public static boolean webNotEmpty(WebViewConfig config) {
        return config != null && !TextUtils.isEmpty(config.url) && config.width > 0 && config.height > 0;
    }

    /**
     * The page (url) and its size (width by height, in any unit: only the ratio is used).
     */
    @DontProguardClass
    public static class WebViewConfig {
        public String url;
        public float width;
        public float height;
    }
}
