/*
 * Landscape variant of the consumption timeline that returns to the portrait fragment in two
 * cases: when its icon is tapped, or when system auto-rotate is on and the sensor reports a
 * non-landscape angle. onCreateView reads the selected date, the fromButton flag and the date
 * range from its arguments and marks itself shown. switchToPortrait writes the same values into a
 * new DetailsConsumptionsTimeline and replaces this fragment. fromButton keeps a tap-triggered
 * switch from also being driven by the sensor. pendingReopen, set on pause, makes the next resume
 * switch to portrait.
 */
package com.zalvonex.edfetmoi.presentation.feature.loadcurve;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.common.utils.UIHelpers;
import com.zalvonex.edfetmoi.presentation.common.FragmentManagerUtils;
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate;

public class DetailsConsumptionsTimelineLandscape extends DetailsConsumptionsTimeline {

    /**
     * Set in onPause; cleared in onDestroy or after a successful switch in onResume.
     */
    public boolean pendingReopen;

    /** Whether this landscape view is the one on screen (set when its view is made, cleared on the way back to portrait). */
    public boolean isLandscapeShown;

    public DetailsConsumptionsTimelineLandscape() {
        // Required empty public constructor
    }

    public static DetailsConsumptionsTimelineLandscape newInstance(){
        return new DetailsConsumptionsTimelineLandscape();
    }


    @Override
    public void setupOrientationListener() {

        /*
         * Listener for orientation changes
         */

        orientationListener = new OrientationEventListener(activity, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {
                // Acts only with a live activity and the system auto-rotate setting equal to 1; a
                // missing setting reads as 0 and turns the check off.
                if (DetailsConsumptionsTimelineLandscape.this.activity != null && !DetailsConsumptionsTimelineLandscape.this.activity.isFinishing() && android.provider.Settings.System.getInt(DetailsConsumptionsTimelineLandscape.this.activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
                    // Monitors orientation values to determine the target rotation value
                    if (isLandscapeAngle(orientation)) {
                        DetailsConsumptionsTimelineLandscape.this.fromButton = false;
                    }
                    // Needs a non-landscape angle, this view on screen and no pending button
                    // switch; after an icon tap, a landscape reading must clear fromButton before
                    // the sensor can switch.
                    if (!isLandscapeAngle(orientation) && DetailsConsumptionsTimelineLandscape.this.isLandscapeShown && !DetailsConsumptionsTimelineLandscape.this.fromButton) {
                        DetailsConsumptionsTimelineLandscape.this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        DetailsConsumptionsTimelineLandscape.this.fromButton = false;
                        switchToPortrait();
                    }

                }
            }

            private boolean isLandscapeAngle(int orientation) {
                // Inclusive bands around 90 and 270 degrees: 95 and 280 count as landscape, while
                // 0, 180 and 111 do not, and the listener's -1 for an unknown angle counts as
                // non-landscape.
                return (orientation >= 70 && orientation <= 110) || (orientation >= 250 && orientation <= 290);
            }
        };

        orientationListener.enable();
    }


    @Override
    public void initViews() {
        super.initViews();
        hiddenInLandscapeView.setVisibility(View.INVISIBLE);

    }

    public void switchToPortrait() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Fragment fragment = DetailsConsumptionsTimeline.newInstance();
        Bundle bdl = new Bundle();
        bdl.putString("DATE_SELECTED", dateSelected);
        bdl.putBoolean("fromButton", DetailsConsumptionsTimelineLandscape.this.fromButton);
        bdl.putBoolean("isFromBundle", DetailsConsumptionsTimelineLandscape.this.fromBundle);
        bdl.putString("BUNDLE_FIRST_DATE", getRangeStart());
        bdl.putString("BUNDLE_LAST_DATE", getRangeEnd());
        fragment.setArguments(bdl);
        // The selected date is configured before the replace, and executePendingTransactions runs
        // any queued fragment transactions first.
        configure(dateSelected, DetailsConsumptionsTimelineLandscape.this.activity);
        DetailsConsumptionsTimelineLandscape.this.activity.getSupportFragmentManager().executePendingTransactions();
        FragmentManagerUtils.replaceFragment(activity, fragment);
        // Cleared so that later sensor readings in this instance do not trigger another switch.
        isLandscapeShown=false;
    }

    /******************************************************************************************************************************
     ******************************************************************************************************************************
     * Cycle de vie du Fragment
     ******************************************************************************************************************************
     *****************************************************************************************************************************/

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.activity = (EDFFragmentActivityPrivate) getActivity();
        // Returning early leaves the landscape icon without a click listener.
        if (this.activity == null || this.activity.isFinishing() || !isAdded()) {
            return;
        }

        landscapeIcon.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view){
                DetailsConsumptionsTimelineLandscape.this.fromButton = true;
                switchToPortrait();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_loadcurve_landscape, container, false);
        Bundle args = getArguments();
        if (args != null) {
            String datePassed = args.getString("DATE_SELECTED");
            // Reads the keys that switchToPortrait writes, except isFromBundle; fromBundle becomes
            // true whenever any arguments exist.
            dateSelected = datePassed;
            boolean fromButtonArg = args.getBoolean("fromButton", false);
            fromButton = fromButtonArg;
            setRangeStart(args.getString("BUNDLE_FIRST_DATE", null));
            setRangeEnd(args.getString("BUNDLE_LAST_DATE", null));
            fromBundle = true;
        }


        setHasOptionsMenu(true);

        // Set on every view creation, which arms the sensor switch in the orientation listener.
        isLandscapeShown= true;
        return rootView;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (activity != null) {
            UIHelpers.isTablet();
        }
        super.onConfigurationChanged(newConfig);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        pendingReopen = false;
        // Requests portrait and disables the listener so sensor callbacks stop once the fragment
        // is gone.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        orientationListener.disable();
    }

    @Override
    public void onPause() {
        super.onPause();
        pendingReopen = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume asks for sensor landscape first and switches to portrait only after a pause
        // has set pendingReopen, so a first resume stays in landscape.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        if (pendingReopen) {
            // On an exception from the switch, landscape is requested again, and pendingReopen then stays true.
            try {
                switchToPortrait();
                pendingReopen = false;
            } catch (Exception e) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            }
        }
    }

}
