/*
 * Wraps an inflated energy button row and keeps direct references to its background, its icon and
 * its optional label. Both inflate overloads end in bind, and bind can also be called on a row
 * inflated elsewhere. bind looks up every view once, so later code reads the fields instead of
 * searching the view tree.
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
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemEnergyButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View energyBackground;

  @NonNull
  public final ImageView energyIcon;

  /**
   * Present only in some configurations of the layout, so it may be null.
   */
  @Nullable
  public final TextView energyLabel;

  private ItemEnergyButtonBinding(@NonNull LinearLayout rootView, @NonNull View energyBackground,
      @NonNull ImageView energyIcon, @Nullable TextView energyLabel) {
    this.rootView = rootView;
    this.energyBackground = energyBackground;
    this.energyIcon = energyIcon;
    this.energyLabel = energyLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnergyButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnergyButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches afterwards, so parent only supplies layout
    // params unless attachToParent is true. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_energy_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnergyButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each required lookup stores its id before searching, so a break leaves id holding the view
      // that was missing. The background is checked before the icon, so when both are absent the
      // background is the one reported.
      id = R.id.energy_background;
      View energyBackground = ViewBindings.findChildViewById(rootView, id);
      if (energyBackground == null) {
        break missingId;
      }

      id = R.id.energy_icon;
      ImageView energyIcon = ViewBindings.findChildViewById(rootView, id);
      if (energyIcon == null) {
        break missingId;
      }

      // The label is looked up without a null check, so a layout variant without it still binds,
      // with energyLabel set to null.
      id = R.id.energy_label;
      TextView energyLabel = ViewBindings.findChildViewById(rootView, id);

      // The cast assumes the root is a LinearLayout; any other root type makes bind throw
      // ClassCastException.
      return new ItemEnergyButtonBinding((LinearLayout) rootView, energyBackground, energyIcon,
          energyLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
