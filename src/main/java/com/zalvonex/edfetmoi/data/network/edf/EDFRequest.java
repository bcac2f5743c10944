/*
 * Performs blocking HTTP calls and wraps them in AsyncTasks that hand the response text to an
 * EDFRequestStringListener. GETs go through HttpURLConnection in downloadUrl and POSTs through an
 * Apache HttpClient with 30-second timeouts; both are instrumented by Firebase Performance and
 * yield a UTF-8 string, or null on a non-2xx status or any exception. The task classes are inner
 * classes, so they are created through an EDFRequest instance, and they read their inputs from
 * public fields rather than execute() arguments. With remember-me enabled, POST results are
 * checked by CodeKeyParser, and a session-expired reply is copied into pendingTasks as a one-time
 * retry.
 */
package com.zalvonex.edfetmoi.data.network.edf;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import com.dynatrace.android.agent.DTXAction;
import com.zalvonex.edfetmoi.Config;
import com.zalvonex.edfetmoi.common.utils.IOHelpers;
import com.zalvonex.edfetmoi.data.network.EDFRequestStringListener;
import com.zalvonex.edfetmoi.data.network.edf.parsers.CodeKeyParser;
import com.zalvonex.edfetmoi.data.network.exception.EDFServerException;
import com.zalvonex.edfetmoi.data.network.exception.EDFSessionExpiredException;
import com.zalvonex.edfetmoi.presentation.feature.authentication.old.sesouvenirmoi.SeSouvenirDeMoi;
import com.google.firebase.perf.network.FirebasePerfHttpClient;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.AbstractHttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.xml.sax.SAXException;

import timber.log.Timber;

public class EDFRequest {

    /**
     * Shared by all tasks: this class only adds retry copies here and never runs or removes them,
     * and the additions happen in onPostExecute on the main thread.
     */
    public static final Collection<EDFAsyncTask> pendingTasks = new ArrayList<EDFAsyncTask>();

    public EDFRequest() {
        super();
    }

    /**
     * Returns the same live collection, not a copy, typed as a raw Collection.
     */
    public static Collection getPendingTasks() {
        return pendingTasks;
    }

    public static AbstractHttpClient createHttpClient() {
        // The 30-second connect and read timeouts are written into the params of the client Config
        // returns; a fresh BasicHttpParams is used only when that client has none.
        DefaultHttpClient httpClient = Config.getHttpClient();
        HttpParams httpParams = httpClient.getParams();
        if (httpParams == null) {
            httpParams = new BasicHttpParams();
        }
        HttpConnectionParams.setConnectionTimeout(httpParams, 30000);
        HttpConnectionParams.setSoTimeout(httpParams, 30000);
        httpClient.setParams(httpParams);
        return httpClient;
    }

    public static String getUrlContent(String url, HashMap<String, String> headers) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // A failed download returns null rather than a partial body; downloadUrl reports both
            // a non-2xx status and an exception as false.
            if (downloadUrl(url, byteArrayOutputStream, headers)) {
                String result = byteArrayOutputStream.toString("UTF-8");
                Timber.d("[" + url + "] : " + result);
                return result;
            } else {
                return null;
            }
        } catch (UnsupportedEncodingException e) {
            Timber.e(e, "[" + url + "] exception: ");
            Timber.e(e, "StackTrace : ");
            return null;
        }
    }

    @Deprecated
    public static void getUrl(String url, String escapeCharset, EDFRequestStringListener listener, HashMap<String, String> headers) {
        Timber.d("Get URL : [" + url + "]");
        // The inner task class needs an enclosing EDFRequest, hence the throwaway instance;
        // execute() passes no arguments because doInBackground reads the fields set here.
        EDFStringRequestAsyncTaskWithoutAccessToken task = (new EDFRequest()).new EDFStringRequestAsyncTaskWithoutAccessToken();
        task.listener = listener;
        task.headers = headers;
        task.url = url;
        task.execute();
    }

    public static boolean downloadUrl(String url, OutputStream outputStream,
                                      HashMap<String, String> headers) {
        HttpURLConnection urlConnection = null;
        try {
            URLConnection urlConnectionPerf = (URLConnection) new URL(url).openConnection();
            urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(urlConnectionPerf);

            if (headers != null && !headers.isEmpty()) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    // Headers must be set before getResponseCode, which sends the request; a null
                    // or empty map sends none.
                    urlConnection.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            int responseCode = urlConnection.getResponseCode();
            // Only codes 200 to 299 copy the body out; any other code, or an exception, returns
            // false after logging.
            if (responseCode >= 200 && responseCode < 300) { // success
                InputStream inputStream = new BufferedInputStream(urlConnection.getInputStream());
                IOHelpers.copy(inputStream, outputStream);
                return true;
            } else {
                Timber.e("Failed downloading url : %s", url);
                return false;
            }
        } catch (Exception e) {
            Timber.e("Unable to treat url %s, stacktrace : %s", url, e.getMessage());
            return false;
        } finally {
            // Runs on every return path and after exceptions, disconnecting whenever a connection
            // was opened.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

    public static String postWithAction(String url, String request, String reportKey, DTXAction action, HashMap<String, String> headers) {
        AbstractHttpClient httpClient = createHttpClient();
        ByteArrayOutputStream outArray = new ByteArrayOutputStream();
        try {
            HttpPost httpPostRequest = new HttpPost(new URI(url));
            // The action tags the outgoing request for monitoring, so action must be non-null;
            // otherwise the NullPointerException is caught below and null is returned.
            action.tagRequest(httpPostRequest);
            addHeaders(httpPostRequest, headers);
            // Set the request body
            if (request != null) {
                httpPostRequest.setEntity(new StringEntity(request, "UTF-8"));
            }
            HttpResponse httpResponse = FirebasePerfHttpClient.execute(httpClient, httpPostRequest);

            String statusReason = httpResponse.getStatusLine().getReasonPhrase();
            int statusCode = httpResponse.getStatusLine().getStatusCode();
            // The status is reported before the success check, so failures are reported too, under
            // a key built from reportKey; for example, reportKey X gives codeHTTP_X.
            action.reportValue("codeHTTP_" + reportKey, statusCode);

            if (statusCode >= 200 && statusCode < 300) {
                InputStream body = httpResponse.getEntity().getContent();
                Header encoding = httpResponse.getFirstHeader("Content-Encoding");
                // Content-Encoding is compared case-insensitively, so gzip or GZIP both route the
                // body through a GZIPInputStream before it is decoded as UTF-8.
                boolean isGzipped = encoding != null && encoding.getValue().equalsIgnoreCase("gzip");
                if (isGzipped) body = new GZIPInputStream(body);
                IOHelpers.copy(body, outArray);
                String result = outArray.toString("UTF-8");
                Timber.d("[" + url + "] : " + result);
                return result;
            } else {
                Timber.e("[" + url + "] error: " + statusCode + " Statut: " + statusReason);
                return null;
            }
        } catch (Exception e) {
            Timber.e(e, "[" + url + "] exception: ");
            return null;
        }
    }


    /**
     * Same flow as postWithAction without the monitoring calls: null on a non-2xx status or any
     * exception, otherwise the body, gunzipped if needed, as UTF-8.
     */
    public static String postRequest(String url, String request, HashMap<String, String> headers) {
        AbstractHttpClient httpClient = createHttpClient();
        ByteArrayOutputStream outArray = new ByteArrayOutputStream();
        try {
            HttpPost httpPostRequest = new HttpPost(new URI(url));
            addHeaders(httpPostRequest, headers);
            // Set the request body
            if (request != null) {
                httpPostRequest.setEntity(new StringEntity(request, "UTF-8"));
            }
            HttpResponse httpResponse = FirebasePerfHttpClient.execute(httpClient, httpPostRequest);

            final String statusReason = httpResponse.getStatusLine().getReasonPhrase();
            final int statusCode = httpResponse.getStatusLine().getStatusCode();
            if (statusCode >= 200 && statusCode < 300) {
                InputStream body = httpResponse.getEntity().getContent();
                final Header encoding = httpResponse.getFirstHeader("Content-Encoding");
                // Detect gzip compression
                final boolean isGzipped = encoding != null && encoding.getValue().equalsIgnoreCase("gzip");
                if (isGzipped) body = new GZIPInputStream(body);
                IOHelpers.copy(body, outArray);
                final String result = outArray.toString("UTF-8");
                Timber.d("[" + url + "] : " + result);
                return result;
            } else {
                Timber.e("[" + url + "] error: " + statusCode + " Statut: " + statusReason);
                return null;
            }
        } catch (Exception e) {
            Timber.e(e, "[" + url + "] exception: ");
            return null;
        }
    }

    public static void postUrl(String url, String request, String reportKey, EDFRequestStringListener listener, HashMap<String, String> headers) {
        Timber.d("Post URL : [" + url + "] " + request);
        // Only the fields drive the request: action stays null, so doInBackground takes
        // postRequest, and headers must be non-null because doInBackground logs its key set.
        EDFRequestPOSTAsyncTask postTask = (new EDFRequest()).new EDFRequestPOSTAsyncTask();
        postTask.reportKey = reportKey;
        postTask.listener = listener;
        postTask.headers = headers;
        postTask.url = url;
        postTask.body = request;
        postTask.execute(url, request);
    }

    /**
     * Ajouter les en-têtes de la requête HTTP.
     */
    public static void addHeaders(HttpRequest httpRequest, HashMap<String, String> headers) {
        if (headers != null) {
            for (String headerKey : headers.keySet()) {
                // setHeader replaces any header already set under the same name; a null map adds
                // nothing.
                httpRequest.setHeader(headerKey, headers.get(headerKey));
            }
        }
    }

    /**
     * Delivers a GET result to the listener on the main thread; listener, headers and url must be
     * set before execute().
     */
    @Deprecated
    @SuppressLint("StaticFieldLeak")
    public abstract class EDFAsyncTaskWithoutAccessToken extends AsyncTask<String, Void, String> {
        public EDFRequestStringListener listener = null;
        public HashMap<String, String> headers = null;
        public String url = null;

        @Override
        public void onPostExecute(String result) {
            // With remember-me on, a non-null result goes to onSuccess once and the listener is
            // dropped; in the other branch listener must be non-null, as it receives onSuccess or
            // onError directly and is kept.
            if (SeSouvenirDeMoi.getInstance().isRememberMeEnabled() && result != null) {
                if (this.listener != null) {
                    this.listener.onSuccess(result);
                }
                this.listener = null;
            } else {
                if (result != null) {
                    this.listener.onSuccess(result);
                } else {
                    this.listener.onError();
                }
            }
        }
    }

    @Deprecated
    @SuppressLint("StaticFieldLeak")
    public class EDFStringRequestAsyncTaskWithoutAccessToken
            extends EDFAsyncTaskWithoutAccessToken {

        /**
         * Private, so tasks are built only inside EDFRequest, as getUrl does.
         */
        private EDFStringRequestAsyncTaskWithoutAccessToken() {
            super();
        }

        @Override
        public String doInBackground(String... strings) {
            // Ignores the execute() arguments; a null return means the download failed.
            return getUrlContent(this.url, this.headers);
        }
    }

    /**
     * Base for POST tasks; the public fields are inputs except sessionExpired, which holds the
     * last CodeKeyParser verdict, and isRetry, which marks a queued copy.
     */
    @SuppressLint("StaticFieldLeak")
    public abstract class EDFAsyncTask extends AsyncTask<String, Void, String> {
        public EDFRequestStringListener listener = null;
        public HashMap<String, String> headers = null;
        public String url = null;
        public String body = null;
        public DTXAction action = null;
        public String reportKey = null;
        public Boolean isRetry = false;
        public boolean sessionExpired = false;

        @Override
        public void onPostExecute(String result) {
            // With the feature enabled, a non-null result is first checked by CodeKeyParser. In
            // this branch the listener is called unless the request is queued for a retry.
            if (SeSouvenirDeMoi.getInstance().isRememberMeEnabled() && result != null) {

                try {
                    // SAXException and EDFServerException are only logged and leave sessionExpired
                    // as it was, so such a reply still reaches onSuccess with the raw result.
                    CodeKeyParser.parseBundle(this.url, result, this.action, reportKey);
                    this.sessionExpired = false;
                } catch (final EDFSessionExpiredException exception) {
                    this.sessionExpired = true;
                    Timber.e(exception, "StackTrace : ");
                } catch (final SAXException e) {
                    Timber.e(e, "StackTrace : ");
                } catch (final EDFServerException e) {
                    Timber.e(e, "StackTrace : ");
                }

                // Ajouter la requête à la liste des requêtes à relancer
                if (this.sessionExpired && !this.isRetry) {
                    EDFRequestPOSTAsyncTask postTask = (new EDFRequest()).new EDFRequestPOSTAsyncTask();
                    postTask.reportKey = reportKey;
                    postTask.listener = this.listener;
                    postTask.headers = this.headers;
                    postTask.url = this.url;
                    postTask.body = this.body;
                    postTask.action = this.action;
                    postTask.isRetry = true;

                    getPendingTasks().add(postTask);
                }

                // A retry that also expires ends with onError and clears the flag, while a reply
                // that did not expire goes to onSuccess; both branches drop the listener, so it
                // fires once per task.
                if (this.sessionExpired && this.isRetry) {
                    this.sessionExpired = false;
                    if (this.listener != null) {
                        this.listener.onError();
                    }
                    this.listener = null;
                } else if (!this.sessionExpired && this.listener != null) {
                    this.listener.onSuccess(result);
                    this.listener = null;
                }

            } else if ((SeSouvenirDeMoi.getInstance().isRememberMeEnabled() && this.sessionExpired) && result != null) {
                this.listener.onError();
            } else {
                // Résultat de la requête
                if (this.listener != null) {
                    // Reached when remember-me is off or the result is null; a null result means a
                    // failed request and gives onError.
                    if (result == null) {
                        this.listener.onError();
                    } else {
                        this.listener.onSuccess(result);
                    }
                    this.listener = null;
                }
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    public class EDFRequestPOSTAsyncTask extends EDFAsyncTask {

        /**
         * Private, so tasks come only from postUrl or the retry copy made in onPostExecute.
         */
        private EDFRequestPOSTAsyncTask() {
            super();
        }

        @Override
        public String doInBackground(String... strings) {
            // Only header names are logged, values may hold credentials
            Timber.d("header : %s", this.headers.keySet().toString());
            // A task carrying an action, such as a retry copied from one, goes through
            // postWithAction; the others use postRequest.
            if (this.action != null) {
                return postWithAction(this.url, this.body, this.reportKey, this.action, this.headers);
            } else {
                return postRequest(this.url, this.body, this.headers);
            }
        }
    }
}
