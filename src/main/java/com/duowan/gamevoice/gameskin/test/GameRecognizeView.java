/*
 * Plays a list of asset images on a SurfaceView, drawing one frame every three seconds on a thread
 * started when the surface is created. Each pass decodes the asset named at frameIndex, scales it
 * to fill the whole view, and advances the index. The loop ends after the last name or when the
 * view is detached.
 */
package com.duowan.gamevoice.gameskin.test;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class GameRecognizeView extends SurfaceView
  implements SurfaceHolder.Callback, Runnable
{
  private Thread drawThread;
  // Set to true to end the drawing loop.
  private volatile boolean running;
  private ArrayList<String> frameNames;
  private int frameIndex;
  private Rect drawRect;

  protected GameRecognizeView()
  {
    super(null);
  }

  protected void onDetachedFromWindow()
  {
    super.onDetachedFromWindow();
    // The flag is checked only at the top of the loop, so the thread can sleep up to three more
    // seconds before it ends.
    this.running = true;
  }

  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
  {
  }

  public void surfaceDestroyed(SurfaceHolder holder)
  {
  }

  public void surfaceCreated(SurfaceHolder holder) {
    // Each surfaceCreated call starts a fresh drawing thread.
    this.drawThread = new Thread(this);
    this.drawThread.start();
  }

  /**
   * Returns null on any failure, including a bad index or a missing asset; the stream is closed in
   * finally either way.
   */
  private Bitmap loadFrame(int index)
  {
    InputStream input = null;
    try {
      String name = this.frameNames.get(index);
      input = getResources().getAssets().open(name);
      return BitmapFactory.decodeStream(input);
    }
    catch (Throwable t)
    {
      t.printStackTrace();
      return null;
    } finally {
      if (input != null)
        try {
          input.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
    }
  }

  public void run()
  {
    while (!this.running) {
      Bitmap frame = loadFrame(this.frameIndex);
      Canvas canvas = getHolder().lockCanvas();
      if (canvas != null) {
        try {
          // The rectangle is rebuilt each frame, so the current view size is always used.
          this.drawRect = new Rect(0, 0, getWidth(), getHeight());
          canvas.drawBitmap(frame, null, this.drawRect, null);
          getHolder().unlockCanvasAndPost(canvas);
        }
        catch (Exception e) {
          // The canvas is still unlocked on error, so the surface is not left locked.
          e.printStackTrace();
          if (canvas != null) {
            getHolder().unlockCanvasAndPost(canvas);
          }
        }
      }
      this.frameIndex += 1;
      // With three names, frames 0, 1 and 2 are drawn, then frameIndex reaches 3 and the loop
      // stops.
      if (this.frameIndex == this.frameNames.size()) {
        this.running = true;
      }
      SystemClock.sleep(3000L);
    }
  }

}
