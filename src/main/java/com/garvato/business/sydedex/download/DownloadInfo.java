/*
 * ORMLite maps this class to the Download_Info table, one row per download: its id as primary key,
 * the resource name and title, the remote URL, the local file path after completion, and a
 * completion flag. It is Serializable, so a row can be passed on as one object, as
 * IDownloadClient.onDownloadComplete does.
 */
package com.garvato.business.sydedex.download;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 数据库中的下载信息表
 */
@DatabaseTable(tableName = "Download_Info")
public class DownloadInfo implements Serializable {
    /**
     * The column-name constants are the ones the field annotations use, so code that queries by
     * column can share them instead of repeating the literal names.
     */
    public static final String ID = "id";
    public static final String RES_NAME = "resName";
    public static final String RES_TITLE = "resTitle";
    public static final String REMOTE_URL = "remoteUrl";
    public static final String FILE_PATH = "filePath";
    public static final String DOWNLOADED = "downloaded";

    /**
     * 下载ID
     */
    @DatabaseField(columnName = ID, id = true)
    public long id;
    /**
     * 资源名称
     */
    @DatabaseField(columnName = RES_NAME)
    public String resourceName;
    /**
     * 资源标题
     */
    @DatabaseField(columnName = RES_TITLE)
    public String resourceTitle;
    /**
     * 下载远端地址
     */
    @DatabaseField(columnName = REMOTE_URL)
    public String remoteUrl;
    /**
     * 下载完成后本地路径
     */
    @DatabaseField(columnName = FILE_PATH)
    public String filePath;
    /**
     * 是否已下载：false->未下载完成 true->已下载
     */
    @DatabaseField(columnName = DOWNLOADED)
    public boolean isDownloaded;

}
