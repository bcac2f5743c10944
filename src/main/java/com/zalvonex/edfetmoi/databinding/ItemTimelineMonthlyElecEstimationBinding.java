/*
 * Gives the monthly estimation timeline row typed handles to six views, so callers need no id
 * lookups of their own. inflate builds the tree and hands its root to bind, which can also wrap an
 * existing tree. bind returns a binding only when every id is found, and otherwise throws a
 * NullPointerException naming the first one missing.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalvonex.edfetmoi.R;

/**
 * Binds item_timeline_monthly_elec_estimation, the month's estimated electricity consumption in the news feed.
 */
public final class ItemTimelineMonthlyElecEstimationBinding implements ViewBinding {
  /**
   * Returned by getRoot as the ConstraintLayout that bind cast the top view to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView estimationIcon;

  @NonNull
  public final TextView estimationTitle;

  /**
   * Plain View, like the bubble field, so any view class under monthly_divider is accepted.
   */
  @NonNull
  public final View monthlyDivider;

  @NonNull
  public final TextView estimationValue;

  @NonNull
  public final TextView newsfeedMonthlyElecEstimationDescription;

  @NonNull
  public final View newsfeedMonthlyElecEstimationBubble;

  private ItemTimelineMonthlyElecEstimationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView estimationIcon, @NonNull TextView estimationTitle, @NonNull View monthlyDivider, @NonNull TextView estimationValue, @NonNull TextView newsfeedMonthlyElecEstimationDescription, @NonNull View newsfeedMonthlyElecEstimationBubble) {
    this.rootView = rootView;
    this.estimationIcon = estimationIcon;
    this.estimationTitle = estimationTitle;
    this.monthlyDivider = monthlyDivider;
    this.estimationValue = estimationValue;
    this.newsfeedMonthlyElecEstimationDescription = newsfeedMonthlyElecEstimationDescription;
    this.newsfeedMonthlyElecEstimationBubble = newsfeedMonthlyElecEstimationBubble;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineMonthlyElecEstimationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineMonthlyElecEstimationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so only the addView below attaches, and attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_timeline_monthly_elec_estimation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach comes first, so if bind throws, the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ItemTimelineMonthlyElecEstimationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each search sets id first. For example, with estimation_value missing, three views are
    // found, id holds R.id.estimation_value, and the last two lookups never run.
    missingId: {
      id = R.id.estimation_icon;
      // The implicit cast to ImageView means a view of another class under estimation_icon throws
      // ClassCastException instead of reaching the null check.
      ImageView estimationIcon = ViewBindings.findChildViewById(rootView, id);
      if (estimationIcon == null) {
        break missingId;
      }

      id = R.id.estimation_title;
      TextView estimationTitle = ViewBindings.findChildViewById(rootView, id);
      if (estimationTitle == null) {
        break missingId;
      }

      id = R.id.monthly_divider;
      View monthlyDivider = ViewBindings.findChildViewById(rootView, id);
      if (monthlyDivider == null) {
        break missingId;
      }

      id = R.id.estimation_value;
      TextView estimationValue = ViewBindings.findChildViewById(rootView, id);
      if (estimationValue == null) {
        break missingId;
      }

      id = R.id.newsfeedMonthlyElecEstimationDescription;
      TextView newsfeedMonthlyElecEstimationDescription = ViewBindings.findChildViewById(rootView, id);
      if (newsfeedMonthlyElecEstimationDescription == null) {
        break missingId;
      }

      id = R.id.newsfeedMonthlyElecEstimationBubble;
      View newsfeedMonthlyElecEstimationBubble = ViewBindings.findChildViewById(rootView, id);
      if (newsfeedMonthlyElecEstimationBubble == null) {
        break missingId;
      }

      // The cast needs the top view to be a ConstraintLayout.
      return new ItemTimelineMonthlyElecEstimationBinding((ConstraintLayout) rootView, estimationIcon, estimationTitle, monthlyDivider, estimationValue, newsfeedMonthlyElecEstimationDescription, newsfeedMonthlyElecEstimationBubble);
    }
    // getResourceName gives the failing id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
