package com.zalvonex.edfetmoi.presentation.common.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.zalvonex.edfetmoi.R;

/**
 * Dialog fragment that hides the activity's loader view once the activity is created.
 */
public class BasicDialogFragment extends DialogFragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        // getActivity() can be null, and the host layout may have no loader_view, so both are
        // checked before hiding it.
        if (getActivity() != null) {

            View loaderView = getActivity().findViewById(R.id.loader_view);
            if (null != loaderView) {
                loaderView.setVisibility(View.GONE);
            }
        }

        // Called after the loader is hidden.
        super.onActivityCreated(savedInstanceState);
    }
}
