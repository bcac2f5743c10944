/*
 * Runs HTTP GET requests in the background for callers that register a RequestListener per URL.
 * fetchUrl adds the listener to the static listenersByUrl map and starts the service with a FETCH
 * intent; handleIntent submits one RequestTask per URL to a single-thread executor and records its
 * Future in futuresByUrl, so fetches of a URL already queued share that request. The task gathers
 * headers from the listeners, executes the request, removes both map entries, gives the response
 * to each listener on the worker thread and posts onComplete to the main-thread handler.
 */
package com.zalvonex.edfetmoi.data.network;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.zalvonex.edfetmoi.Config;
import com.google.firebase.perf.network.FirebasePerfHttpClient;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;

import timber.log.Timber;

public class RequestService extends Service {

    /**
     * Created in onCreate, so it posts to the main thread; null before onCreate.
     */
    public Handler handler = null;

    /**
     * Listeners waiting on each URL; this class touches the plain HashMap only inside synchronized
     * (listenersByUrl), because worker and caller threads share it.
     */
    public static final HashMap<String, ArrayList<RequestListener>> listenersByUrl = new HashMap<>();
    public RequestManager requestManager;
    /**
     * Pending or running task per URL; an entry here is what stops a second FETCH of the same URL
     * from queueing another task.
     */
    public static final Map<String, Future<RequestTask>> futuresByUrl = Collections.synchronizedMap(new HashMap<String, Future<RequestTask>>());

    private static final String URL = "RequestServiceUrlKey";
    private static final String ACTION = "RequestServiceActionKey";
    // Manage requests by the queue
    public static final ThreadPoolExecutor executor = (ThreadPoolExecutor) Executors.newFixedThreadPool(1);

    public enum Action {
        FETCH, CANCEL, CANCEL_ALL,
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; clients reach the service only through startService intents.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        handler = new Handler();
        requestManager = new DefaultRequestManager();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handleIntent(intent);

        // START_STICKY lets the system recreate the service after it is killed, possibly with a
        // null intent, which handleIntent skips.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Iterating a synchronizedMap view needs a manual lock on the map; cancel(true) interrupts
        // a running task and clearing the queue drops tasks not yet started.
        synchronized (futuresByUrl) {
            for (Future<RequestTask> future : futuresByUrl.values()) {
                future.cancel(true);
            }
            futuresByUrl.clear();
        }
        executor.getQueue().clear();
    }

    /**
     * Add a request to the request queue
     *
     * @param ctx
     * @param url
     * @param listener
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void fetchUrl(Context ctx, String url, RequestListener listener) {
        // Locked because RequestTask threads remove entries from the same map while this runs on
        // the caller's thread.
        synchronized (listenersByUrl) {
            ArrayList<RequestListener> listeners = listenersByUrl.get(url);
            if (listeners == null) {
                listeners = new ArrayList<>();
                listenersByUrl.put(url, listeners);
            }
            listeners.add(listener);
        }

        // The intent is sent even when a task for this URL is already queued; handleIntent then
        // only logs it, and the listener added above is picked up by that task when it copies or
        // removes the list.
        Intent intent = new Intent(ctx, RequestService.class);
        intent.putExtra(URL, url);
        intent.putExtra(ACTION, Action.FETCH);
        ctx.startService(intent);
    }

    /**
     * Manage requests
     *
     * @param intent
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void handleIntent(Intent intent) {
        // A sticky restart can deliver a null intent; any exception below, such as a failed cast
        // of the ACTION extra, is only logged.
        if (intent != null) {
            try {
                Action action = (Action) intent.getSerializableExtra(ACTION);
                String url = intent.getStringExtra(URL);
                if (action == Action.FETCH) {
                    // One task per URL: a second FETCH while the first is pending or running
                    // relies on the listener list fetchUrl already updated.
                    if (futuresByUrl.get(url) == null) {
                        Future future = executor.submit(new RequestTask(url));
                        futuresByUrl.put(url, future);

                    } else {
                        Timber.i("The url \"" + url + "\" is already in queue.");
                    }

                } else if (action == Action.CANCEL) {
                    try {
                        Future<RequestTask> future = futuresByUrl.get(url);
                        if (future != null) {
                            future.cancel(true);
                            // Removing the Future from the queue keeps the single worker from
                            // picking up a task not yet started; removing its listeners means none
                            // of them is called afterwards.
                            executor.getQueue().remove(future);
                            futuresByUrl.remove(url);
                            synchronized (listenersByUrl) {
                                listenersByUrl.remove(url);
                            }
                        }
                    } catch (Exception e) {
                        Timber.e(e, "Error");
                    }

                } else if (action == Action.CANCEL_ALL) {
                    // Same locking and cancellation as onDestroy, applied to every URL.
                    synchronized (futuresByUrl) {
                        for (Future<RequestTask> future : futuresByUrl.values()) {
                            future.cancel(true);
                        }
                        futuresByUrl.clear();
                    }
                    executor.getQueue().clear();
                }
            } catch (Exception e) {
                Timber.d(new Exception(e.getMessage() + " onStart or onStarCommand"));
            }
        }
    }

    /**
     * Callbacks for one fetch; only onResponse is required, while the others by default do nothing
     * or add no headers.
     */
    public static abstract class RequestListener {

        public void onStart(Context ctx, String url) {
        }

        /**
         * Null adds no headers; returned headers go onto the one request shared by every listener
         * of the URL.
         */
        public HashSet<Header> getHeaders(Context ctx, String url) {
            return null;
        }

        /**
         * Called on the executor thread; response is null when execution threw.
         */
        public abstract void onResponse(Context ctx, HttpResponse response, HttpUriRequest request, String url);

        /**
         * Called on the main thread through the service handler, after every onResponse call for
         * this request.
         */
        public void onComplete(Context ctx, HttpUriRequest request) {
        }
    }

    /**
     * Builds the request and the client for each task; onCreate installs DefaultRequestManager.
     */
    public interface RequestManager {
        HttpUriRequest createRequest(String url);

        HttpClient createHttpClient();
    }

    /**
     * Representation of a request in the queue
     *
     */
    public class RequestTask implements Runnable {
        public String url;

        public RequestTask(String url) {
            this.url = url;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void run() {

            // Building of the request
            final HttpUriRequest request = requestManager.createRequest(url);

            // Copied under the lock so onStart and getHeaders run without holding it.
            final ArrayList<RequestListener> listeners;
            synchronized (listenersByUrl) {
                ArrayList<RequestListener> registered = listenersByUrl.get(url);
                if (registered == null) {
                    // Already served by the previous task for this url, or cancelled
                    futuresByUrl.remove(url);
                    return;
                }
                listeners = new ArrayList<>(registered);
            }

            // Process all the listeners defined with the request
            for (RequestListener listener : listeners) {

                // Start of the request
                listener.onStart(RequestService.this, url);

                // Adding custom headers into the request
                HashSet<Header> headers = listener.getHeaders(RequestService.this, url);
                // A duplicate name is only logged; addHeader still appends, so two listeners can
                // send the same header twice.
                if (headers != null) {
                    for (Header header : headers) {
                        if (request.containsHeader(header.getName())) {
                            Timber.i("The header \"" + header.getName() + "\" has already been set for url \"" + url + "\"");

                        }
                        request.addHeader(header);
                    }
                }
            }

            // Execution of the request
            HttpResponse response = null;
            try {
                // A failure is logged and leaves response null, which is still passed to every
                // listener.
                response = FirebasePerfHttpClient.execute(requestManager.createHttpClient(), request);
            } catch (Exception e) {
                Timber.e(e, "Error");
                e.printStackTrace();
            }

            // Removing of the request from the futures list, and of the listeners of this url
            Map<String, Future<RequestTask>> futures = getFuturesByUrl();
            final ArrayList<RequestListener> served;
            // Both entries go in one locked step, so a later FETCH starts a new task instead of
            // waiting on this one; a listener added since the copy is still served here, without
            // having had onStart or getHeaders.
            synchronized (listenersByUrl) {
                futures.remove(url);
                served = listenersByUrl.remove(url);
            }
            // Null when CANCEL removed the listeners during the request; the response is then
            // dropped.
            if (served == null) {
                return;
            }

            // Process each listener with the response
            for (RequestListener listener : served) {
                listener.onResponse(RequestService.this, response, request, url);
            }

            // Process each listeners after post running of the handler
            handler.post(new Runnable() {

                @Override
                public void run() {
                    // served was already removed from the map, so the posted Runnable reads it
                    // without the lock.
                    for (RequestListener listener : served) {
                        listener.onComplete(RequestService.this, request);
                    }
                }
            });
        }

    }

    public static Map getFuturesByUrl() {
        return futuresByUrl;
    }

    public static HashMap getListenersByUrl() {
        return listenersByUrl;
    }

    public static Handler getHandler(RequestService requestService) {
        return requestService.handler;
    }

    public static RequestManager getRequestManager(RequestService requestService) {
        return requestService.requestManager;

    }

    /**
     * Instanciation of the request
     *
     */
    public class DefaultRequestManager implements RequestManager {

        /**
         * Private constructor, so only code inside RequestService, such as onCreate, creates it.
         */
        private DefaultRequestManager() {
        }

        @Override
        public HttpUriRequest createRequest(String url) {
            try {
                // Only GET is built; an unparsable URL is logged and yields null.
                return new HttpGet(new URI(url));
            } catch (URISyntaxException e) {
                Timber.e(e, "Unable to create request for url: \"" + url + "\"");
                return null;
            }
        }

        @Override
        public HttpClient createHttpClient() {
            BasicHttpParams params = new BasicHttpParams();
            // 20000 ms to connect and 30000 ms of read inactivity before the client gives up.
            HttpConnectionParams.setConnectionTimeout(params, 20000);
            HttpConnectionParams.setSoTimeout(params, 30000);

            return Config.createHttpClient(params);
        }
    }

}
