package com.yy.mivero.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * The login screen's list of stored accounts: each row shows the account and a remove button,
 * which hands the account to the listener.
 */
public class AccountListAdapter extends BaseAdapter {

    public interface AccountSelectListener {
        void onAccountSelected(String username);
    }

    private final Context context;
    private final List<String> accounts;
    private final AccountSelectListener listener;

    public AccountListAdapter(Context context, List<String> accounts, AccountSelectListener listener) {
        this.context = context;
        this.accounts = accounts;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return accounts == null ? 0 : accounts.size();
    }

    @Override
    public String getItem(int position) {
        return accounts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad, pad, pad);
            TextView name = new TextView(context);
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            TextView remove = new TextView(context);
            remove.setText("\u00d7");
            remove.setPadding(pad, 0, pad, 0);
            row.addView(remove, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        final String account = getItem(position);
        ((TextView) row.getChildAt(0)).setText(account);
        row.getChildAt(1).setOnClickListener(v -> {
            if (listener != null) {
                listener.onAccountSelected(account);
            }
        });
        return row;
    }
}
