/*
 * Shows search results for a keyword taken from the launching intent and lets the user search
 * again. initViews sets up the input, the search icon, the back button and the result list, then
 * asks the search core for results. doSearch runs the same query with the typed text. Both paths
 * show a wait dialog with a 15-second timeout, which onDestroy hides. ResultAdapter draws each
 * result's title with the keyword matches coloured, its channel number and its icon.
 */
package com.yy.mobile.ui.search;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.image.ImageLoader;
import com.yy.mobile.image.ImageOptions;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.widget.EasyClearEditText;
import com.yy.mobile.ui.widget.dialog.TimeOutProgressDialog;
import com.yy.mobile.util.KeyboardUtils;
import com.yy.mobile.util.ParseUtils;
import app.core.CoreManager;
import com.garvato.core.search.SearchClientHelper;
import com.garvato.core.search.SearchResultProtocol;

import java.util.ArrayList;
import java.util.List;

public class SearchResultActivity extends BaseActivity {
    private EasyClearEditText searchInput;
    private ImageView backImg;
    private ImageView searchImg;

    private View noResultContainer;
    private TextView noResultText;

    private ListView resultList;
    private ResultAdapter adapter;

    /**
     * The adapter reads this in every getView, so a new keyword from doSearch changes the
     * highlighting of every row drawn after that.
     */
    private String keyWord;

    private TimeOutProgressDialog waitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        // The timeout is 15 * 1000 = 15000 milliseconds.
        waitDialog = new TimeOutProgressDialog(this, getString(R.string.str_wait_a_min_plz), 15 * 1000);
        initViews();
        // The dialog appears after initViews has already sent the first query.
        waitDialog.showProcessProgress();
    }

    private void initViews() {
        if (getIntent() != null) {
            keyWord = getIntent().getStringExtra("keyWord");
        }

        searchImg = (ImageView) findViewById(R.id.search_img);
        searchImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doSearch();
            }
        });

        searchInput = (EasyClearEditText) findViewById(R.id.search_input);
        searchInput.setSmartIconClickListener(EasyClearEditText.getDefaultSmartIconClickListener());
        searchInput.setText(keyWord);
        // The input starts unfocused even though it is filled with the keyword.
        searchInput.clearFocus();

        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after doSearch.
                return false;
            }
        });

        backImg = (ImageView) findViewById(R.id.search_back_img);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        noResultContainer = findViewById(R.id.no_search_result_container);
        noResultText = (TextView) findViewById(R.id.no_search_result);

        resultList = (ListView) findViewById(R.id.result_list);
        adapter = new ResultAdapter(getContext());
        resultList.setAdapter(adapter);

        // A query for the given keyword is issued as soon as the views exist.
        CoreManager.getCore(SearchClientHelper.class).querySearchResult(keyWord);
    }

    private void doSearch() {
        // The keyboard is hidden before the checks, so it closes even when the search stops for
        // lack of network or empty input.
        KeyboardUtils.hideKeyboard(SearchResultActivity.this);
        if (!checkNetToast())
            return;
        // Empty input does nothing: keyWord keeps its earlier value and no dialog is shown.
        if (ParseUtils.isNullOrEmpty(searchInput.getText().toString())) {
            return;
        }
        keyWord = searchInput.getText().toString();
        CoreManager.getCore(SearchClientHelper.class).querySearchResult(keyWord);
        waitDialog.showProcessProgress();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Hides the progress dialog before the activity is torn down.
        if (waitDialog != null) {
            waitDialog.hideProcessProgress();
        }
        super.onDestroy();
    }

    private class ResultAdapter extends BaseAdapter {
        private List<SearchResultProtocol.SearchResultMarshall> results;
        private Context context;

        public ResultAdapter(Context context) {
            this.context = context;
            results = new ArrayList<>();
        }

        @Override
        public int getCount() {
            return results.size();
        }

        @Override
        public Object getItem(int i) {
            // A position out of range returns null instead of throwing.
            if (i >= 0 && i < results.size())
                return results.get(i);
            else
                return null;
        }

        @Override
        public long getItemId(int i) {
            // The position serves as the id, so ids are not stable when the list contents change.
            return i;
        }

        @Override
        public View getView(int index, View convertView, ViewGroup parent) {
            ResultAdapter.ResultViewHolder resultViewHolder;
            // A new row inflates once and stores its views in a holder tag; a recycled row reuses
            // that holder instead of calling findViewById again.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result, parent, false);
                resultViewHolder = new ResultAdapter.ResultViewHolder();
                resultViewHolder.titleView = (TextView) convertView.findViewById(R.id.serach_item_title);
                resultViewHolder.channelNumView = (TextView) convertView.findViewById(R.id.serach_item_channel_num);
                resultViewHolder.iconView = (ImageView) convertView.findViewById(R.id.channel_icon);
                convertView.setTag(resultViewHolder);
            } else {
                resultViewHolder = (ResultAdapter.ResultViewHolder) convertView.getTag();
            }

            String title = results.get(index).title;
            SpannableString s = new SpannableString(title);
            // 高亮标题中与关键字匹配的部分
            for (int i = 0;i<title.length() - keyWord.length()+1;i++){
                int j = i + keyWord.length();
                String annotationValue = "";

                // When j equals the title length, substring(i) gives the same text as substring(i,
                // j).
                if (j <= title.length() -1){
                    annotationValue = title.substring(i, j);
                }else{
                    annotationValue =   title.substring(i);
                }

                if(annotationValue.equalsIgnoreCase(keyWord)){
                    s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.top_bar_line_color)), i, j,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    i = i + keyWord.length() -1;
                }

            }

            if (title.length() == keyWord.length() && title.equalsIgnoreCase(keyWord)){
                s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.top_bar_line_color)), 0, title.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            resultViewHolder.titleView.setText(s);
            resultViewHolder.channelNumView.setText(results.get(index).topCid);

            ImageLoader.getInstance().displayImage(
                    results.get(index).icon,
                    resultViewHolder.iconView,
                    ImageOptions.iconOptions(),
                    R.drawable.icon_default_live,
                    R.drawable.channel_icon_default);
            results.get(index).getTopChid();
            results.get(index).getSubChid();
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            return convertView;
        }

        /**
         * Keeps a row's views so recycled rows skip the lookups.
         */
        class ResultViewHolder {
            ImageView iconView;
            TextView titleView;
            TextView channelNumView;
        }
    }
}
