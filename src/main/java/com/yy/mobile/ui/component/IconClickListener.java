/*
 * Handles taps on the selected-icon row. onClick passes the view and a join point to the click
 * aspect through IconClickClosure. The body maps the tapped view to its adapter position, unchecks
 * that result and sends it through the activity's changeCheckState, so the list, icon row and
 * selection update together.
 */
package com.yy.mobile.ui.component;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class IconClickListener
        implements View.OnClickListener {
    /**
     * Descriptor built once in the static initializer and used for each click's join point.
     */
    public static JoinPoint.StaticPart onClickPoint;
    public final EntrySelectorActivity activity;

    public IconClickListener(EntrySelectorActivity activity) {
        this.activity = activity;
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("EntrySelectorActivity.java", IconClickListener.class);
        onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.component.EntrySelectorActivity$6", "android.view.View", "v", "", "void"), 246);
    }

    // Unselects the tapped icon's entry
    public static final void onClickBody(IconClickListener listener, View view, JoinPoint joinPoint) {
        // A position with no data gives null, and disabled entries are ignored.
        int position = listener.activity.mRecyclerView.getChildLayoutPosition(view);
        Result data = listener.activity.mIconAdapter.getData(position);
        if ((data != null) && (data.isEnabled)) {
            data.isChecked = false;
            listener.activity.changeCheckState(data);
        }
    }

    @Override
    public void onClick(View view) {
        ClickEventHook.aspectOf()
                .clickFilterHook(view,
                        new IconClickClosure(new Object[]{this, view, Factory.makeJP(onClickPoint, this, this, view)})
                                .linkClosureAndJoinPoint(69648));
    }

    static {
        initJoinPoints();
    }
}
