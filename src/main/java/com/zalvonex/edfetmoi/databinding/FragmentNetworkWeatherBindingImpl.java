/*
 * Concrete data binding for fragment_network_weather. Static tables map view IDs and two included
 * selector layouts to slots in a 20-entry bindings array. The constructor resolves views with
 * mapBindings, binds the alert rows, registers both selectors and schedules a first rebind.
 * dirtyFlags, guarded by synchronizing on this, drives executeBindings, which applies the selector
 * icons and texts only for flag 4L.
 */
package com.zalvonex.edfetmoi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.zalvonex.edfetmoi.R;

public class FragmentNetworkWeatherBindingImpl extends FragmentNetworkWeatherBinding {
  public static final ViewDataBinding.IncludedLayouts data;

  public static final SparseIntArray viewArray;

  /**
   * The field starts at -1L, with every bit set, but the constructor's invalidateAll narrows it to
   * 4L before any binding pass.
   */
  public long dirtyFlags = -1L;

  static {
    // The array has 20 slots: 0 is the root, 1 to 6 are the alert rows, 7 and 8 are the included
    // selectors, and 9 to 19 are the remaining views.
    data = new ViewDataBinding.IncludedLayouts(20);
    // Both includes sit under slot 0, the root, and fill slots 7 and 8, which the constructor
    // reads as electricitySelector and gasSelector.
    data.setIncludes(0, 
            new String[] {"network_weather_selector_item", "network_weather_selector_item"}, 
            new int[] {7, 8}, 
            new int[] {R.layout.network_weather_selector_item, R.layout.network_weather_selector_item});
    // topBarrier (12) and bottomBarrier (14) get slots but no field, so they are mapped but not
    // exposed.
    viewArray = new SparseIntArray();
    viewArray.put(R.id.ecowatt_alert_first_day, 1);
    viewArray.put(R.id.ecowatt_alert_second_day, 2);
    viewArray.put(R.id.ecowatt_alert_third_day, 3);
    viewArray.put(R.id.ecowatt_alert_fourth_day, 4);
    viewArray.put(R.id.ecogaz_alert_first_day, 5);
    viewArray.put(R.id.ecogaz_alert_second_day, 6);
    viewArray.put(R.id.ecowatt_view_group, 9);
    viewArray.put(R.id.ecogaz_view_group, 10);
    viewArray.put(R.id.title, 11);
    viewArray.put(R.id.topBarrier, 12);
    viewArray.put(R.id.ecogaz_network_info_label, 13);
    viewArray.put(R.id.bottomBarrier, 14);
    viewArray.put(R.id.redirect_link_label, 15);
    viewArray.put(R.id.redirect_link_picto, 16);
    viewArray.put(R.id.error_picto, 17);
    viewArray.put(R.id.error_label, 18);
    viewArray.put(R.id.loaderView, 19);
  }

  public FragmentNetworkWeatherBindingImpl(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 20, data, viewArray));
  }

  // The bindings array holds the layout's views and included bindings by index
  private FragmentNetworkWeatherBindingImpl(View root, Object[] bindings) {
    // An alert row is bound only when its slot is non-null, so a missing row view yields a null
    // field instead of an exception from bind. Plain views are cast without a check.
    super(null, root,
        bindings[5] != null ? EcowattAlertItemBinding.bind((View) bindings[5]) : null,
        bindings[6] != null ? EcowattAlertItemBinding.bind((View) bindings[6]) : null,
        (TextView) bindings[13],
        (Group) bindings[10],
        bindings[1] != null ? EcowattAlertItemBinding.bind((View) bindings[1]) : null,
        bindings[4] != null ? EcowattAlertItemBinding.bind((View) bindings[4]) : null,
        bindings[2] != null ? EcowattAlertItemBinding.bind((View) bindings[2]) : null,
        bindings[3] != null ? EcowattAlertItemBinding.bind((View) bindings[3]) : null,
        (Group) bindings[9],
        (NetworkWeatherSelectorItemBinding) bindings[7],
        (TextView) bindings[18],
        (ImageView) bindings[17],
        (NetworkWeatherSelectorItemBinding) bindings[8],
        (ProgressBar) bindings[19],
        (TextView) bindings[15],
        (ImageView) bindings[16],
        (TextView) bindings[11]);
    if (electricitySelector != null) {
      setContainedBinding(electricitySelector);
    }
    if (gasSelector != null) {
      setContainedBinding(gasSelector);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int fieldId, @Nullable Object impl) {
    return true;
  }

  @Override
  public final void executeBindings() {
    long localI;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change arriving during the binding
      // work marks a new pass instead of being lost.
      localI = dirtyFlags;
      dirtyFlags = 0;
    }
    // Only flag 4L, set by invalidateAll, reapplies the fixed icons and labels. For example, after
    // markElectricitySelectorDirty localI is 1L, and 1L & 4L is 0, so only the child bindings
    // below run.
    if ((localI & 4L) != 0) {
      electricitySelector.setIcon(AppCompatResources.getDrawable(getRoot().getContext(),
          com.zalvonex.edfetmoi.android.resources.R.drawable.ic_electricite));
      electricitySelector.setText(getRoot().getResources().getString(
          com.zalvonex.edfetmoi.android.resources.R.string.common_electricity));
      gasSelector.setIcon(AppCompatResources.getDrawable(getRoot().getContext(),
          com.zalvonex.edfetmoi.android.resources.R.drawable.ic_gaz));
      gasSelector.setText(getRoot().getResources().getString(
          com.zalvonex.edfetmoi.android.resources.R.string.common_gas));
    }
    executeBindingsOn(electricitySelector);
    executeBindingsOn(gasSelector);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 goes to markElectricitySelectorDirty and local field 1 sets flag 2L, in both
    // cases only when fieldId is 0. Any other local field returns false.
    switch (localFieldId) {
      case 0 :
        return markElectricitySelectorDirty(fieldId);
      case 1 :
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 2L;
          }
          return true;
        }
        return false;
    }
    return false;
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The flags are assigned rather than ORed, so flags 1L and 2L are dropped; executeBindings
        // does no separate work for them.
        dirtyFlags = 4L;
    }
        electricitySelector.invalidateAll();
        gasSelector.invalidateAll();

    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
        if (electricitySelector.hasPendingBindings()) {
            return true;
        }
        if (gasSelector.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  /**
   * For fieldId 0 this sets flag 1L and reports a change. Any other fieldId returns false and
   * leaves the flags untouched.
   */
  public final boolean markElectricitySelectorDirty(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }

}
