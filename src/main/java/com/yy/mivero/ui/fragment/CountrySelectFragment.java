/*
 * Shows a searchable, fast-scrollable list of countries and returns the one the user taps to the
 * host activity as an RESULT_OK intent. The full list is loaded by CountryHelper on a worker
 * thread and bound on the UI thread; until then `countries` is null and searches do nothing. Each
 * keyword change goes through a throttle (`textWatcher` → `pendingSearch` → `filterCountries`),
 * which rebuilds the adapter from the matching items. Taps on header rows are ignored.
 */
package com.yy.mivero.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.yy.android.mivero_ui.R;
import com.yy.mivero.ui.UdbUiConfig;
import com.yy.mivero.ui.adapter.CountryListAdapter;
import com.yy.mivero.ui.tools.CountryHelper;
import com.yy.mivero.ui.widget.IndexableListView;
import com.yy.mivero.ui.widget.UdbEditText;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CountrySelectFragment extends MiveRoBaseFragment {
    private View rootView;
    private UdbEditText etVal;
    private IndexableListView indexListView;

    private CountryListAdapter adapter;
    /**
     * Full list from CountryHelper, written by the loader thread. It stays null if loading has not
     * finished, the activity was gone, or an IOException occurred.
     */
    private List<CountryHelper.CountryInfo> countries;

    /**
     * Time of the last filter run in ms. Because it starts at 0, the first text change is always
     * more than 200 ms later and filters at once.
     */
    private long lastSearchTime = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(UdbUiConfig.getInstance().getLayoutConfig().ua_fragment_country_select, container, false);
        etVal = (UdbEditText) rootView.findViewById(R.id.ua_fragment_country_select_et_keyword);
        indexListView = (IndexableListView) rootView.findViewById(R.id.ua_fragment_country_select_listview);
        indexListView.setFastScrollEnabled(true);
        setTitle(R.string.ua_title_country_select);
        etVal.bindClearButton(R.id.ua_fragment_country_select_btn_clear_keyword);
        etVal.addTextChangedListener(textWatcher);
        // The field cannot take focus while the screen first appears. It becomes focusable again
        // 1000 ms later through the posted runnable.
        etVal.setFocusable(false);
        etVal.postDelayed(new Runnable() {
            @Override
            public void run() {
                etVal.setFocusableInTouchMode(true);
                etVal.setFocusable(true);
            }
        }, 1000);

        // Loading runs off the UI thread. The result is bound later through runOnUiThread, because
        // the list view may only be touched on the main thread.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // If the fragment is already detached, nothing is loaded or bound and
                    // `countries` stays null.
                    if (getActivity() != null) {
                        countries = CountryHelper.loadCountries(getActivity());

                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                bindAdapter();
                            }
                        });
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();

        return rootView;
    }

    /**
     * Binds the full list. It is also the reset path when the keyword becomes empty.
     */
    private void bindAdapter() {
        adapter = new CountryListAdapter(getContext(), countries);
        indexListView.setAdapter(adapter);
        indexListView.setOnItemClickListener(itemClickListener);
    }

    /**
     * Keeps the items whose name, pinyin or pinyinShouzimu starts with the keyword, comparing in
     * lower case under the default locale. For example, keyword "ch" keeps an item named "China"
     * and drops "Japan". Null fields simply fail their test.
     */
    private void filterCountries(String keyword) {
        if (countries != null) {
            if (TextUtils.isEmpty(keyword)) {
                bindAdapter();
            } else {
                Locale curLocale = Locale.getDefault();
                List<CountryHelper.CountryInfo> predCountries = new ArrayList<>();
                int total = countries.size();
                for (int i = 0; i < total; i++) {
                    CountryHelper.CountryInfo item = countries.get(i);
                    if ((item.name != null && item.name.toLowerCase(curLocale).startsWith(keyword.toLowerCase(curLocale)))
                            || (item.pinyin != null && item.pinyin.toLowerCase(curLocale).startsWith(keyword.toLowerCase(curLocale)))
                            || (item.pinyinShouzimu != null && item.pinyinShouzimu.toLowerCase(curLocale).startsWith(keyword.toLowerCase(curLocale)))) {
                        // If an item equal to one already kept appears, the earlier copy is
                        // dropped and this one is added at the end, so no item is listed twice.
                        if (predCountries.contains(item)) {
                            predCountries.remove(item);
                        }

                        predCountries.add(item);
                    }
                }

                // A new adapter is built for every filter run, and the click listener is set again
                // on the list.
                adapter = new CountryListAdapter(getContext(), predCountries);
                indexListView.setAdapter(adapter);
                indexListView.setOnItemClickListener(itemClickListener);
            }
        }
    }

    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // Header rows (index letters) carry no country, so a tap on one is ignored.
            if (!adapter.isHeader(i)) {
                if (getActivity() != null) {
                    Intent intent = new Intent();
                    // The chosen CountryInfo goes back under "country_info". The fragment then
                    // closes itself.
                    intent.putExtra("country_info", (CountryHelper.CountryInfo) adapter.getItem(i));
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        }
    };

    /**
     * The runnable reads the text when it runs, not when it was posted, so a delayed run filters
     * the latest keyword.
     */
    private final Runnable pendingSearch = new Runnable() {
        @Override
        public void run() {
            filterCountries(etVal.getText().toString());
            lastSearchTime = System.currentTimeMillis();
        }
    };

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // filter at most once every 200 ms
            etVal.removeCallbacks(pendingSearch);
            // If the last run was 150 ms ago, elapsed is 150 and the search is posted to run in 50
            // ms. If it was 250 ms ago, the search runs now. The removeCallbacks call above keeps
            // at most one search pending.
            long elapsed = System.currentTimeMillis() - lastSearchTime;
            if (elapsed > 200) {
                // The window is measured from the last filter run, and a skipped change is
                // retried with the current text when the window ends.
                pendingSearch.run();
            } else {
                etVal.postDelayed(pendingSearch, 200 - elapsed);
            }
        }
    };
}
