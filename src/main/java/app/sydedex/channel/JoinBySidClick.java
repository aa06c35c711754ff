/*
 * Click handler that reads a top channel id typed by the user, saves it in preferences and passes
 * it to the test activity's finishAfterDelayWithTimeout. onClick does not act directly: it builds
 * an AspectJ join point, wraps itself, the view and that join point in a JoinBySidClosure and
 * gives it to ClickEventHook.clickFilterHook, and joinBySid is reached only when that closure
 * runs.
 */
package app.sydedex.channel;

import android.view.View;
import android.widget.EditText;

import com.test.TestActivity;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.util.pref.CommonPref;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class JoinBySidClick implements View.OnClickListener {
    /**
     * Static description of the intercepted onClick, shared by every click and set once by
     * initPointcut from the static initializer.
     */
    public static JoinPoint.StaticPart staticPart = null;
    static {
        JoinBySidClick.initPointcut();
    }

	public final TestActivity activity;
	public final EditText text;

	public JoinBySidClick(TestActivity activity, EditText text) {
		this.activity = activity;
		this.text = text;
	}

	@Override
	public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        aspectOf.clickFilterHook(v, new JoinBySidClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
	}

	public static void initPointcut() {
        Factory joinPointFactoryVar = new Factory("TestActivity.java", JoinBySidClick.class);
        staticPart = joinPointFactoryVar.makeSJP("method-execution", joinPointFactoryVar.makeMethodSig("1", "onClick", "com.test.TestActivity$14", "android.view.View", "v", "", "void"), 271);
    }

	public static final void joinBySid(JoinBySidClick joinBySidClick, View view, JoinPoint joinPoint) {
		String topSid = joinBySidClick.text.getText().toString();
		// Empty input only shows a fixed toast; nothing is stored and the activity is not called.
		if(topSid.isEmpty()) {
			joinBySidClick.activity.toast("\u8bf7\u8f93\u5165\u9891\u9053\u53f7sid");
		} else {
			// The raw text is saved before parsing, so text such as 12a is stored and then
			// Long.parseLong throws NumberFormatException.
			CommonPref.instance().putString("last_join_sid", topSid);
			joinBySidClick.activity.finishAfterDelayWithTimeout(Long.parseLong(topSid));
		}
	}
}
