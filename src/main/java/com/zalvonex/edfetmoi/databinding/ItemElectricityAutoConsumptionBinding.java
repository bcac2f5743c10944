/*
 * Binds the item_electricity_auto_consumption layout under a ConstraintLayout root in two tiers.
 * Five views are required: bind looks each up by id and throws a NullPointerException naming the
 * first one missing. Six more are looked up by the constructor itself with no check, so they stay
 * null whenever the layout lacks that id, and callers must test them before use. Every instance is
 * built through bind, either called directly or reached through the inflate overloads.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

/**
 * Binding of layout item_electricity_auto_consumption (written by hand in the generated form, from the layout).
 */
public final class ItemElectricityAutoConsumptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout arcLayout;

  @NonNull
  public final TextView autoconsoTitleText;

  @NonNull
  public final CardView autoconsoCardView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView valueText;

  public final CardView newsfeedDailyDataAutoConsumptionItemCardView;

  public final LinearLayout newsfeedDailyAutoConsumptionItemWithoutAutoConsumption;

  public final LinearLayout newsfeedDailyAutoConsumptionItemWithAutoConsumption;

  public final ImageView newsfeedDailyDataAutoConsumptionItemImageViewWithoutAutoConsumption;

  public final TextView newsfeedDailyAutoConsumptionItemText;

  public final TextView newsfeedDailyDataAutoConsumptionValue;

  /**
   * Runs only from bind after the five required views were found; the lookups below search the
   * same root, so they rely on rootView already holding its inflated children.
   */
  private ItemElectricityAutoConsumptionBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout arcLayout, @NonNull TextView autoconsoTitleText, @NonNull CardView autoconsoCardView, @NonNull ImageView iconImage, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.arcLayout = arcLayout;
    this.autoconsoTitleText = autoconsoTitleText;
    this.autoconsoCardView = autoconsoCardView;
    this.iconImage = iconImage;
    this.valueText = valueText;
    // Each of these six lookups returns null rather than throwing when the id is absent, so a
    // layout without these views still yields a binding, just with those fields null.
    this.newsfeedDailyDataAutoConsumptionItemCardView = ViewBindings.findChildViewById(rootView, R.id.newsfeedDailyDataAutoConsumptionItemCardView);
    this.newsfeedDailyAutoConsumptionItemWithoutAutoConsumption = ViewBindings.findChildViewById(rootView, R.id.newsfeedDailyAutoConsumptionItemWithoutAutoConsumption);
    this.newsfeedDailyAutoConsumptionItemWithAutoConsumption = ViewBindings.findChildViewById(rootView, R.id.newsfeedDailyAutoConsumptionItemWithAutoConsumption);
    this.newsfeedDailyDataAutoConsumptionItemImageViewWithoutAutoConsumption = ViewBindings.findChildViewById(rootView, R.id.newsfeedDailyDataAutoConsumptionItemImageViewWithoutAutoConsumption);
    this.newsfeedDailyAutoConsumptionItemText = ViewBindings.findChildViewById(rootView, R.id.newsfeedDailyAutoConsumptionItemText);
    this.newsfeedDailyDataAutoConsumptionValue = ViewBindings.findChildViewById(rootView, R.id.newsfeedDailyDataAutoConsumptionValue);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElectricityAutoConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElectricityAutoConsumptionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to build the root's layout params; addView runs when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_electricity_auto_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElectricityAutoConsumptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Only the five required ids can abort here, checked as arcLayout, autoconsoTitleText,
    // autoconsoCardView, iconImage, valueText; the first null is the one reported, and the six
    // optional views never cause a failure.
    missingId: {
      id = R.id.arcLayout;
      LinearLayout arcLayout = ViewBindings.findChildViewById(rootView, id);
      if (arcLayout == null) {
        break missingId;
      }

      id = R.id.autoconsoTitleText;
      TextView autoconsoTitleText = ViewBindings.findChildViewById(rootView, id);
      if (autoconsoTitleText == null) {
        break missingId;
      }

      id = R.id.autoconsoCardView;
      CardView autoconsoCardView = ViewBindings.findChildViewById(rootView, id);
      if (autoconsoCardView == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; the constructor then performs the six optional
      // lookups on it.
      return new ItemElectricityAutoConsumptionBinding((ConstraintLayout) rootView, arcLayout, autoconsoTitleText, autoconsoCardView, iconImage, valueText);
    }
    // The message uses the resource name of the required id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
