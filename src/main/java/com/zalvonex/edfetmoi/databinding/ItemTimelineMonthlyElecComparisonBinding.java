/*
 * Gives the monthly comparison timeline row typed handles to eight views, so callers need no id
 * lookups of their own. inflate builds the tree from the layout and passes its root to bind, which
 * can also wrap a tree built elsewhere. bind finds each id from the root in a fixed order and
 * returns a binding only when all eight are present. The first missing id throws a
 * NullPointerException naming it.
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
 * Binds item_timeline_monthly_elec_comparison, the month's comparison with similar homes in the news feed.
 */
public final class ItemTimelineMonthlyElecComparisonBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the top view to ConstraintLayout before it reaches this
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView comparisonIcon;

  @NonNull
  public final TextView comparisonTitle;

  @NonNull
  public final ImageView comparisonGoIcon;

  /**
   * Plain View, like newsfeedMonthlyComparisonBubble below, so any view class under these ids is
   * accepted.
   */
  @NonNull
  public final View comparisonDivider;

  @NonNull
  public final TextView comparisonValue;

  @NonNull
  public final TextView newsfeedMonthlyComparisonTitle;

  @NonNull
  public final TextView newsfeedMonthlyComparisonDescription;

  @NonNull
  public final View newsfeedMonthlyComparisonBubble;

  private ItemTimelineMonthlyElecComparisonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView comparisonIcon, @NonNull TextView comparisonTitle, @NonNull ImageView comparisonGoIcon, @NonNull View comparisonDivider, @NonNull TextView comparisonValue, @NonNull TextView newsfeedMonthlyComparisonTitle, @NonNull TextView newsfeedMonthlyComparisonDescription, @NonNull View newsfeedMonthlyComparisonBubble) {
    this.rootView = rootView;
    this.comparisonIcon = comparisonIcon;
    this.comparisonTitle = comparisonTitle;
    this.comparisonGoIcon = comparisonGoIcon;
    this.comparisonDivider = comparisonDivider;
    this.comparisonValue = comparisonValue;
    this.newsfeedMonthlyComparisonTitle = newsfeedMonthlyComparisonTitle;
    this.newsfeedMonthlyComparisonDescription = newsfeedMonthlyComparisonDescription;
    this.newsfeedMonthlyComparisonBubble = newsfeedMonthlyComparisonBubble;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineMonthlyElecComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so there are no container layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineMonthlyElecComparisonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here. Attaching is left to the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_timeline_monthly_elec_comparison, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id throws with the root already in parent.
    return bind(root);
  }

  @NonNull
  public static ItemTimelineMonthlyElecComparisonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so a break leaves it at the failing view. For example, if
    // comparison_value is absent, four views are found, id is R.id.comparison_value, and the last
    // three are not searched.
    missingId: {
      id = R.id.comparison_icon;
      ImageView comparisonIcon = ViewBindings.findChildViewById(rootView, id);
      if (comparisonIcon == null) {
        break missingId;
      }

      id = R.id.comparison_title;
      TextView comparisonTitle = ViewBindings.findChildViewById(rootView, id);
      if (comparisonTitle == null) {
        break missingId;
      }

      id = R.id.comparison_go_icon;
      ImageView comparisonGoIcon = ViewBindings.findChildViewById(rootView, id);
      if (comparisonGoIcon == null) {
        break missingId;
      }

      id = R.id.comparison_divider;
      View comparisonDivider = ViewBindings.findChildViewById(rootView, id);
      if (comparisonDivider == null) {
        break missingId;
      }

      id = R.id.comparison_value;
      TextView comparisonValue = ViewBindings.findChildViewById(rootView, id);
      if (comparisonValue == null) {
        break missingId;
      }

      id = R.id.newsfeedMonthlyComparisonTitle;
      TextView newsfeedMonthlyComparisonTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsfeedMonthlyComparisonTitle == null) {
        break missingId;
      }

      id = R.id.newsfeedMonthlyComparisonDescription;
      TextView newsfeedMonthlyComparisonDescription = ViewBindings.findChildViewById(rootView, id);
      if (newsfeedMonthlyComparisonDescription == null) {
        break missingId;
      }

      id = R.id.newsfeedMonthlyComparisonBubble;
      View newsfeedMonthlyComparisonBubble = ViewBindings.findChildViewById(rootView, id);
      if (newsfeedMonthlyComparisonBubble == null) {
        break missingId;
      }

      // Reached only when all eight are found. The cast requires the top view to be a
      // ConstraintLayout.
      return new ItemTimelineMonthlyElecComparisonBinding((ConstraintLayout) rootView, comparisonIcon, comparisonTitle, comparisonGoIcon, comparisonDivider, comparisonValue, newsfeedMonthlyComparisonTitle, newsfeedMonthlyComparisonDescription, newsfeedMonthlyComparisonBubble);
    }
    // getResourceName turns the failing int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
