/*
 * Holds the views of the energy offers fragment layout. inflate builds the layout without
 * attaching it, then looks up the loader and the offers container. It builds a child binding for
 * each and returns them together with the root LinearLayout. Required views are checked in a fixed
 * order, and the first missing one ends inflation with a NullPointerException naming its resource.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.legacy.uikit.databinding.ViewLoaderWithTextBinding;
import com.google.android.material.tabs.TabLayout;

/**
 * The publicly visible API of the Fragment Energy Offers view.
 */
public final class FragmentEnergyOffersBinding implements ViewBinding {
	@NonNull public final ViewLoaderWithTextBinding loader;

	@NonNull public final LinearLayout root;
	@NonNull public final ViewEnergyOffersBinding viewEnergyOffers;

	public FragmentEnergyOffersBinding(@NonNull final LinearLayout root,
			@NonNull final ViewLoaderWithTextBinding loader,
			@NonNull final ViewEnergyOffersBinding viewEnergyOffers) {
		this.root = root;
		this.loader = loader;
		this.viewEnergyOffers = viewEnergyOffers;
	}

	@NonNull
	@Override
	public View getRoot() {
		return root;
	}

	@NonNull
	public static FragmentEnergyOffersBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent) {
		// Because attachToRoot is false, parent only supplies layout parameters, and the caller
		// must add getRoot() to a parent itself.
		final View layout = inflater.inflate(R.layout.fragment_energy_offers, parent, false);
		// id always holds the most recent top-level lookup, so the final error names whichever of
		// the loader or the container was missing.
		int id = R.id.loaderView;
		final View loaderView = ViewBindings.findChildViewById(layout, id);
		if (loaderView != null) {
			final ViewLoaderWithTextBinding loader = ViewLoaderWithTextBinding.bind(loaderView);
			id = R.id.viewEnergyOffers;
			final View viewEnergyOffersView = ViewBindings.findChildViewById(layout, id);
			if (viewEnergyOffersView != null) {
				// The tabs and the pager are searched for only inside the offers container, not in
				// the whole layout.
				int offersTabLayoutId = R.id.offersTabs;
				final TabLayout offersTabLayout = (TabLayout) ViewBindings.findChildViewById(viewEnergyOffersView, offersTabLayoutId);
				if (offersTabLayout != null) {
					// The variable is reused, so the error in this branch names the pager when the
					// pager is missing and the tabs when the tabs are missing.
					offersTabLayoutId = R.id.offersViewPager;
					final ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(viewEnergyOffersView, offersTabLayoutId);
					if (viewPager != null) {
						final ViewEnergyOffersBinding viewEnergyOffers = new ViewEnergyOffersBinding(
								(LinearLayout) viewEnergyOffersView, offersTabLayout, viewPager);
						return new FragmentEnergyOffersBinding((LinearLayout) layout, loader, viewEnergyOffers);
					}
				}
				// Reached when the container exists but its tabs or pager does not. The name is
				// resolved through the container's resources.
				final	String errMsg = "Missing required view with ID: ".concat(viewEnergyOffersView.getResources().getResourceName(offersTabLayoutId));
				throw new NullPointerException(errMsg);
			}	// end if not null
		}	// end if not null
		// Reached when the loader or the offers container is missing.
		final String errMsg = "Missing required view with ID: ".concat(layout.getResources().getResourceName(id));
		throw new NullPointerException(errMsg);
	}
}
