/*
 * Shows the description screen for one subscribed service of the selected trade agreement.
 * onCreateView inflates the layout, and onActivityCreated binds the view fields and wires the
 * declaration button. showServices then reads the service name from the fragment arguments. It
 * branches on that name to set the title, description and footnote, log a page view and decide
 * whether the declaration button shows. It also adds one row per contact through
 * addContactButtons. Two names instead open the equilibre section, which loads a profile
 * asynchronously and sets up a button for the general-info popup. The click handlers read the
 * `service` field, so they rely on showServices having resolved it.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery;
import com.zalvonex.edfdata.repository.configuration.repository.TranscoRepository;
import com.zalvonex.edfdata.repository.contactservice.model.ContactServiceEntity;
import com.zalvonex.edfdata.repository.profile.ProfileEntity;
import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;
import com.zalvonex.edfetmoi.common.utils.DateFormatHolder;
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils;
import com.zalvonex.edfetmoi.common.utils.GlobalConstants;
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils;
import com.zalvonex.edfetmoi.common.utils.UIHelpers;
import com.zalvonex.edfetmoi.data.model.edf.Service;
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement;
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType;
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco22;
import com.zalvonex.edfetmoi.data.network.edelia.callbacks.IGetProfileEdeliaCallback;
import com.zalvonex.edfetmoi.domain.usecase.contacts.GetSinisterDeclarationUrlUseCase;
import com.zalvonex.edfetmoi.domain.usecase.relocation.HasTelephonyOrSkypeFeatureUseCase;
import com.zalvonex.edfetmoi.presentation.common.FragmentManagerUtils;
import com.zalvonex.edfetmoi.presentation.common.base.EDFFragmentActivityCommon;
import com.zalvonex.edfetmoi.presentation.feature.contracts.ContractAndServiceNavigator;
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate;
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.utils.HttpUtils;
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup.PopUpInfoGeneralesFragment;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import timber.log.Timber;

/**
 * View fields are filled in onActivityCreated and read later by showServices, addContactButtons
 * and the callbacks, so none of them can be used before that step.
 */
public class ServiceDescriptionFragmentBasique extends BaseServiceFragment {

    /**
     * Refreshed from getActivity() in onActivityCreated, onResume and onPause. The cast means the
     * host activity must be of this type, or a ClassCastException is thrown.
     */
    public EDFFragmentActivityPrivate privateActivity;

    public View equilibreContainer;
    public TextView messageView;
    public TextView mentionView, secondaryMentionView;
    public TextView titleView;
    public TextView descriptionView;
    public TextView footnoteView;
    public View rootView;
    public View detailsView;
    public Button actionButton;
    /**
     * Resolved in showServices from the trade agreement's recurrent promoting services, with a
     * fallback name in some branches. Read again by the contact and declaration click handlers.
     */
    public Service service;
    /**
     * Koin lazy injection: the use case is only resolved on the first getValue(), which happens in
     * onSinisterButtonClick.
     */
    public Lazy<GetSinisterDeclarationUrlUseCase> sinisterUrlUseCase = KoinJavaComponent.inject(GetSinisterDeclarationUrlUseCase.class);
    /**
     * Receives one inflated row per contact from addContactButtons; rows are appended after
     * whatever it already holds.
     */
    public LinearLayout contactsContainer;

    public static final ServiceDescriptionFragmentBasique newInstance() {
        return new ServiceDescriptionFragmentBasique();
    }

    /**
     * Inflating with a null parent drops the row layout's root layout params, hence the
     * InflateParams suppression. Each contact gets its own row with name, schedule and price. An
     * empty list adds nothing to the container.
     */
    @SuppressLint("InflateParams")
    public final void addContactButtons(ArrayList<ContactServiceEntity> buttonIds) {

        for (ContactServiceEntity contact : buttonIds) {

            View buttonView = getActivity().getLayoutInflater()
                    .inflate(R.layout.bouton_sinistre_adapter, null);
            TextView name = buttonView.findViewById(R.id.nom_appel_assist);
            TextView schedule = buttonView.findViewById(R.id.horaire_assist);
            TextView price = buttonView.findViewById(R.id.prix_appel_assist);

            name.setText(contact.getName());
            schedule.setText(contact.getSchedule());
            // The price is passed as the single argument of the string_in_parentesis format
            // resource.
            price.setText(privateActivity.getString(R.string.string_in_parentesis, contact.getPrice()));

            // Checked once per contact. On a device without the feature the phone icon is hidden,
            // the cell gets the "unable" colour and no click listener is set, so the row is inert.
            if (!new HasTelephonyOrSkypeFeatureUseCase().execute()) {
                buttonView.findViewById(R.id.icone_tel).setVisibility(View.GONE);
                buttonView.findViewById(R.id.assistance_contacts_infos).
                        setBackgroundColor(ContextCompat.getColor(privateActivity,
                                R.color.contacts_cell_phone_unable));
            } else {
                // The lambda captures this iteration's contact, so each row reports its own entry
                // to onContactItemClick.
                buttonView.setOnClickListener(v -> onContactItemClick(contact, v));
            }
            contactsContainer.addView(buttonView);
        }
    }

    /**
     * The trade agreement is captured before the asynchronous profile load, so the callback works
     * on the agreement selected at call time. The title is set at once, while the description and
     * button are filled only when the callback fires.
     */
    public final void showEquilibreSection() {

        TradeAgreement tradeAgreement = privateActivity.getSelectedTradeAgreement();
        TextView title = rootView.findViewById(R.id.equilibre_title);
        TextView description = rootView.findViewById(R.id.equilibre_description);
        Button action = rootView.findViewById(R.id.equilibre_button_action);
        title.setText(R.string.evol_conso_equilibre_subscription);

        getViewModel().loadProfile(new IGetProfileEdeliaCallback() {

            @Override
            public void onProfileLoaded(ProfileEntity profile) {

                // Two outcomes need a co-subscription flag and a non-null entity. If the profile
                // for that entity id is incomplete, the button prompts completion in upper case.
                // If it is complete, the button offers editing. If neither holds, the description
                // and button are left untouched.
                if (tradeAgreement.accordCoSouscritEquilibre &&
                        tradeAgreement.getTradeAgreementEntity() != null &&
                        !getViewModel().isProfileComplete(
                                tradeAgreement.getTradeAgreementEntity().getId())) {

                    description.setText(R.string.bilan_conso_subscribe_description2);
                    action.setVisibility(View.VISIBLE);
                    action.setText(privateActivity.getResources().getString(R.string.profile_equilibre_complete_profile).toUpperCase());
                    action.setOnClickListener(v -> showGeneralInfoPopup(v));

                } else if (tradeAgreement.accordCoSouscritEquilibre &&
                        tradeAgreement.getTradeAgreementEntity() != null &&
                        getViewModel().isProfileComplete(tradeAgreement.getTradeAgreementEntity().getId())) {

                    description.setText(R.string.bilan_conso_subscribe_description3);
                    action.setVisibility(View.VISIBLE);
                    action.setText(privateActivity.getResources().getString(R.string.profile_edit));
                    action.setOnClickListener(v -> showGeneralInfoPopupEdit(v));

                }
                // Runs after either branch, or when no branch matched. It leaves the container
                // hidden, overriding the VISIBLE that showServices set before calling this method.
                equilibreContainer.setVisibility(View.GONE);
            }

            // On a tablet it reuses the popup's own dialog when one exists. Otherwise it shows the
            // fragment as a dialog through the child fragment manager under a fixed tag. On a
            // phone the popup is pushed through FragmentManagerUtils instead.
            private void showGeneralInfoPopup(View v) {
                PopUpInfoGeneralesFragment popUpInfoGeneralesFragment = PopUpInfoGeneralesFragment.newInstance(null, null);
                if (UIHelpers.isTablet()) {
                    if (popUpInfoGeneralesFragment.getPopupDialog() != null) {
                        popUpInfoGeneralesFragment.getPopupDialog().show();
                    } else {
                        popUpInfoGeneralesFragment.show(getChildFragmentManager(), "PopUpInfoGeneralesFragment");
                    }
                } else {
                    FragmentManagerUtils.showFragment(privateActivity, popUpInfoGeneralesFragment);
                }
            }

            // Same display flow as showGeneralInfoPopup, attached to the edit button of the
            // complete-profile case.
            private void showGeneralInfoPopupEdit(View v) {
                PopUpInfoGeneralesFragment popUpInfoGeneralesFragment = PopUpInfoGeneralesFragment.newInstance(null, null);
                if (UIHelpers.isTablet()) {
                    if (popUpInfoGeneralesFragment.getPopupDialog() != null) {
                        popUpInfoGeneralesFragment.getPopupDialog().show();
                    } else {
                        popUpInfoGeneralesFragment.show(getChildFragmentManager(), "PopUpInfoGeneralesFragment");
                    }
                } else {
                    FragmentManagerUtils.showFragment(privateActivity, popUpInfoGeneralesFragment);
                }
            }

            // Skips the error display when the activity is already finishing, to avoid acting on a
            // window that is going away.
            @Override
            public void onProfileError() {
                if (!privateActivity.isFinishing()) {
                    privateActivity.showError(1);
                }
            }

            // Replaces the equilibre content with the unavailable-service message shown in
            // messageView.
            @Override
            public void onServiceUnavailable() {
                String message = privateActivity.getResources().
                        getString(R.string.msg_unavailable_service_2_text);
                messageView.setVisibility(View.VISIBLE);
                messageView.setText(message);
                equilibreContainer.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The root is kept in a field because onActivityCreated and showEquilibreSection look their
     * views up from it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.contract_service_description, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Only the navigation call is guarded against a null activity. The lookups below call
        // getActivity() directly.
        privateActivity = (EDFFragmentActivityPrivate) getActivity();
        if (privateActivity != null) {
            privateActivity.setNavigationVisibility(false, false, false);
        }

        // Hidden by default; only the PROGRAMME_RELATIONNEL / BILAN_CONSO branch of showServices
        // makes it visible.
        equilibreContainer = rootView.findViewById(R.id.equilibre_container);
        equilibreContainer.setVisibility(View.GONE);

        messageView = rootView.findViewById(R.id.message_error);
        // These are found through the activity, which searches the whole window hierarchy,
        // including this fragment's view once it is attached.
        mentionView = getActivity().findViewById(R.id.phone);
        secondaryMentionView = getActivity().findViewById(R.id.schedule);
        titleView = getActivity().findViewById(R.id.equilibre_title);
        descriptionView = getActivity().findViewById(R.id.equilibre_description);
        footnoteView = getActivity().findViewById(R.id.service_footnote);
        detailsView = getActivity().findViewById(R.id.details);
        actionButton = getActivity().findViewById(R.id.action_declare_sinister);
        contactsContainer = getActivity().findViewById(R.id.sinistre_contacs_buttons_container);

        // The handler reads `service`, so it depends on showServices having set it before the
        // button is tapped.
        actionButton.setOnClickListener(this::onSinisterButtonClick);

        // Called last, so anything the superclass does from here finds every field already bound.
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Open hours decide the dialog. When open, a call confirmation is titled with
     * CALL_TITLE_FORMAT filled with the call label and phone number. When closed, an error dialog
     * shows the contact's closing message.
     */
    private void onContactItemClick(ContactServiceEntity contact, View v) {
        if (getViewModel().isOpen(contact)) {

            ((EDFFragmentActivityCommon) getActivity())
                    .showSimpleConfirmation(String.format(GlobalConstants.CALL_TITLE_FORMAT,
                            privateActivity.getString(R.string.call_number),
                            contact.getPhoneNumber()),
                            contact.getPrice(), contact.getPhoneNumber());
        } else {
            EDFAlertDialogUtils.INSTANCE.showAlertDialog(privateActivity, EDFAlertDialogType.ERROR,
                    getString(R.string.contacts_closed),
                    contact.getScheduleCloseMessage());
        }

        // Tracking runs whether or not the contact was open. It needs non-null service and contact
        // names to avoid a NullPointerException in equals.
        if (service != null && service.getName() != null && contact.getName() != null) {

            // Only the five ASSU_FACT_ENERG_F1 to F5 service names log the insurer-name click;
            // every other service sends nothing here.
            if (service.getName().equals("ASSU_FACT_ENERG_F1") || service.getName().equals("ASSU_FACT_ENERG_F2") || service.getName().equals("ASSU_FACT_ENERG_F3")
                    || service.getName().equals("ASSU_FACT_ENERG_F4") || service.getName().equals("ASSU_FACT_ENERG_F5")) {
                TrackingUtils.getInstance().trackClickWithName(contact.getName(),
                        privateActivity.getResources().getStringArray(R.array.ContratServices_ServicesSouscrits_Assurenergie_NomAssureur_TC_Click));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restores the first navigation flag to true, reversing the false set in
        // onActivityCreated.
        privateActivity.setNavigationVisibility(true, false, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Re-read on pause and resume so later callbacks use the activity currently attached.
        privateActivity = (EDFFragmentActivityPrivate) getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        privateActivity = (EDFFragmentActivityPrivate) getActivity();
    }

    @Override
    public String getServiceId() {
        // Requires arguments carrying a "service_name" string. Without arguments getArguments() is
        // null and this throws, and a missing key returns null.
        return getArguments().getString("service_name");
    }

    /**
     * The declaration button starts hidden and only the date checks below can show it. An unknown
     * name matches no case, and a null name skips the switch entirely. Either way the screen is
     * left with the button hidden.
     */
    @SuppressLint("BinaryOperationInTimber")
    @Override
    public void showServices(List<ContactServiceEntity> contacts) {

        // Read once before the switch. Only the SER_AD_ELEC and SER_AD_ELEC_PLOMB branches consult
        // it.
        boolean isActive = ToothpickUtils.getConfigurationRepository()
                .getRemoteEnabler(new EnablerQuery.IsLienFederationSolutionDepannageActive()).isEnable();

        actionButton.setVisibility(View.GONE);
        String serviceName = getServiceId();
        // Returns the service record whose name matches. The branches below substitute a fallback
        // name when it is null.
        service = Service.findServiceByName(serviceName,
                privateActivity.getSelectedTradeAgreement().recurrentPromotingServices);
        if (serviceName != null) {

            switch (serviceName) {
                // Plain text-only services: title from the transco table, fixed description and no
                // footnote.
                case "SER_SUIVI_CONSO":
                    titleView.setText(new TranscoRepository().getTransco22Value(Transco22.SER_SUIVI_CONSO).getJavaValue());
                    descriptionView.setText(R.string.suivi_conso_description);
                    footnoteView.setVisibility(View.GONE);
                    break;
                case "SER_BILANCONSOEXP":
                    titleView.setText(new TranscoRepository().getTransco22Value(Transco22.SER_BILANCONSOEXP).getJavaValue());
                    descriptionView.setText(R.string.bilan_conso_expert_subscribe_description);
                    footnoteView.setVisibility(View.GONE);
                    break;
                case "SER_AD_ELEC":
                case "SER_ASS_DEP_ELE":
                    // SER_ASS_DEP_ELE has no record of its own in this path, so the SER_AD_ELEC
                    // record is used instead.
                    if (service == null)
                        service = Service.findServiceByName("SER_AD_ELEC", privateActivity.getSelectedTradeAgreement().recurrentPromotingServices);

                    TrackingUtils.getInstance().trackPage(privateActivity.getResources().getString(R.string.ContratServices_souscrit_ADE_TC_PAGE));

                    ArrayList<ContactServiceEntity> contactsServices = new ArrayList<>();
                    // The detail views only turn visible if at least one contact exists. An empty
                    // contact list keeps them at their layout default.
                    for (ContactServiceEntity scUtility : contacts) {
                        detailsView.setVisibility(View.VISIBLE);
                        mentionView.setVisibility(View.VISIBLE);
                        secondaryMentionView.setVisibility(View.VISIBLE);
                        contactsServices.add(scUtility);
                    }


                    Date dateSouscription_Ade = null;
                    // The subscription date comes from the service's "dateSouscription" entry. If
                    // the entry is missing or unparsable the date stays null, which forces the
                    // button hidden below.
                    String dateSouscription_String_Ade = service.map.get("dateSouscription");

                    if (dateSouscription_String_Ade != null) {
                        try {
                            dateSouscription_Ade = new DateFormatHolder().getSubscriptionDateFormat().parse(dateSouscription_String_Ade);
                        } catch (ParseException e) {
                            Timber.e("StackTrace : %s", e.getLocalizedMessage());
                        }
                    }
                    try {
                        // Example: a service named SER_AD_ELEC with the enabler on and a
                        // subscription date before getLimitDate shows the button. If the enabler
                        // is off, the button stays hidden whatever the date.
                        if ("SER_AD_ELEC".equals(service.getName()) && isActive) {
                            if (dateSouscription_Ade != null && dateSouscription_Ade.before(getLimitDate())) {
                                detailsView.setVisibility(View.VISIBLE);
                                mentionView.setVisibility(View.VISIBLE);
                                secondaryMentionView.setVisibility(View.VISIBLE);
                                actionButton.setVisibility(View.VISIBLE);
                            } else {
                                actionButton.setVisibility(View.GONE);
                            }
                        } else {
                            actionButton.setVisibility(View.GONE);
                        }
                    } catch (ParseException e) {
                        Timber.e("StackTrace : %s", e.getLocalizedMessage());
                    }

                    addContactButtons(contactsServices);
                    // Both names of this case share the SER_ASS_DEP_ELE title and the ADE
                    // description and footnote.
                    titleView.setText(new TranscoRepository().getTransco22Value(Transco22.SER_ASS_DEP_ELE).getJavaValue());
                    descriptionView.setText(R.string.ade_description);
                    footnoteView.setVisibility(View.VISIBLE);
                    footnoteView.setText(R.string.ade_text_etoile);
                    break;
                case "ASS_FACT_ENERG_1T":
                case "ASS_FACT_ENERG_2T":

                    // Both names use the ASS_FACT_ENERG_2T title. Unlike the electrical-assistance
                    // branches, this case has no enabler check before showing the button.
                    titleView.setText(new TranscoRepository().getTransco22Value(Transco22.ASS_FACT_ENERG_2T).getJavaValue());
                    descriptionView.setText(R.string.afe_description);
                    footnoteView.setVisibility(View.GONE);
                    TrackingUtils.getInstance().trackPage(privateActivity.getResources().getString(R.string.ContratServices_souscrit_AFE_TC_PAGE));

                    // Falls back to the ASS_FACT_ENERG_2T record when the exact name was not
                    // found.
                    if (service == null) {
                        service = Service.findServiceByName("ASS_FACT_ENERG_2T", privateActivity.getSelectedTradeAgreement().recurrentPromotingServices);
                    }

                    ArrayList<ContactServiceEntity> contactsAssureEnergie = new ArrayList<>();
                    for (ContactServiceEntity scUtility : contacts) {
                        mentionView.setVisibility(View.VISIBLE);
                        secondaryMentionView.setVisibility(View.VISIBLE);
                        detailsView.setVisibility(View.VISIBLE);
                        contactsAssureEnergie.add(scUtility);
                    }

                    Date dateSouscription_Afe = null;
                    String dateSouscription_String_Afe = service.map.get("dateSouscription");

                    if (dateSouscription_String_Afe != null) {
                        try {
                            dateSouscription_Afe = new DateFormatHolder().getSubscriptionDateFormat().parse(dateSouscription_String_Afe);
                        } catch (ParseException e) {
                            Timber.e("StackTrace : " + e);
                        }
                    }
                    try {
                        if (dateSouscription_Afe != null && dateSouscription_Afe.before(getLimitDate())) {
                            detailsView.setVisibility(View.VISIBLE);
                            mentionView.setVisibility(View.VISIBLE);
                            secondaryMentionView.setVisibility(View.VISIBLE);
                            actionButton.setVisibility(View.VISIBLE);
                        } else {
                            actionButton.setVisibility(View.GONE);
                        }
                    } catch (ParseException e) {
                        Timber.e("StackTrace : " + e);
                    }

                    addContactButtons(contactsAssureEnergie);
                    break;
                case "SER_ASS_DEP_ELE+P":
                case "SER_AD_ELEC_PLOMB":
                    // Mirrors the SER_AD_ELEC branch, with SER_AD_ELEC_PLOMB as the fallback
                    // record and the name the button check requires.
                    if (service == null)
                        service = Service.findServiceByName("SER_AD_ELEC_PLOMB", privateActivity.getSelectedTradeAgreement().recurrentPromotingServices);

                    TrackingUtils.getInstance().trackPage(privateActivity.getResources().getString(R.string.ContratServices_souscrit_ADEP_TC_PAGE));


                    ArrayList<ContactServiceEntity> contactsServices_Adep = new ArrayList<>();
                    for (ContactServiceEntity scUtility : contacts) {
                        detailsView.setVisibility(View.VISIBLE);
                        mentionView.setVisibility(View.VISIBLE);
                        secondaryMentionView.setVisibility(View.VISIBLE);
                        contactsServices_Adep.add(scUtility);
                    }

                    Date dateSouscription_Adep = null;
                    String dateSouscription_String_Adep = service.map.get("dateSouscription");

                    if (dateSouscription_String_Adep != null) {
                        try {
                            dateSouscription_Adep = new DateFormatHolder().getSubscriptionDateFormat().parse(dateSouscription_String_Adep);
                        } catch (ParseException e) {
                            Timber.e("StackTrace : %s", e.getLocalizedMessage());
                        }
                    }
                    try {
                        // Shows the button only when the resolved record is named
                        // SER_AD_ELEC_PLOMB, the enabler is active and the subscription date
                        // precedes the limit date.
                        if ("SER_AD_ELEC_PLOMB".equals(service.getName()) && isActive) {
                            if (dateSouscription_Adep != null && dateSouscription_Adep.before(getLimitDate())) {
                                detailsView.setVisibility(View.VISIBLE);
                                mentionView.setVisibility(View.VISIBLE);
                                secondaryMentionView.setVisibility(View.VISIBLE);
                                actionButton.setVisibility(View.VISIBLE);
                            } else {
                                actionButton.setVisibility(View.GONE);
                            }
                        } else {
                            actionButton.setVisibility(View.GONE);
                        }
                    } catch (ParseException e) {
                        Timber.e("StackTrace : %s", e.getLocalizedMessage());
                    }

                    addContactButtons(contactsServices_Adep);
                    titleView.setText(new TranscoRepository().getTransco22Value(Transco22.SER_AD_ELEC_PLOMB).getJavaValue());
                    descriptionView.setText(R.string.adep_description);
                    footnoteView.setVisibility(View.VISIBLE);
                    footnoteView.setText(R.string.adep_text_etoile);
                    break;
                case "PROGRAMME_RELATIONNEL":
                case "BILAN_CONSO":
                    footnoteView.setVisibility(View.GONE);

                    // The container is shown first. The profile-driven section is only loaded when
                    // the agreement entity exists and holds at least one contract.
                    TradeAgreement tradeAgreement = privateActivity.getSelectedTradeAgreement();
                    equilibreContainer.setVisibility(View.VISIBLE);
                    if (tradeAgreement.getTradeAgreementEntity() != null
                            && !tradeAgreement.getTradeAgreementEntity().getContractList().isEmpty()) {
                        showEquilibreSection();
                    }
                    break;
                case "ASSU_FACT_ENERG_F1":
                case "ASSU_FACT_ENERG_F2":
                case "ASSU_FACT_ENERG_F3":
                case "ASSU_FACT_ENERG_F4":
                case "ASSU_FACT_ENERG_F5":
                    footnoteView.setVisibility(View.VISIBLE);
                    // All five tiers share the F5 title; the tier-specific amount and tier come
                    // from the description lookup below.
                    titleView.setText(new TranscoRepository().getTransco22Value(Transco22.ASSU_FACT_ENERG_F5).getJavaValue());

                    TrackingUtils.getInstance().trackPage(privateActivity.getResources().getString(R.string.ContratServices_souscrit_AE_TC_PAGE));

                    if (service == null) {
                        // Falls back to the ASSU_FACT_ENERG_F2 record when the exact tier name was
                        // not found.
                        service = Service.findServiceByName("ASSU_FACT_ENERG_F2", privateActivity.getSelectedTradeAgreement().recurrentPromotingServices);
                    }

                    // The base text is joined to a formatted sentence. Its two arguments come from
                    // AssurEnergieAmountDescription looked up by the real service name, so each
                    // tier gets its own figures.
                    String description = getString(R.string.assurenergie_description) +
                            String.format(getString(R.string.assurenergie_description_formule),
                                    AssurEnergieAmountDescription.Companion.getEnum(serviceName).getAmount(),
                                    AssurEnergieAmountDescription.Companion.getEnum(serviceName).getTier());
                    // The assembled text is HTML and is converted before display, so markup in the
                    // resources renders rather than showing as tags.
                    descriptionView.setText(HttpUtils.fromHtml(description));

                    footnoteView.setText(R.string.assurenergie_description_etoile);


                    ArrayList<ContactServiceEntity> contactsAssureEnergie_Details = new ArrayList<>();
                    for (ContactServiceEntity scUtility : contacts) {
                        mentionView.setVisibility(View.VISIBLE);
                        secondaryMentionView.setVisibility(View.VISIBLE);
                        detailsView.setVisibility(View.VISIBLE);
                        contactsAssureEnergie_Details.add(scUtility);
                    }

                    Date dateSouscription = null;
                    String dateSouscription_String = service.map.get("dateSouscription");

                    if (dateSouscription_String != null) {
                        try {
                            dateSouscription = new DateFormatHolder().getSubscriptionDateFormat().parse(dateSouscription_String);
                        } catch (ParseException e) {
                            Timber.e("StackTrace : %s", e.getLocalizedMessage());
                        }
                    }
                    try {
                        // No enabler check here: any tier with a subscription date before the
                        // limit shows the declaration button.
                        if (dateSouscription != null && dateSouscription.before(getLimitDate())) {
                            detailsView.setVisibility(View.VISIBLE);
                            mentionView.setVisibility(View.VISIBLE);
                            secondaryMentionView.setVisibility(View.VISIBLE);
                            actionButton.setVisibility(View.VISIBLE);
                        } else {
                            actionButton.setVisibility(View.GONE);
                        }
                    } catch (ParseException e) {
                        Timber.e("StackTrace : %s", e.getLocalizedMessage());
                    }

                    addContactButtons(contactsAssureEnergie_Details);
                    break;
            }
        }
    }

    // Today's date, reduced to the precision of the holder's date format.
    public final Date getLimitDate() throws ParseException {

        // Formatting then parsing through the same pattern drops every field the pattern omits. If
        // it keeps only day, month and year, 14:30 today becomes midnight today. A subscription
        // dated today then fails before(), and only earlier days pass.
        Calendar c = Calendar.getInstance();
        String formatedDate_ = new DateFormatHolder().getDateFormat().format(c.getTime());
        Date currentDate = new DateFormatHolder().getDateFormat().parse(formatedDate_);

        return currentDate;
    }

    /**
     * Logs a click only for the three SDC service keys. Every service, tracked or not, then asks
     * the use case for a declaration URI.
     */
    private void onSinisterButtonClick(View view) {
        if (Transco22.SER_SDC_HABITAT.getKey().equals(service.getName())) {
            TrackingUtils.getInstance().trackClick(R.array.ContratServices_ServicesSouscrits_SolutionDepannageConfianceOptionHabitat_EnLigne_TC_Click);
        } else if (Transco22.SER_SDC_EQUIPEMENT.getKey().equals(service.getName())) {
            TrackingUtils.getInstance().trackClick(R.array.ContratServices_ServicesSouscrits_SolutionDepannageConfianceOptionEquipements_EnLigne_TC_Click);
        } else if (Transco22.SER_SDC_ELEC_GAZ.getKey().equals(service.getName())) {
            TrackingUtils.getInstance().trackClick(R.array.ContratServices_ServicesSouscrits_SolutionDepannageConfianceOptionElecGaz_EnLigne_TC_Click);
        }

        // The use case returns a pair whose first element is the URI. When that URI is null,
        // nothing is opened and the tap has no visible effect.
        Uri sinisterUri = sinisterUrlUseCase.getValue().execute(service).getFirst();
        if (sinisterUri != null) {
            ContractAndServiceNavigator.INSTANCE.openSinisterDeclaration(privateActivity, sinisterUri);
        }
    }
}
