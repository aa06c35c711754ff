package com.duowan.mobile.media;

/** Starts the native recording off the calling thread, queued by startRecordToFile. */
class FileRecorder$2 implements Runnable
{
	final FileRecorder recorder;
	final int uid;
	final String filename;
	final FileRecorder.IRecordLocalFileListener cb;

	FileRecorder$2(FileRecorder recorder, int uid, String filename, FileRecorder.IRecordLocalFileListener cb)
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
