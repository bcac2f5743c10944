/*
 * Shows the subscription screen for a service that is taken out by phone. onActivityCreated fills
 * the title, description and footnote views according to the service_name argument and sends a
 * page tracking event for some services. For ASSU_FACT_ENERG_F1 it also builds a price table from
 * a CSV file. onContactsLoaded keeps the first contact, shows its schedule, number and cost, and
 * swaps the call row's click listener when telephony or Skype is available. startPhoneCall asks
 * for confirmation before calling an open contact, and onDestroy restores the toolbar.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalvonex.edfdata.repository.contact.model.ContactEntity;
import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;
import com.zalvonex.edfetmoi.common.utils.GlobalConstants;
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils;
import com.zalvonex.edfetmoi.domain.usecase.common.ReadContentOfFileUseCase;
import com.zalvonex.edfetmoi.domain.usecase.contacts.GetAssurenergieFileContentUseCase;
import com.zalvonex.edfetmoi.domain.usecase.contacts.GetContactIsOpenedUseCase;
import com.zalvonex.edfetmoi.domain.usecase.relocation.HasTelephonyOrSkypeFeatureUseCase;
import com.zalvonex.edfetmoi.presentation.common.base.EDFFragmentActivityCommon;
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import unnamed.SubscribeServiceCallClickListener;

/**
 * Fragment draw a specific service view with his option to be able a given subscription.
 * This view is used to subscribe service which need by a phone call.
 */
public class SubscribeServiceCallFragment extends SubscribeServiceCallBaseFragment {

    public static final int INITIAL_VALUE = 0;

    /**
     * Host activity cast in onActivityCreated; tracking, onContactsLoaded, startPhoneCall and
     * onDestroy read it later, so they rely on that method having run first.
     */
    public EDFFragmentActivityPrivate activity;
    /**
     * First contact of the last non-empty list given to onContactsLoaded; stays null until then,
     * and startPhoneCall does nothing while it is null.
     */
    public ContactEntity contactEntity;
    /**
     * Inflated layout, kept so onActivityCreated can reach the formula table views inside this
     * fragment's own hierarchy.
     */
    public View rootView;

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                                   final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.contract_service_call_subscribe, container, false);
        return rootView;
    }

    @Override
    public final void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The cast throws ClassCastException if the fragment is hosted by any other activity type.
        activity = (EDFFragmentActivityPrivate) getActivity();
        if (activity != null) {
            // The toolbar is set with all four flags false for this screen, and onDestroy turns
            // the first one back to true. The call row below gets a listener built with argument
            // 1. onContactsLoaded replaces it with one built with argument 0 only when the
            // telephony check passes.
            activity.updateToolbar(false, false, false, false);
        }

        ((RelativeLayout) getActivity().findViewById(R.id.relativeLayoutCallSubscribe))
                .setOnClickListener(new SubscribeServiceCallClickListener(this, 1));

        // These views are looked up in the activity's hierarchy, so they must exist once this
        // fragment's view is attached.
        final TextView title = (TextView) getActivity().findViewById(R.id.titleTextView);
        final TextView description = (TextView) getActivity().findViewById(R.id.descriptionTextView);
        final TextView etoileView = (TextView) getActivity().findViewById(R.id.textEtoileTextView);

        // Name of the service whose subscription is described.
        final String serviceName = getArguments().getString("service_name");
        // service_name must be present, because switching on a null String throws
        // NullPointerException. A name matching no case leaves all three views as the layout
        // defines them and sends no tracking.
        switch (serviceName) {
            case "BILAN_CONSO":
            case "PROGRAMME_RELATIONNEL":
                // Both names share the same text; no page tracking is sent and the footnote is
                // hidden.
                title.setText(com.zalvonex.edfetmoi.android.resources.R.string.equilibre);
                description.setText(com.zalvonex.edfetmoi.android.resources.R.string.dashboard_equilibre_request_in_progress_tablet);
                etoileView.setVisibility(View.GONE);
                break;
            case "SER_AD_ELEC_PLOMB":
            case "ADEP_PART":
            case "SER_ASS_DEP_ELE+P":
            case "ADEP2_PART":
                // All four codes send the same page tag, then show the footnote with the call
                // text.
                TrackingUtils.getInstance().trackPage(activity.getResources().getString(
                        com.zalvonex.edfetmoi.android.resources.R.string.ContratServices_suggere_ADEP_TC_PAGE));

                title.setText(com.zalvonex.edfetmoi.android.resources.R.string.contract_and_services_troubleshooting_solution_plumbing_option);
                description.setText(com.zalvonex.edfetmoi.android.resources.R.string.adep_description_call);
                etoileView.setVisibility(View.VISIBLE);
                etoileView.setText(com.zalvonex.edfetmoi.android.resources.R.string.adep_text_etoile_call);
                break;
            case "ADE2_PART":
            case "ADE_PART":
                TrackingUtils.getInstance().trackPage(activity.getResources().getString(
                        com.zalvonex.edfetmoi.android.resources.R.string.ContratServices_suggere_ADE_TC_PAGE));

                title.setText(com.zalvonex.edfetmoi.android.resources.R.string.contract_and_services_troubleshooting_solution);
                description.setText(com.zalvonex.edfetmoi.android.resources.R.string.ade_description_call);
                etoileView.setVisibility(View.VISIBLE);
                etoileView.setText(com.zalvonex.edfetmoi.android.resources.R.string.ade_text_etoile_call);
                break;
            case "SER_BILANCONSOEXP":
                title.setText(com.zalvonex.edfetmoi.android.resources.R.string.evol_conso_expert_statement);
                description.setText(com.zalvonex.edfetmoi.android.resources.R.string.bilan_conso_expert_subscribe_description);
                etoileView.setVisibility(View.GONE);
                break;
            // Both codes share one page tag and one text, with the footnote hidden.
            case "ASS_FACT_ENERG_1T":
            case "ASS_FACT_ENERG_2T":
                TrackingUtils.getInstance()
                        .trackPage(activity.getResources().getString(
                                com.zalvonex.edfetmoi.android.resources.R.string.ContratServices_suggere_AFE_TC_PAGE));

                title.setText(com.zalvonex.edfetmoi.android.resources.R.string.contract_and_services_energy_bill_insurance);
                description.setText(com.zalvonex.edfetmoi.android.resources.R.string.afe_description);
                etoileView.setVisibility(View.GONE);
                break;
            case "ASSU_FACT_ENERG_F1":
                TrackingUtils.getInstance()
                        .trackPage(activity.getResources().getString(
                                com.zalvonex.edfetmoi.android.resources.R.string.ContratServices_suggere_AE_TC_PAGE));

                // Only this service makes the formula layout visible and fills the tables below
                // from a CSV file.
                rootView.findViewById(R.id.afe_formule_layout).setVisibility(View.VISIBLE);
                title.setText(com.zalvonex.edfetmoi.android.resources.R.string.afe_unsubscribe_title);
                description.setText(com.zalvonex.edfetmoi.android.resources.R.string.afe_unsubscribe_description);
                etoileView.setVisibility(View.GONE);

                new ReadContentOfFileUseCase();
                // A locally stored file takes precedence over the bundled asset.
                InputStream stream = null;
                // openFileInput looks in the app's private files directory. Only its
                // FileNotFoundException falls back to the asset of the same name, and any failure
                // of either open leaves stream null.
                try {
                    try {
                        stream = ToothpickUtils.getAppContext()
                                .openFileInput("formule_montant_souscrit_personalisable.csv");
                    } catch (FileNotFoundException e) {
                        stream = ToothpickUtils.getAppContext().getAssets()
                                .open("formule_montant_souscrit_personalisable.csv");
                    }
                } catch (Exception e) {
                    // No file available: nothing is shown.
                }

                // fileContent stays null when no stream could be opened, which ends
                // onActivityCreated early with no table drawn.
                String fileContent;
                if (stream != null) {
                    try {
                        // The file is decoded as UTF-8 and read until readLine returns null at the
                        // end of the stream.
                        final BufferedReader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
                        final StringBuilder builder = new StringBuilder();
                        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                            builder.append(line);
                        }
                        stream.close();
                        fileContent = builder.toString();
                    } catch (IOException e) {
                        // An IOException from reading or closing leaves through rethrow unchanged,
                        // without being declared by this method.
                        throw rethrow(e);
                    }
                } else {
                    fileContent = null;
                }

                // Returning here skips the table; nothing follows the switch, so the effect is the
                // same as break.
                if (fileContent == null) {
                    return;
                }

                try {
                    // The use case turns the text into rows of cells; each row needs at least
                    // three cells for the loop below.
                    final ArrayList<List<String>> tableContent = GetAssurenergieFileContentUseCase.execute(fileContent);
                    final TableLayout content = rootView.findViewById(R.id.rowViewMore_header);
                    final TableLayout optContent = rootView.findViewById(R.id.rowViewMore);
                    // The header row is inflated once into the header table, with the same grey as
                    // odd data rows.
                    final View tr = getActivity().getLayoutInflater().inflate(R.layout.assurenergie_formule_header, null);
                    tr.setBackgroundColor(Color.rgb(247, 247, 247));
                    content.addView(tr);
                    int i = 0;
                    // Rows alternate colours by index: row 0 white, row 1 grey (247, 247, 247),
                    // row 2 white again, and so on.
                    for (List<String> row : tableContent) {
                        // Cells 0, 1 and 2 fill the row's three text views in order. The last two
                        // get a euro sign appended, so a cell "12" shows as "12 €".
                        View tr2 = getActivity().getLayoutInflater().inflate(R.layout.assurenergie_formule_row, null);
                        ((TextView) tr2.findViewById(R.id.formuleTextView)).setText(row.get(0));
                        ((TextView) tr2.findViewById(R.id.prixMensuelTextView)).setText(row.get(1) + " €");
                        ((TextView) tr2.findViewById(R.id.montantRembrseTextView)).setText(row.get(2) + " €");
                        if (i % 2 == 0) {
                            tr2.setBackgroundColor(Color.WHITE);
                        } else {
                            tr2.setBackgroundColor(Color.rgb(247, 247, 247));
                        }
                        optContent.addView(tr2);
                        i++;
                    }
                } catch (IndexOutOfBoundsException e) {
                    // A row with fewer than three cells stops the loop here; rows already added
                    // stay on screen and the error is only logged.
                    Timber.e(e, "StackTrace : ");
                }

                break;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // activity is read without a null check, so this relies on onActivityCreated having stored
        // it.
        activity.updateToolbar(true, false, false, false);
    }

    @Override
    public void onContactsLoaded(List<ContactEntity> contacts) {
        // contacts must not be null. An empty list keeps any contact stored earlier, so the texts
        // below show that contact or keep their layout text.
        if (!contacts.isEmpty()) {
            contactEntity = contacts.get(0);
        }

        if (contactEntity != null) {
            final TextView phoneCallTextView1 = (TextView) getActivity().findViewById(R.id.phoneCallTextView1);
            final TextView phoneCallTextView2 = (TextView) getActivity().findViewById(R.id.phoneCallTextView2);
            final TextView callCost = (TextView) getActivity().findViewById(R.id.phoneCallTextViewCost);

            // The schedule, phone number and call cost go into the three call-row texts.
            phoneCallTextView1.setText(contactEntity.getSchedule());
            phoneCallTextView2.setText(contactEntity.getPhoneNumber());
            callCost.setText(contactEntity.getCallCost());
        }

        final RelativeLayout relativeLayout = getView().findViewById(R.id.relativeLayoutCallSubscribe);
        new HasTelephonyOrSkypeFeatureUseCase();
        // Without telephony or Skype, the call icon is hidden and the row is tinted with
        // contacts_cell_phone_unable, and the listener from onActivityCreated stays in place.
        // Otherwise that listener is replaced by one built with argument 0.
        if (!new HasTelephonyOrSkypeFeatureUseCase().execute()) {
            getActivity().findViewById(R.id.image_call_service).setVisibility(View.GONE);
            getActivity().findViewById(R.id.relativeLayoutCallSubscribe)
                    .setBackgroundColor(ContextCompat.getColor(activity,
                            com.zalvonex.edfetmoi.android.resources.R.color.contacts_cell_phone_unable));
        } else {
            relativeLayout.setOnClickListener(new SubscribeServiceCallClickListener(this, 0));
        }
    }

    /**
     * Start a call to the given contact agency.
     */
    public final void startPhoneCall() {
        // Nothing happens until a contact is loaded, and a closed contact is ignored silently.
        // SubscriptionServicesSinistre shows an error dialog in that case instead.
        if (contactEntity != null) {
            new GetContactIsOpenedUseCase();
            final boolean isContactOpen = new GetContactIsOpenedUseCase().isOpened(contactEntity);

            // The message is CALL_NUMBER_FORMAT filled with the call_number label and the number;
            // the cost and number are passed as further arguments.
            if (isContactOpen) {
                ((EDFFragmentActivityCommon) getActivity()).showSimpleConfirmation(String.format(
                        GlobalConstants.CALL_NUMBER_FORMAT,
                        activity.getString(com.zalvonex.edfetmoi.android.resources.R.string.call_number),
                        contactEntity.getPhoneNumber()),
                        contactEntity.getCallCost(), contactEntity.getPhoneNumber());
            }
        }
    }

    /**
     * Rethrows a checked exception without wrapping it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the compiler treats the throw as unchecked.
        // The RuntimeException return type exists only so callers can write throw rethrow(e) and
        // end the branch.
        throw (T) thrown;
    }

}
