/*
 * Binds the sw600dp helpful-challenges layout, whose root is a ConstraintLayout holding an image
 * view and a ComposeView that are found by id. The static sViewsWithIds table maps each id to its
 * slot in the array that mapBindings fills. The constructor then casts those slots into the
 * base-class fields. No variables are declared, so binding state is just a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package com.zalvonex.edfetmoi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvonex.edfetmoi.R;

public class FragmentHelpfulChallengesBindingSw600dpImpl extends FragmentHelpfulChallengesBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is taken by the root, so the ids use slots 1 and 2, and mapBindings is given a count of
   * 3 to cover all three.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imageView, 1);
    sViewsWithIds.put(R.id.queryChallengeBg, 2);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public  long mDirtyFlags = -1L;

  public FragmentHelpfulChallengesBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));}

  public FragmentHelpfulChallengesBindingSw600dpImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings
  ) {
    // Slot 2, filled from the view with id queryChallengeBg, becomes composeView, and slot 1
    // becomes imageView.
    super(bindingComponent, root, 0
        , (androidx.compose.ui.platform.ComposeView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    // The root ConstraintLayout from slot 0 is kept so that its layout tag can be cleared before
    // the binding is attached.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
