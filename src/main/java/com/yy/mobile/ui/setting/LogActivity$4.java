/*
 * Editor-action listener for the log search box. On the keyboard's search action it copies the
 * typed text into mSearchKey and runs LogActivity.search; every other action is passed over.
 */
package com.yy.mobile.ui.setting;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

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
    // Returning false keeps the default keyboard handling.
    if (actionId == EditorInfo.IME_ACTION_SEARCH)
    {
      this.activity.mSearchKey = this.activity.mSearchInput.getText().toString();
      this.activity.search();
    }
    return false;
  }
}
