/*
 * Shows the personal-data profile for the trade agreement selected in the host activity: identity,
 * payment holder, business-partner id, address and phone numbers. Once the activity is created,
 * loadProfileData refreshes consent through the view model. Only after that succeeds does it
 * request the partner and, for a separate payer with a known BP number, the billing address. Each
 * success callback calls refreshProfileDisplay, which reads the view model's cached partner and
 * payment info and fills the views. Failures hide the profile block and show a central message
 * instead, and expired sessions are passed to the host activity.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.personaldata;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.zalvonex.edfdata.repository.bill.model.IdentityPartEntity;
import com.zalvonex.edfdata.repository.bill.model.RequestBillingAddressEntity;
import com.zalvonex.edfdata.repository.bill.model.RequestPartnerEntity;
import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;
import com.zalvonex.edfetmoi.common.utils.GlobalConstants;
import com.zalvonex.edfetmoi.common.utils.StringUtils;
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement;
import com.zalvonex.edfetmoi.data.network.edf.callbacks.BillingAddressCallback;
import com.zalvonex.edfetmoi.data.network.edf.callbacks.PartnerServiceCallback;
import com.zalvonex.edfetmoi.data.network.edf.callbacks.SimpleCallback;
import com.zalvonex.edfetmoi.domain.data.payment.PaymentInfoEntity;
import com.zalvonex.edfetmoi.domain.usecase.bills.BuildFormattedAddressUseCase;
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.GetFormattedBusinessPartnerIdUseCase;
import com.zalvonex.edfetmoi.presentation.common.EDFTransco;
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate;

import java.util.ArrayList;

import timber.log.Timber;

public class ProfilDonneesPersonnellesFragment extends ProfilePersonalDataFragment implements View.OnClickListener {
    public static final String ARG_PARAM1 = "param1";
    public static final String ARG_PARAM2 = "param2";
    /**
     * Set in onActivityCreated; each callback checks it is non-null and not finishing before it
     * touches views.
     */
    public EDFFragmentActivityPrivate hostActivity;
    public TradeAgreement agreement = null;
    /**
     * Billing address of a separate payer, filled only by the billing success callback and cleared
     * at the start of each load.
     */
    public RequestBillingAddressEntity billingAddressEntity = null;

    // Groups a 10-digit number by pairs, other values are returned unchanged
    public static String formatPhoneNumber(String originalPhoneNumber) {
        if (originalPhoneNumber == null) {
            return "";
        }
        // Example: "0123456789" has length 10 and becomes "01 23 45 67 89"; a 9-digit or "+33..."
        // value is returned as is.
        return originalPhoneNumber.length() == 10 ? String.format(GlobalConstants.DEFAULT_LOCALE, "%s %s %s %s %s", new Object[]{originalPhoneNumber.substring(0, 2), originalPhoneNumber.substring(2, 4), originalPhoneNumber.substring(4, 6), originalPhoneNumber.substring(6, 8), originalPhoneNumber.substring(8, 10)}) : originalPhoneNumber;
    }

    /**
     * The two values are stored in the arguments Bundle under ARG_PARAM1 and ARG_PARAM2.
     */
    public static ProfilDonneesPersonnellesFragment newInstance(String param1, String param2) {
        ProfilDonneesPersonnellesFragment fragment = new ProfilDonneesPersonnellesFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Tracks the page only when the fragment is both attached and shown and the hint says it
        // is visible.
        if (isVisible() && isVisibleToUser) {
            TrackingUtils.getInstance().trackPage(hostActivity.getResources().getString(R.string.Profil_Mes_donneesperso_TC_PAGE));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        hostActivity = (EDFFragmentActivityPrivate) getActivity();
        if (hostActivity != null && !hostActivity.isFinishing()) {
            if (hostActivity.isFinishing()) {
                return;
            }
            hostActivity.setTitle(R.string.menu_profile);
            agreement = hostActivity.getSelectedTradeAgreement();
            // Without an agreement and its entity there is nothing to load, so the load stops
            // after an error log.
            if (agreement == null || agreement.getTradeAgreementEntity() == null) {
                Timber.e("Invalid data", new Object[0]);
                return;
            }
            loadProfileData();
        }
        if (hostActivity != null) {
            hostActivity.currentFragment = this;
        }
    }

    @Override
    public void onClick(View v) {
        // Both edit buttons do nothing while the consent_loading view is visible, so edits cannot
        // start before consent data is ready.
        switch (v.getId()) {
            case R.id.modifyMailOrPhone:
                if (hostActivity.findViewById(R.id.consent_loading).getVisibility() != View.VISIBLE) {
                    requestPhoneEditAccess();
                    return;
                }
                return;
            case R.id.modifyAddress:
                if (this.hostActivity.findViewById(R.id.consent_loading).getVisibility() != View.VISIBLE) {
                    requestAddressEditAccess();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profil_perso, container, false);
        // This screen's own block, which the layout hides for the personal data tab.
        view.findViewById(R.id.older_copy_views).setVisibility(View.VISIBLE);
        return view;
    }

    public final void loadProfileData() {
        // Cleared first so a display refresh during this load cannot use a billing address from an
        // earlier agreement or load.
        billingAddressEntity = null;
        Button modifyMailOrPhone = getView().findViewById(R.id.modifyMailOrPhone);
        if (modifyMailOrPhone != null) {
            modifyMailOrPhone.setOnClickListener(this);
        }
        Button modifyAddress = getView().findViewById(R.id.modifyAddress);
        if (modifyAddress != null) {
            modifyAddress.setOnClickListener(this);
        }
        // The loader is shown now and stopped by whichever callback finishes the consent step.
        this.startLoader(getView());
        // Consent must succeed before the partner and billing requests are sent; on consent
        // failure neither is requested.
        this.viewModel.updateConsent(this.agreement, new SimpleCallback() {
            @Override
            public void onError(boolean isConnectionError, String message) {
                if (ProfilDonneesPersonnellesFragment.this.hostActivity != null && !ProfilDonneesPersonnellesFragment.this.hostActivity.isFinishing()) {
                    ProfilDonneesPersonnellesFragment.this.getView().findViewById(R.id.profilPerso).setVisibility(View.GONE);
                    TextView centralMessageTextView = ProfilDonneesPersonnellesFragment.this.getView().findViewById(R.id.central_message_text);
                    // Connection errors get their own message; any other failure gets the "try
                    // later" text.
                    centralMessageTextView.setText(isConnectionError ? ProfilDonneesPersonnellesFragment.this.hostActivity.getString(R.string.msg_connection_unavailable) : ProfilDonneesPersonnellesFragment.this.hostActivity.getString(R.string.msg_update_unavailable_try_later_text));
                    centralMessageTextView.setVisibility(View.VISIBLE);
                    ProfilDonneesPersonnellesFragment.this.hideLoadingPanelOnConsent(ProfilDonneesPersonnellesFragment.this.getView());
                }
            }

            @Override
            public void onSessionExpired() {
                if (ProfilDonneesPersonnellesFragment.this.hostActivity != null && !ProfilDonneesPersonnellesFragment.this.hostActivity.isFinishing()) {
                    ProfilDonneesPersonnellesFragment.this.hostActivity.onSessionExpired(1);
                }
            }

            @Override
            public void onSuccess() {
                if (ProfilDonneesPersonnellesFragment.this.hostActivity != null && !ProfilDonneesPersonnellesFragment.this.hostActivity.isFinishing()) {
                    // The loader is shown again for the partner request, since the consent step
                    // may already have stopped it.
                    ProfilDonneesPersonnellesFragment.this.showLoadingPanel(ProfilDonneesPersonnellesFragment.this.getView());
                    ProfilDonneesPersonnellesFragment.this.viewModel.requestPartner(ProfilDonneesPersonnellesFragment.this.agreement, new PartnerServiceCallback() {
                        @Override
                        public void onError(boolean isConnectionError, String message) {
                            if (ProfilDonneesPersonnellesFragment.this.hostActivity != null && !ProfilDonneesPersonnellesFragment.this.hostActivity.isFinishing()) {
                                ProfilDonneesPersonnellesFragment.this.getView().findViewById(R.id.profilPerso).setVisibility(View.GONE);
                                TextView centralMessageTextView = ProfilDonneesPersonnellesFragment.this.getView().findViewById(R.id.central_message_text);
                                // Unlike the consent and billing errors, a partner failure shows
                                // the plain "update unavailable" text.
                                centralMessageTextView.setText(isConnectionError ? ProfilDonneesPersonnellesFragment.this.hostActivity.getString(R.string.msg_connection_unavailable) : ProfilDonneesPersonnellesFragment.this.hostActivity.getString(R.string.msg_update_unavailable_text));
                                centralMessageTextView.setVisibility(View.VISIBLE);
                                ProfilDonneesPersonnellesFragment.this.hideLoadingPanelOnError(ProfilDonneesPersonnellesFragment.this.getView());
                            }
                        }

                        @Override
                        public void onSessionExpired() {
                            if (ProfilDonneesPersonnellesFragment.this.hostActivity != null && !ProfilDonneesPersonnellesFragment.this.hostActivity.isFinishing()) {
                                ProfilDonneesPersonnellesFragment.this.hostActivity.onSessionExpired(1);
                            }
                        }

                        @Override
                        public void onSuccess(RequestPartnerEntity.PartnerEntity partnerContent) {
                            if (ProfilDonneesPersonnellesFragment.this.hostActivity != null && !ProfilDonneesPersonnellesFragment.this.hostActivity.isFinishing()) {
                                // The display is refreshed before the loader is stopped.
                                ProfilDonneesPersonnellesFragment.this.refreshProfileDisplay();
                                ProfilDonneesPersonnellesFragment.this.hideLoadingPanelOnPartner(ProfilDonneesPersonnellesFragment.this.getView());
                            }
                        }
                    });
                    PaymentInfoEntity paymentInfoEntity = ProfilDonneesPersonnellesFragment.this.viewModel.getPaymentInfo(ProfilDonneesPersonnellesFragment.this.agreement);
                    // Billing is fetched only when the payer differs and a divergent payer BP
                    // number is non-empty; otherwise billingAddressEntity stays null and the
                    // partner address is used.
                    if (paymentInfoEntity != null && paymentInfoEntity.getWithDivergentPayer() && paymentInfoEntity.getDivergentPayerBpNumber().length() > 0) {
                        ProfilDonneesPersonnellesFragment.this.showLoadingPanelForAddress(ProfilDonneesPersonnellesFragment.this.getView());
                        ProfilDonneesPersonnellesFragment.this.viewModel.requestBillingAddresses(ProfilDonneesPersonnellesFragment.this.agreement, new BillingAddressCallback() {
                            @Override
                            public void onError(boolean isConnectionError) {
                                if (ProfilDonneesPersonnellesFragment.this.hostActivity != null && !ProfilDonneesPersonnellesFragment.this.hostActivity.isFinishing()) {
                                    ProfilDonneesPersonnellesFragment.this.getView().findViewById(R.id.profilPerso).setVisibility(View.GONE);
                                    TextView centralMessageTextView = ProfilDonneesPersonnellesFragment.this.getView().findViewById(R.id.central_message_text);
                                    centralMessageTextView.setText(isConnectionError ? ProfilDonneesPersonnellesFragment.this.hostActivity.getString(R.string.msg_connection_unavailable) : ProfilDonneesPersonnellesFragment.this.hostActivity.getString(R.string.msg_update_unavailable_try_later_text));
                                    centralMessageTextView.setVisibility(View.VISIBLE);
                                    ProfilDonneesPersonnellesFragment.this.hideLoadingPanelOnBillingError(ProfilDonneesPersonnellesFragment.this.getView());
                                }
                            }

                            @Override
                            public void onSuccess(RequestBillingAddressEntity billingAddressEntity) {
                                if (ProfilDonneesPersonnellesFragment.this.hostActivity != null && !ProfilDonneesPersonnellesFragment.this.hostActivity.isFinishing()) {
                                    // Kept in the field because refreshProfileDisplay reads it and
                                    // will not draw a separate-payer profile without it.
                                    ProfilDonneesPersonnellesFragment.this.billingAddressEntity = billingAddressEntity;
                                    ProfilDonneesPersonnellesFragment.this.refreshProfileDisplay();
                                    ProfilDonneesPersonnellesFragment.this.hideLoadingPanelOnBilling(ProfilDonneesPersonnellesFragment.this.getView());
                                }
                            }

                            @Override
                            public void onSessionExpired() {
                                if (ProfilDonneesPersonnellesFragment.this.hostActivity != null && !ProfilDonneesPersonnellesFragment.this.hostActivity.isFinishing()) {
                                    ProfilDonneesPersonnellesFragment.this.hostActivity.onSessionExpired(1);
                                }
                            }
                        });
                    }
                    // Called once the partner and billing request calls have returned, not from
                    // their callbacks.
                    ProfilDonneesPersonnellesFragment.this.hideLoadingPanelFinal(ProfilDonneesPersonnellesFragment.this.getView());
                }
            }
        });
    }

    /**
     * Fills the profile views from the view model's cached partner and payment info and from
     * billingAddressEntity. Nothing is drawn while consent_loading is visible or while the
     * agreement, partner or payment info is missing. Because the partner and billing callbacks
     * both call it, the screen is drawn by whichever call comes last with all data present.
     */
    public void refreshProfileDisplay() {
        if (this.hostActivity != null && !this.hostActivity.isFinishing()) {
            try {
                if (getView().findViewById(R.id.consent_loading).getVisibility() != View.VISIBLE) {
                    PaymentInfoEntity paymentInfoEntity = this.viewModel.getPaymentInfo(this.agreement);
                    RequestPartnerEntity.PartnerEntity partnerEntity = this.viewModel.getPartnerEntity(this.agreement);
                    String addressHtmlData;
                    if (this.agreement == null || partnerEntity == null || paymentInfoEntity == null) {
                        return;
                    }
                    // With a separate payer, nothing is shown until the billing address is loaded
                    if (!paymentInfoEntity.getWithDivergentPayer() || this.billingAddressEntity != null) {
                        TextView civilityIdentityTextView = getView().findViewById(R.id.identite);
                        ArrayList<String> identityStrings = new ArrayList<>();
                        // Empty parts are left out of the join, so civility "", first name "Anne"
                        // and last name "Durand" gives "Anne Durand" with no leading space.
                        if (!EDFTransco.translate(partnerEntity.getIdentity().getCivility(), this.hostActivity).isEmpty()) {
                            identityStrings.add(EDFTransco.translate(partnerEntity.getIdentity().getCivility(), this.hostActivity));
                        }
                        String firstName = partnerEntity.getIdentity().getFirstName();
                        if (!firstName.isEmpty()) {
                            identityStrings.add(firstName);
                        }
                        String lastName = partnerEntity.getIdentity().getLastName();
                        if (!lastName.isEmpty()) {
                            identityStrings.add(lastName);
                        }
                        civilityIdentityTextView.setText(StringUtils.join(identityStrings, " "));
                        IdentityPartEntity paymentIdentity = partnerEntity.getIdentityPart();
                        // The payment holder block is shown only when both names are present, and
                        // then as last name followed by first name.
                        if (paymentIdentity.getFirstName().length() <= 0 || paymentIdentity.getLastName().length() <= 0) {
                            getView().findViewById(R.id.moyenPaiement).setVisibility(View.GONE);
                        } else {
                            getView().findViewById(R.id.moyenPaiement).setVisibility(View.VISIBLE);
                            ((TextView) getView().findViewById(R.id.paymentIdentity)).setText(String.format(GlobalConstants.DEFAULT_LOCALE, "%s %s", paymentIdentity.getLastName(), paymentIdentity.getFirstName()));
                        }
                        TextView partnerBPValue = getView().findViewById(R.id.partnerBPValue);
                        if (this.agreement.getTradeAgreementEntity() != null) {
                            partnerBPValue.setText(new GetFormattedBusinessPartnerIdUseCase().execute(this.agreement.getTradeAgreementEntity().bp.getId()));
                        }
                        RequestBillingAddressEntity requestBillingAddressEntity = this.billingAddressEntity;
                        // A billing address loaded as BillingAddressEntity takes priority; any
                        // other value, including null, falls back to the partner's own address.
                        if (requestBillingAddressEntity instanceof RequestBillingAddressEntity.BillingAddressEntity) {
                            addressHtmlData = new BuildFormattedAddressUseCase().execute(((RequestBillingAddressEntity.BillingAddressEntity) requestBillingAddressEntity).getAddressEntity());
                        } else {
                            addressHtmlData = new BuildFormattedAddressUseCase().execute(partnerEntity.getAddress());
                        }
                        ((TextView) getView().findViewById(R.id.address)).setText(addressHtmlData);
                        Button modifyAddress = getView().findViewById(R.id.modifyAddress);
                        PaymentInfoEntity paymentInfoEntity2 = this.viewModel.getPaymentInfo(this.agreement);
                        // Address editing is offered unless a separate payer with a BP number owns
                        // the address.
                        if (paymentInfoEntity2 == null || !paymentInfoEntity2.getWithDivergentPayer() || paymentInfoEntity2.getDivergentPayerBpNumber().length() <= 0) {
                            modifyAddress.setVisibility(View.VISIBLE);
                        } else {
                            modifyAddress.setVisibility(View.GONE);
                        }
                        // The contact block is made visible when at least one number exists, and
                        // each line is shown or hidden on its own; the early returns end the
                        // method here.
                        if (partnerEntity.getPhone().length() > 0 || partnerEntity.getMobile().length() > 0) {
                            getView().findViewById(R.id.contact).setVisibility(View.VISIBLE);
                            if (partnerEntity.getPhone().length() > 0) {
                                getView().findViewById(R.id.phone_layout).setVisibility(View.VISIBLE);
                                ((TextView) getView().findViewById(R.id.phone)).setText(formatPhoneNumber(partnerEntity.getPhone()));
                            } else {
                                getView().findViewById(R.id.phone_layout).setVisibility(View.GONE);
                            }
                            if (partnerEntity.getMobile().length() > 0) {
                                getView().findViewById(R.id.mobile_phone_layout).setVisibility(View.VISIBLE);
                                ((TextView) getView().findViewById(R.id.mobilePhone)).setText(formatPhoneNumber(partnerEntity.getMobile()));
                                return;
                            }
                            getView().findViewById(R.id.mobile_phone_layout).setVisibility(View.GONE);
                            return;
                        }
                        // With no number at all, both lines are hidden but the contact block's
                        // visibility is left as it was.
                        getView().findViewById(R.id.phone_layout).setVisibility(View.GONE);
                        getView().findViewById(R.id.mobile_phone_layout).setVisibility(View.GONE);
                    }
                }
            } catch (NullPointerException e) {
                // Any null met while filling views replaces the profile with the "try later"
                // message and stops the loader.
                getView().findViewById(R.id.profilPerso).setVisibility(View.GONE);
                TextView centralMessageTextView = getView().findViewById(R.id.central_message_text);
                centralMessageTextView.setText(this.hostActivity.getString(R.string.msg_update_unavailable_try_later_text));
                centralMessageTextView.setVisibility(View.VISIBLE);
                stopLoader(getView());
            }
        }
    }

    /**
     * The show and hide helpers below only wrap startLoader and stopLoader; their separate names
     * mark which step of loadProfileData calls them.
     */
    public void showLoadingPanel(View myFragmentView) {
        startLoader(myFragmentView);
    }

    public void hideLoadingPanelOnPartner(View myFragmentView) {
        stopLoader(myFragmentView);
    }

    public void hideLoadingPanelOnError(View myFragmentView) {
        stopLoader(myFragmentView);
    }

    public void hideLoadingPanelOnConsent(View myFragmentView) {
        stopLoader(myFragmentView);
    }

    public void showLoadingPanelForAddress(View myFragmentView) {
        startLoader(myFragmentView);
    }

    public void hideLoadingPanelOnBilling(View myFragmentView) {
        stopLoader(myFragmentView);
    }

    public void hideLoadingPanelOnBillingError(View myFragmentView) {
        stopLoader(myFragmentView);
    }

    public void hideLoadingPanelFinal(View myFragmentView) {
        stopLoader(myFragmentView);
    }
}
