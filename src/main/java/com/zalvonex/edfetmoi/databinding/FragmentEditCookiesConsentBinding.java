/*
 * Inflates the fragment_edit_cookies_consent layout and wraps its views in a binding object,
 * throwing as soon as a required view is absent. The two-argument inflate does all the work. It
 * inflates the layout without attaching it and wraps the waiting loader with
 * ViewLoaderWithTextBinding.bind. It then looks up the included consent panel's child views one by
 * one and builds a ViewEditCookiesConsentBinding from them. The three-argument and one-argument
 * inflate forms both delegate to it, so every lookup rule lives in that one method. The resulting
 * object only holds view references and keeps no other state.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.legacy.uikit.databinding.ViewLoaderWithTextBinding;

/**
 * Classe de binding du layout : fragment_edit_cookies_consent
 */
public final class FragmentEditCookiesConsentBinding implements ViewBinding {

	/**
	 * Root of the inflated layout, returned by getRoot.
	 */
	@NonNull public final ConstraintLayout rootLayout;
	/**
	 * Wrapper around the loader view found under cookiesWaitingView.
	 */
	@NonNull public final ViewLoaderWithTextBinding cookiesWaitingView;

	/**
	 * Panel binding built by hand in inflate from the children of the viewEditCookiesConsent view.
	 */
	@NonNull public final ViewEditCookiesConsentBinding viewEditCookiesConsent;

	/**
	 * Single place where lookups happen: each required view is fetched by id, and a missing one
	 * raises NullPointerException naming its resource.
	 */
	public static FragmentEditCookiesConsentBinding inflate(
    	@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
	      // Passing parent with attachToRoot false lets the inflater size the root with the
	      // parent's layout params without adding it; attachment is left to the three-argument
	      // form.
	      View root = inflater.inflate(R.layout.fragment_edit_cookies_consent, parent, false);
	      // id is reassigned before each lookup so that, on failure, the message names exactly the
	      // id that was not found.
	      int id;
	      View view;
	      id = R.id.cookiesWaitingView;
	      view = ViewBindings.findChildViewById(root, id);
	      if (view == null) {
	        // getResourceName turns the numeric id into its resource name, so the message reads
	        // like a layout reference rather than a bare integer.
	        throw new NullPointerException("Missing required view with ID: "
                  .concat(root.getResources().getResourceName(id)));
	      }
	      ViewLoaderWithTextBinding cookiesWaitingView = ViewLoaderWithTextBinding.bind(view);

	      id = R.id.viewEditCookiesConsent;
	      view = ViewBindings.findChildViewById(root, id);
	      // From here, lookups search under the panel view rather than root, so these ids only
	      // have to exist inside the included panel.
	      if (view == null) {
	        throw new NullPointerException("Missing required view with ID: "
                  .concat(root.getResources().getResourceName(id)));
	      }

	      // Vues du layout inclus view_edit_cookies_consent
	      id = R.id.acceptAllConsentButton;
	      Button acceptAllConsentButton = (Button) ViewBindings.findChildViewById(view, id);
	      if (acceptAllConsentButton == null) {
	        throw new NullPointerException("Missing required view with ID: "
                  .concat(view.getResources().getResourceName(id)));
	      }

	      id = R.id.editCookiesConsentButtonContainer;
	      LinearLayout buttonContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
	      if (buttonContainer == null) {
	        throw new NullPointerException("Missing required view with ID: "
                  .concat(view.getResources().getResourceName(id)));
	      }

	      id = R.id.editCookiesConsentErrorView;
	      View errorView = ViewBindings.findChildViewById(view, id);
	      if (errorView == null) {
	        throw new NullPointerException("Missing required view with ID: "
                  .concat(view.getResources().getResourceName(id)));
	      }
	      // The view at this id is cast to TextView and passed twice to ErrorViewBinding, as both
	      // its root and its text view; any other view type here fails with ClassCastException.
	      TextView errorText = (TextView) errorView;
	      ErrorViewBinding errorViewBinding = new ErrorViewBinding(errorText, errorText);

	      id = R.id.editCookiesConsentFooter;
	      // The footer only has to exist: the result is checked and then dropped, and it is not
	      // passed to the panel binding.
	      if ((FrameLayout) ViewBindings.findChildViewById(view, id) == null) {
	        throw new NullPointerException("Missing required view with ID: "
                  .concat(view.getResources().getResourceName(id)));
	      }

	      id = R.id.editCookiesConsentRecyclerView;
	      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
	      if (recyclerView == null) {
	        throw new NullPointerException("Missing required view with ID: "
                  .concat(view.getResources().getResourceName(id)));
	      }

	      id = R.id.rejectAllConsentButton;
	      Button rejectAllConsentButton = (Button) ViewBindings.findChildViewById(view, id);
	      if (rejectAllConsentButton == null) {
	        throw new NullPointerException("Missing required view with ID: "
                  .concat(view.getResources().getResourceName(id)));
	      }

	      id = R.id.saveCookiesConsentBlueBorderButton;
	      Button saveBlueBorderButton = (Button) ViewBindings.findChildViewById(view, id);
	      if (saveBlueBorderButton == null) {
	        throw new NullPointerException("Missing required view with ID: "
                  .concat(view.getResources().getResourceName(id)));
	      }

	      id = R.id.saveCookiesConsentBlueButton;
	      Button saveBlueButton = (Button) ViewBindings.findChildViewById(view, id);
	      if (saveBlueButton == null) {
	        throw new NullPointerException("Missing required view with ID: "
                  .concat(view.getResources().getResourceName(id)));
	      }

	      // Arguments are positional and must follow ViewEditCookiesConsentBinding's constructor
	      // order; the panel view is cast to ConstraintLayout, so its layout root must be one.
	      ViewEditCookiesConsentBinding viewEditCookiesConsent = new ViewEditCookiesConsentBinding(
                  (ConstraintLayout) view, acceptAllConsentButton, buttonContainer, errorViewBinding, recyclerView,
                  rejectAllConsentButton, saveBlueBorderButton, saveBlueButton);

	      // The layout root is cast to ConstraintLayout, which getRoot later returns.
	      return new FragmentEditCookiesConsentBinding((ConstraintLayout) root, cookiesWaitingView, viewEditCookiesConsent);
  }

	/**
	 * Stores the three references as given, without null checks; inflate is the path that
	 * guarantees they exist.
	 */
	public FragmentEditCookiesConsentBinding(ConstraintLayout rootView,
			@NonNull ViewLoaderWithTextBinding cookiesWaitingView,
			@NonNull ViewEditCookiesConsentBinding viewEditCookiesConsent) {
		this.rootLayout = rootView;
		this.cookiesWaitingView = cookiesWaitingView;
		this.viewEditCookiesConsent = viewEditCookiesConsent;
	}

	@Override
	@NonNull
	public View getRoot() {
		return rootLayout;
	}

  /** The generated three-argument form: [attachToParent] adds the root to [parent]. */
  @androidx.annotation.NonNull
  public static FragmentEditCookiesConsentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    FragmentEditCookiesConsentBinding binding = inflate(inflater, parent);
    // inflate(inflater, parent) never attaches, so adding here cannot add the root twice; with
    // attachToParent false or a null parent, the root stays detached.
    if (attachToParent && parent != null) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }

  @androidx.annotation.NonNull
  public static FragmentEditCookiesConsentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // A null parent means no parent layout params and no attachment; the caller must add getRoot
    // itself.
    return inflate(inflater, null);
  }
}
