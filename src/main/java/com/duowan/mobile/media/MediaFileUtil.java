package com.duowan.mobile.media;

import com.duowan.mobile.utils.LogUtil;

import java.io.FileOutputStream;
import java.io.IOException;

/** Files beside a recorded voice file. */
public class MediaFileUtil {
	/** Suffix of the file that holds a recording's length. */
	public static final String LENGTH_EXT = ".len";

	/**
	 * Keeps a recording's length (as the recorder reports it) in "path.len", as decimal text, so
	 * the voice file itself stays as the recorder wrote it.
	 */
	public static boolean writeLength(String path, int length) {
		if (path == null)
			return false;
		try (FileOutputStream out = new FileOutputStream(path + LENGTH_EXT)) {
			out.write(String.valueOf(length).getBytes("UTF-8"));
			return true;
		} catch (IOException e) {
			LogUtil.log(MediaFileUtil.class, "writeLength failed " + e);
			return false;
		}
	}
}
