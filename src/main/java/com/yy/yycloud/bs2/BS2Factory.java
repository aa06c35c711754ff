/*
 * Process-wide singleton that holds the Context and GSLB account id read back by other components,
 * such as SmartDnsResolver, and that creates downloader, uploader and deleter instances. Each
 * create method stores the context it receives, so the last non-null context passed in is the one
 * used. A null context returns null and leaves the stored context unchanged.
 */
package com.yy.yycloud.bs2;

import android.content.Context;

import com.yy.hiidostatis.api.WellatoSDK;
import com.yy.yycloud.bs2.conf.ConfigYYDomain;
import com.yy.yycloud.bs2.delete.IDeleter;
import com.yy.yycloud.bs2.delete.impl.DeleterImpl;
import com.yy.yycloud.bs2.downloader.IDownloader;
import com.yy.yycloud.bs2.downloader.impl.DownloaderImpl;
import com.yy.yycloud.bs2.stat.StatReporter;
import com.yy.yycloud.bs2.uploader.IUploader;
import com.yy.yycloud.bs2.uploader.impl.UploaderImpl;

public class BS2Factory
{
    private String m_appId;
    private Context m_content;

    private static BS2Factory ourInstance = new BS2Factory();

    private BS2Factory()
    {
        // "bs2Sdk" is the account id until setGSLBAccountId replaces it.
        m_appId = "bs2Sdk";
    }

    public static BS2Factory getInstance()
    {
        return ourInstance;
    }

    public Context getContent()
    {
        return this.m_content;
    }

    public IDownloader createDownloader(Context context)
    {
        if (context == null)
            return null;

        this.m_content = context;

        return new DownloaderImpl();
    }

    public IUploader createUploader(Context context)
    {
        if (context == null)
            return null;

        this.m_content = context;

        return new UploaderImpl();
    }

    public IDeleter createDeleter(Context context)
    {
        if (context == null)
            return null;

        this.m_content = context;

        return new DeleterImpl();
    }

    public void useYYDomain(boolean yyDomain)
    {
        ConfigYYDomain.setIsYYDomain(yyDomain);
    }

    /**
     * Throws when bucket or key is null; a null token just omits the query string.
     */
    public String getDownLoadUrl(String bucket, String file_key, String token)
    {
        if (bucket == null || file_key == null)
            throw new IllegalArgumentException("argument error.");

        StringBuilder sb = new StringBuilder();
        sb.append("http://").append(bucket);
        sb.append(ConfigYYDomain.getBs2DownloadDomain()).append("/").append(file_key);
        if (token != null)
        {
            sb.append("?token=").append(token);
        }

        return sb.toString();
    }

    public void setGSLBAccountId(String appId)
    {
        m_appId = appId;
    }

    public String getGSLBAccountId()
    {
        return m_appId;
    }

    public void setHidoInstance(WellatoSDK instance)
    {
        StatReporter.setHidoSDK(instance);
    }
}
