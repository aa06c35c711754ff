/*
 * Plays an audio file through a native player and reports its state. startPlayback creates the
 * native player context, reads the file's duration and starts playing, while stopPlayback stops
 * and releases that context. Native code reports back through the static postAudioPlayerEvent,
 * which hands progress and end-of-file events to this instance. setAndSendStatus is sent 0 when
 * the player is built, 1 once playback starts, 2 after a stop and 3 when the file ends, and
 * mRunning records whether a native context is live.
 */
package com.duowan.mobile.media;

import com.duowan.mobile.utils.LogUtil;
import com.norletix.video.IChannelSessionCallback;

import java.util.concurrent.atomic.AtomicBoolean;

public class FilePlayer extends IPlayer
{
	/**
	 * Handle returned by the native create call and passed to every later native call. It stays 0
	 * until startPlayback runs.
	 */
	private long nativeCtxPointer = 0L;
	/**
	 * Told through onPlayFinished when the native player reports the end of the file.
	 */
	private IChannelSessionCallback mChannelSessionCallback = null;
	
	public FilePlayer(long idx) {
		LogUtil.log(this, "FilePlayer " + idx);
		this.idx = idx;
		mRunning = new AtomicBoolean(false);
		setAndSendStatus(0, -100);
	}
	
	public void setChannelSessionCallback(IChannelSessionCallback cb)
	{
		mChannelSessionCallback = cb;
	}
	
	// Invoked from native code
	private static void postAudioPlayerEvent(
		Object player_ref, int what, int arg1, int arg2, int total_time_sec,
		int cur_read, int total_read, int artist_length) {
		// The reference is the object handed to MediaJobAudioPlayerCreate, so it resolves back to
		// the player that started this playback.
		FilePlayer player = (FilePlayer) player_ref;
		if (player != null)
			player.onAudioPlayerEvent(
				what, arg1, arg2, total_time_sec, cur_read,
				total_read, artist_length);
	}

	// what: 1 = progress update, 3 = end of file reached
	private void onAudioPlayerEvent(
		int what, int arg1, int arg2, int total_time_sec, int cur_read,
		int total_read, int artist_length) {
		LogUtil.logFormat(this, "OnAudioPlayerEvent %d %d %d %d %d %d %d", what, arg1, arg2,
			total_time_sec, cur_read, total_read, artist_length);
		if (what == 1) {
			// The percentage is computed in float and then truncated. For example, arg1 = 30 of
			// total_time_sec = 120 gives 25, sent along with the raw 30.
			if (mProgressUpdateHandler != null)
				mProgressUpdateHandler.onProgressUpdate(idx,
					(int) ((float) arg1 / total_time_sec * 100),
					arg1);
		}
		else if (what == 3) {
			LogUtil.log(this, "Status::Playback finished");
			setAndSendStatus(3, -100);
			mChannelSessionCallback.onPlayFinished();
		}
		return;
	}

	public boolean startPlayback(String path) {
		mRunning.set(true);
		// Passes this instance as the native reference so native events find their way back to it.
		// The path is converted to bytes with the platform default charset.
		nativeCtxPointer = MediaJobAudioPlayerCreate(this, path.getBytes(), 0);
		int Duration = MediaJobAudioPlayerGetTotalDuration(nativeCtxPointer);
		LogUtil.logFormat(this, "Duration %d", Duration);
		// Plays using the duration just read from the same context.
		MediaJobAudioPlayerPlay(0, Duration, nativeCtxPointer);
		setAndSendStatus(1, -100);
		return true;
	}
	
    @Override
    public void stopPlayback()
    {
    	// Makes the call a no-op unless startPlayback has run since the last stop, so a second
    	// stop doesn't touch the released context.
    	if (!mRunning.get())
    		return;
    	LogUtil.log(this, "StopPlayback");
    	// The stop comes before the release because the release hands the native context back.
    	MediaJobAudioPlayerStop(nativeCtxPointer);
    	MediaJobAudioPlayerRelease(nativeCtxPointer);
    	mRunning.set(false);
    	setAndSendStatus(2, -100);
    }
	
	private native long MediaJobAudioPlayerCreate(Object player_ref,
		byte filename[], int idx);

	private native int MediaJobAudioPlayerReadUserData(long ctx_ptr_value);

	private native int MediaJobAudioPlayerSetAvailableFileLength(int length,
		long ctx_ptr_value);

	private native int MediaJobAudioPlayerSeek(int sec, long ctx_ptr_value);

	private native int MediaJobAudioPlayerStop(long ctx_ptr_value);

	private native int MediaJobAudioPlayerPause(long ctx_ptr_value);

	private native int MediaJobAudioPlayerResume(long ctx_ptr_value);

	private native int MediaJobAudioPlayerRelease(long ctx_ptr_value);

	private native int MediaJobAudioPlayerPlay(int type, int Duration,
		long nativeCtxPointer);

	private native int MediaJobAudioPlayerGetTotalDuration(long nativeCtxPointer);
}
