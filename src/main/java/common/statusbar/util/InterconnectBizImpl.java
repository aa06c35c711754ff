package common.statusbar.util;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import com.yy.mobile.R;

/**
 * Status bar helpers for screens that colour the bar themselves.
 */
public final class InterconnectBizImpl {

    private InterconnectBizImpl() {
    }

    /**
     * Lets the window draw the status bar background, so a colour set afterwards shows.
     */
    public static void setupStatusBar(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    /**
     * Takes the status bar over from the base screen (for screens whose shouldConfigStatusBar()
     * is false): the window draws the bar itself.
     */
    public static void bind(Activity activity) {
        setupStatusBar(activity);
    }

    /**
     * Gives a bound bar the colour of the photo picking screens.
     */
    public static void setup(Activity activity) {
        setStatusBarColor(activity, activity.getResources().getColor(R.color.color_status_bar_yy));
    }
}
