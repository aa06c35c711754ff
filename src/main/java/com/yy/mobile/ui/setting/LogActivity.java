/*
 * A log viewer screen. A scheduled task flushes MLog and reads its first log file, and the text is
 * split into 900-character slices that LogAdapter shows as ListView rows. A case-insensitive
 * literal search scans every slice, building one highlighted SpannableStringBuilder per slice plus
 * an index of which slices hold matches and at which offsets; the result is installed through
 * mHandler. The previous and next buttons then walk that index with wrap-around, moving a single
 * blue background span and keeping a 1-based match counter in step. Creation runs through
 * ActivityLifeHook, and the button clicks run through ClickEventHook.
 */
package com.yy.mobile.ui.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.setting.adpater.LogAdapter;
import com.yy.mobile.ui.widget.EasyClearEditText;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.util.ImeUtil;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.YYFileUtils;
import com.yy.mobile.util.asynctask.ScheduledTask;
import com.yy.mobile.util.log.MLog;
import com.garvato.common.utils.SafeHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class LogActivity extends BaseActivity {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    private SimpleTitleBar mTitleBar;
    private ListView mLogListView;
    private TextView mResultTextView;

    private Button mPreButton;
    private Button mNextButton;


    private LogAdapter mAdapter;
    /**
     * Message 1 is sent by readLog once mLogContent is loaded, so the text is sliced and the rows
     * are published. Message 2 is sent by highlight after calculateStartPos has posted its results
     * to this same handler. That post was queued first, so the new results are already installed
     * when the count is shown and the first match is scrolled to. Any other code is ignored.
     */
    public Handler mHandler = new SafeHandler(LogActivity.this, new SafeHandler.MessageListener() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    sliceLog();
                    mAdapter.setLogList(mLogList);
                    break;
                case 2:
                    updateResultCount();
                    scrollToFirst();
                    break;
                default:
                    break;
            }
        }
    });


    //used for sliced log.
    private List<String> mLogList;
    /**
     * This is the index into mMatchPageList of the slice that holds the current match.
     */
    private int mMatchPageIndex;
    /**
     * These are the slice indexes, as decimal strings, that hold at least one match; they are
     * ascending and appear once each.
     */
    private List<String> mMatchPageList;
    /**
     * This maps each matching slice index string to the start offsets of its matches within that
     * slice, also stored as strings, in the order found.
     */
    private HashMap<String, List<String>> mPagePosMap;
    /**
     * There is one builder per slice, at the same index as in mLogList, carrying the red and blue
     * highlight spans that the adapter displays.
     */
    private List<SpannableStringBuilder> mSpannableList;
    //used for page.
    private int mResultCount;
    /**
     * This is the 1-based position of the current match among all mResultCount matches, shown as
     * position/total.
     */
    private int mGlobalIndex;

    EasyClearEditText mSearchInput;
    /**
     * This is the key of the latest search; results computed for any other key are discarded when
     * they arrive.
     */
    String mSearchKey;
    private View mSearchBtn;
    /**
     * This is the blue background span currently marking the current match; it is removed before
     * the next one is placed.
     */
    private CharacterStyle mLastSpan;
    /**
     * This is the index into the current slice's offset list in mPagePosMap.
     */
    private int mSearchIndex;
    /**
     * This is the slice index, which is also the ListView row, that holds the current match.
     */
    private int mCurrentPage;

    //raw log
    private String mLogContent;

    static {
        ajc$preClinit();
    }

    // join point for onCreate, which is run through ActivityLifeHook
    private static void ajc$preClinit() {
        Factory factory = new Factory("LogActivity.java", LogActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.setting.LogActivity", "android.os.Bundle", "savedInstanceState",
                "", "void"), 137);
    }

    /**
     * This is the actual onCreate body, reached only through LogActivity$AjcClosure1. readLog only
     * schedules the load, so the rows appear later, through message 1.
     */
    static final void onCreate_aroundBody0(LogActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.super$onCreate(savedInstanceState);
        activity.setContentView(R.layout.activity_log);
        activity.mMatchPageIndex = 0;
        activity.initTitleBar();
        activity.readLog();
        activity.mLogListView = activity.findViewById(R.id.log_listview);

        activity.mAdapter = new LogAdapter(activity);
        activity.mLogListView.setAdapter(activity.mAdapter);


        activity.mResultTextView = activity.findViewById(R.id.result_textview);

        activity.mSearchBtn = activity.findViewById(R.id.search_img);
        activity.mSearchBtn.setOnClickListener(new LogActivity$3(activity));

        // The text watcher only toggles the box's look and the search view; a search runs only
        // from a search click or the keyboard's search action.
        activity.mSearchInput = activity.findViewById(R.id.search_input);
        activity.mSearchInput.setSmartIconClickListener(EasyClearEditText.getDefaultSmartIconClickListener());
        activity.mSearchInput.setBackgroundResource(R.drawable.bg_search_top_btn_unactived);
        activity.mSearchInput.addTextChangedListener(activity.textWatcher);
        activity.mSearchInput.setOnEditorActionListener(new LogActivity$4(activity));
        activity.mPreButton = activity.findViewById(R.id.pre_btn);
        activity.mNextButton = activity.findViewById(R.id.next_btn);

        activity.mPreButton.setOnClickListener(new LogActivity$5(activity));

        activity.mNextButton.setOnClickListener(new LogActivity$6(activity));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The closure carries this activity, the bundle and the join point into onCreateAspect;
        // the setup in onCreate_aroundBody0 happens only when that closure is run. Anything thrown
        // is passed on unchanged through rethrow$.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] state = {this, savedInstanceState, joinPoint};
            hook.onCreateAspect(this, new LogActivity$AjcClosure1(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    private void initTitleBar() {
        mTitleBar = findViewById(R.id.title_bar);
        mTitleBar.setTitlte("Log");
        mTitleBar.setLeftBtn(R.drawable.icon_nav_back, new LogActivity$7(this));
    }

    /**
     * This clears all search state before a new search. mGlobalIndex starts at 1 because the
     * counter is 1-based. Existing collections are cleared in place rather than replaced.
     */
    public void resetData() {
        mSearchIndex = 0;
        mMatchPageIndex = 0;
        mResultCount = 0;
        mGlobalIndex = 1;
        if (mMatchPageList == null) {
            mMatchPageList = new ArrayList<>();
        } else {
            mMatchPageList.clear();
        }

        if (mSpannableList == null) {
            mSpannableList = new ArrayList<>();
        } else {
            mSpannableList.clear();
        }
        if (mPagePosMap == null) {
            mPagePosMap = new HashMap<>();
        } else {
            mPagePosMap.clear();
        }
    }

    /**
     * The result is built in local collections and installed in one step by the posted runnable.
     * For example, with slices "abcAB" and "xx" and key "ab", slice 0 matches at 0 and 3, giving a
     * count of 2, a page list of ["0"] and a position map of {"0": ["0","3"]}. Both matches turn
     * red, and the first one also gets a blue background.
     */
    public void calculateStartPos(final String key) {

        int index = 0;
        boolean isFirst = true;
        int resultCount = 0;
        CharacterStyle lastSpan = null;
        final List<String> matchPageList = new ArrayList<>();
        final HashMap<String, List<String>> pagePosMap = new HashMap<>();
        final List<SpannableStringBuilder> spannableList = new ArrayList<>();
        while (mLogList != null && index < mLogList.size()) {

            String subKey = mLogList.get(index);


            // Pattern.quote makes any regex characters in the key match literally.
            Pattern p = Pattern.compile(Pattern.quote(key), Pattern.CASE_INSENSITIVE);
            Matcher m = p.matcher(subKey);
            String indexKey = String.valueOf(index);

            //used by adapters.
            SpannableStringBuilder handler = new SpannableStringBuilder(subKey);
            // Every slice gets a builder, even one with no match, so the indexes stay aligned with
            // mLogList and the ListView rows.
            spannableList.add(handler);

            while (m.find()) {
                resultCount += 1;
                // A slice is listed once however many matches it holds, and because slices are
                // scanned in order the list stays ascending.
                if (!matchPageList.contains(indexKey)) {
                    matchPageList.add(indexKey);
                }
                //2.  page_pos
                List<String> pos = pagePosMap.get(indexKey);
                if (pos == null) {
                    pos = new ArrayList<>();
                    pagePosMap.put(indexKey, pos);
                }
                pos.add(String.valueOf(m.start()));

                //3.highliht.
                ForegroundColorSpan highLightSpan = new ForegroundColorSpan(Color.RED);
                // Only the first match in the whole log gets the blue background; it agrees with
                // the state that scrollToFirst and a global index of 1 describe.
                if (isFirst) {
                    BackgroundColorSpan bgSpan = new BackgroundColorSpan(Color.BLUE);
                    handler.setSpan(bgSpan, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    lastSpan = bgSpan;
                    isFirst = false;
                }
                handler.setSpan(highLightSpan, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            index++;
        }
        final int count = resultCount;
        final CharacterStyle firstSpan = lastSpan;
        // The results are handed to the UI thread, which owns the fields the adapter reads.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // If the search key has changed since this scan began, the stale results are
                // dropped.
                if (!key.equals(mSearchKey)) return;
                mSearchIndex = 0;
                mMatchPageIndex = 0;
                mGlobalIndex = 1;
                mMatchPageList = matchPageList;
                mPagePosMap = pagePosMap;
                mSpannableList = spannableList;
                mResultCount = count;
                mLastSpan = firstSpan;
            }
        });
    }

    /**
     * When the count is 0, a zero-results text is shown and the highlighted builders are cleared.
     * Otherwise it shows, for example, 3/7 for the third of seven matches.
     */
    public void updateResultCount() {
        if (mResultCount == 0) {
            mResultTextView.setText("共0条结果");
            resetTextview();
        } else {
            mResultTextView.setText("匹配结果：" + mGlobalIndex + "/" + mResultCount + "条");
        }
    }

    /**
     * This returns the start offset of the index-th match in slice page, or -1 when there is no
     * map or the index is out of range.
     */
    public int startPostion(int page, int index) {
        if (mPagePosMap != null) {
            List<String> postList = mPagePosMap.get(String.valueOf(page));

            if (index >= 0 && index < postList.size()) {
                return StringUtils.safeParseInt(postList.get(index));
            }
        }
        return -1;
    }

    public List<String> postionList(int page) {
        if (mPagePosMap != null) {
            return mPagePosMap.get(String.valueOf(page));
        }
        return null;
    }

    public String matchPage(int pageIndex) {
        if (mMatchPageList != null && pageIndex >= 0 && pageIndex < mMatchPageList.size()) {
            return mMatchPageList.get(pageIndex);
        }
        return null;
    }

    public SpannableStringBuilder spannableStringBuilder(int page) {
        if (mSpannableList != null && page >= 0 && page < mSpannableList.size()) {
            return mSpannableList.get(page);
        }
        return null;
    }

    /**
     * The scan runs as a scheduled task, and only afterwards is message 2 sent, so the count and
     * the scroll use the new results.
     */
    public void highlight(final String target) {

        ScheduledTask.getInstance().scheduledDelayed(new Runnable() {
            @Override
            public void run() {
                calculateStartPos(target);
                Message message = new Message();
                message.what = 2;
                mHandler.sendMessage(message);
            }
        }, 0);
    }

    /**
     * This empties the builders and gives the empty list to the adapter, which drops every
     * highlight.
     */
    public void resetTextview() {
        mSpannableList.clear();
        mAdapter.setSpannableList(mSpannableList);
    }

    /**
     * The key is read from the box again here. resetData runs even for an empty key, and in that
     * case only the inactive look is restored and the search view is hidden, with no scan
     * scheduled.
     */
    public void search() {
        ImeUtil.hideIME(this);
        resetData();
        mSearchKey = mSearchInput.getText().toString();

        if (mSearchKey != null && mSearchKey.length() > 0) {
            mSearchInput.setBackgroundResource(R.drawable.bg_search_top_btn_actived);
            mSearchBtn.setVisibility(View.VISIBLE);
            highlight(mSearchKey);
        } else {
            mSearchInput.setBackgroundResource(R.drawable.bg_search_top_btn_unactived);
            mSearchBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Example: the page list is ["2","5"] and the positions are {"2":[4],"5":[10,40]}. The current
     * match is slice 2, index 0, with global index 1 of 3. Both indexes are 0, so the page index
     * wraps to 1, mCurrentPage becomes 5, mSearchIndex becomes 1 (offset 40), and the global index
     * wraps to 3.
     */
    public void searchPre() {

        if (mMatchPageList == null || mMatchPageList.size() == 0) return;
        List<String> positionList = postionList(mCurrentPage);
        if (positionList == null) {
            MLog.info("[LogActivity]", "not exit subList:");
            return;
        }

        // A single match in the whole log leaves nowhere to move, so the highlight stays.
        if (mMatchPageList.size() == 1 && positionList.size() == 1) return;

        // The old span must be removed before mCurrentPage changes, because it is looked up in the
        // current slice's builder.
        removeLastHighlightPos();

        if (mSearchIndex == 0) {

            if (mMatchPageIndex == 0) {
                mMatchPageIndex = mMatchPageList.size() - 1;
            } else {
                mMatchPageIndex -= 1;
            }

            mCurrentPage = StringUtils.safeParseInt(matchPage(mMatchPageIndex));
            List<String> list = postionList(mCurrentPage);

            if (list != null) {
                mSearchIndex = list.size() - 1;
            }

        } else {
            mSearchIndex -= 1;
        }

        if (mGlobalIndex == 1) {
            mGlobalIndex = mResultCount;
        } else {
            mGlobalIndex -= 1;
        }

        highlightCurPos();

        updateResultCount();
        scrollToPage(mCurrentPage);
    }

    /**
     * Example with the same data: from slice 5, index 1, which is its last match, and page index
     * 1, which is the last page, the page index wraps to 0, mCurrentPage becomes 2, mSearchIndex
     * becomes 0, and the global index goes from 3 back to 1.
     */
    public void searchNext() {

        if (mMatchPageList == null || mMatchPageList.size() == 0) return;
        List<String> positionList = postionList(mCurrentPage);
        if (positionList == null) {
            MLog.info("[LogActivity]", "not exit subList:");
            return;
        }
        if (mMatchPageList.size() == 1 && positionList.size() == 1) return;

        removeLastHighlightPos();

        // positionList belongs to the slice being left, because it was read before mCurrentPage
        // changes.
        if (mSearchIndex == positionList.size() - 1) {

            if (mMatchPageIndex == mMatchPageList.size() - 1) {
                mMatchPageIndex = 0;
            } else {
                mMatchPageIndex += 1;
            }

            mCurrentPage = StringUtils.safeParseInt(matchPage(mMatchPageIndex));
            mSearchIndex = 0;

        } else {
            mSearchIndex += 1;
        }

        if (mGlobalIndex == mResultCount) {
            mGlobalIndex = 1;
        } else {
            mGlobalIndex += 1;
        }

        highlightCurPos();

        updateResultCount();
        scrollToPage(mCurrentPage);
    }

    public void removeLastHighlightPos() {
        //reset last hightlight
        SpannableStringBuilder handler = spannableStringBuilder(mCurrentPage);
        if (handler != null) {
            handler.removeSpan(mLastSpan);
        }
    }

    /**
     * If no offset is found (-1), nothing changes. The blue span covers the key's length from the
     * stored start, and passing the list to the adapter again refreshes the rows.
     */
    public void highlightCurPos() {
        //highlight current.
        int startPos = startPostion(mCurrentPage, mSearchIndex);
        if (startPos == -1) return;
        SpannableStringBuilder handler = spannableStringBuilder(mCurrentPage);
        if (handler != null) {
            BackgroundColorSpan bgSpan = new BackgroundColorSpan(Color.BLUE);
            handler.setSpan(bgSpan, startPos, startPos + mSearchKey.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mLastSpan = bgSpan;
        }

        mAdapter.setSpannableList(mSpannableList);
    }

    /**
     * The slice index works as the ListView position because the rows come from mLogList, one per
     * slice.
     */
    public void scrollToPage(int page) {
        mLogListView.setSelection(page);
    }

    /**
     * This points mCurrentPage at the first matching slice, whose first match already carries the
     * blue span from calculateStartPos.
     */
    public void scrollToFirst() {

        if (mMatchPageList != null && mMatchPageList.size() > 0) {
            mCurrentPage = StringUtils.safeParseInt(mMatchPageList.get(0));
            mAdapter.setSpannableList(mSpannableList);
            scrollToPage(mCurrentPage);
        }
    }

    /**
     * Example: 2000 characters gives 2 full slices with 200 left over, so the count is 3, and the
     * slices run 0 to 900, 900 to 1800 and 1800 to 2000. For exactly 1800 characters the count
     * stays at 2.
     */
    public void sliceLog() {
        if (mLogContent != null && mLogContent.length() > 0) {
            if (mLogList == null) {
                mLogList = new ArrayList<>();
            } else {
                mLogList.clear();
            }
            int sliceSize = 900;
            int count = mLogContent.length() / sliceSize;

            if (mLogContent.length() % sliceSize != 0) {
                count++;
            }

            for (int i = 0; i < count; i++) {
                int start = i * sliceSize;
                int end = (i + 1) * sliceSize;
                // The last slice ends at the content length so that a shorter tail is not read
                // past the end.
                if (i == count - 1) {
                    end = mLogContent.length();
                }
                String temp = mLogContent.substring(start, end);
                if (temp != null && temp.length() > 0) {
                    mLogList.add(temp);
                }
            }
        }
    }

    /**
     * MLog is flushed first so that buffered entries reach the file, and only files[0] is read.
     * With no files, the bytes stay empty, mLogContent becomes an empty string and sliceLog does
     * nothing. If getBytes returns null, no message is sent.
     */
    public void readLog() {
        ScheduledTask.getInstance().scheduledDelayed(new Runnable() {
            @Override
            public void run() {
                MLog.info("[LogActivity]", "is reading log");
                MLog.flush();
                File[] files = MLog.getLogFiles();
                byte[] bytes = new byte[0];
                if (files.length > 0) {
                    bytes = YYFileUtils.getBytes(files[0]);
                }

                MLog.info("[LogActivity]", "fileCount" + files.length);
                if (bytes != null) {
                    // The bytes are decoded with the platform's default charset.
                    mLogContent = new String(bytes);
                    Message message = new Message();
                    message.what = 1;
                    mHandler.sendMessage(message);
                }
            }
        }, 0);
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            String value = s.toString().trim();
            try {
                // trim only removes characters up to U+0020, so full-width spaces are stripped by
                // hand here, trimming again after each one so that mixed runs of spaces are
                // removed too.
                while (value.startsWith("　")) {
                    value = value.substring(1, value.length()).trim();
                }
                while (value.endsWith("　")) {
                    value = value.substring(0, value.length() - 1).trim();
                }
            } catch (Exception e) {
                MLog.error("[AboutActivity]", "数据越界异常: ", e);
            }
            if (value == null || value.length() <= 0) {
                mSearchInput.setBackgroundResource(R.drawable.bg_search_top_btn_unactived);
                mSearchBtn.setVisibility(View.GONE);
            } else {
                mSearchInput.setBackgroundResource(R.drawable.bg_search_top_btn_actived);
                mSearchBtn.setVisibility(View.VISIBLE);
            }
        }
    };

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves exactly as it was. The
        // RuntimeException return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }

    /**
     * This gives the static onCreate_aroundBody0 a way to reach BaseActivity.onCreate, since a
     * super call needs an instance method.
     */
    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
