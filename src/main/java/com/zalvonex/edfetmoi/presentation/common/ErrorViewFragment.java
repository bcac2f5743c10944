/*
 * Displays an error message inside a host activity, with an optional action button and an optional
 * illustration. newInstance stores the message and button label in the fragment arguments;
 * onActivityCreated reads them back, fills the inflated layout and wires the button. The button's
 * click behavior and the illustration are both chosen by comparing the label or message text with
 * string resources, so callers must pass the exact resource text for those paths to apply. The
 * activity field is refreshed on resume and pause and is read by the click listeners.
 */
package com.zalvonex.edfetmoi.presentation.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.common.tagging.AppsFlyerLibEvent;
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;
import com.zalvonex.edfetmoi.common.utils.UIHelpers;
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate;
import com.zalvonex.edfetmoi.presentation.feature.profil.equilibre.popup.PopUpInfoGeneralesFragment;

public class ErrorViewFragment extends FirstLevelFragmentPrivate {

    /**
     * Parent Activity.
     */
    public EDFFragmentActivityPrivate activity;

    /**
     * Message view.
     */
    public TextView messageView;

    /**
     * Button action.
     */
    public Button actionButton;

    /**
     * Basic constructor.
     */
    public ErrorViewFragment() {
    }

    /**
     * Arguments travel in a Bundle under the error_message and error_button keys, so they are kept
     * when the fragment is recreated.
     */
    public static ErrorViewFragment newInstance(String message, String btn_label) {
        ErrorViewFragment fragment = new ErrorViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("error_message", message);
        bundle.putString("error_button", btn_label);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.error_view_conso, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The host must be an EDFFragmentActivityPrivate, otherwise this cast throws
        // ClassCastException; the click listeners below read this field when clicked.
        this.activity = (EDFFragmentActivityPrivate) getActivity();

        this.messageView = (TextView) getView().findViewById(R.id.conso_error_message);
        this.actionButton = (Button) getView().findViewById(R.id.conso_viewlayout_button);

        String message;
        String btn_label;

        if (getArguments() != null) {
            message = getArguments().getString("error_message");
            btn_label = getArguments().getString("error_button");
        } else {
            // Without arguments the generic error text is shown, and the empty label keeps the
            // button out of the setup below.
            message = getString(R.string.error_generic_message);
            btn_label = "";
        }

        messageView.setText(message);

        if (!btn_label.isEmpty()) {

            actionButton.setVisibility(View.VISIBLE);
            // Only the displayed text is uppercased; the comparison below still uses the label as
            // passed.
            actionButton.setText(btn_label.toUpperCase());
            View.OnClickListener onClickListener;
            // A label equal to the dashboard_equilibre_discover_evol_conso text selects the
            // tracked discovery action; any other label selects the plain popup action.
            if(btn_label.equals(activity.getString(R.string.dashboard_equilibre_discover_evol_conso))) {
                onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String trackLabel = getString(R.string.decouvrir_equilibre_Evolution_conso_label);
                        String Action = getString(R.string.decouvrir_equilibre_label_event);
                        // The AppsFlyer event is sent before the popup opens, and the click is
                        // also reported through TrackingUtils afterwards.
                        AppsFlyerLibEvent.trackEvent2(activity, trackLabel, Action );
                        PopUpInfoGeneralesFragment popUpInfo = PopUpInfoGeneralesFragment.newInstance();
                        FragmentManagerUtils.showFragment(activity, popUpInfo);

                        TrackingUtils.getInstance()
                                .trackClick(activity.getResources().getStringArray(R.array.EvolutionConso_decouvrirEquilibre_TC_Click));
                    }
                };
            }else{
                onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PopUpInfoGeneralesFragment popUpInfo = PopUpInfoGeneralesFragment.newInstance();
                        // On tablets the popup is shown as a dialog, reusing its alert dialog when
                        // it already has one and otherwise showing it through the child fragment
                        // manager; on phones it goes through FragmentManagerUtils like the other
                        // branch.
                        if (UIHelpers.isTablet()) {
                            if (popUpInfo.getAlertDialog() != null) {
                                popUpInfo.getAlertDialog().show();
                            } else {
                                popUpInfo.show(getChildFragmentManager(), "PopUpInfoGeneralesFragment");
                            }
                        } else {
                            FragmentManagerUtils.showFragment(activity, popUpInfo);
                        }

                        TrackingUtils.getInstance()
                                .trackClick(activity.getResources().getStringArray(R.array.EvolutionConso_Profil_nonRenseigne_TC_Click));
                    }
                };
            }
            actionButton.setOnClickListener(onClickListener);
        }

        ImageView image = (ImageView) getView().findViewById(R.id.conso_enfants);

        // The illustration depends on the exact message text: the two Equilibre messages get one
        // image, conso_en_cours another, and any other message leaves the image view as the layout
        // defines it.
        if (message.equals(activity.getResources().getString(R.string.evol_conso_could_subscribe_equilibre_2)) || message.equals(activity.getResources().getString(R.string.ratio_non_valide))) {
            image.setVisibility(View.VISIBLE);
            image.setImageResource(R.drawable.ecran_erreur_equilibre);
        } else if (message.equals(activity.getResources().getString(R.string.conso_en_cours))) {
            image.setVisibility(View.VISIBLE);
            image.setImageResource(R.drawable.bgheader_fond_education);
        }


    }

    @Override
    public void onPause() {
        super.onPause();
        // Re-reading the activity on pause and resume keeps the field pointing at the current
        // host.
        this.activity = (EDFFragmentActivityPrivate) getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.activity = (EDFFragmentActivityPrivate) getActivity();
    }

}
