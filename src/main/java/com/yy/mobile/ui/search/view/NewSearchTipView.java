/*
 * Shows one tappable hint row under a search box for the current query: either a plain search
 * suggestion or, when the search core reports the key as a direct-join ID, an ID row with the key
 * shown behind an "M" prefix. updateSearchText stores the key in mSearchKey, picks the row and
 * fills its text. Clicks on either row or on the view itself reach onClick, which builds an
 * AspectJ join point and hands an OnClickClosure to ClickEventHook. When that closure runs,
 * onClickAroundBody reports the click to the listener set by setOnSearchItemOnClick, starts a
 * search or an ID request from mSearchKey, and hides the view.
 */
package com.yy.mobile.ui.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core.CoreManager;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.search.NewSearchActivity;
import com.yy.mobile.util.FP;
import com.garvato.business.search.ISearchCore;
import com.garvato.business.statistic.WellatoStaticEnum;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class NewSearchTipView extends LinearLayout implements View.OnClickListener {

    /**
     * Static description of onClick's signature, set once by ajc$preClinit in the static
     * initializer; every onClick builds its join point from it.
     */
    public static JoinPoint.StaticPart ajc$tjp_0;
    public static final String mSearchStr = "搜索 \"%s\"";
    public static final String mPhoneStr = "星途ID: \"M%s\"";
    public TextView tvSearch;
    public TextView tvPhoneId;
    public NewSearchActivity.OnSearchItemOnClick mOnSearchItemOnClick;

    public View mViewSearch;
    public View mViewPhone;
    public String mSearchKey;

    static {
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("NewSearchTipView.java", NewSearchTipView.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.search.view.NewSearchTipView",
                        "android.view.View", "v", "", "void"), 109);
    }

    /**
     * mSearchKey keeps the key as typed, while only the displayed copy loses its prefix: "m123" is
     * stored as "m123" and shown through mPhoneStr as M"123".
     */
    public void updateSearchText(String searchKey) {
        mSearchKey = searchKey;
        if (FP.empty(searchKey)) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }

        ISearchCore searchCore = CoreManager.getCore(ISearchCore.class);
        boolean directJoin = searchCore.isDirectJoin(searchKey);
        if (directJoin) {
            // One leading m or M is stripped because mPhoneStr already prints an "M" before the
            // number, so the prefix is not shown twice.
            if (searchKey.startsWith("m") || searchKey.startsWith("M")) {
                searchKey = searchKey.substring(1, searchKey.length());
            }
            updateChannelId(searchKey);
        } else {
            updateSearchStr(searchKey);
        }
    }

    /**
     * The two rows are kept mutually exclusive: this one hides the search row and shows the ID
     * row, and updateSearchStr does the reverse.
     */
    private void updateChannelId(String searchKey) {
        if (mViewSearch.getVisibility() == View.VISIBLE) {
            mViewSearch.setVisibility(GONE);
        }

        if (mViewPhone.getVisibility() != View.VISIBLE) {
            mViewPhone.setVisibility(VISIBLE);
        }
        tvPhoneId.setText(String.format(mPhoneStr, searchKey));
    }

    private void updateSearchStr(String searchKey) {
        if (mViewPhone.getVisibility() == View.VISIBLE) {
            mViewPhone.setVisibility(GONE);
        }

        if (mViewSearch.getVisibility() != View.VISIBLE) {
            mViewSearch.setVisibility(VISIBLE);
        }
        tvSearch.setText(String.format(mSearchStr, searchKey));
    }

    public NewSearchTipView(Context context) {
        super(context);
        initView(context);
    }

    public NewSearchTipView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * The inflated layout is attached to this view, so the four children below are looked up
     * inside it.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.new_search_tip_layout, this, true);
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mViewPhone = findViewById(R.id.new_search_tip_view_1);
        mViewSearch = findViewById(R.id.new_search_tip_view_2);
        tvPhoneId = findViewById(R.id.tv_phone_id_tips_view);
        tvSearch = findViewById(R.id.tv_search_tips_view);
        mViewSearch.setOnClickListener(this);
        mViewPhone.setOnClickListener(this);
        // The container also listens, so a click outside both rows reaches onClickAroundBody too;
        // there it only calls justItemClick and hides the view.
        setOnClickListener(this);
    }

    // The click is passed through ClickEventHook, which decides whether onClickAroundBody runs
    @Override
    public void onClick(View v) {
        // The view is passed as both the executing object and the target, and the clicked view as
        // the only argument.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] state = {this, v, joinPoint};
        // The state order (this, v, joinPoint) must match the casts in
        // OnClickClosure.run.
        hook.clickFilterHook(v, new OnClickClosure(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * Does nothing without a listener. Otherwise justItemClick runs first for every click, then
     * the row is matched by identity to pick the action.
     */
    public static final void onClickAroundBody(NewSearchTipView tipView, View v, JoinPoint joinPoint) {
        NewSearchActivity.OnSearchItemOnClick onSearchItemOnClick = tipView.mOnSearchItemOnClick;
        if (onSearchItemOnClick == null) {
            return;
        }

        onSearchItemOnClick.justItemClick(v);
        if (v == tipView.mViewSearch) {
            tipView.mOnSearchItemOnClick.newSearch(tipView.mSearchKey, 0, WellatoStaticEnum.JoinChannelFromType.ENUM_5);
        } else if (v == tipView.mViewPhone) {
            // Restores the prefix before the ID request: a key of "123" becomes "M123", while
            // "m123" is kept as it is. mSearchKey itself is overwritten.
            if (!(tipView.mSearchKey.startsWith("m") || tipView.mSearchKey.startsWith("M"))) {
                tipView.mSearchKey = "M" + tipView.mSearchKey;
            }

            tipView.mOnSearchItemOnClick.onReqTopSidClick(0, tipView.mSearchKey, WellatoStaticEnum.JoinChannelFromType.ENUM_5);
        }
        tipView.setVisibility(GONE);
    }

    public void setOnSearchItemOnClick(NewSearchActivity.OnSearchItemOnClick onSearchItemOnClick) {
        mOnSearchItemOnClick = onSearchItemOnClick;
    }

    /**
     * Skips the call when the state is unchanged, so repeated updateSearchText calls do not
     * re-apply the same visibility.
     */
    @Override
    public void setVisibility(int visibility) {
        if (getVisibility() != visibility) {
            super.setVisibility(visibility);
        }
    }

    /**
     * Holds the state array built in onClick and replays it when the hook lets the click proceed.
     */
    public static class OnClickClosure extends AroundClosure {
        public OnClickClosure(Object[] data) {
            super(data);
        }

        @Override
        public Object run(Object[] args) {
            // The args passed to run are ignored; only the captured state is used.
            Object[] state = this.state;
            NewSearchTipView.onClickAroundBody((NewSearchTipView) state[0], (View) state[1], (JoinPoint) state[2]);
            return null;
        }
    }
}
