/*
 * Fragment that shows a subscribed service whose name is one of three SER_SDC_ keys, with its
 * monthly price, insurer, subscription date and one contact row per insurer entity.
 * onActivityCreated finds the views, reads the remote enabler flag and looks up the Service named
 * in the arguments. showServices then fills the title and details, decides whether the declaration
 * button shows, and builds the rows. Clicks pass through static wrappers into openDeclarationUrl,
 * which opens a URL, or handleEntityClick, which offers a call or shows a closed-hours dialog.
 * Fields set in onActivityCreated are read by these later methods.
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

import com.dynatrace.android.callback.Callback;
import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery;
import com.zalvonex.edfdata.repository.contactservice.model.ContactServiceEntity;
import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;
import com.zalvonex.edfetmoi.common.utils.DateFormatHolder;
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils;
import com.zalvonex.edfetmoi.common.utils.GlobalConstants;
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils;
import com.zalvonex.edfetmoi.data.model.edf.Service;
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType;
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco22;
import com.zalvonex.edfetmoi.domain.usecase.contacts.GetSinisterDeclarationUrlUseCase;
import com.zalvonex.edfetmoi.domain.usecase.relocation.HasTelephonyOrSkypeFeatureUseCase;
import com.zalvonex.edfetmoi.presentation.common.base.EDFFragmentActivityCommon;
import com.zalvonex.edfetmoi.presentation.feature.contracts.ContractAndServiceNavigator;
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import timber.log.Timber;

/** This class displays the details of the services hold by the customer.
 */
public class DescriptionServiceSinistre extends BaseServiceFragment {

    public LinearLayout detailsLayout;
    public TextView titleView;
    public TextView detailsText;
    public TextView emptyView;
    public LinearLayout buttonsContainer;
    public EDFFragmentActivityPrivate activity;
    public View hiddenView;
    /**
     * Key read from the "service_name" argument. showServices does nothing unless it equals one of
     * the three SER_SDC_ values.
     */
    public String serviceName;
    /**
     * After showServices loops over the entities, schedule and entityName hold the values of the
     * last entity in the list.
     */
    public String schedule;
    public String entityName;
    /**
     * Boxed value of the remote enabler. It is read once in onActivityCreated and only gates the
     * declaration button.
     */
    public Boolean featureEnabled;
    /**
     * Raw "dateSouscription" string from service.map, parsed with the API date format.
     */
    public String subscriptionDate;
    public String monthlyAmount;
    public Service service;
    public Button declarationButton;

    /**
     * Koin resolves the use case on the first getValue() call in openDeclarationUrl, not when the
     * fragment is built.
     */
    public Lazy<GetSinisterDeclarationUrlUseCase> sinisterDeclarationUrlUseCase = KoinJavaComponent.inject(GetSinisterDeclarationUrlUseCase.class);

    /**
     * Creates a fragment.
     *
     * @return A Fragment.
     */
    public static final DescriptionServiceSinistre newInstance() {
        return new DescriptionServiceSinistre();
    }

    /** Click on the declaration button, wrapped by the Dynatrace click callbacks.
     */
    public static void onDeclarationButtonClick(DescriptionServiceSinistre fragment, View view) {
        // EXIT runs in finally, so every ENTER is matched even when the handler throws.
        Callback.onClick_ENTER(view);
        try {
            fragment.openDeclarationUrl(view);
        } finally {
            Callback.onClick_EXIT();
        }
    }

    /** Click on an insurer view, wrapped by the Dynatrace click callbacks.
     */
    public static void onEntityClick(DescriptionServiceSinistre fragment, ContactServiceEntity entity, View view) {
        // Same bracketing as the declaration click, so each row click is recorded even if the
        // dialog code throws.
        Callback.onClick_ENTER(view);
        try {
            fragment.handleEntityClick(entity, view);
        } finally {
            Callback.onClick_EXIT();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.contract_service_sinistre_description, container, false);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        activity = (EDFFragmentActivityPrivate) getActivity();

        // The stub is found in the fragment's own view and hidden. The other views are looked up
        // through the activity's hierarchy.
        hiddenView = getView().findViewById(R.id.contract_service_sinister_hidden_stub);
        hiddenView.setVisibility(View.GONE);
        titleView = getActivity().findViewById(R.id.title_sinister);
        detailsText = getActivity().findViewById(R.id.details);
        emptyView = getActivity().findViewById(R.id.empty_state_view);
        detailsLayout = (LinearLayout) getActivity().findViewById(R.id.linear_layout_details_sinister);
        buttonsContainer = getActivity().findViewById(R.id.button_container_sinister);
        declarationButton = activity.findViewById(R.id.button_declaration_sinister);

        // Read only here; the value is fixed for the life of this view.
        featureEnabled = ToothpickUtils.getConfigurationRepository().getRemoteEnabler(new EnablerQuery.IsLienFederationSolutionDepannageActive()).isEnable();

        serviceName = getServiceId();
        // Looks up the Service by name among the session's recurrentPromotingServices.
        // showServices and openDeclarationUrl both read it.
        service = Service.findServiceByName(serviceName, activity.getSession().recurrentPromotingServices);

        // The listener goes through the static wrapper so the click callbacks surround
        // openDeclarationUrl.
        declarationButton.setOnClickListener(v -> onDeclarationButtonClick(this, v));

        // The superclass is called last, after every field above has been assigned.
        super.onActivityCreated(savedInstanceState);
    }



    /**
     * Gets the service name from the arguments.
     *
     * @return the service name
     */
    @Override
    public String getServiceId() {
        // The fragment's arguments must be set and hold this key, because showServices calls
        // equals on the returned value.
        return getArguments().getString("service_name");
    }

    /**
     * Add the insurances views.
     *
     * @param serviceEntity a list of service of a service which will be views.
     */
    @SuppressLint("BinaryOperationInTimber")
    @Override
    public void showServices(List<ContactServiceEntity> serviceEntity) {
        // Any other service name leaves the screen untouched.
        if (serviceName.equals("SER_SDC_HABITAT")
                || serviceName.equals("SER_SDC_EQUIPEMENT")
                || serviceName.equals("SER_SDC_ELEC_GAZ")) {

            Date subscriptionDateDate = null;

            ArrayList<ContactServiceEntity> entity = new ArrayList<>();
            // detailsLayout becomes visible only when the list holds at least one entity. All
            // entities are kept in order for addEntityViews.
            for (ContactServiceEntity contactServiceEntity : serviceEntity) {
                entityName = contactServiceEntity.getName();
                schedule = contactServiceEntity.getSchedule();
                if (schedule == null) {
                    schedule = "";
                }
                detailsLayout.setVisibility(View.VISIBLE);
                entity.add(contactServiceEntity);
            }

            // Sets the title and records a page view for the matching service. The default case
            // cannot be reached, because the outer if admits only these three names.
            switch (serviceName) {
                case "SER_SDC_EQUIPEMENT":
                    titleView.setText(R.string.contract_and_services_troubleshooting_solution_equipments_option);
                    TrackingUtils.getInstance().trackPage(activity.getResources().getString(R.string.ContratServices_souscrit_SDC_EQUIP_TC_PAGE));
                    break;
                case "SER_SDC_HABITAT":
                    titleView.setText(R.string.contract_and_services_troubleshooting_solution_habitat_option);
                    TrackingUtils.getInstance().trackPage(activity.getResources().getString(R.string.ContratServices_souscrit_SDC_HAB_TC_PAGE));
                    break;
                case "SER_SDC_ELEC_GAZ":
                    titleView.setText(R.string.contract_and_services_troubleshooting_solution_elec_gas_option);
                    TrackingUtils.getInstance().trackPage(activity.getResources().getString(R.string.ContratServices_souscrit_SDC_EG_TC_PAGE));
                    break;
                default:
                    break;
            }
            // With an empty list, entityName keeps its earlier value. On a first call that value
            // is null, which becomes "".
            if (entityName == null) {
                entityName = "";
            }

            subscriptionDate = service.map.get("dateSouscription");

            if (subscriptionDate != null) {
                try {
                    // If parsing fails, the error is logged and subscriptionDateDate stays null.
                    // The button is then hidden and the details text is left unset.
                    subscriptionDateDate = (new DateFormatHolder()).getApiDateFormat().parse(subscriptionDate);
                } catch (ParseException e) {
                    Timber.e("StackTrace : " + e);
                }

            }
            try {
                // The button shows only if the flag is on and the subscription day is strictly
                // before today. For example, if both formats carry only the date, a subscription
                // made today compares equal to today at midnight, so the button stays hidden.
                if(featureEnabled && subscriptionDateDate != null && subscriptionDateDate.before(getCurrentDate())) {

                    detailsLayout.setVisibility(View.VISIBLE);
                    declarationButton.setVisibility(View.VISIBLE);
                }

                else {
                    declarationButton.setVisibility(View.GONE);
                }
            } catch (ParseException e) {
                Timber.e("StackTrace : " + e);
            }

            // For example, "12.50" becomes "12.50 € TTC/Mois"; a missing amount becomes "".
            if (service.map.get("montantMensualiteTTC") == null) {
                monthlyAmount = "";
            } else {
                monthlyAmount = service.map.get("montantMensualiteTTC") + " € TTC/Mois";
            }

            // entityName is non-null by this point, so the details text depends only on whether
            // the date parsed. If it did not, emptyView keeps its current state.
            if (entityName != null && subscriptionDateDate != null) {
                String detailsString = getString(R.string.sinistre_service_contract_details, monthlyAmount, entityName, (new DateFormatHolder()).getDisplayDateFormat().format(subscriptionDateDate));
                detailsText.setText(detailsString);
                emptyView.setVisibility(View.GONE);
            }

            addEntityViews(entity);
        }
    }

    /**
     * Formats the current time with the display format and parses it back. This drops anything the
     * display pattern does not hold; for example, a date-only pattern turns the current time into
     * midnight today.
     */
    public final Date getCurrentDate() throws ParseException {
        Calendar calendar = Calendar.getInstance();
        String date = (new DateFormatHolder()).getDisplayDateFormat().format(calendar.getTime());
        return (new DateFormatHolder()).getDisplayDateFormat().parse(date);
    }

    private void openDeclarationUrl(View v) {
        // Records a tracking click for the matching service key. Other names record nothing, but
        // the URL is still requested.
        if (Transco22.SER_SDC_HABITAT.getKey().equals(service.getName())) {
            TrackingUtils.getInstance().trackClick(R.array.ContratServices_ServicesSouscrits_SolutionDepannageConfianceOptionHabitat_EnLigne_TC_Click);
        } else if (Transco22.SER_SDC_EQUIPEMENT.getKey().equals(service.getName())) {
            TrackingUtils.getInstance().trackClick(R.array.ContratServices_ServicesSouscrits_SolutionDepannageConfianceOptionEquipements_EnLigne_TC_Click);
        } else if (Transco22.SER_SDC_ELEC_GAZ.getKey().equals(service.getName())) {
            TrackingUtils.getInstance().trackClick(R.array.ContratServices_ServicesSouscrits_SolutionDepannageConfianceOptionElecGaz_EnLigne_TC_Click);
        }
        // Uses only the first element of the use case's result and opens it only when it is
        // non-null.
        final Uri uri = sinisterDeclarationUrlUseCase.getValue().execute(service).getFirst();
        if (uri!= null) {
        ContractAndServiceNavigator.INSTANCE.openUrl(activity, uri);
        }
    }

    /** Adds insurance into a buttonsContainer.
     * @param serviceList of insurance which will be added.
     */
    @SuppressLint("InflateParams")
    public final void addEntityViews(ArrayList<ContactServiceEntity> serviceList) {
        // Each entity gets its own inflated row, appended to buttonsContainer in list order.
        for (ContactServiceEntity contactServiceEntity : serviceList) {
            View buttonsView = getActivity().getLayoutInflater().inflate(R.layout.bouton_sinistre_adapter, null);
            TextView entityNameTextView = buttonsView.findViewById(R.id.entity_name_contacts);
            TextView entityScheduleTextView = buttonsView.findViewById(R.id.entity_services_contacts);
            TextView entityPriceTextView = buttonsView.findViewById(R.id.price_entity_contacts);

            entityNameTextView.setText(contactServiceEntity.getName());
            entityScheduleTextView.setText(contactServiceEntity.getSchedule());
            // The price is placed in the string_in_parentesis format, for example "(x)" when the
            // price text is x.
            entityPriceTextView.setText(activity.getString(R.string.string_in_parentesis, contactServiceEntity.getPrice()));

            // Without telephony or Skype, the row gets no click listener, its phone view is hidden
            // and its status view is recolored. The check is repeated for each row.
            if (!new HasTelephonyOrSkypeFeatureUseCase().execute()) {
                buttonsView.findViewById(R.id.phone_entity_view_contacts).setVisibility(View.GONE);
                buttonsView.findViewById(R.id.status_view).setBackgroundColor(ContextCompat.getColor(activity, R.color.contacts_cell_phone_unable));
            } else {
                buttonsView.setOnClickListener(v -> onEntityClick(this, contactServiceEntity, v));
            }
            buttonsContainer.addView(buttonsView);
        }
    }

    private void handleEntityClick(ContactServiceEntity entity, View v) {
        // The view model decides whether the entity is open now. If open, a call confirmation is
        // shown; if closed, an error dialog shows the entity's closing message.
        boolean isOpen = getViewModel().isOpen(entity);
        if (isOpen) {
            ((EDFFragmentActivityCommon) getActivity())
                    .showSimpleConfirmation(String.format(GlobalConstants.CALL_NUMBER_FORMAT, activity.getString(R.string.call_number),
                            entity.getPhoneNumber()), entity.getPrice(), entity.getPhoneNumber());
        } else {
            EDFAlertDialogUtils.INSTANCE.showDialog(activity, EDFAlertDialogType.ERROR,
                    getString(R.string.contacts_closed), entity.getScheduleCloseMessage());
        }

        // Tracking runs after the dialog is shown. Only the habitat case sends the entity name as
        // a label; the other two send a fixed click.
        if (service != null && service.getName() != null) {
            switch (service.getName()) {
                case "SER_SDC_HABITAT":
                    TrackingUtils.getInstance().trackClickWithLabel(entity.getName(), activity.getResources().getStringArray
                            (R.array.ContratServices_ServicesSouscrits_SolutionDepannageConfianceOptionHabitat_NomAssureur_TC_Click));
                    break;
                case "SER_SDC_EQUIPEMENT":
                    TrackingUtils.getInstance().trackClick(R.array.ContratServices_ServicesSouscrits_SolutionDepannageConfianceOptionEquipements_NomAssureur_TC_Click);
                    break;
                case "SER_SDC_ELEC_GAZ":
                    TrackingUtils.getInstance().trackClick(R.array.ContratServices_ServicesSouscrits_SolutionDepannageConfianceOptionElecGaz_NomAssureur_TC_Click);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Refreshes the cached activity reference so later handlers use the current host.
        activity = (EDFFragmentActivityPrivate) getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the cached activity again on resume, for the same reason as in onPause.
        activity = (EDFFragmentActivityPrivate) getActivity();
    }
}
