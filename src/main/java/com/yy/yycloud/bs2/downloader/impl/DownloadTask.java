/*
 * Downloads one object from the BS2 download domain into a local ".tmp" file on a worker thread,
 * resuming from whatever the file already holds. run makes up to three attempts, each through
 * executeDownloadTask, which first probes an existing file with HEAD, then sends a ranged GET and
 * hands the body to readBodyToFile to write, report progress, poll the owner's pause/stop state
 * and check the SHA-1 carried in the ETag. After a failed attempt the domain is resolved and the
 * next request goes to an IP from the shuffled list, while the Host header keeps the domain.
 * Results, timings and error text go back into the shared DownloaderImpl.
 */
package com.yy.yycloud.bs2.downloader.impl;

import com.yy.yycloud.bs2.BS2ClientException;
import com.yy.yycloud.bs2.BS2Consts;
import com.yy.yycloud.bs2.conf.ConfigYYDomain;
import com.yy.yycloud.bs2.dns.DnsResolver;
import com.yy.yycloud.bs2.dns.SmartDnsResolver;
import com.yy.yycloud.bs2.utility.Utility;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Each DownloaderImpl builds one task and reuses it on resume, so mRandomAccessFile is reopened on
 * every attempt rather than kept between runs.
 */
public class DownloadTask implements Runnable {

    private static final int DEFAULT_CONNECT_TIMEOUT = 30000;
    private static final int DEFAULT_READ_TIMEOUT = 120000;
    private static final int DEFAULT_WRITE_TIMEOUT = 120000;

    private static final long MAX_SIZE_PER_REQUEST = 16 * 1024 * 1024L;
    private static final String GET_METHOD = "GET";
    private static final String PUT_METHOD = "PUT";
    private static final String POST_METHOD = "POST";
    private static final String DELETE_METHOD = "DELETE";
    private static final String AUTH_HEADER = "Authorization";
    private static final String RANGE_HEADER = "Range";
    private static final String CONTENT_RANGE = "Content-Range";
    private static final String CONTENT_LENGTH = "Content-Length";
    private static final String ETAG_HEADER = "ETag";
    private static final String CONTENTTYPE_HEADER = "Content-Type";
    private static final String DEFAULT_CONTENT_TYPE = "application/octet-stream";
    private static final String BS2FILENAME_HEADER = "x-bs2-filename";
    private static final String HOST_HEADER = "Host";
    private static final String ERRCODE_HEADER = "error-code";
    public static final String TMP_SURFIX = ".tmp";

    private static final int DEFAULT_BUFFER_SIZE = 8 * 1024;

    /**
     * One client per task, shared by the HEAD probe and the GET, with a 30 s connect timeout and
     * 120 s read and write timeouts.
     */
    private final OkHttpClient client;
    private static final int DEFAULT_RETRY_TIMES = 2;
    private static final int DEFAULT_RETRY_INTERVAL = 2000;

    /**
     * Counts every attempt including the first, so 3 allows at most two retries.
     */
    private static final int MAX_TRY_TIMES = 3;

    private String downloadFile = "";

    private DownloaderImpl m_down_loader;
    private String downloadTmpFile = "";
    /**
     * Opened per attempt in executeDownloadTask and shared as a field with readBodyToFile; both of
     * them close it.
     */
    private RandomAccessFile mRandomAccessFile;

    /**
     * Set on the worker thread and read from others, hence the synchronized accessors.
     */
    private Thread m_thread;
    private boolean m_use_YY_domain;

    public DownloadTask(DownloaderImpl downloader) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 设置连接超时
        builder.connectTimeout(DEFAULT_CONNECT_TIMEOUT, TimeUnit.MILLISECONDS);
        // 设置读取数据超时
        builder.readTimeout(DEFAULT_READ_TIMEOUT, TimeUnit.MILLISECONDS);
        // 设置写入数据超时
        builder.writeTimeout(DEFAULT_WRITE_TIMEOUT, TimeUnit.MILLISECONDS);
        this.client = builder.build();
        m_use_YY_domain = false;
        m_down_loader = downloader;
    }

    public synchronized Thread getThread(){
        return m_thread;
    }

    public synchronized void setThread(Thread thread){
        m_thread = thread;
    }

    public void setYYDomain(boolean use_yy_domain){
        m_use_YY_domain = use_yy_domain;
    }


    public void run() {
        setThread(Thread.currentThread());
        // Clears any earlier run's failure code before this run reports its state.
        m_down_loader.setErrorCode(BS2Consts.RES.success);

        TaskCenter.getInstance().handleState(1, m_down_loader);

        downloadTmpFile = m_down_loader.getDownloadFile();
        downloadFile = downloadTmpFile.substring(0, downloadTmpFile.length() - TMP_SURFIX.length());
        // 1 用域名去访问
        String domain = m_down_loader.getBucket() + ConfigYYDomain.getBs2DownloadDomain();
        String addr = domain;
        List<String> iplist = new ArrayList<String>();
        int retry_count = 0;

        int ret_state = BS2Consts.RES.error;
        long start_time = System.currentTimeMillis();
        // retry_count is incremented in the test, so the attempts see 1, 2 and 3, and the loop
        // ends after the third failure.
        while (retry_count++ < MAX_TRY_TIMES) {
            // 1 组建path
            String path = String.format("http://%s/%s", addr, m_down_loader.getFileKey());
            m_down_loader.setPath(path);
            m_down_loader.setRetryTimes(retry_count);
            ret_state = executeDownloadTask(path, domain, m_down_loader.getToken());
            if (ret_state == BS2Consts.RES.success) {
                break;
            }

            // Pause, stop, a full disk and a rejected token end the loop with that code; every
            // other failure, such as 404, server errors or timeouts, goes on to DNS and another
            // attempt.
            if (ret_state == BS2Consts.RES.e_down_stop || ret_state == BS2Consts.RES.e_down_pause) {
                break;
            }

            if (ret_state == BS2Consts.RES.e_not_enough_disk_space) {
                break;
            }

            if(ret_state == BS2Consts.RES.e_token_is_invalid){
                break;
            }

            // 需要解析DNS
            try {
                // The resolver gets 2 retries, 50 ms apart, with a 500 ms timeout; DNS time is
                // recorded only when resolution succeeds.
                long dns_start_time = System.currentTimeMillis();
                SmartDnsResolver dnsResolver = new SmartDnsResolver();
                dnsResolver.setRetryInterval(50);
                dnsResolver.setRetryTimes(2);
                dnsResolver.setTimeout(500);

                iplist = getIpList(domain, dnsResolver);
                m_down_loader.setDNSTime(System.currentTimeMillis() - dns_start_time);

            } catch (BS2ClientException e) {
                m_down_loader.setExceptionStr(e.getMessage());
                // On a DNS failure iplist keeps its previous value (empty before any success), and
                // on the last attempt this DNS code becomes the final result.
                ret_state = BS2Consts.RES.e_dns_resolve_error;
            }
            // Rotates hosts: an empty list falls back to the domain, otherwise the next IP after
            // the current one is used.
            addr = getAddr(domain, iplist, addr);
        }
        // Request time covers every attempt and every DNS round, not just the last request.
        m_down_loader.setErrorCode(ret_state);
        m_down_loader.setRequestTime(System.currentTimeMillis() - start_time);
        // TaskCenter receives 2 on success and -1 on failure; failures are also reported with the
        // stored exception text.
        if (ret_state == BS2Consts.RES.success) {
            TaskCenter.getInstance().handleState(2, m_down_loader);
        } else {
            TaskCenter.getInstance().handleState(-1, m_down_loader);
            DownloaderReport.reportState(m_down_loader, String.valueOf(ret_state),
                    m_down_loader.getExceptionStr());
        }
    }

    /**
     * Example with [a, b, c]: current domain is not in the list, so indexOf is -1 and the result
     * is a; current a gives b; current c gives index 3, which wraps to a. A null or empty list
     * gives the domain, and a one-element list always gives that element.
     */
    private String getAddr(String domain, List<String> iplist, String curret_addr) {

        String nextAddr = "";
        if (iplist == null || iplist.size() == 0) {
            nextAddr = domain;
        } else {
            if (iplist.size() == 1) {
                nextAddr = iplist.get(0);
            } else {
                int indexOf = -1;
                indexOf = iplist.indexOf(curret_addr);
                indexOf += 1;
                if (indexOf < iplist.size()) {
                    nextAddr = iplist.get(indexOf);
                } else {
                    nextAddr = iplist.get(0);
                }
            }
        }
        return nextAddr;
    }

    /**
     * Returns a BS2Consts.RES code and does not throw; on failure the reason is stored with
     * setExceptionStr.
     */
    public int executeDownloadTask(String url, String domain, String token) {
        int ret = 0;
        try {
            Request.Builder getbuilder = new Request.Builder();
            getbuilder.get();
            File file = new File(downloadTmpFile);
            long range_pos = 0;
            if (file.exists()) {
                Object[] object_array = getExsistFileRange(file, file.length(), url, token, domain);
                // true means the local file is already complete and its SHA-1 matched, so no GET
                // is sent.
                if ((Boolean) object_array[0]) {
                    return BS2Consts.RES.success;
                } else {
                    range_pos = (Long) object_array[1];
                    String ranage = "bytes=" + range_pos + "-";
                    getbuilder.addHeader(RANGE_HEADER, ranage);
                }
            } else {
                // A fresh download starts from offset 0 in a newly created empty file.
                String ranage = "bytes=" + range_pos + "-";
                getbuilder.addHeader(RANGE_HEADER, ranage);
                file.createNewFile();
            }
            // "rwd" writes every content update synchronously to storage, so the file length seen
            // on a later resume reflects bytes that were actually stored.
            mRandomAccessFile = new RandomAccessFile(file, "rwd");

            // Authorization carries the token, and Host carries the domain so that a request to a
            // bare IP still names the bucket host.
            Request get_request = getbuilder.url(url)
                    .addHeader(AUTH_HEADER, token)
                    .addHeader(HOST_HEADER, domain).build();
            Response response = client.newCall(get_request).execute();
            // For a ranged GET, Content-Length is the number of bytes still to come, not the full
            // object size.
            if (response.isSuccessful()) {
                Object[] object = getCurSize(response);
                long length = (Long) object[1];
                long all_size = (Long) object[0];
                if (response.body() != null) {
                    ret = readBodyToFile(response, length, range_pos);
                } else {
                    m_down_loader.setExceptionStr("Response Entity Empty:" + response.code());
                    ret = BS2Consts.RES.e_http_server_error;
                }
            } else if (response.code() == 404) {
                m_down_loader.setExceptionStr("HttpResCode:" + response.code());
                ret = BS2Consts.RES.e_server_not_have_file;
            } else if (response.code() == 403){
                m_down_loader.setExceptionStr("HttpResCode:" + response.code());
                ret = BS2Consts.RES.e_token_is_invalid;
            } else {
                int code = response.code();
                m_down_loader.setExceptionStr("HttpResCode:" + code);
                ret = BS2Consts.RES.e_http_server_error;
            }
            // Successful responses are closed by readBodyToFile through body.close.
            if (!response.isSuccessful()) {
                response.close();
            }
        } catch (NumberFormatException e) {
            m_down_loader.setExceptionStr(Utility.getStackTrace(e));
            ret = BS2Consts.RES.e_http_server_error;
        } catch (ProtocolException e) {
            m_down_loader.setExceptionStr(Utility.getStackTrace(e));
            ret = BS2Consts.RES.e_http_server_error;
        } catch (IOException e) {
            m_down_loader.setExceptionStr(Utility.getStackTrace(e));
            ret = BS2Consts.RES.e_request_time_out;
        } catch (Exception e) {
            m_down_loader.setExceptionStr(Utility.getStackTrace(e));
            ret = BS2Consts.RES.error;
        } finally {
            // Closes the file on every path, including when readBodyToFile already closed it or no
            // GET was sent.
            if (mRandomAccessFile != null) {
                try {
                    mRandomAccessFile.close();
                } catch (IOException e) {
                }
            }
        }
        return ret;
    }

    /**
     * Returns {complete, resume offset} by comparing the server's Content-Length with the local
     * length. Local 10 MB and server 30 MB gives {false, 10 MB}; local 40 MB and server 30 MB
     * empties the file and gives {false, 0}; equal lengths trigger SHA-1 verification.
     */
    private Object[] getExsistFileRange(File file, long len, String url,
                                        String token, String domain) throws IOException {
        Request.Builder getbuilder = new Request.Builder();
        getbuilder.head();
        Request request = getbuilder.url(url)
                .addHeader(AUTH_HEADER, token)
                .addHeader(HOST_HEADER, domain).build();
        Response head_response = client.newCall(request).execute();
        // head
        long length = Long.parseLong(head_response.headers().get(CONTENT_LENGTH));
        if (length == len) {
            String etag = head_response.headers().get(ETAG_HEADER);
            // The ETag is taken as a quoted SHA-1 hex string, and its first and last characters
            // are dropped.
            String sha1 = etag.substring(1, etag.length() - 1);
            DownloaderVerify mDownLoadFileVerify = new DownloaderVerify();
            int ret = mDownLoadFileVerify.verifySha1(downloadTmpFile, sha1);
            if (ret == BS2Consts.RES.success) {
                return new Object[]{true, len};
            } else {
                // A full-length file whose hash differs is recreated empty, so the next GET starts
                // at 0.
                file.delete();
                file.createNewFile();
                m_down_loader.setExceptionStr("GET All Length Content,But Verify Invalid!");
                return new Object[]{false, 0L};
            }

        } else if (length < len) {
            file.delete();
            file.createNewFile();
            return new Object[]{false, 0L};
        } else {
            return new Object[]{false, len};
        }
    }

    // first element is always 0, second is the response Content-Length
    protected Object[] getCurSize(Response response) {
        String length = response.headers().get(CONTENT_LENGTH);
        long length_long = Long.parseLong(length);
        return new Object[]{0L, length_long};
    }

    /**
     * Returns a RES code; a null ETag escapes as an unchecked exception, which the caller maps to
     * RES.error.
     */
    protected int readBodyToFile(Response response, long length, long range_pos) {
        ResponseBody body = response.body();
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
        DownloaderVerify mDownLoadFileVerify = new DownloaderVerify();
        int read_size = 0;
        try {
            // Total size is remaining plus offset: 20 MB still to come after 10 MB on disk gives
            // 30 MB.
            long all_size = length + range_pos;
            String etag = response.headers().get(ETAG_HEADER);
            String sha1 = etag.substring(1, etag.length() - 1);
            // Only the bytes still to come are compared with free space in the cache directory,
            // and an exact match is also refused.
            if ((all_size - range_pos) >= mDownLoadFileVerify.getRomFeeBlockSize()) {
                m_down_loader.setExceptionStr("Not Enough Disk Space!");
                return BS2Consts.RES.e_not_enough_disk_space;
            }
            InputStream inputStream = body.byteStream();
            if (inputStream == null) {
                throw new IOException();
            }
            // Seeking to the offset makes the new bytes follow the part kept from earlier
            // attempts.
            mRandomAccessFile.seek(range_pos);
            float s_percent = 0.0f;
            m_down_loader.setProgress(range_pos,all_size);
            s_percent = m_down_loader.getPercent();
            while ((read_size = inputStream.read(buffer)) != -1) {
                // The state is polled once per 8 KiB read, so pause or stop takes effect within
                // one buffer.
                int pause = m_down_loader.getDownloadState();
                // 2: paused
                if (pause == 2) {
                    // Pause leaves the temp file in place, so a later resume continues from its
                    // length.
                    m_down_loader.setExceptionStr("Downloaded Pause!");
                    return BS2Consts.RES.e_down_pause;
                }
                // 4: stopped
                if(pause == 4){
                    // Stop closes and deletes the temp file, so the next start begins from zero.
                    mRandomAccessFile.close();
                    removeTask();
                    m_down_loader.setExceptionStr("Downloaded Pause!");
                    return BS2Consts.RES.e_down_stop;
                }
                mRandomAccessFile.write(buffer, 0, read_size);
                range_pos += read_size;
                m_down_loader.setProgress(range_pos,all_size);
                float e_percent = m_down_loader.getPercent();
                // Throttles progress events (state 3) to changes above 0.0001 in the percent
                // value.
                if (e_percent - s_percent > 0.0001) {
                    TaskCenter.getInstance().handleState(3, m_down_loader);
                    s_percent = e_percent;
                }
            }
            // The hash covers the whole file, including the part written before a resume.
            int ret = mDownLoadFileVerify.verifySha1(downloadTmpFile, sha1);
            if (ret != BS2Consts.RES.success) {
                m_down_loader.setExceptionStr("Downloaded File Verify Invalid!");
            }
            return ret;
        } catch (IOException e) {
            m_down_loader.setExceptionStr(Utility.getStackTrace(e));
            return BS2Consts.RES.e_http_server_error;
        } finally {
            try {
                // Runs on every return, including the early disk-space and pause returns.
                body.close();
                mRandomAccessFile.close();
            } catch (IOException e) {
            }
        }
    }

    private List<String> getIpList(String domain, DnsResolver dnsResolver) {
        try {

            // The resolver is tried once here; its own retry and timeout settings come from run.
            List<String> iplist = dnsResolver.resovle(domain);
            if (iplist == null || iplist.size() == 0) {
                throw new BS2ClientException("iplist from dns resolver is empty, check implemention");
            }
            // 随机化ip地址顺序
            Collections.shuffle(iplist);
            return iplist;
        } catch (BS2ClientException e) {
            // Rethrown unchanged to keep its message, while any other exception is wrapped.
            throw e;
        } catch (Exception e) {
            throw new BS2ClientException(e.toString(), e);
        }
    }

    /**
     * Reports success whether or not the delete worked.
     */
    private int removeTask() {
        File file = new File(downloadTmpFile);
        file.delete();
        return BS2Consts.RES.success;
    }

}
