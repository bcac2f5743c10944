/*
 * Pairs a service_subscription_available_option root with its description and price text views.
 * bind looks the two views up by ID, description first, and throws a NullPointerException naming
 * the first absent one. inflate here takes only the parent and attach flag, then defers to bind.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

/**
 * Binding of the layout service_subscription_available_option (one option of a service: its price
 * and its description). SubscriptionServiceAvailableOptionView builds it through the public
 * constructor from its own lookups.
 */
public final class ServiceSubscriptionAvailableOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView serviceSubscriptionAvailableOptionDescription;

  @NonNull
  public final TextView serviceSubscriptionAvailableOptionPrice;

  /**
   * Unlike bind, this constructor checks nothing: it stores whatever views it receives. getRoot
   * and both fields then return exactly those views, whether or not they come from this layout.
   */
  public ServiceSubscriptionAvailableOptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView serviceSubscriptionAvailableOptionDescription,
      @NonNull TextView serviceSubscriptionAvailableOptionPrice) {
    this.rootView = rootView;
    this.serviceSubscriptionAvailableOptionDescription = serviceSubscriptionAvailableOptionDescription;
    this.serviceSubscriptionAvailableOptionPrice = serviceSubscriptionAvailableOptionPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceSubscriptionAvailableOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the value passed to bind is the option layout itself rather than the
    // parent. addView then attaches it when asked and throws if parent is null.
    View root = inflater.inflate(R.layout.service_subscription_available_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceSubscriptionAvailableOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The description is looked up before the price, so when both are missing the exception
      // names the description's ID.
      id = R.id.serviceSubscriptionAvailableOptionDescription;
      TextView serviceSubscriptionAvailableOptionDescription = ViewBindings.findChildViewById(rootView, id);
      if (serviceSubscriptionAvailableOptionDescription == null) {
        break missingId;
      }

      id = R.id.serviceSubscriptionAvailableOptionPrice;
      TextView serviceSubscriptionAvailableOptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (serviceSubscriptionAvailableOptionPrice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so calling bind on a view of another class throws
      // ClassCastException even when both child IDs are present.
      return new ServiceSubscriptionAvailableOptionBinding((LinearLayout) rootView,
          serviceSubscriptionAvailableOptionDescription, serviceSubscriptionAvailableOptionPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
