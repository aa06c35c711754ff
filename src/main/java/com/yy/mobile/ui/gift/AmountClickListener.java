/*
 * Click handler for one amount row. On click it passes that row's amount to the adapter's
 * listener, read at click time, and does nothing when no listener is set.
 */
package com.yy.mobile.ui.gift;

import android.view.View;

import com.garvato.business.prop.AmountInfo;

public class AmountClickListener implements View.OnClickListener {
    private final AmountInfo amountInfo;
    private final GiftAmountAdapter adapter;

    public AmountClickListener(GiftAmountAdapter adapter, AmountInfo amountInfo) {
        this.adapter = adapter;
        this.amountInfo = amountInfo;
    }

    @Override
    public void onClick(View v) {

        if (adapter.listener != null) {
            adapter.listener.onClick(amountInfo.amount);
        }
    }
}
