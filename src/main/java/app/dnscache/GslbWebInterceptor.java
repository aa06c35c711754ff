/*
 * Takes over WebView resource loads by replaying them with a shared static OkHttpClient and
 * turning the OkHttp response into a WebResourceResponse. Every null return tells the WebView to
 * load the resource itself. interceptRequest checks the request against GslbDnsConfigManager,
 * fetchResponse merges cookies and configured headers, and sendRequest executes the call and
 * follows 3xx answers by recursion. WebView does not expose bodies of non-GET requests, so
 * sendRequest waits for a DnsCache record keyed by the post-seq-id header that the injected page
 * script sets. setClient must have run, through GslbDnsConfigManager.init, before anything is
 * intercepted.
 */
package app.dnscache;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import app.dnscache.DnsCache.CacheData;

import com.yy.mobile.http.OkFetcher;
import com.yy.mobile.util.log.MLog;

import com.yy.mobile.util.log.Logger2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * 用自有的http客户端接管WebView的资源请求，并可向主页面的html注入js。
 */
public class GslbWebInterceptor {

    private static final String TAG = "GslbDnsBiz";

    /**
     * Delegates to the config singleton. interceptRequest skips this call for preload requests.
     */
    public boolean shouldIntercept(WebResourceRequest request) {
        return GslbDnsConfigManager.getInstance().shouldHandle(request);
    }

    /**
     * The header map from WebView is modified in place when it is non-null. The Pair's second
     * value is "success" or an error tag that interceptRequest passes to reportResult.
     */
    public Pair<Response, String> fetchResponse(WebResourceRequest request) throws IOException {
        String method = getRequestMethod(request);
        String url = request.getUrl().toString();
        Map<String, String> headers = request.getRequestHeaders();
        if (headers == null) {
            headers = new HashMap<>();
        }
        addHeaders(headers, url);
        // The request's own URL string is used, so redirects are resolved against it inside
        // sendRequest.
        Pair<Response, String> pair = sendRequest(url, method, buildOkHeaders(request.getUrl().toString(), headers));
        return pair;

    }

    /**
     * This is a prefix match, so image/png, audio/mpeg and video/mp4 all count as binary. An empty
     * or null mime does not.
     */
    public final boolean isBinaryMime(String mime) {
        if (TextUtils.isEmpty(mime)) {
            return false;
        }
        return mime.startsWith("image")
                || mime.startsWith("audio")
                || mime.startsWith("video");
    }

    public final boolean isCssMime(String mime) {
        return "text/css".equalsIgnoreCase(mime);
    }

    public final boolean isGetMethod(String method) {
        return method.equalsIgnoreCase("get");
    }

    public final boolean isHtmlMime(String mime) {
        return "text/html".equalsIgnoreCase(mime);
    }

    /**
     * Only this exact type counts as JavaScript; application/javascript or text/javascript does
     * not.
     */
    public final boolean isJavascriptMime(String mime) {
        return "application/x-javascript".equalsIgnoreCase(mime);
    }

    public final boolean isOptionsMethod(String method) {
        return method.equalsIgnoreCase("OPTIONS");
    }

    public final boolean isPostMethod(String method) {
        return method.equalsIgnoreCase("post");
    }

    public final boolean isTextMime(String mime) {
        return isHtmlMime(mime) || isCssMime(mime) || isJavascriptMime(mime);
    }

    /**
     * 修改html注入一段js进去。这个js的作用是拦截ajax
     * 注入失败时返回null
     */
    public final InputStream injectJsIntoHtml(InputStream inputStream) {
        // Uses the platform default charset for both decoding and encoding, not the charset the
        // response declares.
        return injectJsIntoHtml(inputStream, Charset.defaultCharset().name());
    }

    /**
     * 按给定编码读取html并注入js，注入失败时返回null
     */
    private InputStream injectJsIntoHtml(InputStream inputStream, String charset) {
        // Decoding and re-encoding both use the given charset. A page without a <body>
        // still comes back, unchanged and re-serialized; only an exception yields null.
        try {
            //读取Response为String
            byte[] bytes = readBytes(inputStream);

            //修改String后重新放回Response
            String htmlTxt = new String(bytes, charset);

            // Jsoup repairs the markup, and prettyPrint reformats the whole page. The returned
            // bytes therefore differ from the server's even outside the injected tag.
            Document document = Jsoup.parse(htmlTxt);
            document.outputSettings().prettyPrint(true);

            ArrayList<Element> elements = document.getElementsByTag("body");
            if (elements != null && elements.size() > 0) {
                Element body = elements.get(0);
                // The tag string is parsed and added as the last child of the first body element.
                body.append(GslbDnsConfigManager.getInstance().getInjectScript());
                Logger2.info(TAG, "【success】injectJsToPage success!");
            } else {
                Logger2.error(TAG, "找不到<body>结点，注入js失败");
            }
            String newHtmlTxt = document.toString();
            return new ByteArrayInputStream(newHtmlTxt.getBytes(charset));
        } catch (Exception e) {
            Logger2.error(TAG, "injectJsToPage error e=" + e);
            return null;
        }
    }

    /**
     * "0" is the success marker. Any other result also records the URL, while the time elapsed
     * since startTime is recorded for every outcome.
     */
    public final void reportResult(long startTime, String result, String url) {
        if (!"0".equals(result)) {
            NoopLog.trace(url, result);
        }
        NoopLog.traceTimed(System.currentTimeMillis() - startTime, result);
    }

    /**
     * isPreLoad skips GslbDnsConfigManager's switch, whitelist and ignore-list checks, but the URL
     * must still be http(s) and a client must be installed. On success the OkHttp body stream is
     * handed to the WebView unclosed; every failure path closes the response and reports a reason.
     */
    public WebResourceResponse interceptRequest(WebView view, WebResourceRequest request, boolean isPreLoad) {

        if (request == null) {
            Logger2.info(TAG, "走Gslb的条件不成立 request null ");
            return null;
        }

        if (request.getUrl() == null) {
            Logger2.info(TAG, "走Gslb的条件不成立 request.getUrl() null ");
            return null;
        }
        if (!isValidRequest(view, request)) {
            Logger2.info(TAG, "走Gslb的条件不成立  checkArgs false");
            return null;
        }
        if (!isPreLoad && !shouldIntercept(request)) {
            return null;
        }
        long startTime = System.currentTimeMillis();
        String scheme = request.getUrl().getScheme().trim();
        // Schemes such as data:, file: or blob: stay with the WebView.
        if (!isHttpScheme(scheme)) {
            Logger2.info(TAG, "不是http https -> 不拦截");
            return null;
        }
        if (client == null) {
            // setClient has not run yet, so no request can be replayed.
            Logger2.error(TAG, "client is null, not init");
            reportResult(startTime, "client is null", "");
            return null;
        }

        String url = request.getUrl().toString();

        Response response = null;
        try {
            // After redirects have been followed, the response in the pair belongs to the final
            // hop.
            Pair<Response, String> resultPair = fetchResponse(request);
            if (resultPair.first != null) {
                response = resultPair.first;
            }

            String fetchErr = "default";
            if (resultPair.second != null) {
                fetchErr = resultPair.second;
            }
            if (response == null) {
                Logger2.info(TAG, "Response = null 不处理");
                reportResult(startTime, "null:" + fetchErr, url);
                return null;
            }

            int statusCode = response.code();
            String reasonPhrase = response.message();
            String charset = getCharset(response);
            String mime = null;
            // OPTIONS responses skip the mime lookup, so their mime stays null and the empty-mime
            // rejection below does not apply to them.
            boolean isOptions = isOptionsMethod(request.getMethod());
            if (!isOptions) {
                mime = getMimeType(response);
            }

            // OPTIONS请求不取mime；其他请求没有mime的情况不处理
            if (!isOptions && TextUtils.isEmpty(mime)) {
                Logger2.info(TAG, "response没有mime信息,不处理 " + request.getUrl());
                if (response != null) {
                    response.close();
                }
                reportResult(startTime, "mime err:" + fetchErr, url);
                return null;
            }

            // OPTIONS responses are labelled UTF-8, and text types get UTF-8 when the charset is
            // empty.
            if (isTextMime(mime) && TextUtils.isEmpty(charset) || isOptions) {
                charset = "UTF-8";
            }

            // WebResourceResponse rejects an empty reason phrase. A missing message becomes "ok"
            // for 200 or the code itself otherwise; for example, 404 gives "404".
            if (TextUtils.isEmpty(reasonPhrase)) {
                if (statusCode == 200) {
                    reasonPhrase = "ok";
                } else {
                    reasonPhrase = String.valueOf(statusCode);
                }
            }
            WebResourceResponse newResponse;
            // Header names are taken from the multimap, whose keys are the distinct names,
            // lowercased by OkHttp.
            Set<String> keySet = response.headers().toMultimap().keySet();
            if (!TextUtils.isEmpty(charset) || isBinaryMime(mime)) {
                // Injection requires HTML loaded as the top-level document with onlyMainFrame off.
                // The body is read fully into memory and the response is closed, because the
                // rewritten page is served from a byte array.
                if (isHtmlMime(mime) && request.isForMainFrame() && !GslbDnsConfigManager.getInstance().isOnlyMainFrame()) {
                    Logger2.info(TAG, "注入js到html url=" + request.getUrl().getHost());
                    InputStream inputStream = injectJsIntoHtml(response.body().byteStream(), charset);
                    if (response != null) {
                        response.close();
                    }
                    if (inputStream == null) {
                        Logger2.error(TAG, "injectJsToPage InputStream == null");
                        reportResult(startTime, "injectJsToPage err", url);
                        return null;
                    }
                    newResponse = new WebResourceResponse(mime, charset, inputStream);
                } else {
                    // The live OkHttp body stream is passed through. The response is not closed on
                    // this path because the WebView reads the body from this stream afterwards.
                    newResponse = new WebResourceResponse(mime, charset, response.body().byteStream());
                }

            } else {
                Logger2.info(TAG, "【fail】编码为空 && 不是二进制资源 -> 不处理 mime=" + mime);
                if (response != null) {
                    response.close();
                    response = null;
                }
                reportResult(startTime, "编码为空 && 不是二进制资源", url);
                return null;
            }

            // sendRequest has already followed any 3xx that carried a Location, so a 3xx arriving
            // here lacked one.
            newResponse.setStatusCodeAndReasonPhrase(statusCode, reasonPhrase);

            Map<String, String> newResponseHeaders = new HashMap<>();
            // Response.header returns the last value for a name, so repeated headers such as
            // Set-Cookie reach the WebView as a single value.
            for (String key : keySet) {
                newResponseHeaders.put(key, response.header(key));
            }
            newResponse.setResponseHeaders(newResponseHeaders);
            Logger2.info(TAG, "【success】End拦截的请求：" + getRequestMethod(request) + "  " + request.getUrl() + " " + statusCode);
            reportResult(startTime, "0", url);
            return newResponse;
        } catch (Throwable e) {
            Logger2.error(TAG, "【fail】GslbDnsBiz error e=" + e + " url=" + request.getUrl());
        }

        // Reached only after a Throwable, since every path inside the try returns. The response is
        // closed here because its stream was never handed over.
        if (response != null) {
            response.close();
        }
        reportResult(startTime, "default return", url);
        return null;
    }

    /**
     * Parameters are dropped, so text/html; charset=gbk yields text/html. A missing content type
     * throws inside the try and yields null.
     */
    public final String getMimeType(Response response) {
        String mime = null;
        try {
            mime = response.body().contentType().type() + "/" + response.body().contentType().subtype();
        } catch (Exception e) {
            Logger2.error(TAG, "getMime error!");
        }
        return mime;
    }

    public final boolean isHttpScheme(String scheme) {
        return scheme.equalsIgnoreCase("http")
                || scheme.equalsIgnoreCase("https");
    }

    /**
     * The page script sends the body asynchronously, so it may arrive after the WebView has issued
     * the request. The lookup retries up to 100 times, 10 ms apart, which is roughly one second of
     * blocking on the calling thread. It returns null on timeout.
     */
    public final CacheData loadPostData(String postSeqId) {
        // 等待js回传的请求体，最多重试100次，每次10ms
        CacheData cacheData = DnsCache.getRecord(postSeqId);
        int tryTimes = 0;
        while (cacheData == null && tryTimes < 100) {
            try {
                Thread.sleep(10);
                tryTimes++;
                cacheData = DnsCache.getRecord(postSeqId);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        Logger2.info(TAG, "GslbDnsBiz getPostData tryCount=" + tryTimes);
        return cacheData;
    }

    public final String getRedirectLocation(Response response) {
        String redirectLocation = response.header("Location");

        if (redirectLocation == null) {
            redirectLocation = response.header("location");
        }
        return redirectLocation;
    }

    /**
     * Returns the final response with "success". A body-carrying method without post-seq-id yields
     * a null response with "method err:<method>", which interceptRequest reports before leaving
     * the request to the WebView.
     */
    public Pair<Response, String> sendRequest(String url, String method, Headers headers) throws IOException {
        Logger2.info(TAG, "将要发出请求：method=" + method + " reuest url =" + url);
        Response response = null;
        String isSuccess = "success";
        if (isOptionsMethod(method)) {
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            builder.method("OPTIONS", (RequestBody) null);
            builder.headers(headers);
            Request okRequest = builder.build();
            response = client.newCall(okRequest).execute();
        } else if (isGetMethod(method)) {
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            builder.get();
            builder.headers(headers);
            Request okRequest = builder.build();
            response = client.newCall(okRequest).execute();
        } else {
            //其他方法（如post），请求体由注入的js回传
            String postSeqId = headers.get("post-seq-id");
            // OkHttp header lookup ignores case, so the script's header is found however WebView
            // spells it. The header itself is still forwarded to the server.
            if (!TextUtils.isEmpty(postSeqId)) {
                CacheData cacheData = loadPostData(postSeqId);
                // A timed-out lookup gives an empty body string rather than null.
                String postBodyData = getPostBody(cacheData);

                MediaType mediaType = null;
                try {
                    // An absent or unparsable Content-Type leaves mediaType null, and the created
                    // bodies then carry no media type of their own.
                    if (!TextUtils.isEmpty(headers.get("Content-Type"))) {
                        mediaType = MediaType.parse(headers.get("Content-Type"));
                    }
                } catch (Exception e) {
                    Logger2.logThrowable(TAG, "mediaType error:", e);
                }

                Logger2.info(TAG, "将要发出post请求：数据：bodyLength=" + (postBodyData == null ? 0 : postBodyData.length()) + " mediaType=" + mediaType);

                RequestBody body = null;

                // FormData arrives as a JSON object mapping field name to string value, and each
                // pair becomes a text part. Nested Blob values stay as their data-URL strings.
                if (cacheData != null && "FormData".equalsIgnoreCase(cacheData.mimeType)) {
                    String json = postBodyData;
                    MultipartBody.Builder builder = new MultipartBody.Builder();
                    builder.setType(MultipartBody.FORM);

                    if (!TextUtils.isEmpty(json)) {
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            Iterator<String> it = jsonObject.keys();
                            while (it.hasNext()) {
                                String key = it.next();
                                String value = jsonObject.getString(key);
                                builder.addFormDataPart(key, value);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    body = builder.build();
                } else if (cacheData != null && "Blob".equalsIgnoreCase(cacheData.mimeType)) {
                    // Blob bodies are data URLs of the form data:<type>;base64,<payload>. The text
                    // after the comma is Base64-decoded back to the original bytes.
                    if (postBodyData.contains(",")) {
                        postBodyData = postBodyData.split(",")[1];
                    }
                    byte[] bytes = Base64.decode(postBodyData, Base64.DEFAULT);
                    body = RequestBody.create(mediaType, bytes);
                } else {
                    // String and URLSearchParams bodies are sent as text. RequestBody.create
                    // encodes a String as UTF-8 unless mediaType names another charset.
                    body = RequestBody.create(mediaType, postBodyData);
                }

                Request.Builder builder = new Request.Builder();
                builder.url(url);
                builder.method(method, body);
                builder.headers(headers);
                Request okRequest = builder.build();
                response = client.newCall(okRequest).execute();
                // The record is dropped once a POST is sent, so a later lookup with the same id
                // finds nothing.
                if (isPostMethod(method)) {
                    DnsCache.remove(postSeqId);
                }
            } else {
                isSuccess = "method err:" + method;
                Logger2.error(TAG, "请求不是get，并且请求url不带post-seq-id -- 异常！");
            }
        }

        if (response != null) {
            // Any 3xx with a non-empty Location is followed by recursing; a POST answered with
            // 302 or 303 continues as GET, other cases keep the method.
            // Headers are rebuilt when the host changes.
            if (isRedirectCode(response.code())) {
                String redirectLocation = getRedirectLocation(response);
                Logger2.info(TAG, "needRedirect redirectLocation=" + redirectLocation);
                if (!TextUtils.isEmpty(redirectLocation)) {
                    // The response is closed before recursing because its body is never read.
                    response.close();
                    // 相对url需要拼接成完整的url
                    redirectLocation = resolveUrl(url, redirectLocation);
                    Logger2.info(TAG, "ensuredRedirectLocation = " + redirectLocation);
                    String redirectMethod = method;
                    if (isPostMethod(method) && (response.code() == 302 || response.code() == 303)) {
                        redirectMethod = "GET";
                    }
                    return sendRequest(redirectLocation, redirectMethod, headersForRedirect(url, redirectLocation, headers));
                }
            }
        }

        return new Pair<>(response, isSuccess);
    }

    /**
     * A cookie from CookieManager replaces any Cookie entry already in the map. Configured headers
     * are added only under keys the map lacks, compared with exact case.
     */
    public final void addHeaders(Map<String, String> headers, String url) {
        String cookie = CookieManager.getInstance().getCookie(url);
        if (!TextUtils.isEmpty(cookie)) {
            MLog.debug(TAG, "add Cookie %s", url);
            headers.put("Cookie", cookie);
        }
        Map<String, String> map = GslbDnsConfigManager.getInstance().getHeaders();
        if (map != null) {
            Set<Map.Entry<String, String>> entrySet = map.entrySet();
            for (Map.Entry<String, String> next : entrySet) {
                if (next != null) {
                    String key = String.valueOf(next.getKey());
                    if (!headers.containsKey(key)) {
                        headers.put(key, next.getValue());
                    }
                }
            }
        }
    }

    public final String getRequestMethod(WebResourceRequest request) {
        return request.getMethod();
    }

    /**
     * 重定向到其他host时，不携带原host的Cookie和配置的header，改为按新url重新添加
     */
    private Headers headersForRedirect(String fromUrl, String toUrl, Headers headers) throws MalformedURLException {
        // Hosts are compared ignoring case. On the same host the original headers, Cookie
        // included, go out unchanged; a malformed URL throws MalformedURLException to the caller.
        String fromHost = new URL(fromUrl).getHost();
        String toHost = new URL(toUrl).getHost();
        if (fromHost != null && fromHost.equalsIgnoreCase(toHost)) {
            return headers;
        }
        Map<String, String> configHeaders = GslbDnsConfigManager.getInstance().getHeaders();
        Map<String, String> newHeaders = new HashMap<>();
        Set<String> keys = headers.toMultimap().keySet();
        for (String key : keys) {
            if ("Cookie".equalsIgnoreCase(key)
                    || (configHeaders != null && configHeaders.containsKey(key))) {
                continue;
            }
            newHeaders.put(key, headers.get(key));
        }
        // Only a whitelisted target host gets the configured headers again; any other host gets
        // just its own cookies.
        if (!TextUtils.isEmpty(toHost) && GslbDnsConfigManager.getInstance().isInWhiteList(toHost)) {
            addHeaders(newHeaders, toUrl);
        } else {
            String cookie = CookieManager.getInstance().getCookie(toUrl);
            if (!TextUtils.isEmpty(cookie)) {
                newHeaders.put("Cookie", cookie);
            }
        }
        return buildOkHeaders(toUrl, newHeaders);
    }


    /**
     * Never returns empty. A missing content type or charset makes the lookup throw, and the
     * method falls back to UTF-8.
     */
    public final String getCharset(Response response) {
        String charset = "";
        try {
            charset = response.body().contentType().charset().name();
        } catch (Exception e) {
        }
        if (TextUtils.isEmpty(charset)) {
            charset = "UTF-8";
        }
        return charset;
    }

    /**
     * OkHttp's Headers.Builder rejects control and non-ASCII characters, so names and values are
     * escaped before being added.
     */
    public final Headers buildOkHeaders(String url, Map<String, String> headers) {
        Headers.Builder okHeaders = new Headers.Builder();
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            okHeaders.add(escapeUnicode(entry.getKey()), escapeUnicode(entry.getValue()));
        }
        return okHeaders.build();
    }

    /**
     * 将控制字符和非ASCII字符转义为Unicode转义形式，其余字符原样保留
     *
     * @param str 原字符串
     * @return 转义后的字符串
     */
    public final String escapeUnicode(String str) {
        StringBuilder sb = new StringBuilder();
        int len = str.length();
        for (int i = 0; i < len; i++) {
            char c = str.charAt(i);
            if (c <= 31 || c >= 127) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }


    /**
     * Shared by every interceptor instance. It stays null until setClient runs, and
     * interceptRequest declines all requests while it is null.
     */
    public static OkHttpClient client;

    /**
     * A null argument gets a client built by OkFetcher under the "webView-dns" name instead.
     */
    public static void setClient(OkHttpClient client) {
        GslbWebInterceptor.client = client;
        if (GslbWebInterceptor.client == null) {
            GslbWebInterceptor.client = OkFetcher.fetch("webView-dns").build();
        }

    }

    public final boolean isValidRequest(WebView view,
                                        WebResourceRequest request) {

        if (request == null) {
            return false;
        }
        if (view == null) {
            return false;
        }
        return true;
    }


    /**
     * 这个方法是将流函数修改为字节数组
     */
    public byte[] readBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        // Reads to the end of the stream in 1 KB chunks. The stream is not closed here; the caller
        // closes the response.
        for (int len; (len = inputStream.read(buffer)) != -1; ) {
            bos.write(buffer, 0, len);
        }
        return bos.toByteArray();
    }


    public final String getPostBody(CacheData cacheData) {
        if (cacheData != null) {
            return cacheData.body;
        }
        return "";
    }

    /**
     * 将相对URL转换为绝对URL
     *
     * @param mUrl 当前页面的完整URL
     * @param relativePath 相对路径
     * @return 返回绝对URL路径
     */
    public final String resolveUrl(String mUrl, String relativePath) throws MalformedURLException {
        //返回绝对URL路径
        String resultUrl = null;

        if (relativePath != null) {
            if (!(relativePath.startsWith("http://") || relativePath.startsWith("https://"))) {
                URL url = new URL(mUrl);
                resultUrl = new URL(url, relativePath).toString();
            } else { // 为绝对路径
                resultUrl = relativePath;
            }
        }

        return resultUrl;
    }

    public final boolean isRedirectCode(int statusCode) {
        // Covers the whole 3xx range, 304 included. Such a response is followed only if it carries
        // a Location.
        return statusCode >= 300 && statusCode < 400;
    }
}
