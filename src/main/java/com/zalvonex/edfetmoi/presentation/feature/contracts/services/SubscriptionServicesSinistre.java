/*
 * Shows the subscription screen for troubleshooting services that are taken out by phone, and
 * places the call. onActivityCreated keeps service_name in serviceName and, for the five DEP
 * codes, sends a page tag and sets the title and description. onContactsLoaded keeps the first
 * contact, shows its call details and sets a click listener on the call row when telephony or
 * Skype is available. startContactCall then uses serviceName and the contact's open state to
 * choose a keyed confirmation dialog, a simple confirmation or a closed-contact error.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalvonex.edfdata.repository.contact.model.ContactEntity;
import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils;
import com.zalvonex.edfetmoi.common.utils.GlobalConstants;
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType;
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco22;
import com.zalvonex.edfetmoi.domain.usecase.contacts.GetContactIsOpenedUseCase;
import com.zalvonex.edfetmoi.domain.usecase.relocation.HasTelephonyOrSkypeFeatureUseCase;
import com.zalvonex.edfetmoi.presentation.common.base.EDFFragmentActivityCommon;
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate;

import java.util.List;

import unnamed.MultiClickListener;

/**
 * Fragment draw a specific service view with his option to be able a given subscription.
 * This view is used to subscribe service which need by a phone call.
 */
public class SubscriptionServicesSinistre extends SubscriptionServicesSinistreBaseFragment {
    public static final int INITIAL_VALUE = 0;

    /**
     * Host activity cast in onActivityCreated and read later by startContactCall, onContactsLoaded
     * and onDestroy without a null check.
     */
    public EDFFragmentActivityPrivate activity;
    /**
     * First contact of the last non-empty list passed to onContactsLoaded; startContactCall
     * returns early while it is null.
     */
    public ContactEntity contactEntity;

    /**
     * Kept from the arguments because startContactCall picks its dialog and tracking from it after
     * onActivityCreated has returned.
     */
    public String serviceName;

    @Override
    public final void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        activity = (EDFFragmentActivityPrivate) getActivity();
        if (activity != null) {
            // All toolbar flags are false on this screen; onDestroy sets the first one back to
            // true.
            activity.updateToolbar(false, false, false, false);
        }

        final TextView title = (TextView) getActivity().findViewById(R.id.titleTextView);
        final TextView description = (TextView) getActivity().findViewById(R.id.descriptionTextView);

        // Name of the service whose subscription is described.
        serviceName = getArguments().getString("service_name");
        // A missing service_name is tolerated here. It, like any code outside the five cases,
        // leaves the title and description as laid out.
        if (null != serviceName) {
            switch (serviceName) {
                case "DEP_ELEC":
                case "DEP_ELEC_PLOMB":
                case "DEP_ELEC_PLOMB_EXT":
                case "DEP_EL_PL_CH_G_CL":
                case "DEP_EL_PLX_CH_G_CL":
                    // All five codes share one page tag and the same text.
                    TrackingUtils.getInstance()
                            .trackPage(
                                    activity.getResources().getString(
                                            com.zalvonex.edfetmoi.android.resources.R.string.ContratServices_suggere_Assistance_depannage_TC_PAGE));

                    title.setText(com.zalvonex.edfetmoi.android.resources.R.string.contract_and_services_sdc);
                    description.setText(com.zalvonex.edfetmoi.android.resources.R.string.contract_and_services_housing_troubleshooting_desc);

                    break;
            }
        }
    }

    @Override
    public void onContactsLoaded(List<ContactEntity> contacts) {
        // contacts must not be null; an empty list keeps any contact loaded before.
        if (!contacts.isEmpty()) {
            contactEntity = contacts.get(0);
        }
        final RelativeLayout relativeLayout = getActivity().findViewById(R.id.relativeLayoutCallSubscribe);

        // Set contact information
        final TextView phoneCallTextView1 = (TextView) getActivity().findViewById(R.id.phoneCallTextView1);
        final TextView phoneCallTextView2 = (TextView) getActivity().findViewById(R.id.phoneCallTextView2);
        final TextView callCost = (TextView) getActivity().findViewById(R.id.phoneCallTextViewCost);

        // Without a contact, the three text views keep their layout text.
        if (contactEntity != null) {
            phoneCallTextView2.setText(contactEntity.getPhoneNumber());
            phoneCallTextView1.setText(contactEntity.getSchedule());
            callCost.setText(contactEntity.getCallCost());
        }

        new HasTelephonyOrSkypeFeatureUseCase();
        // Without telephony or Skype, the call icon is hidden, the row is tinted with
        // contacts_cell_phone_unable and this method sets no listener. Otherwise
        // MultiClickListener gets this fragment and argument 18.
        if (!new HasTelephonyOrSkypeFeatureUseCase().execute()) {
            getActivity().findViewById(R.id.image_call_service).setVisibility(View.GONE);
            getActivity().findViewById(R.id.relativeLayoutCallSubscribe)
                    .setBackgroundColor(ContextCompat.getColor(activity,
                            com.zalvonex.edfetmoi.android.resources.R.color.contacts_cell_phone_unable));
        } else {
            relativeLayout.setOnClickListener(new MultiClickListener(this, 18));
        }
    }

    /**
     * Start a call to the given contact agency.
     */
    public final void startContactCall() {
        // Troubleshooting services pass their own tracking source.
        new GetContactIsOpenedUseCase();
        // Every branch reads contactEntity, so nothing is done until a contact is loaded. A null
        // serviceName gets the simple confirmation. The five troubleshooting codes get the dialog with the
        // DEP_ELEC key; any other service gets the simple confirmation.
        if (contactEntity == null) {
            return;
        }
        // The keyed dialog needs both an open contact and one of the five codes. It carries the
        // key of Transco22.DEP_ELEC whichever of the five matched.
        if (new GetContactIsOpenedUseCase().isOpened(contactEntity) && ("DEP_ELEC".equals(serviceName)
                || "DEP_ELEC_PLOMB".equals(serviceName)
                || "DEP_ELEC_PLOMB_EXT".equals(serviceName)
                || "DEP_EL_PL_CH_G_CL".equals(serviceName)
                || "DEP_EL_PLX_CH_G_CL".equals(serviceName))) {
            ((EDFFragmentActivityCommon) getActivity()).showConfirmationDialog((EDFFragmentActivityCommon) getActivity(),
                    String.format(GlobalConstants.CALL_NUMBER_FORMAT,
                            activity.getString(com.zalvonex.edfetmoi.android.resources.R.string.call_number),
                            contactEntity.getPhoneNumber()),
                    contactEntity.getCallCost(),
                    contactEntity.getPhoneNumber(), Transco22.DEP_ELEC.getKey());
        } else {
            new GetContactIsOpenedUseCase();
            // The open state is checked again with a new use case. When the contact is closed, an
            // error dialog shows the contacts_closed string and the contact's own close message.
            if (new GetContactIsOpenedUseCase().isOpened(contactEntity)) {
                ((EDFFragmentActivityCommon) getActivity()).showSimpleConfirmation(String.format(GlobalConstants.CALL_NUMBER_FORMAT,
                        activity.getString(com.zalvonex.edfetmoi.android.resources.R.string.call_number),
                        contactEntity.getPhoneNumber()),
                        contactEntity.getCallCost(), contactEntity.getPhoneNumber());
            } else {
                EDFAlertDialogUtils.showDialog(
                        activity, EDFAlertDialogType.ERROR,
                        getString(com.zalvonex.edfetmoi.android.resources.R.string.contacts_closed),
                        contactEntity.getScheduleCloseMessage());
            }
        }

        // This click tag is sent after whichever dialog was shown, open or closed. It is never
        // sent when no contact was loaded, because of the early return.
        if ("ASSU_FACT_ENERG_F1".equals(serviceName)) {
            TrackingUtils.getInstance().sendClickEventFromResource(
                    com.zalvonex.edfetmoi.android.resources.R.array.ContratServices_ServicesSuggeres_Assurenergie_NumeroTel_TC_Click,
                    null);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Restores the first toolbar flag that onActivityCreated set to false.
        activity.updateToolbar(true, false, false, false);
    }

}
