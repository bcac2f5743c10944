/*
 * Binds fragment_edit_consent_bi_energy: a LinearLayout root containing an included layout whose
 * tab strip and view pager are wrapped in a ViewEditConsentBiEnergyBinding. inflate first finds
 * the included view in the root, then the two children inside it, throwing on the first one
 * missing.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalvonex.edfetmoi.R;

import com.google.android.material.tabs.TabLayout;

public final class FragmentEditConsentBiEnergyBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ViewEditConsentBiEnergyBinding viewEditConsentBiEnergy;

    public FragmentEditConsentBiEnergyBinding(LinearLayout linearLayout, ViewEditConsentBiEnergyBinding viewEditConsentBiEnergyBinding) {
        this.rootView = linearLayout;
        this.viewEditConsentBiEnergy = viewEditConsentBiEnergyBinding;
    }

    /**
     * Inflated detached, so viewGroup supplies only layout params; this binding's only factory
     * never attaches the root.
     */
    public static FragmentEditConsentBiEnergyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.fragment_edit_consent_bi_energy, viewGroup, false);
        int i = R.id.viewEditConsentBiEnergy;
        View includedView = ViewBindings.findChildViewById(inflate, i);
        // Checked on its own because the next lookups search inside this included view rather than
        // the root.
        if (includedView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
        // i2 tracks the inner id. A missing view pager leaves i2 as
        // R.id.editConsentBiEnergyViewPager, and the name is resolved through the included view's
        // resources.
        int i2 = R.id.editConsentBiEnergyTabs;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(includedView, i2);
        if (tabLayout != null) {
            i2 = R.id.editConsentBiEnergyViewPager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(includedView, i2);
            if (viewPager != null) {
                return new FragmentEditConsentBiEnergyBinding((LinearLayout) inflate, new ViewEditConsentBiEnergyBinding((LinearLayout) includedView, tabLayout, viewPager));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(includedView.getResources().getResourceName(i2)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
