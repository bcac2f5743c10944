package com.zalvonex.edfetmoi.presentation.feature.hybrid.guest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.presentation.common.FirstLevelFragmentPublic;

/**
 * A web page of the public area (the online request form): shows the title and loads the URL
 * passed as arguments ("title", "url") in a WebView.
 */
public class HybridFragmentPublic extends FirstLevelFragmentPublic {

	public View hybridRootView;
	public WebView webView;
	public String title;
	public String url;

	public static HybridFragmentPublic newInstance(String title, String url) {
		HybridFragmentPublic fragment = new HybridFragmentPublic();
		Bundle args = new Bundle();
		args.putString("url", url);
		args.putString("title", title);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		hybridRootView = inflater.inflate(R.layout.hybridpopup, container, false);
		// The first-level screen looks its containers up in rootView; this page has none.
		rootView = hybridRootView;
		return hybridRootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		Bundle args = getArguments();
		if (args != null) {
			title = args.getString("title");
			url = args.getString("url");
		}
		webView = hybridRootView.findViewById(R.id.webViewHybrid);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient());
		if (url != null) {
			webView.loadUrl(url);
		}
		super.onActivityCreated(savedInstanceState);
		if (getActivity() != null && title != null) {
			getActivity().setTitle(title);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		hybridRootView = null;
	}
}
