/*
 * Backs a list of log lines in which each row shows the string at its position, or the styled text
 * at the same index when one is present. Row count comes only from the string list, so the styled
 * list may be shorter or hold nulls. Each setter replaces its list and tells the view to redraw.
 * Rows without styled text are re-set as black text through resetTextView.
 */
package com.yy.mobile.ui.setting.adpater;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.util.log.MLog;

import java.util.ArrayList;
import java.util.List;

public class LogAdapter extends BaseAdapter {

    /**
     * Both lists start empty, so the count is zero until setLogList is called, and entries in the
     * two lists pair up by index.
     */
    private List<String> mLogList = new ArrayList<>();
    private List<SpannableStringBuilder> mSpannableList = new ArrayList<>();

    private Context mContext;

    public LogAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Keeps the given list reference itself, so later changes by the caller show up on the next
     * redraw.
     */
    public void setLogList(List<String> mLogList) {
        this.mLogList = mLogList;
        notifyDataSetChanged();
    }

    public void setSpannableList(List<SpannableStringBuilder> mSpannableList) {
        this.mSpannableList = mSpannableList;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return mLogList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a row only when no recycled view is handed in; otherwise the old row is reused
        // and its text overwritten.
        if (convertView == null) {
            convertView = ViewGroup.inflate(mContext, R.layout.layout_log_item, null);
        }
        TextView tv = convertView.findViewById(R.id.log_textview);
        updateContent(position, tv);
        return convertView;
    }

    @Override
    public Object getItem(int position) {
        Object obj = null;
        // Returns null for an out-of-range position instead of throwing, which updateContent
        // relies on.
        if (position >= 0 && position < mLogList.size()) {
            obj = mLogList.get(position);
        }
        return obj;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public void updateContent(int position, TextView textView) {

        // Sets the plain text first so the line count can be logged; a styled entry or the black
        // fallback then replaces it.
        String logmsg = (String) getItem(position);
        if (logmsg != null) {
            textView.setText(logmsg);

            MLog.info("logadapter", "linecount:" + textView.getLineCount());
        }
        // For example, with five log lines and two styled entries, position 3 fails this check and
        // falls back to black text.
        if (position >= 0 && position < mSpannableList.size()) {
            SpannableStringBuilder spannableStringBuilder = mSpannableList.get(position);

            if (spannableStringBuilder != null) {
                textView.setText(spannableStringBuilder);
            }else {
                resetTextView(logmsg, textView);
            }

        } else {
            resetTextView(logmsg, textView);
        }

    }

    /**
     * Does nothing when the message is null or empty, so the view keeps whatever text it already
     * had.
     */
    public void resetTextView( String logmsg, TextView textView) {
        if (!TextUtils.isEmpty(logmsg) && textView != null) {
            SpannableStringBuilder spn = new SpannableStringBuilder(logmsg);
            spn.setSpan(new ForegroundColorSpan(Color.BLACK), 0, logmsg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spn);
        }
    }

}
