/*
 * Binds the seven text views of the item_annual_budget layout under its ConstraintLayout root, so
 * callers can set the annual budget figures and the comparison texts directly. A binding comes
 * from inflating the layout with one of the inflate overloads, which hand the new root to bind, or
 * from calling bind on a root inflated elsewhere. bind resolves every view by id and aborts with a
 * NullPointerException that names the first missing id, so a returned binding always has all seven
 * fields set.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalvonex.edfetmoi.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Immutable holder: every field is final and set once by the private constructor, which is reached
 * only through bind.
 */
public final class ItemAnnualBudgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView annualBudget;

  @NonNull
  public final TextView comparisonAnnualTtc;

  @NonNull
  public final TextView comparisonDateRange;

  @NonNull
  public final TextView comparisonPreviousAnnual;

  @NonNull
  public final TextView comparisonPreviousAnnualDescription;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView ttc;

  private ItemAnnualBudgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView annualBudget, @NonNull TextView comparisonAnnualTtc,
      @NonNull TextView comparisonDateRange, @NonNull TextView comparisonPreviousAnnual,
      @NonNull TextView comparisonPreviousAnnualDescription, @NonNull TextView title,
      @NonNull TextView ttc) {
    this.rootView = rootView;
    this.annualBudget = annualBudget;
    this.comparisonAnnualTtc = comparisonAnnualTtc;
    this.comparisonDateRange = comparisonDateRange;
    this.comparisonPreviousAnnual = comparisonPreviousAnnual;
    this.comparisonPreviousAnnualDescription = comparisonPreviousAnnualDescription;
    this.title = title;
    this.ttc = ttc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnnualBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the root stays detached and is inflated without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnnualBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params can be built from it; addView runs just
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_annual_budget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnnualBudgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The seven lookups share one id variable, so the failure path needs a single getResourceName
    // call; the id assigned last before the break is the one reported, e.g.
    // comparison_previous_annual if the first three were found but it was not.
    missingId: {
      id = R.id.annual_budget;
      TextView annualBudget = ViewBindings.findChildViewById(rootView, id);
      if (annualBudget == null) {
        break missingId;
      }

      id = R.id.comparison_annual_ttc;
      TextView comparisonAnnualTtc = ViewBindings.findChildViewById(rootView, id);
      if (comparisonAnnualTtc == null) {
        break missingId;
      }

      id = R.id.comparison_date_range;
      TextView comparisonDateRange = ViewBindings.findChildViewById(rootView, id);
      if (comparisonDateRange == null) {
        break missingId;
      }

      id = R.id.comparison_previous_annual;
      TextView comparisonPreviousAnnual = ViewBindings.findChildViewById(rootView, id);
      if (comparisonPreviousAnnual == null) {
        break missingId;
      }

      id = R.id.comparison_previous_annual_description;
      TextView comparisonPreviousAnnualDescription = ViewBindings.findChildViewById(rootView, id);
      if (comparisonPreviousAnnualDescription == null) {
        break missingId;
      }

      // The lookup only searches inside this root, so a view with the same title id elsewhere on
      // the screen is not picked up.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.ttc;
      TextView ttc = ViewBindings.findChildViewById(rootView, id);
      if (ttc == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException even though every child was found.
      return new ItemAnnualBudgetBinding((ConstraintLayout) rootView, annualBudget,
          comparisonAnnualTtc, comparisonDateRange, comparisonPreviousAnnual,
          comparisonPreviousAnnualDescription, title, ttc);
    }
    // getResourceName converts the failing id to its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
