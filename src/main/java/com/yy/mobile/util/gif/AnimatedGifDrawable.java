/*
 * Decodes a GIF file into BitmapDrawable frames of an AnimationDrawable, but steps frames by hand.
 * nextFrame moves a circular index and calls the listener, and getDrawable and getFrameDuration
 * read the frame at that index. Callers schedule the stepping on the exposed handler, and stop
 * clears every callback and message on it.
 */
package com.yy.mobile.util.gif;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.yy.mobile.util.SafeDispatchHandler;
import com.yy.mobile.util.log.MLog;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;

/**
 *
 * GIF 帧动画
 */
public class AnimatedGifDrawable extends AnimationDrawable {
	private int mCurrentIndex = 0;
	private ArrayList<Drawable> mDrawableList = new ArrayList<Drawable>();
	private UpdateListener mListener;
	private SafeDispatchHandler mHandler = new SafeDispatchHandler();

	public SafeDispatchHandler getHandler() {
		return mHandler;
	}
	
	/**
	 * GIF 图片解析
	 * @param file GIF 文件路径
	 * @param listener
	 */
	public AnimatedGifDrawable(String file, UpdateListener listener) {
		mListener = listener;
		final GifDecoder decoder = new GifDecoder();
		try {
			decoder.read(new FileInputStream(file));
		} catch (FileNotFoundException e) {
			// A missing file leaves zero frames, so nextFrame does nothing.
			MLog.error(this, e);
			return;
		}
		// 遍历所有帧，添加到帧动画集合中
		for (int i = 0; i < decoder.getFrameCount(); i++) {
			Bitmap b = decoder.getFrame(i);
			BitmapDrawable d = new BitmapDrawable(b);
			// Each frame starts at its bitmap's pixel size until onBoundsChange overrides it.
			d.setBounds(0, 0, b.getWidth(), b.getHeight());
			addFrame(d, decoder.getDelay(i));
			mDrawableList.add(d);
		}
	}

	public interface UpdateListener {
		public abstract void update();
	}

	@Override
	public void stop() {
		mHandler.removeCallbacksAndMessages(null);
	}

	public void nextFrame() {
		if (getNumberOfFrames() > 0) {
			// Wraps around: with 3 frames, index 2 becomes 0.
			mCurrentIndex = (mCurrentIndex + 1) % getNumberOfFrames();
			if (mListener != null) {
				mListener.update();
			}
		}
	}

	public int getFrameDuration() {
		return getDuration(mCurrentIndex);
	}

	public Drawable getDrawable() {
		return getFrame(mCurrentIndex);
	}

	@Override
	protected void onBoundsChange(Rect bounds) {
		// Every frame gets the same bounds, so all frames draw at one size.
		for (Drawable d : mDrawableList) {
			d.setBounds(bounds);
		}
	}
}
