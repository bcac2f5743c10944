/*
 * Sends GET, POST and PUT requests with Apache HttpClient, each call building its own client with
 * 30-second timeouts and shutting its connection manager down when done. The async entry points
 * fill the public fields of an AsyncTask subclass and then execute it. Its doInBackground runs the
 * blocking request from those fields, and onPostExecute turns the outcome into listener callbacks
 * on the main thread. GET and plain POST use a string convention: the body, the text "401" for
 * unauthorized, or null for failure. Mapped POST and PUT instead leave a map holding "code" and
 * "response" on the task for onPostExecute to read.
 */
package com.zalvonex.edfetmoi.data.network.edelia;

import android.os.AsyncTask;

import com.zalvonex.edfetmoi.Config;
import com.zalvonex.edfetmoi.common.utils.IOHelpers;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.AbstractHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

import timber.log.Timber;

public class EdeliaRequest
{
	/**
	 * Every request method calls this once and shuts the client's connection manager down in its
	 * finally block, so no client outlives its request.
	 */
	public static AbstractHttpClient createClient(){
		
		AbstractHttpClient httpClient;

		httpClient = Config.createHttpClient();

		HttpParams params = httpClient.getParams();

		// Falls back to fresh params when the client has none, so the timeouts can still be set
		// and then installed by setParams below.
		if (params==null)  params = new BasicHttpParams();

		//Timeout fixé à 30 secondes
		int timeout = 30 * 1000;

		// 30 * 1000 = 30000 ms bounds the connection attempt, and the socket timeout on the next
		// line bounds each wait for data.
		HttpConnectionParams.setConnectionTimeout(params, timeout);

		HttpConnectionParams.setSoTimeout(params, timeout);
		
		httpClient.setParams(params);

		return httpClient;
	}

	/**
	 * Returns the body decoded as UTF-8, the text "401" when the server answers unauthorized, or
	 * null for any other failure.
	 */
	public static String getText (String url, String option, HashMap<String, String> headers) {

		ByteArrayOutputStream out;

		try
		{
			out = new ByteArrayOutputStream();

			String status;

			if ((status = downloadToStream (url, option, out, headers)) == null)
			{
				return null;
			}

			// downloadToStream writes nothing to out for a 401, so the marker is passed up instead
			// of the empty buffer.
			if (status.equals("401"))
			{
				return status;
			}

			// Reached only on a 2xx status, and the text is decoded as UTF-8 whatever charset the
			// response declares.
			String strOut = out.toString("UTF-8");

			Timber.d("[" + url + "] : " + strOut);

			return strOut;

		} catch (UnsupportedEncodingException e)
		{
			Timber.e(e, "[" + url + "] exception: ");
			Timber.e(e, "StackTrace : ");
		}

		return null;
	}

	/**
	 * The listener gets onFailure, onUnauthorized or onSuccess, then onComplete, once the
	 * background GET finishes.
	 */
	public static void getAsync(String url, String option, EDFRequestEdeliaStringListener listener, HashMap<String, String> headers) {

		Timber.d("Get URL : [" + url + "]");

		// The task is an inner class, so it needs an enclosing EdeliaRequest instance, which is
		// created here just for that.
		EdeliaStringRequestAsyncTask task = new EdeliaRequest().new EdeliaStringRequestAsyncTask();

		task.option = option;
		task.listener = listener;
        task.headers = headers;
		task.url = url;	

		task.execute();
	}

	public class EdeliaStringRequestAsyncTask extends EdeliaAsyncTaskGet
	{
		@Override
		public String doInBackground(String... strings) {
			// Reads the fields set by getAsync; the varargs passed to execute are empty and
			// unused.
			return getText(url, option, headers);
		}
	}

	/**
	 * Returns the status as text on 2xx after copying the body into out, "401" without writing
	 * anything, and null for any other status or any exception, including a malformed URI. For
	 * example, 200 gives "200" and 404 gives null. Unlike the POST and PUT paths, a gzip body is
	 * copied without being unwrapped.
	 */
	public static String downloadToStream (String url, String option, OutputStream out, HashMap<String, String> headers)
	{
		AbstractHttpClient client = createClient ();

		int status;

		try
		{
			HttpGet get = new HttpGet(new URI(url));
			applyHeaders(get, headers);

			HttpResponse result = client.execute(get);
			status = result.getStatusLine().getStatusCode();
			
			if (status >= 200 && status <300)
			{
				IOHelpers.copy(result.getEntity().getContent(), out);
			}
			else
			{
				if (status == 401)
				{
					return Integer.toString(status);
				}
				
				Timber.e("Failed downloading url " + url + " Error code " + status);
				
				return null;
			}
		} catch (Exception e)
		{
			Timber.e(e, "Unable to treat url " + url);
			Timber.e(e, "StackTrace : ");
			
			return null;
		} finally
		{
			// Runs on every exit, including the early returns and the catch, so each call releases
			// its own client.
			client.getConnectionManager().shutdown();
		}

		return Integer.toString(status);
	}

	public abstract class EdeliaAsyncTaskGet extends AsyncTask<String, Void, String>
	{
		public EDFRequestEdeliaStringListener listener = null;
		public HashMap<String, String> headers = null;
		public String url = null;
		public String option = null;

		@Override
		public void onPostExecute (String result)
		{
			// Clearing the listener after notifying it drops this task's reference to it.
			if (listener != null)
			{
				// A null result goes to onFailure(null), which by default forwards to onError.
				// "401" goes to onUnauthorized, and anything else is the body. onComplete follows
				// in every case.
				if (result == null)
					listener.onFailure(null);
				else if (result.equals("401"))
					listener.onUnauthorized();
				else
					listener.onSuccess(result);
				
				listener.onComplete();
				listener = null;
			}
		}
	}

	/**
	 * Uses the same return convention as getText. The body is sent as UTF-8 text, and a null body
	 * sends the POST with no entity.
	 */
	public static String postText (String url, String option, String body, HashMap<String, String> headers)
	{
		AbstractHttpClient client = createClient ();
		
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		
		try {
			
			HttpPost post = new HttpPost(new URI(url));
			applyHeaders(post, headers);
			
			if (body != null)
			{
				StringEntity entity = new StringEntity(body, "UTF-8");
				post.setEntity(entity);
			}
			
			HttpResponse result = client.execute(post);
			// The reason phrase is used only in the error log below.
			String statusLine = result.getStatusLine().getReasonPhrase();
			int status = result.getStatusLine().getStatusCode();

			if (status >= 200 && status <300)
			{	
				InputStream inputStream = result.getEntity().getContent();
				
				Header contentEncoding = result.getFirstHeader("Content-Encoding");
				
				// Inflates the stream when the response declares gzip encoding, matched without
				// regard to case; any other encoding is copied as it arrives.
				if (contentEncoding != null && contentEncoding.getValue().equalsIgnoreCase("gzip"))
					inputStream = new GZIPInputStream(inputStream);

				IOHelpers.copy(inputStream, out);
				
				String strOut = out.toString("UTF-8");
				
				Timber.d("[" + url + "] : " + strOut);
				
				return strOut;
			}
			else
			{				
				if (status == 401)
				{
					return Integer.toString(status);
				}
				
				Timber.e("[" + url + "] error: " + status + " Statut: " + statusLine);
			}
		} catch (Exception e)
		{
			Timber.e(e, "[" + url + "] exception: ");
		} finally
		{
			client.getConnectionManager().shutdown();
		}

		return null;
	}
	
	/**
	 * Passing true picks doPost, whose map keeps the status code and lets a 400 body reach
	 * onFailure. Passing false picks postText and the plain string convention, where a 400 becomes
	 * onFailure(null).
	 */
	public static void postAsync(boolean mapResult, String url, String body, String option, EDFRequestEdeliaStringListener listener, HashMap<String, String> headers) {

		Timber.d("Post URL : [" + url + "] " + body);
		
		if (mapResult)
		{
			EdeliaRequestPOSTAsyncTask_ task = new EdeliaRequest().new EdeliaRequestPOSTAsyncTask_();

			task.option = option;
			task.listener = listener;
	        task.headers = headers;
			task.url = url;
			task.body = body;
			
			// doInBackground ignores these arguments and reads the fields set just above.
			task.execute(url, body);	
		}
		else{
			EdeliaRequestPOSTAsyncTask task = new EdeliaRequest().new EdeliaRequestPOSTAsyncTask();
			
			task.option = option;
			task.listener = listener;
	        task.headers = headers;
			task.url = url;
			task.body = body;
			
			task.execute(url, body);
		}
		
	}
	
	public class EdeliaRequestPOSTAsyncTask extends  EdeliaAsyncTask
	{
		@Override
		public String doInBackground(String... strings) {
			
			return postText (url, option, body, headers);
		}
		
	}
	
	public class EdeliaRequestPOSTAsyncTask_ extends  EdeliaAsyncTaskPost
	{
		
		@Override
		public String doInBackground(String... strings) {
			
			// doPost also stores the map in this task's result field, which onPostExecute reads.
			// The returned string is only the "response" entry.
			result = doPost(this, url, option, body, headers);
			
			return (result != null) ? result.get("response") : null;
		}
		
	}

    public abstract class EdeliaAsyncTask extends AsyncTask<String, Void, String>
    {
        public EDFRequestEdeliaStringListener listener = null;
        public HashMap<String, String> headers = null;
        public String url = null;
        public String body = null;
        public String option = null;

        @Override
        public void onPostExecute (String result)
        {
            if (listener != null)
            {
                if (result == null)
                    listener.onFailure(null);
                else if (result.equals("401"))
                    listener.onUnauthorized();
                else
                    listener.onSuccess(result);

                listener.onComplete();
                listener = null;
            }
        }
    }
	
	/**
	 * Chooses the callback from the map in the result field rather than from the string alone.
	 * That string is still the one handed to onSuccess.
	 */
	public abstract class EdeliaAsyncTaskPost extends AsyncTask<String, Void, String>
    {
        public EDFRequestEdeliaStringListener listener = null;
        public HashMap<String, String> headers = null;
        public String body = null;
        public String url = null;
        public String option = null;
        public Map<String, String> result;

        @Override
        public void onPostExecute (String result)
        {
        	
        	String response1 = null;
        	String code1 = null;
        	
        	if (this.result != null)
        	{
        		response1 = (this.result.get("response")!=null) ? this.result.get("response") : null;
            	code1 = (this.result.get("code")!=null) ? this.result.get("code") : null;	
        	}
        	
            // For example, with code "400" and a body, neither of the first two checks matches and
            // 400 is not 2xx, so onFailure receives the map. With code "200" and an empty body,
            // the response is non-null, so onSuccess("") is called.
            if (listener != null)
            {
                // A null response covers an exception, a non-2xx status other than 400 and 401,
                // and a missing map.
                if (code1 != null && code1.equals("401"))
                    listener.onUnauthorized();
                else if (response1 == null)
                    listener.onFailure(this.result);
                else if (code1 != null && Integer.parseInt(code1)>=200 && Integer.parseInt(code1) < 300)
                    listener.onSuccess(result);
                else
                    listener.onFailure(this.result);

                listener.onComplete();
                listener = null;
            }
        }
    }
	
	/**
	 * Gives the task a new map before anything else, so even an early exception leaves a map,
	 * holding only a null "response". "code" is added once a status arrives. "response" holds the
	 * decoded body for 2xx and 400, and null otherwise.
	 */
	public static Map<String, String> doPost (EdeliaAsyncTaskPost asyncTask, String url, String option, String body, HashMap<String, String> headers)
	{
		asyncTask.result = new HashMap<String, String>();
		
		AbstractHttpClient client = createClient ();
		
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		
		// Stays -1 when no status was received; after the request it is used only in logging.
		int code = -1;
		
		String strOut = null;
		
		try {
			
			HttpPost post = new HttpPost(new URI(url));
			applyHeaders(post, headers);
			
			if (body != null)
			{
				StringEntity entity = new StringEntity(body, "UTF-8");
				post.setEntity(entity);
			}
			
			HttpResponse result = client.execute(post);
			String statusLine = result.getStatusLine().getReasonPhrase();
			code = result.getStatusLine().getStatusCode();
			
			asyncTask.result.put("code", String.valueOf(code));

			// A 400 body is read like a success, so it reaches the listener inside the map passed
			// to onFailure.
			if ((code >= 200 && code <300) || code == 400)
			{	
				InputStream inputStream = result.getEntity().getContent();
				
				Header contentEncoding = result.getFirstHeader("Content-Encoding");
				
				if (contentEncoding != null && contentEncoding.getValue().equalsIgnoreCase("gzip"))
					inputStream = new GZIPInputStream(inputStream);

				IOHelpers.copy(inputStream, out);
				
				strOut = out.toString("UTF-8");
				
				Timber.d("[" + url + "] : " + strOut);
				
				asyncTask.result.put("response", strOut);
				
			}
			else
			{				
				// Both branches store a null response; only the non-401 case is logged.
				// onPostExecute checks the code before the response, so a 401 still becomes
				// onUnauthorized.
				if (code == 401)
				{
					asyncTask.result.put("response", null);
				}
				else{
					asyncTask.result.put("response", null);
					
					Timber.e("[" + url + "] error: " + code + " Statut: " + statusLine);
				}
				
			}
		} catch (Exception e)
		{
			Timber.e(e, "[" + url + "] exception: ");
			asyncTask.result.put("response", null);
		} finally
		{
			client.getConnectionManager().shutdown();
		}
		
		Timber.d("[" + url + "] : " + strOut);
		
		Timber.e("[" + url + "] error: " + code);
		
		return asyncTask.result;
	}
	
	/**
	 * Makes the same callback decision as EdeliaAsyncTaskPost, but the headers field is a plain
	 * Map to match putAsync and doPut.
	 */
	public abstract class EdeliaAsyncTaskPut extends AsyncTask<String, Void, String>
    {
        public EDFRequestEdeliaStringListener listener = null;
        public Map<String, String> headers = null;
        public String body = null;
        public String url = null;
        public String option = null;
        public Map<String, String> result;
        

        @Override
        public void onPostExecute (String result)
        {
        	
        	String response1 = null;
        	String code1 = null;
        	
        	if (this.result != null)
        	{
            	response1 = (this.result.get("response")!=null) ? this.result.get("response") : null;
            	code1 = (this.result.get("code")!=null) ? this.result.get("code") : null;	
        	}
        	
            if (listener != null)
            {
                if (code1 != null && code1.equals("401"))
                    listener.onUnauthorized();
                else if (response1 == null)
                    listener.onFailure(this.result);
                else if (code1 != null && Integer.parseInt(code1)>=200 && Integer.parseInt(code1) < 300)
                    listener.onSuccess(result);
                else
                    listener.onFailure(this.result);

                listener.onComplete();
                listener = null;
            }
        }
    }
	
	/**
	 * PUT has only the map-based form, so a 400 body reaches onFailure in the map.
	 */
	public static void putAsync(String url, String body, String option, EDFRequestEdeliaStringListener listener, Map<String, String> headers) {

		Timber.d("Put URL : [" + url + "] " + body);
		
		EdeliaRequestPUTAsyncTask task = new EdeliaRequest().new EdeliaRequestPUTAsyncTask();

		task.option = option;
		task.listener = listener;
        task.headers = headers;
		task.url = url;
		task.body = body;
		
		task.execute(url, body);
		
	}
	
	public class EdeliaRequestPUTAsyncTask extends  EdeliaAsyncTaskPut
	{
		@Override
		public String doInBackground(String... strings) {
			
			// Works like the mapped POST task: doPut stores the map on this task and only the
			// "response" entry is returned.
			result = doPut(this, url, option, body, headers);
			
			return (result != null) ? result.get("response") : null;
		}
		
	}
	
	/**
	 * Follows the same steps as doPost but with HttpPut, so the map rules there also hold here.
	 */
	public static Map<String, String> doPut (EdeliaAsyncTaskPut asyncTask, String url, String option, String body, Map<String, String> headers)
	{
		asyncTask.result = new HashMap<String, String>();
		
		AbstractHttpClient client = createClient ();
		
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		
		int code = -1;
		
		String strOut = null;
		
		try {
			
			HttpPut put = new HttpPut(new URI(url));
			applyHeaders(put, headers);
			
			if (body != null)
			{
				StringEntity entity = new StringEntity(body, "UTF-8");
				put.setEntity(entity);
			}
			
			HttpResponse result = client.execute(put);
			String statusLine = result.getStatusLine().getReasonPhrase();
			code = result.getStatusLine().getStatusCode();
			
			asyncTask.result.put("code", String.valueOf(code));

			if ((code >= 200 && code <300) || code == 400)
			{	
				InputStream inputStream = result.getEntity().getContent();
				
				Header contentEncoding = result.getFirstHeader("Content-Encoding");
				
				if (contentEncoding != null && contentEncoding.getValue().equalsIgnoreCase("gzip"))
					inputStream = new GZIPInputStream(inputStream);

				IOHelpers.copy(inputStream, out);
				
				strOut = out.toString("UTF-8");
				
				Timber.d("[" + url + "] : " + strOut);
				
				asyncTask.result.put("response", strOut);
				
			}
			else
			{				
				if (code == 401)
				{
					asyncTask.result.put("response", null);
				}
				else{
					asyncTask.result.put("response", null);
					
					Timber.e("[" + url + "] error: " + code + " Statut: " + statusLine);
				}
				
			}
		} catch (Exception e)
		{
			Timber.e(e, "[" + url + "] exception: ");
			asyncTask.result.put("response", null);
		} finally
		{
			client.getConnectionManager().shutdown();
		}
		
		Timber.d("[" + url + "] : " + strOut);
		
		Timber.e("[" + url + "] error: " + code);
		
		return asyncTask.result;
	}
	
	/**
	 * Uses setHeader, which replaces any header of the same name already on the request. A null
	 * map leaves the request unchanged.
	 */
	public static void applyHeaders (HttpRequest request, Map<String, String> headers)
	{
		if (headers != null)
		{
			Set<String> keys = headers.keySet();
			
			for (String key : keys)
			{
				String value = headers.get(key);
				request.setHeader(key, value);
			}
		}
	}
}
