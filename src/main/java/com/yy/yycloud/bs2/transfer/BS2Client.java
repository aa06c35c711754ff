/*
 * Implements the storage client's HTTP operations: a single-request upload, a multipart upload
 * (start, send parts, complete), a query for the last uploaded part, and delete. Each public
 * method checks its request, picks a host and a fixed query string, and passes them to execute.
 * execute merges custom query parameters, chooses credentials and timeouts, resolves addresses,
 * signs each attempt, retries on 5xx and I/O failures, and reports statistics. The multipart calls
 * share state only through a "v1/zone/uploadId" token: initMultiPartUpload and getLastPart build
 * it, and the other calls parse it and use the zone as the request host.
 */
package com.yy.yycloud.bs2.transfer;

import com.yy.yycloud.bs2.BS2ClientException;
import com.yy.yycloud.bs2.BS2ServiceException;
import com.yy.yycloud.bs2.auth.BS2SessionCredentials;
import com.yy.yycloud.bs2.conf.ConfigYYDomain;
import com.yy.yycloud.bs2.dns.DnsResolver;
import com.yy.yycloud.bs2.model.BS2WebServiceRequest;
import com.yy.yycloud.bs2.model.CompleteMultiPartUploadRequest;
import com.yy.yycloud.bs2.model.CompleteMultiPartUploadResult;
import com.yy.yycloud.bs2.model.DeleteRequest;
import com.yy.yycloud.bs2.model.DeleteResult;
import com.yy.yycloud.bs2.model.GetLastPartRequest;
import com.yy.yycloud.bs2.model.GetLastPartResult;
import com.yy.yycloud.bs2.model.InitMultiPartUploadRequest;
import com.yy.yycloud.bs2.model.InitMultiPartUploadResult;
import com.yy.yycloud.bs2.model.UploadOnceRequest;
import com.yy.yycloud.bs2.model.UploadOnceResult;
import com.yy.yycloud.bs2.model.UploadPartRequest;
import com.yy.yycloud.bs2.model.UploadPartResult;
import com.yy.yycloud.bs2.stat.StatReporter;
import com.yy.yycloud.bs2.stat.model.BS2ClientStat;
import com.yy.yycloud.bs2.stat.model.RequestStat;
import com.yy.yycloud.bs2.utility.Logger;
import com.yy.yycloud.bs2.utility.Utility;

import java.io.IOException;
import java.io.InputStream;
import java.net.ProtocolException;
import java.net.Proxy;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Holds default credentials and an optional DNS resolver; per-request credentials and resolvers on
 * BS2WebServiceRequest take precedence over these in execute.
 */
class BS2Client implements BS2 {
    private static Logger log = Logger.getLogger(BS2Client.class);

	/**
	 * All timeout and interval defaults are in milliseconds and apply only when the request leaves
	 * the matching value null.
	 */
	private static final int DEFAULT_CONNECT_TIMEOUT = 30 * 1000;
	private static final int DEFAULT_WRITE_TIMEOUT = 120 * 1000; 
	private static final int DEFAULT_READ_TIMEOUT = 120 * 1000; 
	/**
	 * Counts extra attempts after the first, so the default gives at most 3 attempts in execute's
	 * loop.
	 */
	private static final int DEFAULT_RETRY_TIMES = 2;
	private static final int DEFAULT_RETRY_INTERVAL = 2 * 1000; 

	private static final String PUT_METHOD = "PUT";
	private static final String POST_METHOD = "POST";
	private static final String GET_METHOD = "GET";
	private static final String DELETE_METHOD = "DELETE";
	private static final String ETAG_HEADER = "ETag";
	private static final String CONTENTTYPE_HEADER = "Content-Type";
	private static final String BS2FILENAME_HEADER = "x-bs2-filename";
	private static final String ERRCODE_HEADER = "error-code";
	private static final String HOST_HEADER = "Host";
	private static final String AUTH_HEADER = "Authorization";
	private static final String CONTENTMD5_HEADER = "Content-MD5";
	private static final String DEFAULT_CONTENT_TYPE = "application/octet-stream";
	
	/**
	 * 16 MiB, or 16,777,216 bytes, is the limit for uploadOnce's size and uploadPart's partSize,
	 * since each body is read fully into a byte array.
	 */
	private static final long MAX_SIZE_PER_REQUEST = 1024 * 1024 * 16;

	/**
	 * May be null; execute then requires credentials on each request and rejects the call
	 * otherwise.
	 */
	private BS2SessionCredentials credentials;
	private OkHttpClient client;
	/**
	 * Null means requests go straight to the host name, unless a request supplies its own
	 * resolver.
	 */
	private DnsResolver clientResolver;
	
	public BS2Client() {
		this(null, null);
	}
	
	public BS2Client(DnsResolver dnsResolver) {
		this(null, dnsResolver);
	}
	
	public BS2Client(BS2SessionCredentials credentials) {
		this(credentials, null);
	}
	
	/**
	 * Proxy.NO_PROXY makes every request connect directly, ignoring any proxy selector configured
	 * for the JVM.
	 */
	public BS2Client(BS2SessionCredentials credentials, DnsResolver dnsResolver) {
		this.credentials = credentials;
		this.clientResolver = dnsResolver;
		OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
		httpClientBuilder.proxy(Proxy.NO_PROXY);
		this.client = httpClientBuilder.build();		
	}
	
	/**
	 * Declared void but always throws, so execute's retry loop never continues after calling it;
	 * transport failures surface as Service-type BS2ServiceException.
	 */
	private void throwHttpClientException(Exception httpClientException) {
		log.warn("throw http client exception : %s", httpClientException.toString());
		BS2ServiceException bEx = new BS2ServiceException(httpClientException.toString(), httpClientException);
		bEx.setErrorType(BS2ServiceException.ErrorType.Service);
		throw bEx;
	}
	
	/**
	 * Keeps the HTTP status, the server's error-code header and the raw body on the exception so
	 * callers can inspect them.
	 */
	private void throwHttpReponseException(int statusCode, String errorCode, String responseText) {
		log.warn("throw http response exception : statusCode = %d, errorCode = %s", statusCode, errorCode);
		BS2ServiceException bEx = new BS2ServiceException("server http response code invalid");
		bEx.setErrorType(BS2ServiceException.ErrorType.Service);
		bEx.setStatusCode(statusCode);
		bEx.setErrorCode(errorCode);
		bEx.setRawResponseContent(responseText);
		throw bEx;
	}
	
	/**
	 * Entries with an empty name are skipped; addHeader appends, so a name repeated here and added
	 * later (such as Host) is sent more than once.
	 */
	private void addCustomHeaders(Request.Builder requestBuilder, Map<String, String> headers) {
		if (headers != null) {
			for (Map.Entry<String, String> entry : headers.entrySet()) {
				if (entry.getKey().length() != 0) {
					requestBuilder.addHeader(entry.getKey(), entry.getValue());
				}
			}
		}
	}
	
	/**
	 * Appends each custom parameter that is not already one of the fixed names in description, a
	 * '|'-separated list compared case-insensitively. Example: queryString
	 * "?uploadid=u1&partnumber=3", description "uploadid|partnumber", params {PartNumber=9,
	 * bcrequestid=r} skips PartNumber and yields "?uploadid=u1&partnumber=3&bcrequestid=r". Keys
	 * and values are URL-encoded, and the first parameter gets '?' when queryString is empty.
	 */
	private String addCustomQueryString(String queryString, Map<String, String> p, String description) {
		if (p != null) {
			String[] exists = description.split("\\|");
			for (Map.Entry<String, String> entry : p.entrySet()) {
				if (entry.getKey().length() != 0) {
					boolean exist = false;
					for (String ele : exists) {
						if (ele.toLowerCase().equals(entry.getKey().toLowerCase())) {
							exist = true;
							break;
						}
					}
					if (!exist) {
						if (queryString.length() == 0) {
							queryString += String.format("?%s=%s", URLEncoder.encode(entry.getKey()), URLEncoder.encode(entry.getValue()));
						} else {
							queryString += String.format("&%s=%s", URLEncoder.encode(entry.getKey()), URLEncoder.encode(entry.getValue()));
						}
					}
				}
			}	
		}
		return queryString;
	}
	
	/**
	 * Returning null tells getAddr to use the host name itself. A resolver that yields nothing is
	 * a client error, and its other exceptions are wrapped. The list is shuffled so separate calls
	 * start on different addresses.
	 */
	private List<String> getIpList(String host, DnsResolver dnsResolver) { 
		if (dnsResolver == null) { 
			return null;
		}
		
		try {
			List<String> ipList = dnsResolver.resovle(host);
			if (ipList == null || ipList.size() == 0) {
				throw new BS2ClientException("iplist from dns resolver is empty, check implemention");
			} else {
				Collections.shuffle(ipList);				
			}
			return ipList;
		} catch (BS2ClientException e) {
			throw e;
		} catch (Exception ex) {
			throw new BS2ClientException(ex.toString(), ex);
		}
	}
	
	/**
	 * Rotates through the list across retries. Example with [a, b, c]: lastIp "" gives index -1,
	 * so a is chosen, then b, then c, then a again. A one-entry list always returns that entry.
	 */
	private String getAddr(String host, List<String> ipList, String lastIp) {
		if (ipList == null) {
			return host;
		}
		if (ipList.size() == 1) {
			return ipList.get(0);
		}
		int lastIpIndex = ipList.indexOf(lastIp);
		int nextIndex = lastIpIndex + 1; 
		if (nextIndex >= ipList.size()) {
			nextIndex = 0;
		}
		return ipList.get(nextIndex);	
	}
	
	/**
	 * Restores the interrupt flag after an interruption so code further up can still see it; the
	 * retry then goes ahead without the full wait.
	 */
	private void sleep(int mills) {
		try {
			TimeUnit.MILLISECONDS.sleep(mills);
		} catch (InterruptedException e) {
			e.printStackTrace();
			Thread.currentThread().interrupt();
		}	
	}
	
	/**
	 * Sends one logical request with retries and returns the first 2xx response still open, so the
	 * caller must close it or consume its body. host is used for DNS and the Host header,
	 * servicePath for the URL path, and bucketname with path for the token and statistics.
	 */
	private Response execute(String bucketname, String path, 
			BS2WebServiceRequest<? extends BS2WebServiceRequest> request, String method, 
			String host, String servicePath,
			String queryString, String description, byte[] data) {
		
		// txrequestid comes from the caller's own parameters and is only recorded in the
		// statistics.
		String txRequestId;
		if (request.getCustomQueryParameters() == null) {
			txRequestId = null;
		} else {
		    txRequestId = request.getCustomQueryParameters().get("txrequestid");			
		}
		// A new bcrequestid is made on each call and put into the request's custom parameters, so
		// addCustomQueryString sends it in the query string.
		String bcRequestId = Utility.generateRequestId();
		request.putCustomQueryParameter("bcrequestid", bcRequestId);
		
		// add custom queryString
		queryString = addCustomQueryString(queryString, request.getCustomQueryParameters(), description);
		
		// credentials
		BS2SessionCredentials credentials;
		// perrequest cred
		if (request.getRequestCredentials() == null) {
			// Per-request credentials take precedence over the client's; the call fails below if
			// neither is set.
			credentials = this.credentials;
		} else {
			credentials = request.getRequestCredentials();		
		}
		Utility.rejectNull(credentials, "credentials is not setted");
		
		// timeout setting
		int connectTimeout;
		Integer connectTimeoutMills = request.getConnectTimeout();
		if (connectTimeoutMills == null) {
			connectTimeout = DEFAULT_CONNECT_TIMEOUT;			
		} else {
			connectTimeout = connectTimeoutMills;
		}
		int readWriteTimeout;
		// getReadTimeout supplies only the read timeout; the write timeout is resolved separately
		// just below.
		Integer readWriteTimeoutMills = request.getReadTimeout(); 
		if (readWriteTimeoutMills == null) {
			readWriteTimeout = DEFAULT_READ_TIMEOUT;
		} else {
			readWriteTimeout = readWriteTimeoutMills;
		}
		int writeTimeout;
		Integer writeTimeoutMills = request.getWriteTimeout();
		if (writeTimeoutMills == null) {
			writeTimeout = DEFAULT_WRITE_TIMEOUT;
		} else {
			writeTimeout = writeTimeoutMills;
		}
				
		// other settings
		int retryTimes;
		// With retryTimes N the loop makes up to N + 1 attempts; with retryTimes 0 it makes
		// exactly one.
		Integer retryTimesInt = request.getRetryTimes();
		if (retryTimesInt == null) {
			retryTimes = DEFAULT_RETRY_TIMES;
		} else {
			retryTimes = retryTimesInt;
		}
		int retryInterval;
		Integer retryIntervalInt = request.getRetryInterval();
		if (retryIntervalInt == null) {
			retryInterval = DEFAULT_RETRY_INTERVAL;
		} else {
			retryInterval = retryIntervalInt;
		}

		
		// The Content-Type found among the custom headers becomes the media type of the POST or
		// PUT body; without one, application/octet-stream is used.
		String contentType = null;
		if (request.getCustomRequestHeaders() != null) {
			contentType = request.getCustomRequestHeaders().get(CONTENTTYPE_HEADER);
		}
		if (contentType == null) {
			contentType = DEFAULT_CONTENT_TYPE;
		}
		
		// clientStat covers the whole call across all attempts and is reported once in the outer
		// finally, while a new RequestStat is reported for each attempt.
		BS2ClientStat clientStat = new BS2ClientStat();
		clientStat.txRequestId = txRequestId;
		clientStat.bcRequestId = bcRequestId;
		clientStat.bucketName = bucketname;
		clientStat.keyName = path;
		clientStat.host = host;
		clientStat.method = method;
		clientStat.path = servicePath;
		clientStat.queryString = queryString;
		clientStat.confRetryTimes = retryTimes;
		clientStat.confRetryInterval = retryInterval;
		clientStat.confConnectTimeout = connectTimeout;
		clientStat.confReadTimeout = readWriteTimeout;
		clientStat.confWriteTimeout = writeTimeout;
		clientStat.bodyLength = data == null ? null : (long)data.length;
		
		
		try {		
		// connect, read and write timeouts of this request
		OkHttpClient.Builder clientBuilder = client.newBuilder();
		clientBuilder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
		clientBuilder.readTimeout(readWriteTimeout, TimeUnit.MILLISECONDS);
		clientBuilder.writeTimeout(writeTimeout, TimeUnit.MILLISECONDS);
		OkHttpClient workClient = clientBuilder.build();
        String contentMd5;
        // The MD5 is computed once before the loop and base64-encoded; a body of zero bytes gets
        // no Content-MD5 header.
        if (data.length > 0) {			
			try {
				MessageDigest md = MessageDigest.getInstance("MD5");
	            md.reset();
	            md.update(data);
	            contentMd5 = Utility.encodeBase64(md.digest());
			} catch (NoSuchAlgorithmException e) {
				log.error(" content data md5 error %s", e);
				contentMd5 = "";
			}
		} else {
			contentMd5 = "";
		}

		// Resolution happens once per call, so every retry picks from the same shuffled list.
		clientStat.startTick = System.currentTimeMillis();
		long dnsStart = System.currentTimeMillis();
		List<String> ipList = getIpList(host,  request.getDnsResolver() == null ? this.clientResolver : request.getDnsResolver());
		clientStat.dnsTime = System.currentTimeMillis() - dnsStart;
		clientStat.resovledIp = ipList == null ? host : Utility.joinString(",", ipList);
		// lastTryIp starts as "", which is never in the list, so the first attempt takes the first
		// shuffled address.
		int totalTries = 0;
		String lastTryIp = "";
		while (totalTries <= retryTimes) {
			// Cleared so the reported status and error code describe only the most recent attempt.
			clientStat.statusCode = null;
			clientStat.errorCode = null;
			RequestStat rStat = new RequestStat();
			rStat.txRequestId = txRequestId;
			rStat.bcRequestId = bcRequestId;
			rStat.bucketName = bucketname;
			rStat.keyName = path;
			rStat.host = host;
			rStat.method = method;
			rStat.path = servicePath;
			rStat.queryString = queryString;
			rStat.bodyLength = data == null ? null : (long)data.length;
			try {
				rStat.startTick = System.currentTimeMillis();
				totalTries += 1;
				clientStat.triedTimes = totalTries;
				long tokenStart = System.currentTimeMillis();
				// A token is fetched on each attempt and bound to bucket, key and method, so each
				// retry is signed anew.
				String token = credentials.getSessionToken(bucketname, path, method);
				rStat.tokenTime = System.currentTimeMillis() - tokenStart;
				Request.Builder requestBuilder = new Request.Builder();
				addCustomHeaders(requestBuilder, request.getCustomRequestHeaders());
				// Only GET, POST, PUT and DELETE are accepted; any other method throws
				// IllegalArgumentException, which the generic catch below turns into a
				// BS2ClientException with no retry.
				if (method.equals(GET_METHOD)) {
					requestBuilder.get();
				} else if (method.equals(POST_METHOD)){
					// POST and PUT need a body, even an empty one.
					Utility.rejectNull(data, "data is not setted");
					requestBuilder.post(RequestBody.create(MediaType.parse(contentType), data));
				} else if (method.equals(PUT_METHOD)) {
					Utility.rejectNull(data, "data is not setted");
					requestBuilder.put(RequestBody.create(MediaType.parse(contentType), data));
				} else if (method.equals(DELETE_METHOD)){ 
					requestBuilder.delete();
				} else {
					throw new IllegalArgumentException("invalid method name");
				}
				
				lastTryIp = getAddr(host, ipList, lastTryIp);
				rStat.serverIp = lastTryIp;
				// The URL targets the chosen address while the Host header keeps the logical host
				// name, so the server sees the intended host even when connected by IP; the scheme
				// is always http.
				String url = String.format("http://%s/%s%s",  lastTryIp, servicePath, queryString);				
				if (data.length > 0) {
				    requestBuilder.addHeader(CONTENTMD5_HEADER, contentMd5);	
				}
				Request httpRequest = requestBuilder
						.url(url)
						.addHeader(AUTH_HEADER, token)
						.addHeader(HOST_HEADER, host)
						.build();
				log.info("execute request , method:%s, url: %s, host: %s, path: %s , triedTimes: %d , contentType: %s",
						method, url, host, servicePath, totalTries, contentType);
				long requestStart =  System.currentTimeMillis();
				Response response = workClient.newCall(httpRequest).execute();
				rStat.requestTime = System.currentTimeMillis() - requestStart;
				log.info("execute request statuscode:%d , method:%s, url: %s , path : %s ", response.code(), method, url, servicePath);
				rStat.statusCode = String.valueOf(response.code());
				rStat.errorCode = response.header(ERRCODE_HEADER);
				clientStat.statusCode = rStat.statusCode;
				clientStat.errorCode = rStat.errorCode;;
				// 2xx responses go back to the caller open. 5xx responses are retried while
				// attempts remain, and any other status fails at once with its body text.
				if (response.isSuccessful()) { // is response ok
					return response;
				} else if (response.code() >= 500){
					// Example with retryTimes 2: a 500 on attempts 1 and 2 leads to another try,
					// and a 500 on attempt 3 throws. The response is closed before sleeping so its
					// connection is released.
					if (totalTries <= retryTimes) {
						log.warn("execute request server internal error,try again. statuscode:%d , method:%s, url: %s , path: %s ", 
								response.code(), method, url, servicePath);
						response.close();
						sleep(retryInterval);
						continue;
					} else {
						throwHttpReponseException(response.code(), response.header(ERRCODE_HEADER), response.body().string());
					}
				} else {
					throwHttpReponseException(response.code(), response.header(ERRCODE_HEADER), response.body().string());
				}			
			} catch (BS2ClientException e1) {
				rStat.exception = Utility.getStackTrace(e1);
				throw e1;
			} catch (ProtocolException pe) {
				rStat.exception = Utility.getStackTrace(pe);
				throwHttpClientException(pe);
			} catch (IOException httpException) {
				rStat.exception = Utility.getStackTrace(httpException);
				if (totalTries <= retryTimes) {
					log.warn("execute request server connect error,try again. exception %s, host: %s , path: %s ", 
							httpException.toString(), host, servicePath);
					sleep(retryInterval);
					continue;
				} else {
					throwHttpClientException(httpException);
				}
			} catch (Exception e) {
				rStat.exception = Utility.getStackTrace(e);
				e.printStackTrace();
				log.warn("execute request client exception. exception %s, host: %s , path: %s ", 
						e.toString(), host, servicePath);
				throw new BS2ClientException(e.toString(), e);
			} finally {
				rStat.endTick = System.currentTimeMillis();
				StatReporter.report(rStat);
			}
		} 
		} catch (Exception e){
			clientStat.exception = Utility.getStackTrace(e);
			throw e;
		} finally {
			clientStat.endTick = System.currentTimeMillis();
			StatReporter.report(clientStat);
		}
		// The loop ends only through return or throw, because continue is taken only while the
		// loop condition still holds; this line gives the method a final statement for the
		// compiler.
		throw new IllegalStateException("unreachable code");
	}

    /**
     * Reads until needed bytes arrive or the stream ends, and shortens the array when the stream
     * ends early. Example: needed 5 and 3 bytes left gives a 3-byte array. Read failures become
     * BS2ClientException.
     */
    private byte[] readInput(InputStream input, int needed) {
    	byte[] data = new byte[needed];
		int getCount = 0;
    	try {
			while (getCount < needed) {
				int readed = input.read(data, getCount, needed - getCount);
				if (readed == -1) {
					break;
				} else {
					getCount += readed;
				} 
			}
			if (getCount < needed) {
				data = Arrays.copyOf(data, getCount);
			}
    	} catch (IOException e) {
    		log.warn("read inputstream exception %s, uploadId: %d", e.toString(), needed);
    		throw new BS2ClientException(e.toString(), e);
		}
    	return data;
    }
    
	/**
	 * Parsed form of the multipart upload token; zone is used as the request host and uploadId as
	 * a query parameter.
	 */
	private static class UploadToken {
		public String uploadId;
		public String zone;
	}
    
    /**
     * Accepts exactly "v1/zone/uploadId". Example: "v1/z1/abc" gives zone z1 and uploadId abc.
     * "v1/z1/" splits into only two parts because String.split drops trailing empty strings, so it
     * is rejected as a format error.
     */
    private UploadToken parseUploadToken(String input) {
    	Utility.rejectNull(input, "upload token can't be null");
    	Utility.rejectEmptyValue(input, "upload token can't be empty string");
    	String[] tokens = input.split("/");
    	if (tokens.length != 3 || !tokens[0].equals("v1")) {
    		throw new IllegalArgumentException("upload token format error");
    	}
    	String zone = tokens[1];
    	String uploadId = tokens[2];
    	
    	Utility.rejectEmptyValue(uploadId, "uploadId can't be empty string");
    	Utility.rejectEmptyValue(zone, "zone can't be empty string");

    	UploadToken token = new UploadToken();
    	token.zone = zone;
    	token.uploadId = uploadId;
    	return token;
    }
    
    /**
     * Builds the same format that parseUploadToken accepts.
     */
    private String uploadToken(String zone, String uploadId) {
    	return String.format("v1/%s/%s", zone, uploadId);
    }
    
    /**
     * Sends the whole object in one PUT to the bucket's upload host and returns the ETag, the byte
     * count and a download URL.
     */
    @Override
    public UploadOnceResult uploadOnce(UploadOnceRequest request) 
    		throws BS2ServiceException, BS2ClientException {
    	Utility.rejectNull(request, "request can't be null");
    	String bucketname = request.getBucketName();
    	String path = request.getKeyName();
    	Long size = request.getSize();
    	InputStream input = request.getInput();
    	
        Utility.rejectNull(bucketname, "bucketname is not setted");
        // Unlike the other operations, the key may be empty here; the server-assigned
        // x-bs2-filename header then names the object.
        Utility.rejectNull(path, "keyname is not setted");
        Utility.rejectNull(size, "size is not setted");
        Utility.rejectNull(input, "input is not setted");

    	Utility.rejectEmptyValue(bucketname, "bucketname can't be empty string");
        Utility.rejectEmptyValue(size, "size can't be 0");
        if (size > MAX_SIZE_PER_REQUEST) {
			throw new IllegalArgumentException("size is too large for one request");
		}
		// Reads one byte more than size so that a longer stream is caught. Example: size 10 with
		// 12 bytes available reads 11, which does not match 10 and is rejected, and a shorter
		// stream fails the same check.
		byte[] data = readInput(input, size.intValue() + 1);
		
    	UploadOnceResult result = new UploadOnceResult();
    	if (data.length != size) {
    		throw new IllegalArgumentException("input stream size not equals to size param");
    	}
    	
    	String host = bucketname + ConfigYYDomain.getBs2UploadDomain();
    	// Here the key serves as both the token path and the URL path, and the empty description
    	// means no custom parameter is filtered out.
    	Response response = execute(bucketname, path, request, PUT_METHOD, host, path, "", "", data);
    	// Any failure in reading the response becomes a Service-type BS2ServiceException, and the
    	// response is closed in every case.
    	try {
			String etag = response.header(ETAG_HEADER);
			Utility.rejectNull(etag, "etag is null");
			Utility.rejectEmptyValue(etag, "etag is empty");
			String bs2filename = response.header(BS2FILENAME_HEADER);
			if (path.length() == 0) {
				Utility.rejectNull(bs2filename, "bs2filename is null");
				Utility.rejectEmptyValue(bs2filename, "bs2filename is empty");
			}
			// The download URL uses the bucket's download domain, not the upload host, and the
			// server-assigned name when the key was empty.
			String downloadUrl = String.format("http://%s/%s", bucketname + ConfigYYDomain.getBs2DownloadDomain(),
					path.length() != 0 ? path : bs2filename);
			log.info("onceupload request response. etag: %s, bs2filename: %s, host: %s , path: %s , downloadUrl: %s ", 
					etag, bs2filename, host, path, downloadUrl);
			result.setBytesTransfered(data.length);
			result.setETag(etag);
			result.setDownloadUrl(downloadUrl);
		} catch (Exception e) {
			e.printStackTrace();
			log.warn("onceupload request result exception. exception %s, host: %s , path: %s ", e.toString(), host, path);
			BS2ServiceException bEx = new BS2ServiceException(e.toString(), e);
			bEx.setErrorType(BS2ServiceException.ErrorType.Service);
			throw bEx;
		} finally {
			response.close();
		}
    	return result;
    }
    
    /**
     * Starts a multipart upload with an empty POST to "?uploads" and returns a token that combines
     * the zone and upload id from the JSON reply; the caller passes it to uploadPart, getLastPart
     * and completeMultiPartUpload.
     */
    @Override
    public InitMultiPartUploadResult initMultiPartUpload(InitMultiPartUploadRequest request) 
    		throws BS2ServiceException, BS2ClientException {
    	Utility.rejectNull(request, "request can't be null");
    	String bucketname = request.getBucketName();
    	String path = request.getKeyName();
    	
        Utility.rejectNull(bucketname, "bucketname is not setted");
        Utility.rejectNull(path, "keyname is not setted");

    	Utility.rejectEmptyValue(bucketname, "bucketname can't be empty string");
        Utility.rejectEmptyValue(path, "keyname can't be empty string");

    	String host = bucketname + ConfigYYDomain.getBs2UploadDomain();
    	Response response = execute(bucketname, path, request, POST_METHOD, 
    			host, path, "?uploads", "uploads", "".getBytes());
    	try {
			String responseText = response.body().string();
			log.info("initmultipartupload request response. body: %s, host: %s , path: %s ", 
					responseText, host, path);
			JSONObject json = new JSONObject(responseText.trim());
			String zone = json.getString("zone");
			String uploadId = json.getString("uploadid");
			Utility.rejectEmptyValue(zone, "zone is empty");
			Utility.rejectEmptyValue(uploadId, "uploadId is empty");
			
			InitMultiPartUploadResult result = new InitMultiPartUploadResult();
			result.setUploadId(uploadToken(zone, uploadId));
			return result;
		} catch (Exception e) {
			e.printStackTrace();
			log.warn("initmultipartupload request result exception. exception %s, host: %s , path: %s ", e.toString(), host, path);
			BS2ServiceException bEx = new BS2ServiceException(e.toString(), e);
			bEx.setErrorType(BS2ServiceException.ErrorType.Service);
			throw bEx;
		} 
    }

    /**
     * Asks the zone host for the last part received, so an interrupted upload can resume from
     * partnumber and currentsize.
     */
    @Override
    public GetLastPartResult getLastPart(GetLastPartRequest request) throws BS2ServiceException, BS2ClientException {
		Utility.rejectNull(request, "request can't be null");
    	String bucketname = request.getBucketName();
    	String path = request.getKeyName();
    	
        Utility.rejectNull(bucketname, "bucketname is not setted");
        Utility.rejectNull(path, "keyname is not setted");

    	Utility.rejectEmptyValue(bucketname, "bucketname can't be empty string");
        Utility.rejectEmptyValue(path, "keyname can't be empty string");

        UploadToken uploadToken = parseUploadToken(request.getUploadId());
        String uploadId = uploadToken.uploadId;
        String zone = uploadToken.zone;
        
        Response response = execute(bucketname, path, request, 
    			GET_METHOD, zone, path, 
    			String.format("?getlastpart&uploadid=%s", uploadId), "getlastpart|uploadid", "".getBytes());
    	try {
			String responseText = response.body().string();
			log.info("getlastpart request response. body: %s, host: %s , path: %s ", 
					responseText, zone, path);
			JSONObject json = new JSONObject(responseText.trim());
			String responseZone = json.getString("zone");
			String responseuploadId = json.getString("uploadid");
			int partNumber = json.getInt("partnumber");
			long currentSize = json.getLong("currentsize");
			Utility.rejectEmptyValue(responseZone, "zone is empty");
			Utility.rejectEmptyValue(responseuploadId, "uploadId is empty");
			
			GetLastPartResult result = new GetLastPartResult();
			// The returned token is rebuilt from the zone and upload id in the reply, not copied
			// from the request.
			result.setUploadId(uploadToken(responseZone, responseuploadId));
			result.setPartNumber(partNumber);
			result.setCurrentSize(currentSize);
			return result;
		} catch (Exception e) {
			e.printStackTrace();
			log.warn("getlastpart request result exception. exception %s, host: %s , path: %s ", e.toString(), zone, path);
			BS2ServiceException bEx = new BS2ServiceException(e.toString(), e);
			bEx.setErrorType(BS2ServiceException.ErrorType.Service);
			throw bEx;
		} 
    }
    
    /**
     * Sends one part to the zone host identified by the upload token; partNumber travels only in
     * the query string.
     */
    @Override
    public UploadPartResult uploadPart(UploadPartRequest request) 
    		throws BS2ServiceException, BS2ClientException {
    	Utility.rejectNull(request, "request can't be null");
    	String bucketname = request.getBucketName();
    	String path = request.getKeyName();
    	Integer partNumber = request.getPartNumber();
    	Long partSize = request.getPartSize();
    	InputStream input = request.getInput();
    	
        Utility.rejectNull(bucketname, "bucketname is not setted");
        Utility.rejectNull(path, "keyname is not setted");
        Utility.rejectNull(partNumber, "partNumber is not setted");
        Utility.rejectNull(partSize, "partSize is not setted");
        Utility.rejectNull(input, "input is not setted");

    	Utility.rejectEmptyValue(bucketname, "bucketname can't be empty string");
        Utility.rejectEmptyValue(path, "keyname can't be empty string");
        Utility.rejectEmptyValue(partSize, "partSize can't be 0");
        UploadToken uploadToken = parseUploadToken(request.getUploadId());
        String uploadId = uploadToken.uploadId;
        String zone = uploadToken.zone;
        if (partSize > MAX_SIZE_PER_REQUEST) {
			throw new IllegalArgumentException("size is too large for one request");
		}
    	
    	UploadPartResult result = new UploadPartResult();
        // A stream shorter than partSize is allowed: only the bytes read are sent. Example:
        // partSize 8 MiB with 3 MiB left sends 3 MiB and reports 3 MiB transferred.
        byte[] data = readInput(input, partSize.intValue());
        log.info("partupload . content.length: %d , partSize: %d ", data.length, partSize);		
		// An exhausted stream sends no request and reports 0 bytes transferred.
		if (data.length == 0) {
			result.setBytesTransfered(0L);
		} else {
	    	// The response is closed at once because only its success status is needed.
	    	execute(bucketname, path, request, PUT_METHOD, zone, path, 
	    			String.format("?uploadid=%s&partnumber=%d", uploadId, partNumber), 
	    			"uploadid|partnumber", data).close();
    		result.setBytesTransfered(data.length);
		}
		return result;
    }
    
    
    
    /**
     * Finishes the upload by POSTing the part count as JSON to the zone host and returns the ETag
     * and a download URL built from the key.
     */
    @Override
    public CompleteMultiPartUploadResult completeMultiPartUpload(CompleteMultiPartUploadRequest request) 
    		throws BS2ServiceException, BS2ClientException {
    	Utility.rejectNull(request, "request can't be null");
    	String bucketname = request.getBucketName();
    	String path = request.getKeyName();
    	Long partCount = request.getPartCount();
    	
        Utility.rejectNull(bucketname, "bucketname is not setted");
        Utility.rejectNull(path, "keyname is not setted");
        Utility.rejectNull(partCount, "partCount is not setted");

    	Utility.rejectEmptyValue(bucketname, "bucketname can't be empty string");
        Utility.rejectEmptyValue(path, "keyname can't be empty string");
        Utility.rejectEmptyValue(partCount, "partCount can't be 0");

        UploadToken uploadToken = parseUploadToken(request.getUploadId());
        String uploadId = uploadToken.uploadId;
        String zone = uploadToken.zone;

    	// Example: partCount 4 produces the body { "partcount": 4 }.
    	String postContent = String.format("{ \"partcount\": %d }", partCount.intValue());
    	
    	Response response = execute(bucketname, path, request, POST_METHOD, 
    			zone, path, 
    			String.format("?uploadid=%s", uploadId), "uploadid", postContent.getBytes());
    	try {
			String etag = response.header(ETAG_HEADER);
			Utility.rejectNull(etag, "etag is null");
			Utility.rejectEmptyValue(etag, "etag is empty");
			String downloadUrl = String.format("http://%s/%s", bucketname + ConfigYYDomain.getBs2DownloadDomain(), path);
			log.info("completemultipartupload request response. etag: %s, host: %s , path: %s , downloadUrl: %s", 
					etag, zone, path, downloadUrl);
			CompleteMultiPartUploadResult result = new CompleteMultiPartUploadResult();
			result.setETag(etag);
			result.setDownloadUrl(downloadUrl);
			return result;
		} catch (Exception e) {
			e.printStackTrace();
			log.warn("completemultipartupload request result exception. exception %s, host: %s , path: %s ", e.toString(), zone, path);
			BS2ServiceException bEx = new BS2ServiceException(e.toString(), e);
			bEx.setErrorType(BS2ServiceException.ErrorType.Service);
			throw bEx;
		} finally {
			response.close();
		}
    }
   
    /**
     * Deletes through the bucket's general domain, which differs from the upload domain used by
     * the other calls; a successful status is the only result, and the response is closed
     * immediately.
     */
    @Override
    public DeleteResult delete(DeleteRequest request) throws BS2ServiceException, BS2ClientException {
    	Utility.rejectNull(request, "request can't be null");
    	String bucketname = request.getBucketName();
    	String path = request.getKeyName();
    	
        Utility.rejectNull(bucketname, "bucketname is not setted");
        Utility.rejectNull(path, "keyname is not setted");

    	Utility.rejectEmptyValue(bucketname, "bucketname can't be empty string");
        Utility.rejectEmptyValue(path, "keyname can't be empty string");
        
        execute(bucketname, path, request, DELETE_METHOD, 
        		bucketname + ConfigYYDomain.getBs2Domain(), path, 
        		"", "", "".getBytes()).close();
    	DeleteResult result = new DeleteResult();
    	
    	return result;
    }
}
