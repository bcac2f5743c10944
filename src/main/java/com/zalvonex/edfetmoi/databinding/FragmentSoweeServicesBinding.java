package com.zalvonex.edfetmoi.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSoweeServicesBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public final ComposeView soweeServicesContent;

  public FragmentSoweeServicesBinding(Object _bindingComponent, View _root,
      ComposeView soweeServicesContent) {
    // Passes zero local fields, matching LOCAL_FIELD_COUNT; the two values must change together.
    super(_bindingComponent, _root, 0);
    this.soweeServicesContent = soweeServicesContent;
  }
}
