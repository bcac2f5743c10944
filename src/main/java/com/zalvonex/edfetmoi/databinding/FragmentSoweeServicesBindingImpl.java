package com.zalvonex.edfetmoi.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

/**
 * Completes the Sowee services binding with a single dirty-flag word and no variables.
 * invalidateAll marks the binding dirty and requests a rebind, while executeBindings only clears
 * the flag. hasPendingBindings therefore reports true between those two calls.
 */
public class FragmentSoweeServicesBindingImpl extends FragmentSoweeServicesBinding {
  public long mDirtyFlags;

  public FragmentSoweeServicesBindingImpl(Object _bindingComponent, View _root,
      ComposeView soweeServicesContent) {
    super(_bindingComponent, _root, soweeServicesContent);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // No view is written; the only work is clearing the flag under the same lock the other
      // methods use.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    // The rebind is requested after the lock is released.
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int localFieldId, Object variable) {
    // No variable is stored; the method returns true for any id.
    return true;
  }
}
