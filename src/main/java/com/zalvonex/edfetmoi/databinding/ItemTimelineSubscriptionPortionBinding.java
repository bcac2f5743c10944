/*
 * Wraps the timeline item layout that contains an included subscription-portion layout. It exposes
 * the root and a nested ItemSubscriptionPortionBinding. Both inflate overloads end in bind. bind
 * locates the included layout and the text view inside it, then builds the nested binding directly
 * from those two views.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.zalvonex.edfetmoi.R;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class ItemTimelineSubscriptionPortionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ItemSubscriptionPortionBinding subscriptionPortion;

  public ItemTimelineSubscriptionPortionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemSubscriptionPortionBinding subscriptionPortion) {
    this.rootView = rootView;
    this.subscriptionPortion = subscriptionPortion;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineSubscriptionPortionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineSubscriptionPortionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false to inflate leaves attaching to the attachToParent branch. If attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_timeline_subscription_portion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineSubscriptionPortionBinding bind(@NonNull View rootView) {
    int id = R.id.subscription_portion;
    View included = ViewBindings.findChildViewById(rootView, id);
    // The same id is searched twice: first under the root for the included layout, then under that
    // layout for the text view. Failure of either lookup leaves text null and leads to the same
    // exception naming that id.
    TextView text = included == null ? null : ViewBindings.findChildViewById(included, id);
    if (text == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the included layout's root is not a ConstraintLayout.
    ItemSubscriptionPortionBinding binding = new ItemSubscriptionPortionBinding((ConstraintLayout) included, text);
    return new ItemTimelineSubscriptionPortionBinding((ConstraintLayout) rootView, binding);
  }
}
