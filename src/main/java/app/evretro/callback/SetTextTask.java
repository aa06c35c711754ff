/*
 * Runnable that writes one fixed string into the verify fragment's tip view when run, so a text
 * change can be posted to run later.
 */
package app.evretro.callback;

import com.webank.facelight.ui.fragment.FaceVerifyFragment;

public class SetTextTask
        implements Runnable
{
  public final FaceVerifyFragment fragment;
  public final String text;

    public SetTextTask(FaceVerifyFragment faceVerifyFragment, String text)
    {
      this.fragment = faceVerifyFragment;
      this.text = text;
    }

    @Override
    public void run()
    {
      FaceVerifyFragment.getTipView(this.fragment).setText(this.text);
    }
}
