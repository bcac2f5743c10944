/*
 * Holds the views of the loading-before-redirection layout. inflate finds the single loader view
 * and wraps it in a ViewLoaderWithTextBinding, or throws a NullPointerException naming the loader
 * ID when it is absent.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.legacy.uikit.databinding.ViewLoaderWithTextBinding;

/**
 * The publicly visible API of the Fragment Equilibre Loading Before Redirection view.
 */
public final class FragmentEquilibreLoadingBeforeRedirectionBinding implements ViewBinding {
	@NonNull public final ViewLoaderWithTextBinding loader;

	@NonNull public final ConstraintLayout root;

	public FragmentEquilibreLoadingBeforeRedirectionBinding(@NonNull final ConstraintLayout root,
															 @NonNull final ViewLoaderWithTextBinding loader) {
		this.root = root;
		this.loader = loader;
	}

	@NonNull
	@Override
	public View getRoot() {
		return root;
	}

	@NonNull
	public static FragmentEquilibreLoadingBeforeRedirectionBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent) {
		// The layout is inflated without attaching it, so parent only supplies layout parameters.
		final View layout = inflater.inflate(R.layout.fragment_equilibre_loading_before_redirection, parent, false);
		final int loaderId = R.id.loader;
		final View loaderView = ViewBindings.findChildViewById(layout, loaderId);
		// The check runs before bind, so a missing loader fails here with a readable resource
		// name.
		if (loaderView == null) {
			final String errMsg = "Missing required view with ID: ".concat(layout.getResources().getResourceName(loaderId));
			throw new NullPointerException(errMsg);
		}	// end if
		final ViewLoaderWithTextBinding loader = ViewLoaderWithTextBinding.bind(loaderView);
		// The cast assumes the layout's root is a ConstraintLayout, and any other root type throws
		// ClassCastException.
		return new FragmentEquilibreLoadingBeforeRedirectionBinding((ConstraintLayout) layout, loader);
	}
}
