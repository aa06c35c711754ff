/*
 * Declares an Activity implementing View.OnClickListener whose onClick ignores every click.
 */
package com.yy.mobile.ui.painpad;

import android.app.Activity;
import android.view.View;

public class PaintPadActivity extends Activity implements View.OnClickListener {

	@Override
	public void onClick(View v) {

	}
}
