/*
 * Holds the views of the error fragment layout, rooted in a ScrollView. The two shorter inflate
 * overloads funnel into the two-argument one, which always inflates without attaching. That
 * overload checks five views in a fixed order and keeps four of them. The three-argument overload
 * attaches the result afterwards when the caller asks for it.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

/**
 * The publicly visible API of the Fragment Error view.
 */
public final class FragmentErrorBinding implements ViewBinding {
	@NonNull public final FragmentContainerView dropDownContainer;
	@NonNull public final Button errorButton;
	@NonNull public final TextView errorDescription;
	@NonNull public final TextView errorTitle;

	@NonNull public final ScrollView root;

	public FragmentErrorBinding(@NonNull final ScrollView root,
								@NonNull final FragmentContainerView dropDownContainer,
								@NonNull final Button errorButton,
								@NonNull final TextView errorDescription,
								@NonNull final TextView errorTitle) {
		this.root = root;
		this.dropDownContainer = dropDownContainer;
		this.errorButton = errorButton;
		this.errorDescription = errorDescription;
		this.errorTitle = errorTitle;
	}

	@NonNull
	@Override
	public View getRoot() {
		return root;
	}

	@NonNull
	public static FragmentErrorBinding inflate(@NonNull final LayoutInflater inflater) {
		// Equivalent to inflating with no parent and no attachment.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentErrorBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
		// Inflation always happens unattached, and attaching is done here with addView.
		final FragmentErrorBinding binding = inflate(inflater, parent);
		// When parent is null, attachToParent is ignored instead of failing.
		if (attachToParent && parent != null) {
			parent.addView(binding.getRoot());
		}
		return binding;
	}

	@NonNull
	public static FragmentErrorBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent) {
		final View layout = inflater.inflate(R.layout.fragment_error, parent, false);
		// id is updated before each lookup, so the final error names the first missing view. For
		// example, if the description is absent, id is R.id.errorDescription when the throw is
		// reached.
		int id = R.id.contracts_drop_down_container;
		final FragmentContainerView contractsDropDownContainer = (FragmentContainerView) ViewBindings.findChildViewById(layout, id);
		if (contractsDropDownContainer != null) {
			id = R.id.errorButton;
			final Button errorButton = (Button) ViewBindings.findChildViewById(layout, id);
			if (errorButton != null) {
				id = R.id.errorDescription;
				final TextView errorDescription= (TextView) ViewBindings.findChildViewById(layout, id);
				if (errorDescription != null) {
					// The image must exist for inflation to succeed, but it is not kept in the
					// binding.
					id = R.id.errorImage;
					final ImageView errorImage = (ImageView) ViewBindings.findChildViewById(layout, id);
					if (errorImage != null) {
						id = R.id.errorTitle;
						final TextView errorTitle = (TextView) ViewBindings.findChildViewById(layout, id);
						if (errorTitle != null) {
							// The cast requires the layout's root to be a ScrollView.
							return new FragmentErrorBinding((ScrollView) layout, contractsDropDownContainer, errorButton, errorDescription, errorTitle);
						}	// end if
					}	// end if
				}	// end if
			}	// end if
		}	// end if
		final	String errMsg = "Missing required view with ID: ".concat(layout.getResources().getResourceName(id));
		throw new NullPointerException(errMsg);
	}
}
