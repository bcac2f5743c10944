/*
 * Hides the host activity's loader view, but only when the activity is attached and the view
 * exists, then runs the default activity-created step; subclasses such as FirstLevelFragmentPublic
 * reach it through super.
 */
package com.zalvonex.edfetmoi.presentation.common.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zalvonex.edfetmoi.R;

/**
 * Fragment that hides the activity's loader view once the activity is created.
 */
public class FragmentBasique extends Fragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        if (this.getActivity() != null) {

            View loaderView = this.getActivity().findViewById(R.id.loader_view);
            if (null != loaderView) {
                loaderView.setVisibility(View.GONE);
            }
        }
        super.onActivityCreated(savedInstanceState);
    }
}
