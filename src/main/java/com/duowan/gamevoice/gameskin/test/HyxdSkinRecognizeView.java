package com.duowan.gamevoice.gameskin.test;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.duowan.gamevoice.gameskin.recognize.Recognizer;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Test view that runs the recognizer on asset frames and posts each detection as a handler
 * message. Unlike GameRecognizeView, it cycles through the frames until it is detached.
 */
public class HyxdSkinRecognizeView extends SurfaceView
  implements SurfaceHolder.Callback, Runnable
{
  Thread drawThread;
  // Set to true to end the drawing loop.
  private volatile boolean running;
  ArrayList<String> frameNames;
  int frameIndex;
  private Rect drawRect;
  Recognizer recognizer;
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

  public void surfaceChanged(SurfaceHolder paramSurfaceHolder, int paramInt1, int paramInt2, int paramInt3)
  {
  }

  public void surfaceDestroyed(SurfaceHolder paramSurfaceHolder)
  {
  }

  public void surfaceCreated(SurfaceHolder paramSurfaceHolder) {
    this.drawThread = new Thread(this);
    this.drawThread.start();
  }

  private Bitmap loadFrame(int paramInt)
  {
    InputStream localInputStream = null;
    try {
      String str = this.frameNames.get(paramInt);
      localInputStream = getResources().getAssets().open(str);
      Bitmap localBitmap = BitmapFactory.decodeStream(localInputStream);
      // Each check posts separately, so one frame may send several messages. Either bullet kind
      // posts the same text.
      this.recognizer.recognize(localBitmap);
      if (this.recognizer.hasBackpack()) {
        postResult("有背包");
      }
      if ((this.recognizer.hasSecondaryBullets()) || (this.recognizer.hasPrimaryBullets())) {
        postResult("有子弹");
      }
      if (this.recognizer.hasFist()) {
        postResult("有拳头");
      }
      if (this.recognizer.hasGrenade()) {
        postResult("有手雷");
      }

      return localBitmap;
    }
    catch (Throwable localThrowable)
    {
      localThrowable.printStackTrace();
      return null;
    } finally {
      if (localInputStream != null)
        try {
          localInputStream.close();
        } catch (IOException localIOException3) {
          localIOException3.printStackTrace();
        }
    }
  }

  /**
   * handler is used without a null check, so it must be set before the draw thread starts. The
   * message has what = 0 and obj = the text.
   */
  private void postResult(String paramString)
  {
    Message localMessage = this.handler.obtainMessage(0, paramString);
    this.handler.sendMessage(localMessage);
  }

  public void run() {
    while (!this.running) {
      Bitmap localBitmap = loadFrame(this.frameIndex);
      Canvas localCanvas = getHolder().lockCanvas();
      if (localCanvas != null) {
        try {
          this.drawRect = new Rect(0, 0, getWidth(), getHeight());
          localCanvas.drawBitmap(localBitmap, null, this.drawRect, null);
          getHolder().unlockCanvasAndPost(localCanvas);
        }
        catch (Exception localException) {
          localException.printStackTrace();
          if (localCanvas != null) {
            getHolder().unlockCanvasAndPost(localCanvas);
          }
        }
      }

      // Sleeps before advancing. With four frames the index runs 0, 1, 2, 3, 0 and so on until
      // running is set.
      SystemClock.sleep(5000L);
      this.frameIndex = ((this.frameIndex + 1) % this.frameNames.size());
    }
  }

}
