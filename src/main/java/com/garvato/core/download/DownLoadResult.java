package com.garvato.core.download;

/**
 * The outcome of a download that IDownLoadClient.onDownLoadResult reports; no caller reads a field
 * of it.
 */
public class DownLoadResult {
}
