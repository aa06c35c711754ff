package com.yy.mobile.ui.accounts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.config.ApiUrls;

import com.yy.mobile.framework.R;
import com.yy.mobile.ui.webview.WebViewFragment;
import com.yy.mobile.ui.widget.pager.PagerFragment;

/**
 * Desc :粉晶
 */
public class MyPinkDiamondFragment extends PagerFragment {

    public static final String TAG = "MyPinkDiamondFragment";

    public static MyPinkDiamondFragment newInstance() {
        MyPinkDiamondFragment fragment = new MyPinkDiamondFragment();
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_pink_diamond_layout, container, false);

        // Arguments for the embedded WebViewFragment, which loads ApiUrls.freeCoinUrl with no
        // title and with refresh enabled.
        Bundle args = new Bundle();
        args.putInt("webviewFeature", 17);
        args.putBoolean("hasTitle", false);
        args.putBoolean("webRefresh", true);
        args.putString("yyweburl", ApiUrls.freeCoinUrl);
        // getFragmentManager() is null while the fragment is not attached. The web page is added
        // through getChildFragmentManager(), replace keeps a single child in the container, and
        // commitAllowingStateLoss avoids the exception after the state has been saved.
        if (getFragmentManager() != null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.pink_diamond_layout, WebViewFragment.getInstance(args), TAG)
                    .commitAllowingStateLoss();
        }

        return rootView;
    }

}
