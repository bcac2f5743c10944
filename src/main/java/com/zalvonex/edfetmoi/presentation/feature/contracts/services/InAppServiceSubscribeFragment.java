/*
 * Drives the subscription screen. Once the activity exists, it changes the toolbar, wires the
 * terms label, the terms checkbox and both subscribe buttons, and reveals only the section for the
 * current service. The terms checkbox gates the FE subscribe button through
 * updateSubscribeButtonState, which dims and disables the button until the box is checked.
 * showTermsDialog shows the general terms in a dialog on tablets and as a separate fragment
 * otherwise. validateSubscription shows a waiting dialog, logs analytics and sends the request
 * through the view model with a callback that reports back to this fragment.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvonex.edfetmoi.common.appsflyer.AppsFlyerUtils;
import com.zalvonex.edfetmoi.common.utils.UIHelpers;
import com.zalvonex.edfetmoi.domain.usecase.contract.service.GetUrlElectronicBillCguUseCase;
import com.zalvonex.edfetmoi.presentation.common.FragmentManagerUtils;
import com.zalvonex.edfetmoi.presentation.common.dialog.WaitingDialog;
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.cgv.CgvWebViewFragment;
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate;
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.utils.HttpUtils;

import java.lang.reflect.Method;

import timber.log.Timber;

import toothpick.ktp.KTP;

import unnamed.DialogButtonListener;
import unnamed.SubscribeClickListener;
import unnamed.MiscHelpers;

/**
 * Screen offering a subscription to the RC or FE service for the current trade agreement. Only one
 * section is made visible, and isTrustStatement is checked before isElectronicInvoice.
 */
public class InAppServiceSubscribeFragment extends InAppServiceFragment {

    /**
     * Fallback value the callback uses when an error code cannot be parsed.
     */
    public static final int DEFAULT_INT = 0;

    /**
     * Host activity captured in onActivityCreated. It is null before that, so onDestroy and
     * showTermsDialog depend on that call having run first.
     */
    public EDFFragmentActivityPrivate activity;
    /**
     * Resolved from the Toothpick root scope when the fragment instance is created.
     */
    public final AppsFlyerUtils appsFlyerUtils = (AppsFlyerUtils) MiscHelpers.getRootScopeInstance(KTP.INSTANCE, AppsFlyerUtils.class, "getInstance(...)");

    @Override
    public final int getLayoutResId() {
        return com.zalvonex.edfetmoi.R.layout.contract_service_subscribe_inapp;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast requires the host to be an EDFFragmentActivityPrivate; any other host throws
        // ClassCastException.
        activity = (EDFFragmentActivityPrivate) getActivity();

        if (activity != null && !activity.isFinishing()) {
            // All four flags are false here; onDestroy passes true as the first flag to restore
            // the toolbar.
            activity.updateToolbar(false, false, false, false);

            TextView subscribeTermsTextView = (TextView) getActivity().findViewById(com.zalvonex.edfetmoi.R.id.contract_service_subscribe_fe_terms_agreement_button);
            // Each clickable view gets a SubscribeClickListener bound to this fragment, told apart
            // by indices 0 to 3.
            subscribeTermsTextView.setOnClickListener(new SubscribeClickListener(this, 0));
            // Builds the label from three string resources, wrapping the middle one in a bold
            // colored font tag so it stands out once the HTML is parsed.
            subscribeTermsTextView.setText(HttpUtils.fromHtml(getResources().getString(com.zalvonex.edfetmoi.android.resources.R.string.subscribe_unsubscribe_fe_terms_agreement_label)
                    + " <font color=#005bbb><b>" + getResources().getString(com.zalvonex.edfetmoi.android.resources.R.string.subscribe_unsubscribe_fe_terms_agreement_label2) + "</b></font> "
                    + getResources().getString(com.zalvonex.edfetmoi.android.resources.R.string.subscribe_unsubscribe_fe_terms_agreement_label3)));

            CheckBox termsAgreementCheckBox = (CheckBox) getActivity().findViewById(com.zalvonex.edfetmoi.R.id.contract_service_subscribe_fe_terms_agreement_checkbox);
            termsAgreementCheckBox.setOnClickListener(new SubscribeClickListener(this, 1));

            Button subscribeFeButton = (Button) getActivity().findViewById(com.zalvonex.edfetmoi.R.id.contract_service_subscribe_fe_button);
            subscribeFeButton.setOnClickListener(new SubscribeClickListener(this, 2));

            Button subscribeRcButton = (Button) getActivity().findViewById(com.zalvonex.edfetmoi.R.id.contract_service_subscribe_rc_button);
            subscribeRcButton.setOnClickListener(new SubscribeClickListener(this, 3));

            // Without a trade agreement, no section becomes visible and no page is tracked.
            if (tradeAgreement != null) {
                // The trust statement check wins when both checks pass, and the FE section then
                // stays hidden.
                if (isTrustStatement()) {
                    trackingUtils.trackPage(activity.getResources().getString(com.zalvonex.edfetmoi.android.resources.R.string.ContratServices_suggere_RC_TC_PAGE));
                    requireActivity().findViewById(com.zalvonex.edfetmoi.R.id.contract_service_subscribe_rc).setVisibility(View.VISIBLE);
                } else if (isElectronicInvoice()) {
                    trackingUtils.trackPage(activity.getResources().getString(com.zalvonex.edfetmoi.android.resources.R.string.ContratServices_suggere_FE_TC_PAGE));
                    requireActivity().findViewById(com.zalvonex.edfetmoi.R.id.contract_service_subscribe_fe).setVisibility(View.VISIBLE);

                    // Syncs the button with the checkbox at once, with a zero-length animation; an
                    // unchecked box leaves the button disabled at 0.3 alpha.
                    updateSubscribeButtonState(false);
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Restores the toolbar by setting the first flag back to true, using the activity stored
        // in onActivityCreated.
        activity.updateToolbar(true, false, false, false);
    }

    /**
     * On tablets, inflates the fe_cgu layout and shows it in an AlertDialog sized to the content
     * view; on other devices, shows a CgvWebViewFragment instead.
     */
    public final void showTermsDialog() {
        if (UIHelpers.isTablet()) {
            ViewGroup viewGroup = (ViewGroup) requireActivity().getLayoutInflater().inflate(com.zalvonex.edfetmoi.R.layout.fe_cgu, null);
            WebView webView = viewGroup.findViewById(com.zalvonex.edfetmoi.R.id.cguWebView);

            View content = requireActivity().findViewById(com.zalvonex.edfetmoi.R.id.content);
            // With margin m, the web view gets a width of content width minus 4m and a height of
            // content height minus m. For example, a 1000x800 px content area with m=40 gives
            // 840x760.
            final int margin = UIHelpers.dpToPx(20, getContext());

            // The size is read from the content view at call time, so it reflects the current
            // layout.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    content.getWidth() - (4 * margin),
                    content.getHeight() - margin
            );

            layoutParams.setMargins(margin, margin, margin, margin);
            webView.setLayoutParams(layoutParams);

            new GetUrlElectronicBillCguUseCase();
            // Loads a page bundled in the app's assets.
            webView.loadUrl("file:///android_asset/fe_cgu.html");

            // A transparent background lets the dialog's own background show through the page.
            webView.setBackgroundColor(Color.TRANSPARENT);

            // Switch the web view to a software layer through reflection
            try {
                Method method = View.class.getMethod("setLayerType", int.class, Paint.class);
                method.invoke(webView, View.LAYER_TYPE_SOFTWARE, new Paint());
            } catch (Exception e) {
                // A reflection failure is only logged, and the dialog still opens.
                Timber.d(e);
            }

            // The OK button gets DialogButtonListener with index 5, and the title comes from the
            // general terms string.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                    .setPositiveButton(activity.getResources().getString(android.R.string.ok), new DialogButtonListener(5))
                    .setTitle(getResources().getString(com.zalvonex.edfetmoi.android.resources.R.string.terms_general_terms));
            builder.setView(viewGroup);
            Dialog cguDialog = builder.create();
            cguDialog.show();
        } else {
            FragmentManagerUtils.showFragment(new CgvWebViewFragment(), activity);
        }
    }

    /**
     * Shows the waiting dialog first, then picks the service branch in the same order as
     * onActivityCreated: trust statement before electronic invoice.
     */
    public final void validateSubscription() {
        final WaitingDialog waitingDialog = new WaitingDialog(getActivity());
        waitingDialog.show();

        // The callback holds the waiting dialog and dismisses it or hands it off when the request
        // answers.
        InAppServiceSubscribeFragment$1 simpleCallback = new InAppServiceSubscribeFragment$1(this, waitingDialog);

        if ((isTrustStatement())) {
            // Logs an AppsFlyer event from a label and event-name resource pair, then sends a
            // click event from a resource array.
            appsFlyerUtils.trackEvent(getString(com.zalvonex.edfetmoi.android.resources.R.string.valider_souscription_rc_label),
                    getString(com.zalvonex.edfetmoi.android.resources.R.string.valider_souscription_rc_nom_event));

            trackingUtils.sendClickEventFromResource(com.zalvonex.edfetmoi.android.resources.R.array.ContratServices_suggereValiderSC_TC_Click, null);

            // The request goes out only when both the trade agreement and its entity are present;
            // true is passed along with the callback.
            if (tradeAgreement != null) {
                if (tradeAgreement.getTradeAgreementEntity() != null) {
                    ((InAppServiceViewModel) viewModel).requestResilierRc(tradeAgreement.getTradeAgreementEntity(), true, simpleCallback);
                }
            }
        } else if (isElectronicInvoice()) {
            // The FE branch mirrors the RC branch, with its own event resources and
            // requestResilierFe.
            appsFlyerUtils.trackEvent(getString(com.zalvonex.edfetmoi.android.resources.R.string.valider_souscription_fe_label),
                    getString(com.zalvonex.edfetmoi.android.resources.R.string.valider_souscription_fe_nom_event));

            trackingUtils.sendClickEventFromResource(com.zalvonex.edfetmoi.android.resources.R.array.ContratServices_suggereSouscitFE_TC_Click, null);

            if (tradeAgreement != null) {
                if (tradeAgreement.getTradeAgreementEntity() != null) {
                    ((InAppServiceViewModel) viewModel).requestResilierFe(tradeAgreement.getTradeAgreementEntity(), true, simpleCallback);
                }
            }
        }
    }

    /**
     * Enables the FE subscribe button only while the terms checkbox is checked, fading alpha
     * between 0.3 and 1.0. With animated true the fade takes 300 ms; otherwise it is instant.
     */
    public final void updateSubscribeButtonState(boolean animated) {
        CheckBox termsAgreementCheckBox = (CheckBox) requireActivity().findViewById(com.zalvonex.edfetmoi.R.id.contract_service_subscribe_fe_terms_agreement_checkbox);
        Button subscribeFeButton = (Button) requireActivity().findViewById(com.zalvonex.edfetmoi.R.id.contract_service_subscribe_fe_button);

        final AlphaAnimation alphaAnimation;
        if (termsAgreementCheckBox.isChecked()) {
            subscribeFeButton.setEnabled(true);
            alphaAnimation = new AlphaAnimation(0.30f, 1.0f);
            // setFillAfter keeps the final alpha after the animation ends; without it, the button
            // would snap back to full opacity.
            alphaAnimation.setFillAfter(true);
            alphaAnimation.setDuration(animated ? 300 : 0);
        } else {
            subscribeFeButton.setEnabled(false);
            alphaAnimation = new AlphaAnimation(1.0f, 0.30f);
            alphaAnimation.setFillAfter(true);
            alphaAnimation.setDuration(animated ? 300 : 0);
        }

        // Each run starts from the opposite end, so applying the same state again replays the
        // fade. For example, checking twice animates 0.3 to 1.0 both times.
        subscribeFeButton.startAnimation(alphaAnimation);
    }
}
