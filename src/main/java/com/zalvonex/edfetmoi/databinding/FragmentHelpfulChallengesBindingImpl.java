/*
 * Binds the default helpful-challenges layout, whose root view is itself the ComposeView and which
 * has no image view. No variables or observed fields are declared, so the only binding state is a
 * dirty flag. The constructor calls invalidateAll, which sets the flag and requests a rebind.
 * executeBindings only clears it, after which hasPendingBindings returns false.
 */
package com.zalvonex.edfetmoi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentHelpfulChallengesBindingImpl extends FragmentHelpfulChallengesBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  /**
   * A value of -1 marks everything dirty until the constructor's invalidateAll narrows it to 1.
   */
  public  long mDirtyFlags = -1L;

  public FragmentHelpfulChallengesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // With no includes or id map, mapBindings fills a one-slot array whose slot 0 is the root,
    // cast below to ComposeView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public FragmentHelpfulChallengesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.compose.ui.platform.ComposeView) bindings[0]
        , null
        );
    // Clears the layout tag that mapBindings used to locate the root, before setRootTag attaches
    // this binding to it.
    this.composeView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object variable, int bindingSet) {

    return false;
  }

  @Override
  public boolean setVariable(int localFieldId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
