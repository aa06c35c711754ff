/*
 * Long-click listener that switches ExceptionCatch between stopped and running, then asks the
 * activity to refresh its exception button.
 */
package app.sydedex.channel;

import android.os.RemoteException;
import android.view.View;

import com.test.TestActivity;
import com.yy.mobile.crash.ExceptionCatch;
import com.yy.mobile.crash.ExceptionCatchBuilder;
import com.yy.mobile.crash.intercept.FinalizerInterceptor;
import com.yy.mobile.crash.intercept.MultiSimpleClassInterceptor;
import com.yy.mobile.crash.intercept.TestExceptionIntercept;

public class ExceptionCatchToggleClick implements View.OnLongClickListener {

    public final TestActivity activity;

    public ExceptionCatchToggleClick(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        // The current state comes from the singleton, so repeated long presses alternate between
        // stopping and starting.
        if (ExceptionCatch.getInstance().isRealIntercept()) {
            ExceptionCatch.getInstance().stopCatch();
        } else {
            // Each start builds a new configuration. It uses the application context, not the
            // view's context, and adds three interceptors: a finalizer interceptor, a test
            // interceptor, and one that matches five listed exception classes.
            ExceptionCatchBuilder exceptionBuilder = new ExceptionCatchBuilder.Builder()
                    .setContext(v.getContext().getApplicationContext())
                    .addInterceptor(new FinalizerInterceptor())
                    .addInterceptor(new TestExceptionIntercept())
                    .addInterceptor(new MultiSimpleClassInterceptor.Builder()
                            .addExceptionClass(RemoteException.class)
                            .addExceptionClass(ArrayIndexOutOfBoundsException.class)
                            .addExceptionClass(NullPointerException.class)
                            .addExceptionClass(ClassNotFoundException.class)
                            .addExceptionClass(IllegalArgumentException.class)
                            .build())
                    .build();
            ExceptionCatch.getInstance().startCatch(exceptionBuilder);
        }

        // This runs after either branch, so the button reflects the state that was just set.
        activity.updateExceptionButton();
        return true;
    }
}
