package com.yy.mivero.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.yy.mivero.ui.tools.CountryHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The country picker's rows: the countries in the given order, each run with the same initial
 * letter headed by a row with that letter; the letters are the sections of the list's index.
 */
public class CountryListAdapter extends BaseAdapter implements SectionIndexer {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_COUNTRY = 1;

    private final Context context;
    /** Each row: a String for a header, a CountryInfo for a country. */
    private final List<Object> rows = new ArrayList<>();
    private final List<String> sections = new ArrayList<>();
    private final List<Integer> sectionPositions = new ArrayList<>();

    public CountryListAdapter(Context context, List<CountryHelper.CountryInfo> countries) {
        this.context = context;
        if (countries != null) {
            for (CountryHelper.CountryInfo country : countries) {
                String letter = letterOf(country);
                if (sections.isEmpty() || !sections.get(sections.size() - 1).equals(letter)) {
                    sections.add(letter);
                    sectionPositions.add(rows.size());
                    rows.add(letter);
                }
                rows.add(country);
            }
        }
    }

    private static String letterOf(CountryHelper.CountryInfo country) {
        String key = country.pinyin != null && !country.pinyin.isEmpty() ? country.pinyin : country.name;
        return key == null || key.isEmpty() ? "#" : key.substring(0, 1).toUpperCase(Locale.US);
    }

    public boolean isHeader(int position) {
        return rows.get(position) instanceof String;
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return isHeader(position) ? TYPE_HEADER : TYPE_COUNTRY;
    }

    @Override
    public boolean isEnabled(int position) {
        return !isHeader(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        if (isHeader(position)) {
            TextView header = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
            header.setPadding(pad, pad / 3, pad, pad / 3);
            header.setBackgroundColor(Color.parseColor("#EEEEEE"));
            header.setTextColor(Color.parseColor("#666666"));
            header.setText((String) rows.get(position));
            return header;
        }
        LinearLayout row;
        TextView name;
        TextView number;
        if (convertView instanceof LinearLayout) {
            row = (LinearLayout) convertView;
            name = (TextView) row.getChildAt(0);
            number = (TextView) row.getChildAt(1);
        } else {
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            name = new TextView(context);
            name.setTextColor(Color.parseColor("#333333"));
            number = new TextView(context);
            number.setTextColor(Color.parseColor("#999999"));
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            row.addView(number, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        CountryHelper.CountryInfo country = (CountryHelper.CountryInfo) rows.get(position);
        name.setText(country.name);
        number.setText(country.number);
        return row;
    }

    @Override
    public Object[] getSections() {
        return sections.toArray();
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        if (sectionPositions.isEmpty()) {
            return 0;
        }
        int index = Math.max(0, Math.min(sectionIndex, sectionPositions.size() - 1));
        return sectionPositions.get(index);
    }

    @Override
    public int getSectionForPosition(int position) {
        int section = 0;
        for (int i = 0; i < sectionPositions.size(); i++) {
            if (sectionPositions.get(i) <= position) {
                section = i;
            }
        }
        return section;
    }
}
