/*
 * Shows a credits screen and reports a page view to tracking. onCreateView inflates the layout and
 * keeps it in view. onActivityCreated then casts the host to EDFFragmentActivityCommon, lets
 * UITools initialise the stored view and hides the host's loader. The activity field is reassigned
 * on pause and resume and is read by both tracking calls, so those calls rely on it having been
 * set earlier.
 */
package com.zalvonex.edfetmoi.presentation.feature.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;
import com.zalvonex.edfetmoi.presentation.common.UITools;
import com.zalvonex.edfetmoi.presentation.common.base.EDFFragmentActivityCommon;

public class CreditsFragment extends Fragment {

    /**
     * Host activity after the cast. It stays null until onActivityCreated, onPause or onResume
     * assigns it.
     */
    public EDFFragmentActivityCommon activity;
    /**
     * Root view kept so that onActivityCreated can pass it to UITools.initView.
     */
    public View view;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = (EDFFragmentActivityCommon) getActivity();
        UITools.initView(activity, view);
        activity.hideLoader();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_credits, container, false);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        activity = (EDFFragmentActivityCommon) getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page is tracked before activity is reassigned on the next line, so this call uses
        // the value stored by an earlier callback.
        TrackingUtils.getInstance().trackPage(activity.getResources().getString(R.string.Info_Credits_TC_PAGE));
        activity = (EDFFragmentActivityCommon) getActivity();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A page view is sent only when the fragment is both shown and flagged visible to the
        // user. A hint set while the fragment is hidden sends nothing.
        if (isVisible() && isVisibleToUser) {
            TrackingUtils.getInstance().trackPage(activity.getResources().getString(R.string.Info_Credits_TC_PAGE));
        }
    }
}
