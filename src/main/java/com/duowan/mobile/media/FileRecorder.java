/*
 * Records audio into a file through a native recorder and hands the kept file's path to a
 * listener. startRecordToFile claims the static sStart flag and queues StartRecordTask on a
 * background thread, which creates and starts the native recorder. Native callbacks then report
 * volume, which is posted to the main thread, and a stop event, which stores the duration and
 * reports RECORDER_FULL. stopRecordToFile claims sStop and queues StopRecordTask, which stops and
 * releases the recorder, names the file by its MD5, clears both flags and posts the path to the
 * main thread. Because the flags are static, only one recording runs at a time across all
 * instances.
 */
package com.duowan.mobile.media;

import android.os.Handler;
import android.os.Looper;

import com.duowan.mobile.utils.LogUtil;

import app.config.MainThreadPoster;
import app.upload.util.Md5Util;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public class FileRecorder {
	/**
	 * Told of the recorder's volume on the main thread, of its events (RECORDER_STARTED, RECORDER_FULL,
	 * RECORDER_STOPPED with the kept file's path, empty when none) and of a device that fails to start.
	 */
	public interface IRecordLocalFileListener {
		void onVolumeUpdate(int volume);

		void onRecordEvent(int event, int code, int extra, String message);

		void onError(int error);
	}

	/**
	 * Both values are set only by the native stop event. doStopRecord compares mRecDuration
	 * against 1200 to decide whether the file is kept.
	 */
	private int mRecDuration = 0, mStopReason = 0;
	/**
	 * 60 * 1000 = 60000, passed to the native create call as the duration limit.
	 */
	private static final int MAX_DURATION = 60 * 1000;
	private long mCtx = 0L;
	private String mFilename;
	public static final String VOICE_EXT = ".aud";
	IRecordLocalFileListener mCb = null;
	int mUid = 0;
	public final static int ERROR_INIT_RECORD_DEVICE = 401;
	public static final int RECORDER_STOPPED = 0;
	public static final int RECORDER_STARTED = 1;
	public static final int RECORDER_FULL = 2;
	/**
	 * Bound to the main looper. Volume, started and stopped notifications reach the listener
	 * through it.
	 */
	final static Handler sMainHandler = new Handler(Looper.getMainLooper());
	/**
	 * True from a successful startRecordToFile until StopRecordTask has finished, shared by every
	 * instance.
	 */
	final static AtomicBoolean sStart = new AtomicBoolean();
	/**
	 * Set while a stop is queued, so repeated stopRecordToFile calls queue only one
	 * StopRecordTask.
	 */
	final static AtomicBoolean sStop = new AtomicBoolean();

	// Invoked from native code
	@SuppressWarnings("unused")
	private static void postAudioRecorderProcessEvent(Object recorder_ref,
		int duration_sec, float _volume) {
		FileRecorder r = (FileRecorder) recorder_ref;
		if (r != null)
			r.updateVolume(_volume);
		return;
	}

	// Invoked from native code
	@SuppressWarnings("unused")
	private static void postAudioRecorderStopEvent(Object recorder_ref,
		int errorCode, int duration_sec) {
		FileRecorder r = (FileRecorder) recorder_ref;
		if (r != null)
			r.setStop(errorCode, duration_sec);
		return;
	}

	/**
	 * Runs on the native caller's thread and calls the listener directly rather than posting it.
	 * The uid goes in the code slot.
	 */
	private void setStop(int errorCode, int duration_sec) {
		LogUtil.logFormat(this, "SetStop errCode %d duration %d", errorCode, duration_sec);
		mStopReason = errorCode;
		mRecDuration = duration_sec;
		if (mCb != null) 
			mCb.onRecordEvent(RECORDER_FULL, mUid, -1, "");
		return;
	}

	private void updateVolume(float vol) {
		LogUtil.log(this, "Update volume " + vol);
		if (mCb != null) {
			// The task checks mCb again when it runs on the main thread.
			sMainHandler.post(new VolumeUpdateTask(this, vol));
		}
		return;
	}

	private native long MediaJobAudioRecorderCreate(Object recorder_ref,
		byte filename[], int MAX_DURATION_sec, int idx);

	private native int MediaJobAudioRecorderStart(long ctx_ptr_value);

	private native int MediaJobAudioRecorderGetRecordDuration(long ctx_ptr_value);

	private native int MediaJobAudioRecorderStop(long ctx_ptr_value);

	private native int MediaJobAudioRecorderRelease(long ctx_ptr_value);

	public static boolean isRecordStarted() {
		return sStart.get();
	}
	
	public void startRecordToFile(
		final int uid, final String filename, final IRecordLocalFileListener cb) {
		// Only the caller that flips sStart from false proceeds. Calls made while a recording is
		// active are ignored without notice.
		if (sStart.compareAndSet(false, true)) {
			LogUtil.log(this, "Start Record To File " + filename);
			mCb = cb;
			mUid = uid;
			mFilename = filename;
			MainThreadPoster.postBackground(new StartRecordTask(this, uid, filename, cb));
		}
	}
	
	/**
	 * Runs on the background thread. A start result of -960 is reported as
	 * ERROR_INIT_RECORD_DEVICE on this thread, while any other result posts RECORDER_STARTED to
	 * the main thread.
	 */
	final void doStartRecord(final int uid, final String filename, final IRecordLocalFileListener cb) {
		mCtx = MediaJobAudioRecorderCreate(this,
			filename.getBytes(), MAX_DURATION, uid);
		if (MediaJobAudioRecorderStart(mCtx) == -960) {
			if (mCb != null)
				mCb.onError(ERROR_INIT_RECORD_DEVICE);
		} else if (cb != null) {
			sMainHandler.post(new RecordStartedTask(this, cb, uid));
		}
	}

	public void stopRecordToFile(final String dstPath) {
		// Needs a started recording and no stop already queued.
		if (sStart.get() && sStop.compareAndSet(false, true)) {
			MainThreadPoster.postBackground(new StopRecordTask(this, dstPath));
		}
	}
		
	/**
	 * Returns the destination path of the kept file, or "" when the recording is too short or has
	 * no MD5.
	 */
	final String doStopRecord(String dstPath) {
		LogUtil.logFormat(this, "Stop Recorder To File %s", dstPath);
		MediaJobAudioRecorderStop(mCtx);
		MediaJobAudioRecorderRelease(mCtx);
		// Writes the duration reported by the native stop event into the temporary file before it
		// is hashed.
		MediaFileUtil.writeLength(mFilename, mRecDuration);
		// Only recordings whose duration exceeds 1200 are kept. For example, 1500 yields a path,
		// while 1200 yields "".
		if (mRecDuration > 1200) {
			LogUtil.logFormat(this, "current temp voice filename = %s", mFilename);
			String md5 = Md5Util.md5OfPath(mFilename);
			if (md5 == null || md5.length() == 0)
				return "";
			// The name is the MD5 string plus ".aud". For example, md5 "ab12" gives "ab12.aud"
			// under dstPath.
			String fileName = md5 + VOICE_EXT;
			return getVoicePath(dstPath, fileName);
		} else {
			return "";
		}
	}
	
    /**
     * Keeps only the text after the last separator in filename and appends it directly to root, so
     * root must end with a separator. For example, root "/v/" with "x/y.aud" gives "/v/y.aud", and
     * a null filename gives root alone.
     */
    public static String getVoicePath(String root, String filename) {
        if (filename != null) {
            int index = filename.lastIndexOf(File.separatorChar);
            if (index != -1) filename = filename.substring(index + 1);
        }
        else {
            filename = "";
        }

        return root + filename;
    }

    /** Hands the recorder's volume to its listener, posted on the main thread by updateVolume. */
    static class VolumeUpdateTask implements Runnable
    {
    	final FileRecorder recorder;
    	final float volume;

    	VolumeUpdateTask(FileRecorder recorder, float volume)
    	{
    		this.recorder = recorder;
    		this.volume = volume;
    	}

    	@Override
    	public void run() {
    		if (recorder.mCb != null)
    			recorder.mCb.onVolumeUpdate((int) volume);
    	}
    }

    /** Starts the native recording off the calling thread, queued by startRecordToFile. */
    static class StartRecordTask implements Runnable
    {
    	final FileRecorder recorder;
    	final int uid;
    	final String filename;
    	final FileRecorder.IRecordLocalFileListener cb;

    	StartRecordTask(FileRecorder recorder, int uid, String filename, FileRecorder.IRecordLocalFileListener cb)
    	{
    		this.recorder = recorder;
    		this.uid = uid;
    		this.filename = filename;
    		this.cb = cb;
    	}

    	@Override
    	public void run() {
    		recorder.doStartRecord(uid, filename, cb);
    	}
    }

    /** Tells the listener that the recording started, posted on the main thread by doStartRecord. */
    static class RecordStartedTask implements Runnable
    {
    	final FileRecorder recorder;
    	final FileRecorder.IRecordLocalFileListener cb;
    	final int uid;

    	RecordStartedTask(FileRecorder recorder, FileRecorder.IRecordLocalFileListener cb, int uid)
    	{
    		this.recorder = recorder;
    		this.cb = cb;
    		this.uid = uid;
    	}

    	@Override
    	public void run() {
    		cb.onRecordEvent(FileRecorder.RECORDER_STARTED, uid, -1, "");
    	}
    }

    /**
     * Stops the recording off the calling thread (queued by stopRecordToFile), clears the start and
     * stop guards for the next recording, and posts the kept file's path to the listener.
     */
    static class StopRecordTask implements Runnable
    {
    	final FileRecorder recorder;
    	final String dstPath;

    	StopRecordTask(FileRecorder recorder, String dstPath)
    	{
    		this.recorder = recorder;
    		this.dstPath = dstPath;
    	}

    	@Override
    	public void run() {
    		String fileName = recorder.doStopRecord(dstPath);
    		// The flags are cleared only after the native stop and release, so a new start can't
    		// reach the recorder while the old one is still live.
    		FileRecorder.sStart.set(false);
    		FileRecorder.sStop.set(false);
    		FileRecorder.sMainHandler.post(new StopRecordTask.RecordStoppedTask(this, fileName));
    	}

        /**
         * Delivers RECORDER_STOPPED with the path, or "", on the main thread.
         */
        static class RecordStoppedTask implements Runnable
        {
        	final StopRecordTask outer;
        	final String finalFileName;

        	RecordStoppedTask(StopRecordTask stopTask, String fileName)
        	{
        		outer = stopTask;
        		finalFileName = fileName;
        	}

        	@Override
        	public void run() {
        		try {
        			// Anything thrown, including from a null mCb, is swallowed, and the log line
        			// in finally still runs.
        			outer.recorder.mCb.onRecordEvent(FileRecorder.RECORDER_STOPPED,
        					outer.recorder.mUid, -1, finalFileName);
        		} catch (Throwable e) {
        		} finally {
        			LogUtil.log(this, "STOP RECORD " + finalFileName);
        		}
        	}
        }
    }
}
