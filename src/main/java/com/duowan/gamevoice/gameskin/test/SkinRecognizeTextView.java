/*
 * Cycles through screenshots listed under an asset folder, drawing each one full-screen on a
 * SurfaceView and running every TextRecognizer check against it. Each check that matches is
 * reported as a toast. The constructor lists the scene paths, and surfaceCreated starts a worker
 * thread that runs run(): load and recognize, draw, sleep five seconds, then advance currentIndex
 * modulo the list size. Results travel from the worker to the constructing thread through
 * messageHandler. The loop ends when onDetachedFromWindow sets stopped, or when surfaceDestroyed
 * interrupts and joins the thread.
 */
package com.duowan.gamevoice.gameskin.test;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import com.duowan.gamevoice.gameskin.recognize.TextRecognizer;
import com.duowan.gamevoice.gameskin.recognize.TextRecognizerImpl;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class SkinRecognizeTextView extends SurfaceView implements SurfaceHolder.Callback,
        Runnable {

    private Rect screenRect;

    private SurfaceHolder holder;

    TextRecognizer recognizer;
    /**
     * Read and advanced only by the worker thread; it wraps back to 0 after the last scene.
     */
    int currentIndex = 0;
    ArrayList<String> scenePaths;

    AssetManager assets;

    /**
     * Volatile, so the worker thread sees the write made by onDetachedFromWindow on the UI thread
     * without any locking.
     */
    private volatile boolean stopped = false;

    Thread thread = null;

    public SkinRecognizeTextView(Context context, AssetManager assets) {
        super(context);

        holder = getHolder();
        holder.addCallback(this);

        recognizer = new TextRecognizerImpl(context);

        this.assets = assets;
        loadScenes();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        stopped = true;
    }

    /**
     * Builds asset-relative paths by joining the folder and each entry with "/": folder "a/b" with
     * entries x.png and y.png gives "a/b/x.png" and "a/b/y.png". A folder with no entries yields
     * an empty list.
     */
    private ArrayList<String> listScenePaths(String filePath) throws IOException {
        ArrayList result = new ArrayList<>();
        ArrayList test = new ArrayList<>();
        String[] list = getResources().getAssets().list(filePath);
        if (list != null) {
            for (int i = 0; i < list.length; i++) {
                test.add(list[i]);
                result.add(filePath + "/" + list[i]);
            }
        }
        return result;
    }

    private void loadScenes() {
        try {
            // If listing throws an IOException, the trace is printed and scenePaths keeps its
            // previous value, which is null when called from the constructor.
            scenePaths = listScenePaths("com.tencent.tmgp.sgame/scence");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (thread != null) {
            // The interrupt wakes the worker out of Thread.sleep, where run returns. join then
            // blocks until the worker has actually finished, so it does not draw after this
            // callback.
            thread.interrupt();
            try {
                thread.join();
            } catch (InterruptedException e) {
                // Restores the UI thread's interrupt flag instead of swallowing the interruption.
                Thread.currentThread().interrupt();
            }
            thread = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Each surface creation starts a new render thread, which ends when stopped is set or the
        // surface is destroyed.
        thread = new Thread(this);
        thread.start();
    }


    /**
     * Decodes the scene, hands the bitmap to the recognizer and queues a toast label for each
     * check that returns true, so one image can produce several toasts. Any Throwable, such as a
     * bad index, a missing asset or a recognizer failure, is printed and yields null. The stream
     * is closed on every path.
     */
    private Bitmap loadSceneBitmap(int sceneIndex) {
        InputStream is = null;
        Bitmap bitmap = null;
        try {
            String path = scenePaths.get(sceneIndex);
            is = getResources().getAssets().open(path);
            Bitmap bmp = BitmapFactory.decodeStream(is);
            bitmap = bmp;

            recognizer.setBitmap(bmp);
            if (recognizer.isFourHeroSkills()) {
                showMessage("4英雄技能");
            }
            // Both 5v5 checks share one label, so it is shown once even when both match.
            if (recognizer.isFiveVsFive() || recognizer.isFiveVsFiveMode()) {
                showMessage("5v5");
            }
            if (recognizer.isChatWindowOpen()) {
                showMessage("打字窗口打开");
            }
            if (recognizer.isDefeat()) {
                showMessage("失败");
            }
            if (recognizer.isGameLoading()) {
                showMessage("游戏加载");
            }
            if (recognizer.isVictory()) {
                showMessage("胜利");
            }
            if (recognizer.isMiniMap()) {
                showMessage("小地图");
            }
            if (recognizer.isLeftLargeMap()) {
                showMessage("左大图");
            }
            if (recognizer.isRightLargeMap()) {
                showMessage("右大图");
            }
            if (recognizer.isLeftShop()) {
                showMessage("左商店");
            }
            if (recognizer.isRightShop()) {
                showMessage("右商店");
            }
            if (recognizer.isSettingsScreen()) {
                showMessage("设置界面");
            }

            if (recognizer.hasSettingsButton()) {
                showMessage("有设置按钮");
            }

        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

    /**
     * Created in a field initializer, so it binds to the looper of the thread that constructs the
     * view, here the main thread in the activity's onCreate. Toasts are therefore shown from that
     * looper rather than from the worker.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Toast.makeText(getContext(), msg.obj.toString(), Toast.LENGTH_SHORT).show();
        }
    };

    private void showMessage(String msg) {
        // obtainMessage takes a pooled Message with what set to 0 and obj set to the label that
        // handleMessage turns into a toast.
        Message message = messageHandler.obtainMessage(0, msg);
        messageHandler.sendMessage(message);
    }

    @Override
    public void run() {
        // Shows each scene screenshot for five seconds, then moves on to the next one.
        while (!stopped && !Thread.currentThread().isInterrupted()) {
            Bitmap bitmap = loadSceneBitmap(currentIndex);
            // lockCanvas returns null when the surface is not ready. That frame is then skipped,
            // but the five-second wait and the index advance still happen.
            Canvas canvas = getHolder().lockCanvas();
            try {
                if (canvas != null) {
                    // Rebuilt on every frame, so the bitmap is stretched to the view's current
                    // size.
                    screenRect = new Rect(0, 0, getWidth(), getHeight());
                    canvas.drawBitmap(bitmap, null, screenRect, null);
                    getHolder().unlockCanvasAndPost(canvas);
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (canvas != null) {
                    // Posts the canvas even when drawing throws, so the surface lock is released
                    // before the next frame.
                    getHolder().unlockCanvasAndPost(canvas);
                }
            }

            try {
                Thread.sleep(5000);
            } catch (InterruptedException e) {
                // An interrupt, which surfaceDestroyed sends, ends the thread at once without
                // advancing the index.
                return;
            }

            // With three scenes, the index runs 0, 1, 2, 0 and so on.
            currentIndex = (currentIndex + 1) % scenePaths.size();
        }
    }
}
