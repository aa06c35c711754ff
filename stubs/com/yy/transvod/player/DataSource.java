// Stand-in for the transvod video player SDK (com.yy.transvod): only the members this app calls. Decodes and shows no video.
package com.yy.transvod.player;

/** A video to play: its URL or local path, and the kind of source (the app passes 1 for a URL, 2 for a local file). */
public class DataSource {
    private final String url;
    private final int sourceFormat;

    public DataSource(String url, int sourceFormat) {
        this.url = url;
        this.sourceFormat = sourceFormat;
    }

    public String getUrl() {
        return url;
    }

    public int getSourceFormat() {
        return sourceFormat;
    }
}
