package com.duowan.mobile.media;

/** Tells the listener that the recording started, posted on the main thread by doStartRecord. */
class FileRecorder$3 implements Runnable
{
	final FileRecorder recorder;
	final FileRecorder.IRecordLocalFileListener cb;
	final int uid;

	FileRecorder$3(FileRecorder recorder, FileRecorder.IRecordLocalFileListener cb, int uid)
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
