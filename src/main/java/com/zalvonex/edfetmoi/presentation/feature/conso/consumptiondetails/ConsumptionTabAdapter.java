/*
 * Adapter for a ViewPager2 of consumption tabs: its public menuItems list decides both how many
 * pages exist and which fragment each page shows. A page is picked by the ordinal of the
 * ConsumptionMenu entry at its position, mapping 0 to ConsumptionDetailsFragment, 1 to
 * ConsoGraphSimilaire and 2 to ConsoGraphRepartition. The list starts empty, so the pager shows no
 * pages until callers add entries.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.detail.ConsumptionDetailsFragment;
import com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.model.ConsumptionMenu;
import com.zalvonex.edfetmoi.presentation.feature.conso.repartition.ConsoGraphRepartition;
import com.zalvonex.edfetmoi.presentation.feature.conso.similarHome.ConsoGraphSimilaire;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

public final class ConsumptionTabAdapter extends FragmentStateAdapter {
    /**
     * Page order follows list order, and the same menu value may appear twice, giving two pages of
     * the same fragment type.
     */
    public final ArrayList<ConsumptionMenu> menuItems;

    public ConsumptionTabAdapter(final Fragment consumptionFragment) {
        super((Fragment)consumptionFragment);
        this.menuItems = new ArrayList<ConsumptionMenu>();
    }

    @Override
    public final Fragment createFragment(final int n) {
        // For example, with entries whose ordinals are 2 then 0, position 0 gives
        // ConsoGraphRepartition and position 1 gives ConsumptionDetailsFragment; a position past
        // the list end throws IndexOutOfBoundsException from ArrayList.get.
        final int n2 = ((ConsumptionMenu)this.menuItems.get(n)).ordinal();
        if (n2 == 0) {
            return new ConsumptionDetailsFragment();
        }
        if (n2 == 1) {
            return new ConsoGraphSimilaire();
        }
        if (n2 == 2) {
            return new ConsoGraphRepartition();
        }
        // Reached only for an ordinal other than 0, 1 or 2.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public final int getItemCount() {
        return this.menuItems.size();
    }
}
