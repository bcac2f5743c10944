package com.zalvonex.edfetmoi.presentation.feature.conso;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.zalvonex.edfetmoi.android.resources.R;
import com.zalvonex.edfetmoi.common.utils.UIHelpers;
import com.zalvonex.edfetmoi.presentation.common.base.BasicDialogFragment;
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate;

import unnamed.ConsoInfoDismissListener;

/**
 * Info popup for the consumption graph. It is shown either as a dialog with an OK button or
 * embedded as a plain view. Title, message and footnote come from its arguments.
 */
public class ConsoInfoAlertDialog extends BasicDialogFragment {
    public AlertDialog alertDialog;
    public String title;
    public String message;
    public EDFFragmentActivityPrivate activity;
    public View rootView;

    /**
     * The empty constructor required by fragment manager
     */
    public ConsoInfoAlertDialog() {
        super();
    }

    /**
     * Create a new instance and pass needed arguments.
     */
    public static final ConsoInfoAlertDialog newInstance(String title, String message, String etoile) {
        ConsoInfoAlertDialog f = new ConsoInfoAlertDialog();
        Bundle args = new Bundle();
        args.putString("text_etoile", etoile);
        args.putString("text", message);
        args.putString("title", title);
        f.setArguments(args);
        return f;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // In dialog mode the view comes from onCreateDialog; only embedded use inflates the layout
        // here.
        if (getShowsDialog()) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        rootView = inflater.inflate(com.zalvonex.edfetmoi.R.layout.conso_info_popup, container, false);
        return rootView;
    }

    /**
     * It is called when the hosting activity has finished creating. Some
     * initializations are made here.
     */
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        title = getArguments().getString("title");
        message = getArguments().getString("text");
        String etoile = getArguments().getString("text_etoile");
        activity = (EDFFragmentActivityPrivate) getActivity();
        // The activity title is overwritten each time this runs.
        activity.setTitle(activity.getString(R.string.evol_conso_title));

        // In the landscape, sensor-landscape and reverse-landscape requested orientations on a
        // phone, the popup title moves into the activity
        // title. Otherwise the in-layout title view is shown.
        if (UIHelpers.isTablet() || (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE && activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE && activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE)) {
            TextView title = rootView.findViewById(com.zalvonex.edfetmoi.R.id.conso_info_popup_title_activity);
            title.setVisibility(View.VISIBLE);
            title.setText(R.string.evol_conso_popup_title);
        } else {
            activity.setTitle(activity.getString(R.string.evol_conso_popup_title));
        }

        TextView popupTitle = rootView.findViewById(com.zalvonex.edfetmoi.R.id.conso_info_popup_title);
        TextView popupMsg = rootView.findViewById(com.zalvonex.edfetmoi.R.id.conso_info_popup_message);
        popupMsg.setClickable(true);
        TextView popupMsgEtoile = rootView.findViewById(com.zalvonex.edfetmoi.R.id.conso_info_popup_message_etoile);

        popupTitle.setText(title);
        popupMsg.setText(message);
        popupMsgEtoile.setText(etoile);

    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // In dialog mode rootView is this inflated layout, which onActivityCreated then fills in.
        rootView = getActivity().getLayoutInflater().inflate(com.zalvonex.edfetmoi.R.layout.conso_info_popup, null);
        alertDialog = new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setView(rootView)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new ConsoInfoDismissListener(this)).create();
        return alertDialog;
    }

    @Override
    public final void onDetach() {
        // Drops the view reference so it is not held after detaching.
        rootView = null;
        super.onDetach();
    }

    /**
     * It is called every time this fragment resumes. The activity reference
     * is refreshed.
     */
    @Override
    public final void onResume() {
        super.onResume();
        activity = (EDFFragmentActivityPrivate) getActivity();
    }

    /**
     * It is called every time this fragment is paused. The activity reference
     * is refreshed and the window pans for the soft keyboard.
     */
    @Override
    public final void onPause() {
        super.onPause();
        activity = (EDFFragmentActivityPrivate) getActivity();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
}
