/*
 * Sends JSON requests to a web service through Apache HttpClient and returns each response body as
 * a string. The constructor builds one pooled, thread-safe client with gzip interceptors and an
 * https scheme whose socket factory rewrites the remote address's host name before TLS is layered
 * on. webGet and webInvoke both encode the method name with getEncodedMethodName, prefix the app's
 * service URL and check connectivity with isOnline. On timeout, unknown-host or socket errors they
 * call loopUriUntilOneWorks, which makes one more attempt against the URL from
 * getWorkingWebServiceUrl. Every isOnline call also writes the isOffLine preference and broadcasts
 * an isOffline or isOnline intent.
 */
package com.pelvazo.jsontoorm.webservices;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

import com.pelvazo.jsontoorm.JsonToOrmApp;
import com.pelvazo.jsontoorm.exceptions.SFAException;
import com.pelvazo.jsontoorm.exceptions.SFAPhoneOfflineException;
import com.pelvazo.jsontoorm.exceptions.WebServiceConnectionException;
import com.pelvazo.logging.Logging;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.nio.charset.UnsupportedCharsetException;
import java.util.Date;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HeaderElement;
import org.apache.http.HttpEntity;
import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.HttpResponse;
import org.apache.http.HttpResponseInterceptor;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.params.ClientPNames;
import org.apache.http.client.params.CookiePolicy;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.params.ConnPerRoute;
import org.apache.http.conn.routing.HttpRoute;
import org.apache.http.conn.scheme.LayeredSocketFactory;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.HttpEntityWrapper;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;

/**
 * Each instance owns one HttpClient, cookie store and context, so cookies set by one response are
 * sent on later requests from the same instance until clearCookies is called.
 */
public class WebServiceClient {

    /**
     * Milliseconds used for both the connect timeout and the socket read timeout. setTimeout
     * changes the client's values without touching this constant, so getDefaultTimeout still
     * reports 40000 afterwards.
     */
    private static final int DEFAULT_TIMEOUT = 40000;
    private static final String HEADER_ACCEPT_ENCODING = "Accept-Encoding";
    private static final String ENCODING_GZIP = "gzip";
    /**
     * Static and protected, so it is shared by every instance and subclass. isOnline resets it to
     * false whenever a connected network is found.
     */
    protected static boolean triedToConnectToo = false;
    /**
     * Per-instance lock that guards construction and the webServiceUrl swap in
     * tryToConnectWithNewUri; it does not serialise requests across different instances.
     */
    Object syncObject = new Object();
    DefaultHttpClient httpClient;
    /**
     * Shared by every webInvoke execute and by the retry in loopUriUntilOneWorks, so state stored
     * in the context carries over between those calls.
     */
    HttpContext localContext;
    /**
     * Set by the constructor and replaced by tryToConnectWithNewUri. Request URLs are built from
     * getWebService().getWebServiceUrl(false), not from this field.
     */
    String webServiceUrl;

    public WebServiceClient(String webServiceUrl) {
        synchronized (syncObject) {

            HttpParams httpParams = new BasicHttpParams();

            // A single 40 s limit covers both establishing the TCP connection and waiting for data
            // on an open socket.
            HttpConnectionParams.setConnectionTimeout(httpParams, DEFAULT_TIMEOUT);
            HttpConnectionParams.setSoTimeout(httpParams, DEFAULT_TIMEOUT);
            //This is the timeout when waiting for a connection from the connection pool
            ConnManagerParams.setTimeout(httpParams, 5000);

            // 100 is used both as the pool total and as the per-route limit, so a single host may
            // take the whole pool.
            final int MAX_CONNECTIONS = 100;
            ConnManagerParams.setMaxTotalConnections(httpParams, MAX_CONNECTIONS);

            // Returns the same limit for every route, whatever the host or port.
            ConnPerRoute connPerRoute = new ConnPerRoute() {
                public int getMaxForRoute(HttpRoute arg0) {
                    return MAX_CONNECTIONS;
                }
            };

            ConnManagerParams.setMaxConnectionsPerRoute(httpParams, connPerRoute);

            LayeredSocketFactory customFactory;
            // Https socket factory that delegates every call to the library's default
            // SSLSocketFactory. Only the layered createSocket, used when TLS is put over an
            // already connected plain socket, adds a step first.
            customFactory = new LayeredSocketFactory() {

                SSLSocketFactory sslSocketFactory = SSLSocketFactory.getSocketFactory();

                @Override
                public Socket createSocket() throws IOException {
                    return sslSocketFactory.createSocket();
                }

                @Override
                public Socket connectSocket(Socket socket, String host, int port, InetAddress localAddress, int localPort, HttpParams params) throws IOException {
                    return sslSocketFactory.connectSocket(socket, host, port, localAddress, localPort, params);
                }

                @Override
                public boolean isSecure(Socket socket) {
                    return sslSocketFactory.isSecure(socket);
                }

                @Override
                public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
                    // The host name is written onto the socket's remote address before the TLS
                    // socket is created over it.
                    setSniHostname(socket, host);
                    return sslSocketFactory.createSocket(socket, host, port, autoClose);
                }

                private void setSniHostname(Socket socket, String host) {
                    try {
                        // Uses reflection to overwrite the private hostName field of the connected
                        // socket's InetAddress. Any failure, such as the field being absent or
                        // access being refused, is swallowed, and the connection goes on with the
                        // address unchanged.
                        Field hostNameField = InetAddress.class.getDeclaredField("hostName");
                        hostNameField.setAccessible(true);
                        hostNameField.set(socket.getInetAddress(), host);
                    } catch (Exception ex) {
                        // yea, we tried
                    }
                }
            };

            // Plain sockets on port 80 serve http; the custom factory on port 443 serves https.
            final SchemeRegistry schemeRegistry = new SchemeRegistry();
            schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
            schemeRegistry.register(new Scheme("https", customFactory, 443));

            // The thread-safe manager lets several threads execute requests on this client at
            // once, within the pool limits and the 5000 ms wait for a free connection.
            ThreadSafeClientConnManager cm = new ThreadSafeClientConnManager(httpParams, schemeRegistry);

            httpClient = new DefaultHttpClient(cm, httpParams);
            // Interceptors run inside execute, after setHeaders. An Accept-Encoding header
            // supplied by the caller is therefore kept, and gzip is only requested when none is
            // present.
            HttpRequestInterceptor requestInterceptor = new HttpRequestInterceptor() {
                public void process(
                        final HttpRequest request,
                        final HttpContext context
                ) {
                    if (!request.containsHeader(HEADER_ACCEPT_ENCODING)) {
                        request.addHeader(HEADER_ACCEPT_ENCODING, ENCODING_GZIP);
                    }
                }
            };

            httpClient.addRequestInterceptor(requestInterceptor);

            // If any element of the Content-Encoding header equals gzip, ignoring case, the entity
            // is swapped for a decompressing wrapper. For example, "GZIP" gets wrapped, while
            // "deflate" is left as raw bytes. Responses with no entity or no encoding header pass
            // through unchanged.
            HttpResponseInterceptor responseInterceptor = new HttpResponseInterceptor() {
                public void process(
                        final HttpResponse response,
                        final HttpContext context
                ) {
                    HttpEntity entity = response.getEntity();
                    Header contentEncoding = entity != null ? entity.getContentEncoding() : null;
                    if (contentEncoding != null) {
                        HeaderElement[] codecs = contentEncoding.getElements();
                        for (HeaderElement codec : codecs) {
                            if (codec.getName().equalsIgnoreCase(ENCODING_GZIP)) {
                                response.setEntity(new GzipResponseEntity(response.getEntity()));
                                return;
                            }
                        }
                    }
                }
            };

            httpClient.addResponseInterceptor(responseInterceptor);

            localContext = new BasicHttpContext();

            this.webServiceUrl = webServiceUrl;
        }

    }

    /**
     * Affects only later requests on this client. The 5000 ms pool wait set in the constructor is
     * unchanged.
     */
    public void setTimeout(int timeout) {
        HttpParams params = httpClient.getParams();
        HttpConnectionParams.setConnectionTimeout(params, timeout);
        HttpConnectionParams.setSoTimeout(params, timeout);
        httpClient.setParams(params);
    }

    /**
     * The preference is written only when it differs from the stored value, but the broadcast is
     * sent on every call. Because isOnline calls this, each connectivity check produces one
     * isOffline or isOnline intent.
     */
    public static void setIsOffLine(Boolean isOffLine) {
        if (JsonToOrmApp.getPreferenceAsBoolean("isOffLine") != isOffLine) {
            JsonToOrmApp.setPreference("isOffLine", isOffLine);
        }

        Intent intent = new Intent();
        intent.setAction(isOffLine ? "isOffline" : "isOnline");
        JsonToOrmApp.getContext().sendBroadcast(intent);
    }

    public int getDefaultTimeout() {
        return DEFAULT_TIMEOUT;
    }

    /**
     * Always passes application/json as the content type, so the private overload's fallback
     * Content-Type branch is never taken from this path.
     */
    public String webInvoke(String methodName, String entityString, RequestMethod method, Map<String, String> headers) {
        Logging.i(this.toString(), "Invoking " + methodName + " web service with method " + method + " with JSON " + entityString);
        return webInvoke(methodName, entityString, "application/json", method, headers);
    }

    /**
     * Returns null when mustInteractWithServer is false, or when the response (including the
     * retried one) has no entity. Network failures of the four caught kinds lead to a single
     * retry; any other failure is thrown as WebServiceConnectionException.
     */
    private String webInvoke(String methodName, String entityString, String contentType, RequestMethod method, Map<String, String> headers) {
        String responseString = null;

        if (JsonToOrmApp.mustInteractWithServer()) {

            // The cookie policy is set on the shared client parameters on every call, so it also
            // applies to later webGet calls on this instance.
            httpClient.getParams().setParameter(ClientPNames.COOKIE_POLICY, CookiePolicy.RFC_2109);
            methodName = getEncodedMethodName(methodName);
            // methodName is encoded before concatenation. The same encoded value is reused for the
            // logging tag and for the retry URI.
            String url = JsonToOrmApp.getContext().getWebService().getWebServiceUrl(false) + methodName;

            HttpRequestBase httpReq = null;

            // Maps the three body-capable verbs to their request classes.
            switch (method) {
                case POST:
                    httpReq = new HttpPost(url);
                    break;
                case PUT:
                    httpReq = new HttpPut(url);
                    break;
                case DELETE:
                    httpReq = new HttpDelete(url);
                    break;
            }
            httpReq.setHeader("Accept", "application/json");

            if (contentType != null) {
                httpReq.setHeader("Content-Type", contentType);
            } else {
                // Set default Content-Type
                httpReq.setHeader("Content-Type", "application/xml, application/json");
            }

            setHeaders(headers, httpReq);

            // A body is attached only for POST and PUT, encoded as UTF-8. If StringEntity throws,
            // the entity is set to null and the request is sent without a body.
            if (entityString != null && method != RequestMethod.DELETE) {
                StringEntity stringEntity = null;
                try {
                    stringEntity = new StringEntity(entityString, "UTF-8");
                } catch (UnsupportedCharsetException exc) {
                    Logging.e(this.toString(), "HttpUtils : UnsupportedCharsetException : " + exc);
                }
                ((HttpEntityEnclosingRequest) httpReq).setEntity(stringEntity);
            }

            boolean retry = false;

            Logging.d(this.toString(), "Executing " + httpReq.getMethod() + " on " + httpReq.getURI());

            HttpResponse response = null;

            // The connectivity check comes after the request is built but before any network use.
            // It throws SFAPhoneOfflineException, which is not caught below, so no retry happens
            // when offline.
            if (!isOnline()) {
                throw new SFAPhoneOfflineException();
            }

            try {
                try {
                    // indexOf("/") is -1 for names without a slash, so substring throws. The
                    // surrounding catch keeps logging problems from stopping the request; the
                    // WakeupPing write comes first, so it still happens.
                    JsonToOrmApp.setPreference("WakeupPing", new Date().getTime());
                    Logging.http(methodName.substring(0, methodName.indexOf("/")), method, url, entityString, true);
                } catch (Exception exc) {
                }

                // Uses the shared localContext. The gzip interceptors apply here, so EntityUtils
                // below reads the decompressed body.
                response = httpClient.execute(httpReq, localContext);

                if (response != null && response.getEntity() != null) {
                    responseString = EntityUtils.toString(response.getEntity());
                    Logging.i(this.toString(), "Response: " + responseString);
                }
                // On API levels below 11 the entity is also consumed explicitly so the pooled
                // connection is released. Errors there are ignored because the body has already
                // been read.
                if (Build.VERSION.SDK_INT < 11) {
                    try {
                        response.getEntity().consumeContent();
                    } catch (Exception exc) {
                    }
                }
            } catch (ConnectTimeoutException cte) {
                // The four network failures all mark the request for a retry. Catch order matters,
                // since they are IOException subtypes and must be matched before the generic
                // Exception clause, which wraps the cause in WebServiceConnectionException.
                Logging.e(this.toString(), "There has been an error calling the web service (ConnectTimeoutException)! ", cte);
                if (JsonToOrmApp.isEasterEggModeOn()) {
                    JsonToOrmApp.ShowToastFromAnyThread("Timeout! " + httpReq.getURI().toString());
                }
                retry = true;
            } catch (SocketTimeoutException ste) {
                Logging.e(this.toString(), "There has been an error calling the web service (SocketTimeoutException)! ", ste);
                if (JsonToOrmApp.isEasterEggModeOn()) {
                    JsonToOrmApp.ShowToastFromAnyThread("Timeout! " + httpReq.getURI().toString());
                }
                retry = true;
            } catch (UnknownHostException uhe) {
                Logging.e(this.toString(), "There has been an error calling the web service (UnknownHostException)! ", uhe);
                retry = true;
            } catch (SocketException se) {
                Logging.e(this.toString(), "There has been an error calling the web service (Socket Exception)! ", se);
                retry = true;
            } catch (Exception exc) {
                Logging.e(this.toString(), "HttpUtils: " + exc);
                throw new WebServiceConnectionException(exc);
            }

            // Only one retry: loopUriUntilOneWorks either returns a response or throws
            // WebServiceConnectionException, and an IOException while reading the retried body is
            // wrapped the same way.
            if (retry) {
                response = loopUriUntilOneWorks(methodName, url, httpReq);
                if (response != null && response.getEntity() != null) {
                    try {
                        responseString = EntityUtils.toString(response.getEntity());
                    } catch (IOException exc) {
                        throw new WebServiceConnectionException(exc);
                    }
                }
            }

            Logging.d(this.toString(), "response entity " + responseString);

            // Response logging is guarded like the request logging, so a failure while logging
            // never discards responseString.
            try {
                Logging.http(methodName.substring(0, methodName.indexOf("/")), method, url, responseString, false);
            } catch (Exception exc) {
            }
        }
        return responseString;
    }

    /**
     * setHeader replaces any existing header with the same name, so custom headers override the
     * Accept and Content-Type values set earlier. A null or empty map, or a null request, changes
     * nothing.
     */
    private void setHeaders(Map<String, String> headers, HttpRequest httpReq) {
        if (httpReq != null && headers != null && !headers.isEmpty()) {
            for (String key : headers.keySet()) {
                String value = headers.get(key);
                httpReq.setHeader(key, value);
                Log.v("WebServiceClient", "Added custom header: " + key + "=" + value);
            }
        }
    }

    /**
     * Keeps the first '?' and turns any later ones into '&', but only when the split yields more
     * than two parts. For example, "list?a=1?b=2" splits into 3 parts and becomes "list?a=1&b=2",
     * while "list?a=1" is returned unchanged.
     */
    private static String fixMultipleQueryStringQuestionMarks(String methodName) {
        String[] split = methodName.split("\\?");
        if (split.length > 2) {
            return methodName.substring(0, methodName.indexOf("?") + 1) + methodName.substring(methodName.indexOf("?") + 1).replace("?", "&");
        } else {
            return methodName;
        }
    }

    /**
     * Splits the name into path and query at "/?" (keeping the slash in the path) or at the first
     * '?', then lets the multi-argument URI constructor quote illegal characters. For example,
     * "items/?name=a b" gives path "items/", query "name=a b" and the result "items/?name=a%20b".
     * If the URI cannot be built, the name is returned with only the question-mark fix applied.
     */
    public static String getEncodedMethodName(String methodName) {

        methodName = fixMultipleQueryStringQuestionMarks(methodName);
        String query = null;
        String resource = methodName;

        try {
            int idxPart = methodName.indexOf("/?");
            if (idxPart >= 0) {
                query = methodName.substring(idxPart + 2);
                resource = methodName.substring(0, idxPart + 1);
            } else {
                idxPart = methodName.indexOf("?");
                if (idxPart >= 0) {
                    query = methodName.substring(idxPart + 1);
                    resource = methodName.substring(0, idxPart);
                }
            }
            URI uri = new URI(null, null, null, -1, resource, query, null);
            methodName = uri.toString();
        } catch (URISyntaxException e) {
            Logging.e("WebServiceClient.getEncodedMethodName", "There is a problem with the URI: " + resource, e);
            return methodName;
        }
        return methodName;

    }

    /**
     * retry starts true and is cleared only after execute returns, so any path that skips execute
     * without throwing still falls into the retry branch. Returns null when mustInteractWithServer
     * is false or no response body can be read.
     */
    public String webGet(String methodName, Map<String, String> params, Map<String, String> headers) {
        String responseString = null;
        boolean retry = true;

        if (JsonToOrmApp.mustInteractWithServer()) {
            HttpResponse response = null;

            String requestedMethodName = methodName;
            methodName = getEncodedMethodName(methodName);
            String url = JsonToOrmApp.getContext().getWebService().getWebServiceUrl(false) + methodName;
            // Logs the URL with the caller's unencoded method name, so the logged value can differ
            // from the one actually requested.
            Log.i("WebServiceClient", "Request url: " + JsonToOrmApp.getContext().getWebService().getWebServiceUrl(false) + requestedMethodName);
            HttpGet getRequest = new HttpGet(url);
            getRequest.setHeader("Accept", "application/json");
            getRequest.setHeader("Content-Type", "application/json");

            setHeaders(headers, getRequest);

            if (!isOnline()) {
                throw new SFAPhoneOfflineException();
            }

            try {
                if (JsonToOrmApp.isEasterEggModeOn()) {
                    JsonToOrmApp.ShowToastFromAnyThread("Executing Request " + getRequest.getURI().toString());
                }

                try {
                    JsonToOrmApp.setPreference("WakeupPing", new Date().getTime());
                    Logging.http(methodName.substring(0, methodName.indexOf("/")), RequestMethod.GET, url, null, true);
                } catch (Exception exc) {
                }

                // Executes without localContext, unlike webInvoke; only the retry in
                // loopUriUntilOneWorks passes the shared context.
                response = httpClient.execute(getRequest);
                retry = false;
            } catch (ConnectTimeoutException cte) {
                Logging.e(this.toString(), "There has been an error calling the web service (ConnectTimeoutException)! ", cte);
                if (JsonToOrmApp.isEasterEggModeOn()) {
                    JsonToOrmApp.ShowToastFromAnyThread("Timeout! " + getRequest.getURI().toString());
                }
                retry = true;
            } catch (SocketTimeoutException ste) {
                Logging.e(this.toString(), "There has been an error calling the web service (SocketTimeoutException)! ", ste);
                if (JsonToOrmApp.isEasterEggModeOn()) {
                    JsonToOrmApp.ShowToastFromAnyThread("Timeout! " + getRequest.getURI().toString());
                }
                retry = true;
            } catch (UnknownHostException uhe) {
                Logging.e(this.toString(), "There has been an error calling the web service (UnknownHostException)! ", uhe);
                retry = true;
            } catch (SocketException se) {
                Logging.e(this.toString(), "There has been an error calling the web service (Socket Exception)! ", se);
                retry = true;
            } catch (Exception exc) {
                if (response != null && response.getEntity() != null) {
                    try {
                        response.getEntity().consumeContent();
                    } catch (IOException e) {
                    }
                }
                Logging.w(this.toString(), "There has been an error calling the web service! ", exc);
                throw new WebServiceConnectionException(exc);
            }

            // Same single retry as in webInvoke. Failures there surface as
            // WebServiceConnectionException.
            if (retry) {
                response = loopUriUntilOneWorks(methodName, url, getRequest);
            }

            // The body is read fully and the entity is then consumed to release the pooled
            // connection. An IOException from either step is swallowed, leaving responseString
            // null or as far as it got.
            if (response != null) {
                try {
                    responseString = response.getEntity() != null ? EntityUtils.toString(response.getEntity()) : null;
                    if (response != null && response.getEntity() != null) {
                        response.getEntity().consumeContent();
                    }
                } catch (IOException e) {
                }

                try {
                    Logging.http(methodName.substring(0, methodName.indexOf("/")), RequestMethod.GET, url, responseString, false);
                } catch (Exception exc) {
                }
            }
        }

        return responseString;
    }

    /**
     * Makes one attempt. It points the request at the current working service URL plus the
     * already-encoded methodName, then executes it with localContext. Any exception, including the
     * SFAException from tryToConnectWithNewUri, is rethrown as WebServiceConnectionException.
     */
    protected HttpResponse loopUriUntilOneWorks(String methodName, String url, HttpRequestBase getRequest) {
        try {
            tryToConnectWithNewUri(methodName, getRequest);
            HttpResponse response = null;
            response = httpClient.execute(getRequest, localContext);
            return response;
        } catch (Exception exc) {
            Logging.w(this.toString(), "Error Calling Loop Until One Works!", exc);
            throw new WebServiceConnectionException(exc);
        }
    }

    /**
     * Holds syncObject so that concurrent retries on this instance do not interleave the read of
     * the working URL with the write of webServiceUrl. The request object itself is modified in
     * place.
     */
    protected void tryToConnectWithNewUri(String methodName, HttpRequestBase getRequest) {

        synchronized (syncObject) {

            try {
                webServiceUrl = JsonToOrmApp.getContext().getWebService().getWorkingWebServiceUrl();
                getRequest.setURI(new URI(webServiceUrl + methodName));
            } catch (URISyntaxException exc) {
                // The message uses the field, which already holds the newly fetched URL that
                // failed to parse.
                throw new SFAException("Unable to connect to " + webServiceUrl) ;
            }

        }
    }

    /**
     * Clears cookies for every later request made by this instance, since all of them share the
     * client's single cookie store.
     */
    public void clearCookies() {
        httpClient.getCookieStore().clear();
    }

    /**
     * Static, and it has side effects: it returns true only when there is an active network that
     * reports itself connected. It then resets triedToConnectToo when online and always updates
     * the preference and sends the broadcast through setIsOffLine.
     */
    public static boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) JsonToOrmApp.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        boolean isOnline = (netInfo != null && netInfo.isConnected());
        if (isOnline) {
            triedToConnectToo = false;
        }
        setIsOffLine(!isOnline);
        return isOnline;
    }

    /**
     * Decompression is lazy. Each getContent call wraps the underlying stream in a new
     * GZIPInputStream, so bytes are inflated only as the caller reads them.
     */
    private static class GzipResponseEntity extends HttpEntityWrapper {

        public GzipResponseEntity(HttpEntity entity) {
            super(entity);
        }

        @Override
        public InputStream getContent() throws IOException {
            InputStream in = wrappedEntity.getContent();
            return new GZIPInputStream(in);
        }

        @Override
        public long getContentLength() {
            // Content length not necessarily the same as compressed content length.
            // Better to not specify Content-Length than specify an incorrect length
            return -1;
        }
    }

}
