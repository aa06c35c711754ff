/*
 * Shows a one-row tip for the current search keyword and, when tapped, hands that keyword to a
 * listener together with whether it names a channel. updateTip stores the keyword and fills both
 * text views, or hides the row when the keyword is empty. onClick reads that stored keyword, so
 * updateTip must run before a tap reports anything useful. A keyword counts as a channel when it
 * is numeric, either whole or after one leading m or M.
 */
package com.yy.mobile.ui.search.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.util.ParseUtils;

public class SearchTipView extends LinearLayout implements View.OnClickListener {

    private String mKeyword;
    private TextView mActionBtn;
    private TextView mTipsView;
    private OnTipClickListener listener;

    public SearchTipView(Context context) {
        super(context);
        initView(context);
    }

    public SearchTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SearchTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates the tip layout into this view itself (attach is true), so both TextViews are found
     * directly on it; the whole row, not just the action button, is the click target.
     */
    private void initView(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_search_tip, this, true);
        mTipsView = (TextView) findViewById(R.id.tips_view);
        mActionBtn = (TextView) findViewById(R.id.action_btn);
        setOnClickListener(this);
    }

    /**
     * The stored keyword is replaced even when it is null or empty; the row is then hidden, so it
     * never shows text from an earlier keyword.
     */
    public void updateTip(String keyword) {
        mKeyword = keyword;
        if (TextUtils.isEmpty(keyword)) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            mTipsView.setText(buildTipText(keyword));
            mActionBtn.setText(buildActionText(keyword));
        }
    }

    public void setListener(OnTipClickListener listener) {
        this.listener = listener;
    }

    /**
     * Channel keywords such as 12345 or m12345 get the enter-channel wording; anything else, such
     * as abc, gets the search wording.
     */
    private String buildTipText(String keyword) {
        if (isChannelKeyword(keyword)) {
            return String.format("进入“%s”频道", keyword);
        } else {
            return String.format("搜索”%s”", keyword);
        }
    }

    private String normalizeKeyword(String keyword) {
        return keyword;
    }

    private String buildActionText(String keyword) {
        if (isChannelKeyword(keyword)) {
            return "进入";
        } else {
            return "搜索";
        }
    }

    private boolean startsWithMark(String keyword){
        return keyword != null
                && (keyword.startsWith("m")
                || keyword.startsWith("M"));
    }

    // A keyword (optionally prefixed with "m"/"M") that is a number refers to a channel
    private boolean isChannelKeyword(String keyword) {
        // Exactly one leading mark is stripped before the numeric test, so m12 is tested as 12
        // while mm12 is tested as m12.
        if (startsWithMark(keyword)) {
            return ParseUtils.isNumeric(keyword.substring(1, keyword.length()));
        } else {
            return ParseUtils.isNumeric(keyword);
        }
    }
    @Override
    public void onClick(View v) {
        // Without a listener a tap does nothing and the row stays visible; with one, the row hides
        // itself after reporting the keyword and its channel flag.
        if (listener != null) {
            listener.onTipClicked(normalizeKeyword(mKeyword), isChannelKeyword(mKeyword));
            setVisibility(GONE);
        }
    }

    public interface OnTipClickListener {
        void onTipClicked(String content, boolean channel);
    }
}
