/*
 * Long-click listener that consumes every long press by returning true, so no further long-click
 * handling runs for the view it is set on.
 */
package app.evretro.ui.handlers;

import android.view.View;

import com.webank.facelight.ui.FaceProtocalActivity;

public class BlockLongClickListener implements android.view.View.OnLongClickListener {
    public final FaceProtocalActivity activity;

    public BlockLongClickListener(FaceProtocalActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        return true;
    }
}
