/*
 * Inflates the fragment_no_data layout and holds typed references to its button, consent-date
 * banner, description, image and title. The two-argument inflate does all the work: it inflates
 * without attaching, checks the required children in a fixed order, and then either builds the
 * binding or throws with the name of the first child it could not find. The other two overloads
 * call it, one with no parent and one that may add the root to a parent afterwards.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.legacy.uikit.databinding.ViewConsentDateBannerBinding;

public final class FragmentNoDataBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Button noDataButton;

  /**
   * Built in inflate from the TextView found under noDataConsentDate, with that one view passed as
   * both constructor arguments.
   */
  public final ViewConsentDateBannerBinding noDataConsentDate;

  public final TextView noDataDescription;

  public final ImageView noDataImage;

  public final TextView noDataTitle;

  public FragmentNoDataBinding(ConstraintLayout rootView, Button noDataButton,
      ViewConsentDateBannerBinding noDataConsentDate,
      TextView noDataDescription, ImageView noDataImage,
      TextView noDataTitle) {
    this.rootView = rootView;
    this.noDataButton = noDataButton;
    this.noDataConsentDate = noDataConsentDate;
    this.noDataDescription = noDataDescription;
    this.noDataImage = noDataImage;
    this.noDataTitle = noDataTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentNoDataBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Passing false keeps the new tree detached even when parent is given; parent only supplies
    // layout parameters for the root.
    final var root = inflater.inflate(R.layout.fragment_no_data, parent, false);

    // optional container, looked up without a null check and not bound
    final var contractsDropDownContainer = (FragmentContainerView) ViewBindings.findChildViewById(root, R.id.contracts_drop_down_container);
    // missingId is reassigned before every lookup, so when a lookup returns null it still holds
    // the failing id for the throw at the end.
    int missingId = R.id.noDataButton;
    final var noDataButton = ViewBindings.findChildViewById(root, missingId);
    // A view with this id but a different type makes this cast throw ClassCastException rather
    // than the missing-view error.
    final var fragmentNoData_Button = (Button) noDataButton;
    if (fragmentNoData_Button != null) {
      missingId = R.id.noDataConsentDate;
      final var noDataConsentDate = ViewBindings.findChildViewById(root, missingId);
      if (noDataConsentDate != null) {
        final var textView = (TextView) noDataConsentDate;
        final var fragmentNoData_Banner = new ViewConsentDateBannerBinding(textView, textView);
        missingId = R.id.noDataDescription;
        final var noDataDescription = (TextView) ViewBindings.findChildViewById(root, missingId);
        if (noDataDescription != null) {
          missingId = R.id.noDataImage;
          final var noDataImage = (ImageView) ViewBindings.findChildViewById(root, missingId);
          if (noDataImage != null) {
            missingId = R.id.noDataTitle;
            final var noDataTitle = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (noDataTitle != null) {
              // Reached only when all five required lookups succeed; the root is cast to
              // ConstraintLayout here.
              return new FragmentNoDataBinding((ConstraintLayout) root, fragmentNoData_Button,
                  fragmentNoData_Banner, noDataDescription, noDataImage,
                  noDataTitle);
            }
          }
        }
      }
    }
    // Example: if noDataDescription is absent, missingId equals R.id.noDataDescription and the
    // message ends with its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat((root.getResources().getResourceName(missingId))));
  }


  /** The generated three-argument form: [attachToParent] adds the root to [parent]. */
  @androidx.annotation.NonNull
  public static FragmentNoDataBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    FragmentNoDataBinding binding = inflate(inflater, parent);
    // With a null parent the flag has no effect and the root stays detached.
    if (attachToParent && parent != null) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }

  @androidx.annotation.NonNull
  public static FragmentNoDataBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // No parent means the root gets no layout parameters from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null);
  }
}
