/*
 * Callback given to the follow-list fragment: when an entry is picked, it copies that entry's uid,
 * top and sub channel ids and nickname into the four text fields of the parent click handler's
 * view.
 */
package app.sydedex.channel;

import android.widget.EditText;

import com.test.TestListener;
import com.garvato.business.follow.MyAttentionInfo;

public class FollowInfoFiller implements TestListener {

	public final OpenFollowListClick parent;

	public FollowInfoFiller(OpenFollowListClick parent) {
		this.parent = parent;
	}

	/**
	 * The three numeric fields become decimal strings; the uid via concatenation with an empty
	 * string, the ids via String.valueOf, which gives the same text.
	 */
	@Override
	public void callback(MyAttentionInfo myAttentionInfo) {
		((EditText) this.parent.view.findViewById(R.id.uid)).setText(myAttentionInfo.attentionUid + "");
		((EditText) this.parent.view.findViewById(R.id.yymid)).setText(String.valueOf(myAttentionInfo.topSid));
		((EditText) this.parent.view.findViewById(R.id.sid)).setText(String.valueOf(myAttentionInfo.subSid));
		((EditText) this.parent.view.findViewById(R.id.nick)).setText(myAttentionInfo.nick);
	}
}
