/*
 * Immutable set of values for one song to upload: an enabled flag, title, artist, cover URL, file
 * path and durationSec, all fixed at construction.
 */
package app.sydedex.upload.db;

public class SongUploadParams {
	public final boolean enabled;

	public final String title;

	public final String artist;

	public final String coverUrl;

	public final String filePath;

	public final int durationSec;

	public SongUploadParams(boolean enabled, String title,
			String artist, String coverUrl, String filePath, int durationSec) {
		this.enabled = enabled;
		this.title = title;
		this.artist = artist;
		this.coverUrl = coverUrl;
		this.filePath = filePath;
		this.durationSec = durationSec;
	}

}
