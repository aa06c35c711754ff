/*
 * Shows the gifts a user has received in one of two fragment views, ordered by gift count or by
 * time, inside one container. The uid comes from the intent or, if empty, the logged-in user's id.
 * It sets the title and decides whether the ordering bar appears. Tapping the order label toggles
 * a one-item menu offering the other ordering. Picking that item sets mShowType and calls
 * showGiftView, which shows the chosen fragment and hides the other.
 */
package com.yy.mobile.ui.accounts.gift;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.core.CoreManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;

@Route(path = "/GVJump/Jump/user/receive_gift_list")
public class MyReceiveGiftActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "MyReceiveGiftActivity";


    public SimpleTitleBar mTitleBar;
    public RelativeLayout mSelectBar;

    public TextView tvOrder;
    public TextView tvOrderDesc;
    public TextView tvSelectItem;

    public MyGiftCountFragment myGiftCountFragment;
    public MyGiftTimeFragment myGiftTimeFragment;

    //0 ordered by gift count
    //1 ordered by time
    public int mShowType = 0;

    /**
     * Set from the "uid" intent extra by the router's injector; onCreate falls back to the
     * logged-in user id when it is empty.
     */
    @Autowired(name = "uid")
    public String mUid;

    @Override
    public void onClick(View v) {
        if (v == tvOrder) {
            handlerOrderClick();
        } else if (v == tvSelectItem) {
            handlerSelectClick();
        }
    }

    private void handlerOrderClick() {
        // The menu item always offers the ordering not currently shown: if tvOrder reads the
        // time-order title, the item offers gift-count order, and otherwise time order.
        if (tvSelectItem.getVisibility() == View.VISIBLE) {
            tvSelectItem.setVisibility(View.GONE);
        } else {
            tvSelectItem.setVisibility(View.VISIBLE);
            if (getResources().getString(R.string.title_ts_order).equals(tvOrder.getText().toString())) {
                tvSelectItem.setText(getResources().getString(R.string.title_gift_order));
            } else {
                tvSelectItem.setText(getResources().getString(R.string.title_ts_order));
            }
        }
    }

    private void handlerSelectClick() {
        tvSelectItem.setVisibility(View.GONE);
        // The item's text, not a stored flag, picks the new mode: the time-order title selects
        // type 1, any other text type 0.
        if (getResources().getString(R.string.title_ts_order).equals(tvSelectItem.getText().toString())) {
            mShowType = 1;
            tvOrder.setText(getResources().getString(R.string.title_ts_order));
            tvOrderDesc.setText(getResources().getString(R.string.desc_ts_order));
        } else {
            mShowType = 0;
            tvOrder.setText(getResources().getString(R.string.title_gift_order));
            tvOrderDesc.setText(getResources().getString(R.string.desc_gift_order));
        }
        showGiftView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_receive_gift);
        if (FP.empty(mUid)) {
            mUid = CoreManager.getAuthCore().getUserId() + "";
        }
        mTitleBar = findViewById(R.id.my_gift_title_bar);

        initTitleBar();

        tvOrder = findViewById(R.id.tv_my_gift_order);
        tvOrderDesc = findViewById(R.id.tv_my_gift_order_desc);
        tvSelectItem = findViewById(R.id.tv_my_gift_select_item);

        tvSelectItem.setOnClickListener(this);
        tvOrder.setOnClickListener(this);

        // After recreation the fragment manager restores fragments under their tags, and reusing
        // them here keeps showGiftView from adding duplicates to the container.
        if (savedInstanceState != null) {
            myGiftCountFragment = (MyGiftCountFragment) getSupportFragmentManager().findFragmentByTag("MyGiftCountFragment");
            myGiftTimeFragment = (MyGiftTimeFragment) getSupportFragmentManager().findFragmentByTag("MyGiftTimeFragment");
        }
        // Each creation starts on gift-count order, whatever mode was shown before recreation.
        mShowType = 0;
        showGiftView();

        mSelectBar = findViewById(R.id.select_bar);
        // Only the viewer's own list gets the ordering bar, and tapping the bar closes the menu if
        // it is open.
        if (CoreManager.getAuthCore().getUserId() == StringUtils.safeParseLong(mUid)) {
            mSelectBar.setVisibility(View.VISIBLE);
            mSelectBar.setOnClickListener(v -> {
                if (tvSelectItem.getVisibility() == View.VISIBLE) {
                    tvSelectItem.setVisibility(View.GONE);
                }
            });
        } else {
            mSelectBar.setVisibility(View.GONE);
        }
    }

    private void initTitleBar() {
        mTitleBar = findViewById(R.id.my_gift_title_bar);
        if (FP.empty(mUid)) {
            mUid = CoreManager.getAuthCore().getUserId() + "";
        }

        // safeParseLong turns mUid into the id that isMe checks; the title reads "my details" for
        // the logged-in user and "their details" for anyone else.
        if (CoreManager.getAuthCore().isMe(StringUtils.safeParseLong(mUid))) {
            mTitleBar.setTitlte("我的详情");
        } else {
            mTitleBar.setTitlte("TA的详情");
        }
        mTitleBar.setLeftBtn(R.drawable.base_ui_back_icon, v -> finish());
    }


    /**
     * The fragment for the current mode is created on first use with mUid. commitAllowingStateLoss
     * lets the transaction commit even after state has been saved, though that change may then be
     * lost on restore.
     */
    private void showGiftView() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        if (mShowType == 0) {
            if (myGiftCountFragment == null) {
                myGiftCountFragment = MyGiftCountFragment.Companion.newInstance(mUid);
            }
            show(ft, myGiftCountFragment, "MyGiftCountFragment");
            // hide accepts null because the other fragment may not have been created yet.
            hide(ft, myGiftTimeFragment);
        } else {
            if (myGiftTimeFragment == null) {
                myGiftTimeFragment = MyGiftTimeFragment.newInstance(mUid);
            }
            show(ft, myGiftTimeFragment, "MyGiftTimeFragment");
            hide(ft, myGiftCountFragment);
        }
        ft.commitAllowingStateLoss();
    }

    private void show(FragmentTransaction ft, Fragment fragment, String tag) {
        // A detached fragment is reattached, and a new one is added under the tag onCreate looks
        // up. A hidden one is shown, while an added, visible one needs no change.
        if (fragment.isDetached()) {
            //恢复显示
            ft.attach(fragment);
        } else if (!fragment.isAdded()) {
            ft.add(R.id.gift_fragment_container, fragment, tag);
        } else if (fragment.isHidden()) {
            ft.show(fragment);
        }
    }

    private void hide(FragmentTransaction ft, Fragment fragment) {
        if (fragment == null) {
            return;
        }
        if (fragment.isAdded()) {
            ft.hide(fragment);
        }
    }
}
