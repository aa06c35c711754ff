/*
 * Hosts the feedback screen: onCreate reads the app id, feedback item and source page from the
 * intent, titles the bar with the item's title or a default string, and places a SuggestFragment
 * carrying the item and page name in the container. Back key presses are first offered, in list
 * order, to registered IKeyInterface listeners, and activity results are passed on to the
 * fragment. mAppId is static, so the last value read by any instance stays visible to other code
 * after this screen closes.
 */
package com.yy.mobile.ui.setting.suggest;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.yy.mobile.R;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.common.setting.bean.FeedBackInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈
 */
public class SuggestActivity extends BaseActivity {
    /**
     * Used as the key for the source page both in the incoming intent and in the fragment
     * arguments.
     */
    public static final String FROM_PAGE_NAME = "login_page";

    public static final String LAYOUT_SUGGEST_CLASSIFY_FRAGMENT = "layout_suggest_classify_fragment";

    public static final String LAYOUT_SUGGEST_CLASSIFYDETAILED_FRAGMENT = "LAYOUT_SUGGEST_CLASSIFYDETAILED_FRAGMENT";

    public static final String EXTRA_APP_ID = "extra_app_id";
    public static final String EXTRA_SUGGEST_ITEM = "extra_suggest_item";
    public String mFromPageName;
    public static String mAppId;
    public FeedBackInfo mSuggestItem;
    public SuggestFragment suggestClassifyFragment;

    /**
     * Called from each onCreate, so on recreation a new fragment replaces whatever the container
     * holds; commitAllowingStateLoss avoids an exception if state was already saved.
     */
    private void initSuggestFragment() {
        suggestClassifyFragment = SuggestFragment.Companion.newInstance();
        Bundle b = new Bundle();
        b.putParcelable(EXTRA_SUGGEST_ITEM, mSuggestItem);
        b.putString(FROM_PAGE_NAME, mFromPageName);
        suggestClassifyFragment.setArguments(b);
        getSupportFragmentManager().beginTransaction().
                replace(R.id.layout_fragment_container, suggestClassifyFragment, LAYOUT_SUGGEST_CLASSIFY_FRAGMENT).
                commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggestlayout);

        if (getIntent() != null) {
            mAppId = getIntent().getStringExtra(EXTRA_APP_ID);
            mSuggestItem = getIntent().getParcelableExtra(EXTRA_SUGGEST_ITEM);
            mFromPageName = getIntent().getStringExtra(FROM_PAGE_NAME);
        }

        SimpleTitleBar title = (SimpleTitleBar) findViewById(R.id.simple_title_bar);
        // Example: an item whose title is empty, or no item at all, gives the default
        // suggest_feeds string.
        title.setTitlte(mSuggestItem != null && !StringUtils.isEmpty(mSuggestItem.getTitle()) ? mSuggestItem.getTitle() : getString(R.string.suggest_feeds));

        title.setLeftBtn(R.drawable.navi_back_selector, new SuggestActivityClickListener(this));
        initSuggestFragment();
    }

    public List<IKeyInterface> listeners = new ArrayList<>();

    public interface IKeyInterface {
        boolean onBack();
    }

    @Override
    public void onDestroy() {
        removeIKeyEvent();
        super.onDestroy();
    }

    private void removeIKeyEvent() {
        listeners.clear();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (suggestClassifyFragment != null) {
            suggestClassifyFragment.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public void checkIfNeedReLogin() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event, not auto-repeats, is offered to listeners; the first one
        // returning true stops the loop and super is skipped, so the default back handling does
        // not run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

            for (IKeyInterface listener : listeners) {
                if (listener.onBack()) {
                    return false;
                }

            }

        }
        return super.onKeyDown(keyCode, event);
    }

    public void setIKeyEvent(IKeyInterface listener){
        if (listener != null) {
            MLog.debug(this, "setIKeyEvent IKeyInterface = " + listener.toString());
            listeners.add(listener);
        }
    }

    public void removeIKeyEvent(IKeyInterface listener){
        if (listeners.contains(listener)) {
            MLog.debug(this, "removeIKeyEvent IKeyInterface = " + listener.toString());
            listeners.remove(listener);
        }
    }

    /**
     * index must be between 0 and the list size or add throws IndexOutOfBoundsException; 0 makes
     * the listener the first one consulted.
     */
    public void setIKeyEvent(IKeyInterface listener, int index){
        if (listener != null) {
            MLog.debug(this, "setIKeyEvent IKeyInterface = " + listener.toString() + " index = " + index);
            listeners.add(index, listener);
        }
    }
}
