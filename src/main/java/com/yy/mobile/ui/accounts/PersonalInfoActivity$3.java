/*
 * Custom layout hook for the birthday picker. When the picker inflates its layout, it finds the
 * finish and cancel buttons and the ll_select container, and raises the container's minimum height
 * to 550 dp. Finish is wired to PersonalInfoActivity$3$1, which returns the date and closes.
 * Cancel is wired to PersonalInfoActivity$3$2, which only closes.
 */
package com.yy.mobile.ui.accounts;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;

import tv.athena.util.common.SizeUtils;

public class PersonalInfoActivity$3 implements CustomListener {

  public final PersonalInfoActivity activity;

  public PersonalInfoActivity$3(PersonalInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void customLayout(View v) {
    final TextView tvSubmit = v.findViewById(R.id.tv_finish);
    TextView tvCancel = v.findViewById(R.id.tv_cancel);
    View ll = v.findViewById(R.id.ll_select);
    ll.setMinimumHeight(SizeUtils.dp2px(550));
    tvSubmit.setOnClickListener(new PersonalInfoActivity$3$1(this));
    tvCancel.setOnClickListener(new PersonalInfoActivity$3$2(this));
  }
}
