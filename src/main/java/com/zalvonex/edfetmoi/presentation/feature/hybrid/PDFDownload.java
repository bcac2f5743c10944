/*
 * Downloads a file from a URL into external storage on a background thread, then opens it on the
 * UI thread with an app that can view PDFs. The URL is the first execute argument. doInBackground
 * returns the saved File or null, and onPostExecute launches a viewer only for a non-null file
 * that exists. Subclasses reuse onPostExecute and replace only the download.
 */
package com.zalvonex.edfetmoi.presentation.feature.hybrid;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.presentation.common.base.EDFFragmentActivityCommon;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import timber.log.Timber;

public class PDFDownload extends AsyncTask<String, Void, File> {

	public Activity activity;

	public PDFDownload(Activity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public File doInBackground(String... params) {

		String fileUrl = params[0];
		// The name is the text after the last slash, so ".../docs/bill.pdf" gives "bill.pdf"; with
		// no slash, lastIndexOf gives -1 and the whole string is used.
		String fileName = params[0].substring(params[0].lastIndexOf('/') + 1);
		File localFile = new File(Environment.getExternalStorageDirectory(), fileName);
		// Without write permission, the permission is only requested and the path is returned
		// without a download; onPostExecute then opens it only if a file already exists there.
		if (ContextCompat.checkSelfPermission(activity,
				Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(activity, EDFFragmentActivityCommon.PERMISSIONS, 4);
		} else {
			try (InputStream inputStream = FirebasePerfUrlConnection.openStream(new URL(fileUrl)))
			{
				localFile.createNewFile();
				try (FileOutputStream outputStream = new FileOutputStream(localFile))
				{
					byte[] chunk = new byte[1024 * 1024];
					int read;

					// Copies in blocks of 1,048,576 bytes until read returns -1 at the end of the
					// stream.
					while ((read = inputStream.read(chunk)) > 0) {

						outputStream.write(chunk, 0, read);
					}
				}
			} catch (IOException e) {
				// Logs the error, removes the possibly partial file and returns nothing to open.
				Timber.e(e, "StackTrace : ");
				localFile.delete();
				return null;
			}
		}
		return localFile;
	}

	@Override
	public void onPostExecute(File result) {
		if (result != null && result.exists()) {
			try {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				// The content URI comes from the FileProvider with this authority, and the
				// read-grant flag lets the viewer app open it.
				Uri uri = FileProvider.getUriForFile(activity, "com.zalvonex.edfetmoi.fileprovider", result);
				intent.setDataAndType(uri, "application/pdf");
				activity.startActivity(intent);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(activity, activity.getString(R.string.common_no_pdf_lector),
						Toast.LENGTH_SHORT).show();
			}
		}
	}

}
