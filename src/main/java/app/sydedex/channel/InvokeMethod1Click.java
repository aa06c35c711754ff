package app.sydedex.channel;

import android.view.View;

import com.test.TestActivity;

/**
 * The test page's "invoke method1" button: each click runs TestActivity.method1.
 */
public class InvokeMethod1Click implements View.OnClickListener {

    public final TestActivity activity;

    public InvokeMethod1Click(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.method1();
    }
}
