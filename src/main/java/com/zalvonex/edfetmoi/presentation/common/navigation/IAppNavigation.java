/*
 * Shows a fragment inside an activity. DefaultImpls turns an int mask into default argument values
 * before it forwards the call.
 */
package com.zalvonex.edfetmoi.presentation.common.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public interface IAppNavigation {

    void showFragment(Fragment fragment, FragmentActivity fragmentActivity, String tag, boolean addToBackStack);

    //Default param impl.
    public abstract class DefaultImpls {
        public static void showFragment(IAppNavigation instance, FragmentActivity activity, Fragment fragment, String tag, int addToBackStack) {
            // A mask with bit 4 set, as in 4 or 6, drops the tag to null, while 0 or 2 keeps it.
            if ((addToBackStack & 4) != 0) {
                tag = null;
            }

            // This call passes false for addToBackStack whatever the mask holds.
            instance.showFragment(fragment, activity, tag, false);
        }
    }
}
