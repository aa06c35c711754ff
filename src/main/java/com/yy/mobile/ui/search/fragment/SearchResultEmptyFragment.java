/*
 * Shows the no-result message for a search key passed in through the "BUNDLE_KEY" argument; the
 * base result fragment places it in its status area. The key is shortened when long, HTML-escaped
 * and set, highlighted, inside a fixed sentence.
 */
package com.yy.mobile.ui.search.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.BaseFragment;
import com.yy.mobile.util.ParseUtils;

public class SearchResultEmptyFragment extends BaseFragment {
    /**
     * The key travels in the arguments Bundle, which Android keeps when it recreates the fragment.
     */
    public static SearchResultEmptyFragment newInstance(String key) {
        SearchResultEmptyFragment fragment = new SearchResultEmptyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_KEY", key);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater flater = LayoutInflater.from(getContext());
        View root = flater.inflate(R.layout.fragment_search_result_empty, container, false);
        String key = getArguments().getString("BUNDLE_KEY");
        // Keys longer than 8 characters go through ParseUtils.ellipsize with limit 8 and "..."; a
        // 10-character key is shortened, an 8-character one is not.
        if (key != null && key.length() > 8) {
            key = ParseUtils.ellipsize(key, 8, "...");
        }
        TextView textView = (TextView)root.findViewById(R.id.tv_search_result_none);
        // htmlEncode escapes the key, so characters such as < in it show as text instead of being
        // read as markup by Html.fromHtml. String.valueOf turns a null key into "null".
        String txt = String.format("<font color='#000000'>对不起，没有找到“</font><font color='#ff8900'>%s</font><font color='#000000'>”</font>", TextUtils.htmlEncode(String.valueOf(key)));
        textView.setText(Html.fromHtml(txt));
        return root;
    }
}
