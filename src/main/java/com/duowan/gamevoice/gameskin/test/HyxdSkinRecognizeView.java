/*
 * Cycles through asset images on a SurfaceView every five seconds. Each decoded frame is also run
 * through a Recognizer, and every item it detects is posted as a text message to a Handler. The
 * drawing thread starts when the surface is created and loops endlessly over the names, wrapping
 * back to the first. It stops only when the view is detached.
 */
package com.duowan.gamevoice.gameskin.test;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.SystemClock;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.duowan.gamevoice.gameskin.recognize.Recognizer;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class HyxdSkinRecognizeView extends SurfaceView
  implements SurfaceHolder.Callback, Runnable
{
  Thread drawThread;
  // Set to true to end the drawing loop.
  private volatile boolean running;
  ArrayList<String> frameNames;
  int frameIndex;
  private Rect drawRect;
  /**
   * Fed every decoded frame in loadFrame; its has* queries are read right after recognize.
   */
  Recognizer recognizer;
  /**
   * Receives one message per detected item, with what 0 and the text as obj.
   */
  private Handler handler;

  protected HyxdSkinRecognizeView()
  {
    super(null);
  }

  protected void onDetachedFromWindow()
  {
    super.onDetachedFromWindow();
    this.running = true;
  }

  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
  {
  }

  public void surfaceDestroyed(SurfaceHolder holder)
  {
  }

  public void surfaceCreated(SurfaceHolder holder) {
    this.drawThread = new Thread(this);
    this.drawThread.start();
  }

  private Bitmap loadFrame(int index)
  {
    InputStream input = null;
    try {
      String name = this.frameNames.get(index);
      input = getResources().getAssets().open(name);
      Bitmap frame = BitmapFactory.decodeStream(input);
      // Recognition must run before the has* checks so they describe this frame.
      this.recognizer.recognize(frame);
      if (this.recognizer.hasBackpack()) {
        postResult("有背包");
      }
      // Either bullet type produces a single message, so a frame with both posts only once.
      if ((this.recognizer.hasSecondaryBullets()) || (this.recognizer.hasPrimaryBullets())) {
        postResult("有子弹");
      }
      if (this.recognizer.hasFist()) {
        postResult("有拳头");
      }
      if (this.recognizer.hasGrenade()) {
        postResult("有手雷");
      }

      // The frame is returned for drawing even when nothing was recognized.
      return frame;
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

  private void postResult(String text)
  {
    // The message is sent from the drawing thread; the handler's own looper decides where it is
    // handled.
    this.handler.sendMessage(this.handler.obtainMessage(0, text));
  }

  public void run() {
    while (!this.running) {
      Bitmap frame = loadFrame(this.frameIndex);
      Canvas canvas = getHolder().lockCanvas();
      if (canvas != null) {
        try {
          this.drawRect = new Rect(0, 0, getWidth(), getHeight());
          canvas.drawBitmap(frame, null, this.drawRect, null);
          getHolder().unlockCanvasAndPost(canvas);
        }
        catch (Exception e) {
          e.printStackTrace();
          if (canvas != null) {
            getHolder().unlockCanvasAndPost(canvas);
          }
        }
      }

      // Here the sleep happens before the index advances, unlike the other view.
      SystemClock.sleep(5000L);
      // The modulo wraps the index: with three names it runs 0, 1, 2, 0, and so on.
      this.frameIndex = ((this.frameIndex + 1) % this.frameNames.size());
    }
  }

}
