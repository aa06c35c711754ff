package com.yy.mobile.ui.setting;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Handles the keyboard action on the search field.
 */
class LogActivity$4
  implements TextView.OnEditorActionListener
{
  final LogActivity activity;

  LogActivity$4(LogActivity logActivity)
  {
    this.activity = logActivity;
  }

  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event)
  {
    // 3 is EditorInfo.IME_ACTION_SEARCH. Returning false keeps the default keyboard handling.
    if (actionId == 3)
    {
      this.activity.mSearchKey = this.activity.mSearchInput.getText().toString();
      this.activity.search();
    }
    return false;
  }
}
