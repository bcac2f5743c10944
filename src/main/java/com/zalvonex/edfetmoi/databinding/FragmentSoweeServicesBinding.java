/*
 * Declares a data-binding class for the Sowee services layout that exposes one ComposeView and has
 * no observable fields. Both inflate overloads end in ViewDataBinding.inflateInternal. The shorter
 * overload supplies the component from DataBindingUtil.getDefaultComponent().
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvonex.edfetmoi.R;

public abstract class FragmentSoweeServicesBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    // Zero, matching the 0 passed to super below: the binding tracks no observable local fields.
    LOCAL_FIELD_COUNT = 0;
  }

  public final ComposeView composeView;

  public FragmentSoweeServicesBinding(Object _bindingComponent, View _root,
      ComposeView composeView) {
    // The third argument to super is the number of local observable fields, here none.
    super(_bindingComponent, _root, 0);
    this.composeView = composeView;
  }

  public static FragmentSoweeServicesBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** Inflated through the app's DataBinderMapperImpl, which builds FragmentSoweeServicesBindingImpl. */
  public static FragmentSoweeServicesBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Passes the layout id together with root and attachToRoot. Attaching is therefore decided by
    // inflateInternal rather than by this class.
    return ViewDataBinding.<FragmentSoweeServicesBinding>inflateInternal(inflater,
        R.layout.fragment_sowee_services, root, attachToRoot, component);
  }
}
