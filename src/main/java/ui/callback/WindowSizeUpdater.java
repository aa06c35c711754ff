/*
 * Resizes the H5Activity's WebView from sizes passed in by its JsBridge. run converts fontSize to
 * pixels using the activity's density and uses it as the new width, capped at maxWidth. It takes
 * textSize times density as the new height only when textSize is above 40. Both values are stored
 * on the activity and, when the WebView exists, applied to its LinearLayout params.
 */
package ui.callback;

import android.widget.LinearLayout;

import com.platform.riskcontrol.sdk.core.ui.H5Activity;
import com.yy.mobile.util.log.Logger2;

/**
 * 动态更新windowsize的任务
 */
public class WindowSizeUpdater implements Runnable {

    public final int fontSize;
    public final int maxWidth;
    public final int textSize;
    public final H5Activity.JsBridge owner;
    public WindowSizeUpdater(H5Activity.JsBridge owner,int fontSize, int maxWidth, int textSize){
        this.owner = owner;
        this.fontSize = fontSize;
        this.maxWidth = maxWidth;
        this.textSize = textSize;
    }
    @Override
    public void run() {
        // Example: fontSize 300 at density 2.0 gives 600 + 1.2 = 601.2, truncated to 601; with
        // maxWidth 500 the width becomes 500.
        owner.activity.msbWidth = (int) ((fontSize * owner.activity.density) + 1.2);
        if (owner.activity.msbWidth > maxWidth) {
            owner.activity.msbWidth = maxWidth;
        }
        // At 40 or below, the previous msbHeight is kept, e.g. textSize 30 leaves the height
        // unchanged.
        if (textSize > 40) {
            owner.activity.msbHeight = (int) (textSize * owner.activity.density);
        }
        if (owner.activity.webView != null) {
            // The cast requires the WebView's layout params to be LinearLayout.LayoutParams; any
            // other type throws ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) owner.activity.webView.getLayoutParams();
            layoutParams.height = owner.activity.msbHeight;
            layoutParams.width = owner.activity.msbWidth;
            owner.activity.webView.measure(0, 0);
            owner.activity.webView.setLayoutParams(layoutParams);
            Logger2.log("H5Activity", "windowWithAndHeightUpdate-----Width=" + layoutParams.width + " Height=" + layoutParams.height);
        }
    }
}
