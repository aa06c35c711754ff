/*
 * Click handler that reads a time limit typed into a text field and passes it to the screenshot
 * manager's setInvalidTime. onClick builds a join point and gives ClickEventHook.clickFilterHook a
 * SetInvalidTimeClosure; setInvalidTime2, reached through that closure, reads the field and
 * applies the value.
 */
package app.sydedex.channel;

import android.view.View;
import android.widget.EditText;

import com.test.TestActivity;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.shotscreen.ShotScreenManager;
import com.yy.mobile.ui.utils.MathUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SetInvalidTimeClick implements View.OnClickListener {
    public static JoinPoint.StaticPart staticPart = null;

    static {
        SetInvalidTimeClick.initPointcut();
    }

	public final TestActivity activity;
	/**
	 * Field holding the limit; its text is read on each click, not captured at construction.
	 */
	public final EditText text;

	public SetInvalidTimeClick(TestActivity activity, EditText text) {
		this.activity = activity;
		this.text = text;
	}

	@Override
	public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        aspectOf.clickFilterHook(v, new SetInvalidTimeClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
	}

	public static void initPointcut() {
        Factory joinPointFactoryVar = new Factory("TestActivity.java", SetInvalidTimeClick.class);
        staticPart = joinPointFactoryVar.makeSJP("method-execution", joinPointFactoryVar.makeMethodSig("1", "onClick", "com.test.TestActivity$17", "android.view.View", "v", "", "void"), 311);
    }

	public static final void setInvalidTime2(SetInvalidTimeClick setInvalidTimeClick, View view, JoinPoint joinPoint) {
		String timt = setInvalidTimeClick.text.getText().toString();
		// Empty text shows a fixed toast and leaves the current setting unchanged.
		if(timt.isEmpty()) {
			setInvalidTimeClick.activity.toast("\u8bf7\u8f93\u5165\u9650\u5236\u65f6\u95f4");
		} else {
			// Conversion is left to MathUtils.parseInt, so any handling of non-numeric text
			// happens there rather than here.
			ShotScreenManager.Companion.get().setInvalidTime(MathUtils.parseInt(timt));
		}

	}
}
