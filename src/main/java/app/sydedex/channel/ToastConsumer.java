/*
 * RxJava consumer that shows the text of each received sticky message as a toast through the test
 * activity, on whatever thread the source delivers it.
 */
package app.sydedex.channel;

import com.test.TestActivity;

import io.reactivex.functions.Consumer;

public class ToastConsumer implements Consumer<TestActivity.StickyMessage> {

	public final TestActivity activity;

	public ToastConsumer(TestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void accept(TestActivity.StickyMessage sm) throws Exception {
		this.activity.toast(sm.text);
	}
}
