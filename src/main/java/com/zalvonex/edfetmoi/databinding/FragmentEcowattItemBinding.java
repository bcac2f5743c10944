/*
 * Wraps the row layout fragment_ecowatt_item and holds its root LinearLayout plus four child views
 * found by id: one ImageView and three TextViews. The inflate methods inflate the layout and pass
 * its root to bind. bind looks the four views up in turn and only then calls the private
 * constructor, so a built instance has every field set. The fields are final, so an instance never
 * switches to other views.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

/** Binding of layout/fragment_ecowatt_item.xml, in the generated form of its neighbours. */
public final class FragmentEcowattItemBinding implements ViewBinding {
  /**
   * Root handed out by getRoot; it stays private so callers reach it only through that method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alertPicto;

  @NonNull
  public final TextView ecowattRowBackgroundLabel;

  @NonNull
  public final TextView ecowattRowDate;

  @NonNull
  public final TextView ecowattRowLabel;

  /**
   * Only bind calls this, and only with views it has already checked for null.
   */
  private FragmentEcowattItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView alertPicto, @NonNull TextView ecowattRowBackgroundLabel, @NonNull TextView ecowattRowDate, @NonNull TextView ecowattRowLabel) {
    this.rootView = rootView;
    this.alertPicto = alertPicto;
    this.ecowattRowBackgroundLabel = ecowattRowBackgroundLabel;
    this.ecowattRowDate = ecowattRowDate;
    this.ecowattRowLabel = ecowattRowLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEcowattItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentEcowattItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it. Attaching
    // is left to the next lines so that the inflated row itself, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_ecowatt_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEcowattItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out of this block leaves id naming
    // the first view that was not found.
    missingId: {
      id = R.id.alert_picto;
      ImageView alertPicto = ViewBindings.findChildViewById(rootView, id);
      if (alertPicto == null) {
        break missingId;
      }

      id = R.id.ecowatt_row_background_label;
      TextView ecowattRowBackgroundLabel = ViewBindings.findChildViewById(rootView, id);
      if (ecowattRowBackgroundLabel == null) {
        break missingId;
      }

      id = R.id.ecowatt_row_date;
      TextView ecowattRowDate = ViewBindings.findChildViewById(rootView, id);
      if (ecowattRowDate == null) {
        break missingId;
      }

      id = R.id.ecowatt_row_label;
      TextView ecowattRowLabel = ViewBindings.findChildViewById(rootView, id);
      if (ecowattRowLabel == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type ends in a
      // ClassCastException here.
      return new FragmentEcowattItemBinding((LinearLayout) rootView, alertPicto, ecowattRowBackgroundLabel, ecowattRowDate, ecowattRowLabel);
    }
    // getResourceName turns the int id into its resource name, which goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
