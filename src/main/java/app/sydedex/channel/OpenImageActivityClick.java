/*
 * Click handler that starts TestImageActivity from the test activity. onClick builds a join point
 * from the class's static part and gives ClickEventHook.clickFilterHook an
 * OpenImageActivityClosure; openImageActivity, which starts the activity, is reached only through
 * that closure's run.
 */
package app.sydedex.channel;

import android.content.Intent;
import android.view.View;

import com.test.TestActivity;
import com.test.TestImageActivity;
import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class OpenImageActivityClick implements View.OnClickListener {
    public static JoinPoint.StaticPart staticPart = null;
	static {
        OpenImageActivityClick.initPointcut();
    }

	public final TestActivity activity;

	public OpenImageActivityClick(TestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        aspectOf.clickFilterHook(v, new OpenImageActivityClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Called from the static initializer, so staticPart is set before any instance can receive a
	 * click.
	 */
	public static void initPointcut() {
        Factory joinPointFactoryVar = new Factory("TestActivity.java", OpenImageActivityClick.class);
        staticPart = joinPointFactoryVar.makeSJP("method-execution", joinPointFactoryVar.makeMethodSig("1", "onClick", "com.test.TestActivity$13", "android.view.View", "v", "", "void"), 262);
    }

	/**
	 * The activity serves as both the Intent's context and the starter; the Intent carries no
	 * extras.
	 */
	public static final void openImageActivity(OpenImageActivityClick openImageActivityClick, View view, JoinPoint joinPoint) {
		openImageActivityClick.activity.startActivity(new Intent(openImageActivityClick.activity, TestImageActivity.class));
	}
}
