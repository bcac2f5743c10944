/*
 * Holds the views of the energy offers list fragment layout. inflate looks up one optional details
 * frame, then the required list container. It checks eleven children of that container in a fixed
 * order and wraps eight of them in a ViewEnergyOffersListBinding. The first missing required view
 * ends inflation with a NullPointerException naming its resource.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

/**
 * The publicly visible API of the Fragment Energy Offers List view.
 */
public final class FragmentEnergyOffersListBinding implements ViewBinding {
	/**
	 * Unlike the other views, this frame is never required, so the field is null whenever the
	 * inflated layout has no view with that ID.
	 */
	@Nullable public final FrameLayout offerDetailsFragment;

	@NonNull public final View root;
	@NonNull public final ViewEnergyOffersListBinding viewEnergyOffersList;

	public FragmentEnergyOffersListBinding(@NonNull final View root,
			@Nullable final FrameLayout offerDetailsFragment,
			@NonNull final ViewEnergyOffersListBinding viewEnergyOffersList) {
		this.root = root;
		this.offerDetailsFragment = offerDetailsFragment;
		this.viewEnergyOffersList = viewEnergyOffersList;
	}

	@NonNull
	@Override
	public View getRoot() {
		return root;
	}

	@NonNull
	public static FragmentEnergyOffersListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent) {
		final View layout = inflater.inflate(R.layout.fragment_energy_offers_list, parent, false);
		// This lookup is not null-checked, so a layout without the details frame still inflates.
		final FrameLayout offerDetailsFragment = (FrameLayout) ViewBindings.findChildViewById(layout, R.id.offerDetailsFragment);
		// The result of this lookup is discarded, and a missing separator never fails inflation.
		ViewBindings.findChildViewById(layout, R.id.separator);
		int id = R.id.viewEnergyOffersList;
		final View viewEnergyOffersListView = ViewBindings.findChildViewById(layout, id);
		if (viewEnergyOffersListView != null) {
			// childId tracks the current lookup inside the list container, so the error below
			// names the first child that was not found.
			int childId = R.id.headerGroup;
			final Group headerGroup = (Group) ViewBindings.findChildViewById(viewEnergyOffersListView, childId);
			if (headerGroup != null) {
				childId = R.id.offersListAssistantLink;
				final Button offersListAssistantLink = (Button) ViewBindings.findChildViewById(viewEnergyOffersListView, childId);
				if (offersListAssistantLink != null) {
					// The barrier, the content separator and the top background must exist for
					// inflation to succeed, but they are not passed to the child binding.
					childId = R.id.offersListBarrier;
					final Barrier offersListBarrier = (Barrier) ViewBindings.findChildViewById(viewEnergyOffersListView, childId);
					if (offersListBarrier != null) {
						childId = R.id.offersListContentSeparator;
						final View offersListContentSeparator = ViewBindings.findChildViewById(viewEnergyOffersListView, childId);
						if (offersListContentSeparator != null) {
							childId = R.id.offersListDesc;
							final TextView offersListDesc = (TextView) ViewBindings.findChildViewById(viewEnergyOffersListView, childId);
							if (offersListDesc != null) {
								childId = R.id.offersListExtraInfo;
								final TextView offersListExtraInfo = (TextView) ViewBindings.findChildViewById(viewEnergyOffersListView, childId);
								if (offersListExtraInfo != null) {
									childId = R.id.offersListImage;
									final ImageView offersListImage = (ImageView) ViewBindings.findChildViewById(viewEnergyOffersListView, childId);
									if (offersListImage != null) {
										childId = R.id.offersListRecyclerView;
										final RecyclerView offersListRecyclerView = (RecyclerView) ViewBindings.findChildViewById(viewEnergyOffersListView, childId);
										if (offersListRecyclerView != null) {
											childId = R.id.offersListTitle;
											final TextView offersListTitle = (TextView) ViewBindings.findChildViewById(viewEnergyOffersListView, childId);
											if (offersListTitle != null) {
												childId = R.id.offersListTopBackground;
												final View offersListTopBackground = ViewBindings.findChildViewById(viewEnergyOffersListView, childId);
												if (offersListTopBackground != null) {
													childId = R.id.offersTitleSeparator;
													final View offersTitleSeparator = ViewBindings.findChildViewById(viewEnergyOffersListView, childId);
													if (offersTitleSeparator != null) {
														// Eight children go into the child binding, in the
														// order of its constructor: the group, the link, the
														// description, the extra info, the image, the list,
														// the title and the title separator.
														final ViewEnergyOffersListBinding viewEnergyOffersList = new ViewEnergyOffersListBinding(
																(ConstraintLayout) viewEnergyOffersListView, headerGroup, offersListAssistantLink, offersListDesc, offersListExtraInfo, offersListImage,
																offersListRecyclerView, offersListTitle, offersTitleSeparator);
														// The root is kept as a plain View, so no specific
														// root type is assumed for this layout.
														return new FragmentEnergyOffersListBinding(layout, offerDetailsFragment, viewEnergyOffersList);
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// Reached when the list container exists but one of its children does not. The name is
			// resolved through the container's resources.
			final	String errMsg = "Missing required view with ID: ".concat(viewEnergyOffersListView.getResources().getResourceName(childId));
			throw new NullPointerException(errMsg);
		}	// end if not null
		// Reached only when the list container itself is missing.
		final String errMsg = "Missing required view with ID: ".concat(layout.getResources().getResourceName(id));
		throw new NullPointerException(errMsg);
	}
}
