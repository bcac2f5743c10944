/*
 * Fragment that shows a single URL in a WebView under a given title. newInstance stores the title
 * and url in the arguments. onCreateView inflates the layout and switches the window to resize for
 * the keyboard. onActivityCreated reads the arguments, sets the host activity's title and toolbar,
 * and loads the page. onPause switches the window back to pan mode.
 */
package com.zalvonex.edfetmoi.presentation.feature.hybrid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;

import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.presentation.common.FirstLevelFragmentPrivate;
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate;

public class PopupHybridFragment extends FirstLevelFragmentPrivate {

	public View rootView3;
	public WebView webView;
	/**
	 * Host activity, fetched again from getActivity in onActivityCreated, onPause and onResume.
	 */
	public EDFFragmentActivityPrivate activity3;
	public String title;
	public String url;

	static {
		staticInit();
	}

	// Intentionally empty static setup hook.
	public static void staticInit() {
	}

	public static final PopupHybridFragment newInstance(String title, String url) {
		PopupHybridFragment f = new PopupHybridFragment();

		Bundle args = new Bundle();
		args.putString("url", url);
		args.putString("title", title);
		f.setArguments(args);
		return f;
	}
	
	/**
	 * Needs rootView3 from onCreateView, so it can run only after the view is inflated, as it does
	 * in onActivityCreated.
	 */
	public void loadUrl2(){
		webView = (WebView) rootView3.findViewById(R.id.webview);

		webView.loadUrl(url);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		Bundle args = getArguments();

		if (args != null) {
			title = args.getString("title");
			url = args.getString("url");
		}
		
		// The cast throws ClassCastException if the fragment is hosted by any other activity type.
		activity3 = (EDFFragmentActivityPrivate) getActivity();

		if (activity3 != null) {
			activity3.setTitle(title);

			activity3.configureToolbar(false, false, false, false);
		}

		loadUrl2();
		
		super.onActivityCreated(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView3 = inflater.inflate(R.layout.hybridpopup, container, false);

		if (getActivity() != null) {
			getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		}

		return rootView3;
	}
    
	@Override
	public void onDestroy() {
		super.onDestroy();
		rootView3 = null;
	}

	@Override
	public void onPause() {
		super.onPause();
		activity3 = (EDFFragmentActivityPrivate) getActivity();

		if (getActivity() != null) {
			getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		activity3 = (EDFFragmentActivityPrivate) getActivity();
	}

}
