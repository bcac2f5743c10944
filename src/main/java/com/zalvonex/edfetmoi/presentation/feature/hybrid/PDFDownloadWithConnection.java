/*
 * Variant of PDFDownload that sends the session with the request. Before downloading, it stores
 * the HybridHelper cookie for the URL in the WebView CookieManager. It sets that cookie as the
 * Cookie header, plus an X-EEM-SessionInfo header built from the activity, the trade agreement and
 * the URL. File naming, permission handling, copying and the viewer launch in onPostExecute work
 * as in the parent.
 */
package com.zalvonex.edfetmoi.presentation.feature.hybrid;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.webkit.CookieManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement;
import com.zalvonex.edfetmoi.data.network.HybridHelper;
import com.zalvonex.edfetmoi.presentation.common.base.EDFFragmentActivityCommon;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import timber.log.Timber;

public class PDFDownloadWithConnection extends PDFDownload {

    /**
     * Trade agreement passed to HybridHelper.getSessionInfo to build each download's session
     * header.
     */
    public TradeAgreement tradeAgreement;

	public PDFDownloadWithConnection(Activity activity, TradeAgreement tradeAgreement) {
		super(activity);
        this.tradeAgreement = tradeAgreement;
	}

    @Override
	public File doInBackground(String... params) {

		String fileUrl = params[0];
		String fileName = params[0].substring(params[0].lastIndexOf('/') + 1);
		File localFile = new File(Environment.getExternalStorageDirectory(), fileName);
		if (ContextCompat.checkSelfPermission(activity,
				Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(activity, EDFFragmentActivityCommon.PERMISSIONS, 4);
		} else {
            try {
                URL url = new URL(fileUrl);
                // The connection is wrapped for Firebase Performance monitoring before any header
                // is set.
                URLConnection huc = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

                CookieManager cm = CookieManager.getInstance();
                cm.setAcceptCookie(true);
                String cookieValue = HybridHelper.getCookie();
                cm.setCookie(fileUrl, cookieValue);
                cm.flush();
                cm.setCookie(fileUrl, cookieValue);

                // Headers must be set before connect; once connected, setRequestProperty throws
                // IllegalStateException.
                huc.setRequestProperty("Cookie", cookieValue);
                huc.setRequestProperty("X-EEM-SessionInfo", HybridHelper.getSessionInfo(activity, tradeAgreement, fileUrl).toString());
                huc.connect();

				try(InputStream inputStream = huc.getInputStream())
				{
				localFile.createNewFile();
				try(FileOutputStream outputStream =
				 new FileOutputStream(localFile))
				{
					byte[] chunk = new byte[1024 * 1024];
					int read;

					while ((read = inputStream.read(chunk)) > 0) {
						outputStream.write(chunk, 0, read);
					}
				}
				}
            } catch (MalformedURLException e) {
                Timber.e(e, "StackTrace : ");
            } catch (IOException e) {
                Timber.e(e, "StackTrace : ");
                localFile.delete();
                return null;
            }
		}
		return localFile;
	}
}
