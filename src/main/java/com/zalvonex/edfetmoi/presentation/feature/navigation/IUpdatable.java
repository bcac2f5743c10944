/*
 * Lets a screen host rebuild the fragment it is showing. refresh asks getPendingFragment for a
 * replacement and, when one comes back, swaps it into R.id.main_container of the host activity. By
 * default the replacement is a new instance of the same class as getCurrentFragment, matched in a
 * fixed order over eight fragment types. Any other type gives null, and then refresh does nothing.
 * Implementers supply only the current fragment and the host activity; the lifecycle hooks are
 * empty defaults.
 */
package com.zalvonex.edfetmoi.presentation.feature.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.presentation.feature.bills.BillAndPaymentFragment;
import com.zalvonex.edfetmoi.presentation.feature.conso.OldConsumptionFragment;
import com.zalvonex.edfetmoi.presentation.feature.contracts.ContractsAndServicesFragmentBase;
import com.zalvonex.edfetmoi.presentation.feature.contracts.old.ContractsAndServicesFragment;
import com.zalvonex.edfetmoi.presentation.feature.dashboard.DashBoardFragment;
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.NewsFeedFragment;
import com.zalvonex.edfetmoi.presentation.feature.pilotage.PilotageFragment;
import com.zalvonex.edfetmoi.presentation.feature.profile.ProfileFragment;
import com.zalvonex.edfetmoi.presentation.feature.releve.ReleveFragment;

public interface IUpdatable {
    Fragment getCurrentFragment();
    /**
     * Override to choose a different replacement; returning null makes refresh skip the swap.
     */
    default Fragment getPendingFragment() { return DefaultImpls.recreateCurrentFragment(this); }
    FragmentActivity getHostActivity();

    default void refresh() { DefaultImpls.replaceFragment(this); }

    /** The host shows this screen again; nothing by default. */
    default void onResumeFragment() { }

    /** The host resumed with this screen shown; nothing by default. */
    default void onUpdatableResumed() { }

    /** The host hid this screen; nothing by default. */
    default void onUpdatableHidden() { }

    /** The host removed this screen; nothing by default. */
    default void onUpdatableDetached() { }

    abstract class DefaultImpls {

        public static Fragment recreateCurrentFragment(IUpdatable updatable) {
            Fragment currentFragment = updatable.getCurrentFragment();
            Fragment destinationFragment = null;
            // Only the class is checked, so no state from the shown fragment carries over. The new
            // one starts from the fixed newInstance arguments, such as 0, null or false. The first
            // match wins, and any ContractsAndServicesFragmentBase subtype becomes a
            // ContractsAndServicesFragment.
            if (currentFragment instanceof DashBoardFragment)
                destinationFragment = new DashBoardFragment();
            else if (currentFragment instanceof NewsFeedFragment)
                destinationFragment = new NewsFeedFragment();
            else if (currentFragment instanceof ContractsAndServicesFragmentBase)
                destinationFragment = new ContractsAndServicesFragment();
            else if (currentFragment instanceof BillAndPaymentFragment)
                destinationFragment = BillAndPaymentFragment.Companion.newInstance(0);
            else if (currentFragment instanceof OldConsumptionFragment)
                destinationFragment = OldConsumptionFragment.Companion.newInstance(0, null, null);
            else if (currentFragment instanceof ReleveFragment)
                destinationFragment = new ReleveFragment();
            else if (currentFragment instanceof ProfileFragment)
                destinationFragment = ProfileFragment.Companion.newInstance(0);
            else if (currentFragment instanceof PilotageFragment)
                destinationFragment = PilotageFragment.Companion.newInstance(false, false);
            // Null when currentFragment is null, since instanceof is false for null, or when it is
            // of an unlisted type.
            return destinationFragment;
        }

        public static void replaceFragment(IUpdatable updatable) {
            Fragment pendingFragment = updatable.getPendingFragment();
            if(pendingFragment != null) {
                FragmentTransaction t = updatable.getHostActivity().getSupportFragmentManager().beginTransaction();
                // replace removes the fragments now added to that container and adds the new one
                // without a tag.
                t.replace(R.id.main_container, pendingFragment, null);
                // commit runs later on the main thread and throws if the activity has already
                // saved its state.
                t.commit();
            }
        }
    }
}
