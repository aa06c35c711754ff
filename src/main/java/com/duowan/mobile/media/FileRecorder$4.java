package com.duowan.mobile.media;

/**
 * Stops the recording off the calling thread (queued by stopRecordToFile), clears the start and
 * stop guards for the next recording, and posts the kept file's path to the listener.
 */
class FileRecorder$4 implements Runnable
{
	final FileRecorder recorder;
	final String dstPath;

	FileRecorder$4(FileRecorder recorder, String dstPath)
	{
		this.recorder = recorder;
		this.dstPath = dstPath;
	}

	@Override
	public void run() {
		String fileName = recorder.doStopRecord(dstPath);
		FileRecorder.sStart.set(false);
		FileRecorder.sStop.set(false);
		FileRecorder.sMainHandler.post(new FileRecorder$4$1(this, fileName));
	}
}
