package satellite.yy.com.layout;

import android.view.View;
import android.widget.AdapterView;

import satellite.yy.com.Satellite;

/**
 * Wraps a list's item click listener (which may be null): each item click is tracked as a view
 * event, then handed on.
 */
public class AdapterItemClickWrapper implements AdapterView.OnItemClickListener {
	private final AdapterView.OnItemClickListener original;

	public AdapterItemClickWrapper(AdapterView.OnItemClickListener original) {
		this.original = original;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Satellite.INSTANCE.trackView(view, null);
		if (original != null) {
			original.onItemClick(parent, view, position, id);
		}
	}
}
