/*
 * Binds the Sw600dp variant of fragment_ejp, with the same dirty-bit flow as
 * FragmentEjpBindingImpl. The views are mapped into 18 slots and passed to FragmentEjpBinding.
 * invalidateAll() in the constructor sets 0x2 and requests a rebind. executeBindings() then
 * snapshots and clears the word, applies the error backgrounds to the included alert on 0x2, and
 * always runs the alert's pending bindings. This variant differs only in how two ids are assigned
 * to slots 9 and 10.
 */
package com.zalvonex.edfetmoi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvonex.edfetmoi.R;

public class FragmentEjpBindingSw600dpImpl extends FragmentEjpBinding {
  /**
   * The alert include sits in the view at slot 3, and its binding object goes to slot 7.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slots 9 and 10 take the two ids in the opposite order from FragmentEjpBindingImpl. The
   * constructor reads them in the matching order, so each id still reaches the same field. Editing
   * one side without the other would cast a LinearLayout to TextView or the reverse.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set until the constructor's invalidateAll() sets it to exactly 0x2.
   */
  public long mDirtyFlags = -1L;

  /**
   * Slots 1 to 3 have no id mapping, so these fields are the only handles on them. mboundView2
   * holds the alert include.
   */
  public final LinearLayout mboundView0;

  public final LinearLayout mboundView1;

  public final LinearLayout mboundView2;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(3, new String[] {"layout_alert_message_outline"}, new int[] {7}, new int[] {R.layout.layout_alert_message_outline});
    sViewsWithIds = new SparseIntArray();
    FragmentEjpBindingSw600dpImpl.sViewsWithIds.put(2131362739, 4);
    FragmentEjpBindingSw600dpImpl.sViewsWithIds.put(2131362740, 5);
    FragmentEjpBindingSw600dpImpl.sViewsWithIds.put(2131363242, 6);
    FragmentEjpBindingSw600dpImpl.sViewsWithIds.put(2131363772, 8);
    FragmentEjpBindingSw600dpImpl.sViewsWithIds.put(2131362099, 9);
    FragmentEjpBindingSw600dpImpl.sViewsWithIds.put(2131362736, 10);
    FragmentEjpBindingSw600dpImpl.sViewsWithIds.put(2131362100, 11);
    FragmentEjpBindingSw600dpImpl.sViewsWithIds.put(2131362728, 12);
    FragmentEjpBindingSw600dpImpl.sViewsWithIds.put(2131362732, 13);
    FragmentEjpBindingSw600dpImpl.sViewsWithIds.put(2131362733, 14);
    FragmentEjpBindingSw600dpImpl.sViewsWithIds.put(2131362734, 15);
    FragmentEjpBindingSw600dpImpl.sViewsWithIds.put(2131362735, 16);
    FragmentEjpBindingSw600dpImpl.sViewsWithIds.put(2131364285, 17);
  }

  public FragmentEjpBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills an Object[18] in a single pass over the tree. Any slot not found stays
    // null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, FragmentEjpBindingSw600dpImpl.sIncludes, FragmentEjpBindingSw600dpImpl.sViewsWithIds));
  }

  public FragmentEjpBindingSw600dpImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Here slot 9 becomes ejpDetailsLayout and slot 10 becomes ejpDescription. Slots 4 to 6 are
    // wrapped only when non-null, so startDate, endDate and loader may be null. Slot 0 is the root
    // ConstraintLayout.
    super(bindingComponent, root, 1, (LinearLayout) bindings[9], (LinearLayout) bindings[11], (LinearLayout) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (LayoutAlertMessageOutlineBinding) bindings[7], (TextView) bindings[16], (TextView) bindings[10], bindings[4] != null ? EjpDateBinding.bind((View) bindings[4]) : null,  bindings[5] != null ? EjpDateBinding.bind((View) bindings[5]) : null,  bindings[6] != null ? FragmentLoaderBinding.bind((View) bindings[6]) : null,  (ConstraintLayout) bindings[0],  (ScrollView) bindings[8], (TextView) bindings[17]);
    // Registers this binding as the alert's container, so a rebind the alert requests is routed
    // here.
    this.setContainedBinding(this.alertMessage);
    this.mboundView0 = (LinearLayout) bindings[1];
    // Removes the tag that mapBindings relied on to locate the view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[2];
    this.mboundView1.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[3];
    this.mboundView2.setTag(null);
    this.rootLayout.setTag(null);
    // Associates the root view with this binding so it can be looked up from the view.
    this.setRootTag(root);
    this.invalidateAll();
  }

  /** Field 0 is the included alert: a change of it marks bit 0x1. */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId == 0 && fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /** The layout declares no variables. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and resets the flags in one locked step. Bits set while the bindings run are kept
      // for the following pass.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    // Bit 2 is set by invalidateAll(); it applies the tempo error backgrounds to the alert.
    if ((dirtyFlags & 0x2L) != 0) {
        this.alertMessage.setLayoutBackground(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.background_tempo_error));
        this.alertMessage.setPaddingBackground(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.background_picto_tempo_error));
    }
    // Executes the alert's pending bindings on every pass, including passes where no bit of this
    // binding was set.
    ViewDataBinding.executeBindingsOn(this.alertMessage);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending rebind in the included alert is reported as pending for this binding too.
    if (this.alertMessage.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the word instead of ORing, so a pending 0x1 is discarded. The 0x2 pass covers
        // the alert anyway.
        this.mDirtyFlags = 0x2L;
    }
    this.alertMessage.invalidateAll();
    // Queues a rebind rather than binding immediately.
    this.requestRebind();
  }

}
