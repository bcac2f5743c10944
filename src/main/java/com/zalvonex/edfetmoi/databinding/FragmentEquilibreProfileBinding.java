/*
 * Holds the views of the Equilibre profile layout. inflate checks top-level views and the children
 * of the popup card in a fixed order. It builds a FragmentLoaderBinding and a
 * ViewProfileConsoWhyCompleteBinding along the way, and stores four of the views it checks. A
 * missing top-level view and a missing popup child are reported through separate
 * NullPointerException paths, each naming the resource that failed.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.EquilibreProfileProgressBar;

/**
 * The publicly visible API of the Fragment Equilibre Profile view.
 */
public final class FragmentEquilibreProfileBinding implements ViewBinding {
	@NonNull public final RecyclerView profileCategories;
	@NonNull public final FragmentLoaderBinding loader;
	@NonNull public final ViewProfileConsoWhyCompleteBinding whyCompleteBinding;
	@NonNull public final EquilibreProfileProgressBar progressBar;

	@NonNull public final View root;

	public FragmentEquilibreProfileBinding(@NonNull final View root,
										   @NonNull final RecyclerView profileCategories,
										   @NonNull final FragmentLoaderBinding loader,
										   @NonNull final ViewProfileConsoWhyCompleteBinding whyCompleteBinding,
										   @NonNull final EquilibreProfileProgressBar progressBar) {
		this.root = root;
		this.profileCategories = profileCategories;
		this.loader = loader;
		this.whyCompleteBinding = whyCompleteBinding;
		this.progressBar = progressBar;
	}

	@NonNull
	@Override
	public View getRoot() {
		return root;
	}

	@NonNull
	public static FragmentEquilibreProfileBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent) {
		final View layout = inflater.inflate(R.layout.fragment_equilibre_profile, parent, false);
		// Neither of these two lookups is null-checked, so a layout without either view still
		// inflates.
		final ConstraintLayout infoLayout = (ConstraintLayout) ViewBindings.findChildViewById(layout, R.id.fragmentEquilibreProfileInfoLinearLayout);
		final ScrollView profileProgressBarScrollView = (ScrollView) ViewBindings.findChildViewById(layout, R.id.fragmentEquilibreProfileProgressBarScrollView);
		int id = R.id.profileConsoCategories;
		final RecyclerView profileConsoCategories = (RecyclerView) ViewBindings.findChildViewById(layout, id);
		// The labelled block lets a missing progress bar, detected deep inside the popup branch,
		// skip the popup error and reach the final throw, where id holds the progress bar's ID.
		lookup: {
			if (profileConsoCategories != null) {
				// The error container must exist for inflation to succeed, but it is not stored in
				// the binding.
				id = R.id.profileConsoErrorContainer;
				final FragmentContainerView profileConsoErrorContainer = (FragmentContainerView) ViewBindings.findChildViewById(layout, id);
				if (profileConsoErrorContainer != null) {
					id = R.id.profileConsoLoader;
					final View profileConsoLoaderView = ViewBindings.findChildViewById(layout, id);
					if (profileConsoLoaderView != null) {
						final FragmentLoaderBinding profileConsoLoader = FragmentLoaderBinding.bind(profileConsoLoaderView);
						id = R.id.profileConsoPopupComplete;
						final View profileConsoPopupCompleteView = ViewBindings.findChildViewById(layout, id);
						if (profileConsoPopupCompleteView != null) {
							// popupChildId is kept apart from id, so a popup failure is named
							// through the popup's resources while id still holds the popup's own
							// ID.
							int popupChildId = R.id.arrow_learn_more;
							final ImageView consoArrowLearnMore = (ImageView) ViewBindings.findChildViewById(profileConsoPopupCompleteView, popupChildId);
							if (consoArrowLearnMore != null) {
								popupChildId = R.id.common_learn_more_content;
								final TextView consoLearnMoreContent = (TextView) ViewBindings.findChildViewById(profileConsoPopupCompleteView, popupChildId);
								if (consoLearnMoreContent != null) {
									popupChildId = R.id.common_learn_more_text_view;
									final TextView consoLearnMoreTextView = (TextView) ViewBindings.findChildViewById(profileConsoPopupCompleteView, popupChildId);
									if (consoLearnMoreTextView != null) {
										// These two text views must exist for inflation to
										// succeed, but only the arrow, the content and the
										// learn-more text go into the popup binding.
										popupChildId = R.id.textView2;
										final TextView textView = (TextView) ViewBindings.findChildViewById(profileConsoPopupCompleteView, popupChildId);
										if (textView != null) {
											popupChildId = R.id.why_complete_profile_text_view;
											final TextView whyCompleteProfileTextView = (TextView) ViewBindings.findChildViewById(profileConsoPopupCompleteView, popupChildId);
											if (whyCompleteProfileTextView != null) {
												final ViewProfileConsoWhyCompleteBinding profileConsoPopupComplete = new ViewProfileConsoWhyCompleteBinding(
														(CardView) profileConsoPopupCompleteView, consoArrowLearnMore, consoLearnMoreContent,
														consoLearnMoreTextView);
												// The progress bar is looked up in the root layout,
												// and only after every popup child has been found.
												id = R.id.profileConsoProgressBar;
												final EquilibreProfileProgressBar profileConsoProgressBar = (EquilibreProfileProgressBar) ViewBindings.findChildViewById(layout, id);
												if (profileConsoProgressBar != null) {
													return new FragmentEquilibreProfileBinding(layout, profileConsoCategories, profileConsoLoader,
															profileConsoPopupComplete, profileConsoProgressBar);
												}	// end if
												// a missing progress bar is reported against the root layout
												break lookup;
											}	// end if
										}	// end if
									}	// end if
								}	// end if
							}	// end if
							// Reached when any of the five popup children is missing.
							final String errMsg = "Missing required view with ID: ".concat(
									profileConsoPopupCompleteView.getResources().getResourceName(popupChildId));
							throw new NullPointerException(errMsg);
						}	// end if
					}	// end if
				}	// end if
			}	// end if
		}
		// Reached when a top-level view is missing, and through break lookup when only the
		// progress bar is missing.
		final	String errMsg = "Missing required view with ID: ".concat(layout.getResources().getResourceName(id));
		throw new NullPointerException(errMsg);
	}
}
