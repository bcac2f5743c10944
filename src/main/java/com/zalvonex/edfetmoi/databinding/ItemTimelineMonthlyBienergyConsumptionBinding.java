/*
 * Gives the monthly two-energy timeline row typed handles to sixteen views, among them a card, a
 * nested ConstraintLayout, an info dot and an annual-consumption text. inflate builds the tree
 * from the layout and hands its root to bind, and bind also works alone on a tree built elsewhere.
 * bind searches from the root for each id in a fixed order and, once all sixteen are found, passes
 * them with the cast root to the private constructor. The first absent id instead ends the search
 * with a NullPointerException naming it.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalvonex.edfetmoi.R;

/**
 * Binds item_timeline_monthly_bienergy_consumption, a month's electricity and gas summary of the news feed with its annual-consumption link and info dot.
 */
public final class ItemTimelineMonthlyBienergyConsumptionBinding implements ViewBinding {
  /**
   * The only way to reach the row's top view. getRoot returns it as the ConstraintLayout that bind
   * cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View, so any view class under bienergy_separator passes the search.
   */
  @NonNull
  public final View bienergySeparator;

  @NonNull
  public final TextView bienergyTitle;

  @NonNull
  public final TextView bienergyValue;

  @NonNull
  public final TextView bienergyUnit;

  @NonNull
  public final ImageView bienergyIcon;

  @NonNull
  public final TextView bienergyLabel;

  @NonNull
  public final ImageView consumptionIcon;

  /**
   * Declared as CardView, so bind's implicit cast throws ClassCastException if the view under
   * bienergy_card is another class.
   */
  @NonNull
  public final CardView bienergyCard;

  @NonNull
  public final View bienergyFooter;

  /**
   * A second ConstraintLayout below the root, found by id. It is distinct from rootView, which
   * holds the whole row.
   */
  @NonNull
  public final ConstraintLayout bienergyContent;

  @NonNull
  public final TextView newsfeedBienergyMonth;

  @NonNull
  public final TextView newsfeedBienergyDescriptionGas;

  @NonNull
  public final TextView newsfeedBienergyDescriptionElec;

  /**
   * Typed as TextView despite its name, so callers get TextView methods only, without a cast.
   */
  @NonNull
  public final TextView newsfeedBienergyAnnualConsoButton;

  /**
   * Found like the others, and bind fails if it is absent, so callers never need a null check on
   * it.
   */
  @NonNull
  public final ImageView newsfeedBienergyDot;

  /**
   * A Guideline is a ConstraintLayout helper, yet it is still required here, and a missing one
   * throws like any other view.
   */
  @NonNull
  public final Guideline bienergyGuideline;

  private ItemTimelineMonthlyBienergyConsumptionBinding(@NonNull ConstraintLayout rootView, @NonNull View bienergySeparator, @NonNull TextView bienergyTitle, @NonNull TextView bienergyValue, @NonNull TextView bienergyUnit, @NonNull ImageView bienergyIcon, @NonNull TextView bienergyLabel, @NonNull ImageView consumptionIcon, @NonNull CardView bienergyCard, @NonNull View bienergyFooter, @NonNull ConstraintLayout bienergyContent, @NonNull TextView newsfeedBienergyMonth, @NonNull TextView newsfeedBienergyDescriptionGas, @NonNull TextView newsfeedBienergyDescriptionElec, @NonNull TextView newsfeedBienergyAnnualConsoButton, @NonNull ImageView newsfeedBienergyDot, @NonNull Guideline bienergyGuideline) {
    this.rootView = rootView;
    this.bienergySeparator = bienergySeparator;
    this.bienergyTitle = bienergyTitle;
    this.bienergyValue = bienergyValue;
    this.bienergyUnit = bienergyUnit;
    this.bienergyIcon = bienergyIcon;
    this.bienergyLabel = bienergyLabel;
    this.consumptionIcon = consumptionIcon;
    this.bienergyCard = bienergyCard;
    this.bienergyFooter = bienergyFooter;
    this.bienergyContent = bienergyContent;
    this.newsfeedBienergyMonth = newsfeedBienergyMonth;
    this.newsfeedBienergyDescriptionGas = newsfeedBienergyDescriptionGas;
    this.newsfeedBienergyDescriptionElec = newsfeedBienergyDescriptionElec;
    this.newsfeedBienergyAnnualConsoButton = newsfeedBienergyAnnualConsoButton;
    this.newsfeedBienergyDot = newsfeedBienergyDot;
    this.bienergyGuideline = bienergyGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineMonthlyBienergyConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineMonthlyBienergyConsumptionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false, so only the explicit addView below attaches. parent is used for
    // layout params, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.item_timeline_monthly_bienergy_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a failure leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemTimelineMonthlyBienergyConsumptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes id before its search, so a break leaves id at the failing one. For example,
    // with bienergy_card absent, the seven earlier views are found, id stays R.id.bienergy_card,
    // and the later eight are skipped.
    missingId: {
      id = R.id.bienergy_separator;
      View bienergySeparator = ViewBindings.findChildViewById(rootView, id);
      if (bienergySeparator == null) {
        break missingId;
      }

      id = R.id.bienergy_title;
      TextView bienergyTitle = ViewBindings.findChildViewById(rootView, id);
      if (bienergyTitle == null) {
        break missingId;
      }

      id = R.id.bienergy_value;
      TextView bienergyValue = ViewBindings.findChildViewById(rootView, id);
      if (bienergyValue == null) {
        break missingId;
      }

      id = R.id.bienergy_unit;
      TextView bienergyUnit = ViewBindings.findChildViewById(rootView, id);
      if (bienergyUnit == null) {
        break missingId;
      }

      id = R.id.bienergy_icon;
      ImageView bienergyIcon = ViewBindings.findChildViewById(rootView, id);
      if (bienergyIcon == null) {
        break missingId;
      }

      id = R.id.bienergy_label;
      TextView bienergyLabel = ViewBindings.findChildViewById(rootView, id);
      if (bienergyLabel == null) {
        break missingId;
      }

      id = R.id.consumption_icon;
      ImageView consumptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (consumptionIcon == null) {
        break missingId;
      }

      id = R.id.bienergy_card;
      // Like every lookup here, this is searched from rootView. The card's own children are looked
      // up by their ids directly, not through the card.
      CardView bienergyCard = ViewBindings.findChildViewById(rootView, id);
      if (bienergyCard == null) {
        break missingId;
      }

      id = R.id.bienergy_footer;
      View bienergyFooter = ViewBindings.findChildViewById(rootView, id);
      if (bienergyFooter == null) {
        break missingId;
      }

      id = R.id.bienergy_content;
      // Typed as ConstraintLayout, so a view of another class under bienergy_content throws
      // ClassCastException rather than yielding null.
      ConstraintLayout bienergyContent = ViewBindings.findChildViewById(rootView, id);
      if (bienergyContent == null) {
        break missingId;
      }

      id = R.id.newsfeedBienergyMonth;
      TextView newsfeedBienergyMonth = ViewBindings.findChildViewById(rootView, id);
      if (newsfeedBienergyMonth == null) {
        break missingId;
      }

      id = R.id.newsfeedBienergyDescriptionGas;
      TextView newsfeedBienergyDescriptionGas = ViewBindings.findChildViewById(rootView, id);
      if (newsfeedBienergyDescriptionGas == null) {
        break missingId;
      }

      id = R.id.newsfeedBienergyDescriptionElec;
      TextView newsfeedBienergyDescriptionElec = ViewBindings.findChildViewById(rootView, id);
      if (newsfeedBienergyDescriptionElec == null) {
        break missingId;
      }

      id = R.id.newsfeedBienergyAnnualConsoButton;
      TextView newsfeedBienergyAnnualConsoButton = ViewBindings.findChildViewById(rootView, id);
      if (newsfeedBienergyAnnualConsoButton == null) {
        break missingId;
      }

      id = R.id.newsfeedBienergyDot;
      ImageView newsfeedBienergyDot = ViewBindings.findChildViewById(rootView, id);
      if (newsfeedBienergyDot == null) {
        break missingId;
      }

      id = R.id.bienergy_guideline;
      Guideline bienergyGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bienergyGuideline == null) {
        break missingId;
      }

      // Reached only when all sixteen searches succeed. The root cast needs a ConstraintLayout at
      // the top.
      return new ItemTimelineMonthlyBienergyConsumptionBinding((ConstraintLayout) rootView, bienergySeparator, bienergyTitle, bienergyValue, bienergyUnit, bienergyIcon, bienergyLabel, consumptionIcon, bienergyCard, bienergyFooter, bienergyContent, newsfeedBienergyMonth, newsfeedBienergyDescriptionGas, newsfeedBienergyDescriptionElec, newsfeedBienergyAnnualConsoButton, newsfeedBienergyDot, bienergyGuideline);
    }
    // getResourceName maps the int id to its package:type/entry name, and throws
    // Resources.NotFoundException for an id it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
