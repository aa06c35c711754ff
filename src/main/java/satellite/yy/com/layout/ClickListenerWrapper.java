package satellite.yy.com.layout;

import android.view.View;

import satellite.yy.com.Satellite;

/**
 * Wraps a view's click listener: each click is tracked as a view event, then handed on.
 */
public class ClickListenerWrapper implements View.OnClickListener {
	private final View.OnClickListener original;

	public ClickListenerWrapper(View.OnClickListener original) {
		this.original = original;
	}

	@Override
	public void onClick(View v) {
		Satellite.INSTANCE.trackView(v, null);
		if (original != null) {
			original.onClick(v);
		}
	}
}
