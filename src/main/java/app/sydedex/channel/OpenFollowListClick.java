/*
 * Click handler that opens a follow-list fragment over the current activity so a followed entry
 * can be picked to fill this screen's fields. onClick routes through
 * ClickEventHook.clickFilterHook with an OpenFollowListClosure, whose run calls openFollowList;
 * the picked entry comes back through FollowInfoFiller.
 */
package app.sydedex.channel;

import android.view.View;

import com.test.TestFollowListFragment;
import com.test.TestSendGifFragment;
import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class OpenFollowListClick implements View.OnClickListener {

	public final TestSendGifFragment fragment;
	/**
	 * Root view holding the uid, yymid, sid and nick fields that FollowInfoFiller writes into.
	 */
	public final View view;

	public OpenFollowListClick(TestSendGifFragment fragment, View view) {
		this.fragment = fragment;
		this.view = view;
	}

	@Override
	public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        aspectOf.clickFilterHook(v, new OpenFollowListClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
	}

    public static JoinPoint.StaticPart staticPart = null;
	static
    {
        OpenFollowListClick.initPointcut();
    }
	public static void initPointcut() {
        Factory joinPointFactoryVar = new Factory("TestSendGifFragment.java", OpenFollowListClick.class);
        staticPart = joinPointFactoryVar.makeSJP("method-execution", joinPointFactoryVar.makeMethodSig("1", "onClick", "com.test.TestSendGifFragment$5", "android.view.View", "v", "", "void"), 145);
    }
	public static final void openFollowList(OpenFollowListClick openFollowListClick, View v, JoinPoint joinPointVar) {
		TestFollowListFragment testFollowListFragment = new TestFollowListFragment();
		// The listener keeps this handler, so the picked entry is written into view rather than
		// into the new fragment.
		testFollowListFragment.setListener(new FollowInfoFiller(openFollowListClick));
		// Added over android.R.id.content and put on the back stack under the same tag so Back
		// removes it; commitAllowingStateLoss lets the commit proceed after state has been saved,
		// though that change may then be lost on restore.
		openFollowListClick.fragment.getActivity().getSupportFragmentManager().beginTransaction().add(android.R.id.content, testFollowListFragment, "test_container").addToBackStack("test_container").commitAllowingStateLoss();
	}
}
