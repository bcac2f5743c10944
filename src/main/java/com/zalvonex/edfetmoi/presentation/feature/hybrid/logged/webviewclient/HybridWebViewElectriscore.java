/*
 * Keeps an embedded page from navigating inside the WebView. Every URL override returns true, so
 * no link loads in place. Links that contain one of ten configured external URLs open through the
 * system instead, and all other links are dropped. Each finished page also records a page-tracking
 * event after the base handling.
 */
package com.zalvonex.edfetmoi.presentation.feature.hybrid.logged.webviewclient;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement;
import com.zalvonex.edfetmoi.data.network.EDFWebServicesURLSUtils;
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl;
import com.zalvonex.edfetmoi.presentation.feature.hybrid.logged.HybridFragmentPrivate;
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate;

import timber.log.Timber;

public class HybridWebViewElectriscore extends HybridWebViewClientPrivate {

    public HybridWebViewElectriscore(EDFFragmentActivityPrivate activity, HybridFragmentPrivate fragment, TradeAgreement tradeAgreement, EDFRedirectionUrl url) {
        super(activity, fragment, tradeAgreement, url);
    }

    @Override
    public void onLoadError(int errorCode, String description, String failingUrl) {
        // Delegates to the base method, which is empty, so load errors have no visible effect
        // here.
        super.onLoadError(errorCode, description, failingUrl);
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Timber.d("shouldOverrideUrlLoading appelé pour url = %s", url);

        // The match uses contains, so a URL that carries one of these strings anywhere, including
        // inside a query parameter, is also opened externally.
        if (url.contains(EDFWebServicesURLSUtils.getElectriscoreFirstExternalUrl())
                || url.contains(EDFWebServicesURLSUtils.getElectriscoreSecondExternalUrl())
                || url.contains(EDFWebServicesURLSUtils.getElectriscoreThirdExternalUrl())
                || url.contains(EDFWebServicesURLSUtils.getElectriscoreFourthExternalUrl())
                || url.contains(EDFWebServicesURLSUtils.getElectriscoreFifthExternalUrl())
                || url.contains(EDFWebServicesURLSUtils.getElectriscoreSixthExternalUrl())
                || url.contains(EDFWebServicesURLSUtils.getElectriscoreSeventhExternalUrl())
                || url.contains(EDFWebServicesURLSUtils.getElectriscoreEighthExternalUrl())
                || url.contains(EDFWebServicesURLSUtils.getElectriscoreNinthExternalUrl())
                || url.contains(EDFWebServicesURLSUtils.getElectriscoreTenthExternalUrl())
                ) {
            // ACTION_VIEW lets the system choose which app opens the link, outside this WebView.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            activity.startActivity(intent);
        }

        // True in both cases, so a link that matches none of the ten strings is not followed at
        // all and the current page stays.
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Tracked on every finished page, using a page name from resources.
        TrackingUtils.getInstance().trackPage(activity.getResources().getString(R.string.Electriscore_TC_PAGE));

    }
}
