package com.yy.mivero.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows a web page of the account flow (a licence, or the page a password step opens): the page's
 * address comes in the argument "extra_url", the screen's title in "extra_title".
 */
public class WebViewFragment extends MiveRoBaseFragment {

    private WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(inflater.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        Bundle args = getArguments();
        if (args != null) {
            String title = args.getString("extra_title");
            if (title != null && getActivity() != null) {
                getActivity().setTitle(title);
            }
            String url = args.getString("extra_url");
            if (url != null) {
                webView.loadUrl(url);
            }
        }
        return webView;
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }
}
