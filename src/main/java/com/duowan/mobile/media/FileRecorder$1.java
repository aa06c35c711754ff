package com.duowan.mobile.media;

/** Hands the recorder's volume to its listener, posted on the main thread by updateVolume. */
class FileRecorder$1 implements Runnable
{
	final FileRecorder recorder;
	final float volume;

	FileRecorder$1(FileRecorder recorder, float volume)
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
