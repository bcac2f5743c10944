/*
 * Binds the default fragment_ejp layout. It maps the inflated views into 18 slots, hands them to
 * FragmentEjpBinding, and keeps a dirty-bit word that drives rebinding. The constructor ends with
 * invalidateAll(), which sets 0x2 and requests a rebind. executeBindings() later reads and clears
 * the word, applies the error backgrounds to the included alert when 0x2 is set, and then runs the
 * alert's own pending bindings. Every access to the word is synchronized on the binding.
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

public class FragmentEjpBindingImpl extends FragmentEjpBinding {
  /**
   * Slot 3 holds the include of layout_alert_message_outline, and its binding is stored in slot 7.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots 4 to 17, skipping 7. The constructor reads each slot by number, so this
   * table and the constructor must change together.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set. The constructor's invalidateAll() replaces it with exactly 0x2.
   */
  public long mDirtyFlags = -1L;

  /**
   * Slots 1 to 3 have no entry in sViewsWithIds, so these fields are the only handles on them.
   * mboundView2 is the view at slot 3 that holds the alert include.
   */
  public final LinearLayout mboundView0;

  public final LinearLayout mboundView1;

  public final LinearLayout mboundView2;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(3, new String[] {"layout_alert_message_outline"}, new int[] {7}, new int[] {R.layout.layout_alert_message_outline});
    sViewsWithIds = new SparseIntArray();
    FragmentEjpBindingImpl.sViewsWithIds.put(2131362739, 4);
    FragmentEjpBindingImpl.sViewsWithIds.put(2131362740, 5);
    FragmentEjpBindingImpl.sViewsWithIds.put(2131363242, 6);
    FragmentEjpBindingImpl.sViewsWithIds.put(2131363772, 8);
    FragmentEjpBindingImpl.sViewsWithIds.put(2131362736, 9);
    FragmentEjpBindingImpl.sViewsWithIds.put(2131362099, 10);
    FragmentEjpBindingImpl.sViewsWithIds.put(2131362100, 11);
    FragmentEjpBindingImpl.sViewsWithIds.put(2131362728, 12);
    FragmentEjpBindingImpl.sViewsWithIds.put(2131362732, 13);
    FragmentEjpBindingImpl.sViewsWithIds.put(2131362733, 14);
    FragmentEjpBindingImpl.sViewsWithIds.put(2131362734, 15);
    FragmentEjpBindingImpl.sViewsWithIds.put(2131362735, 16);
    FragmentEjpBindingImpl.sViewsWithIds.put(2131364285, 17);
  }

  public FragmentEjpBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the view tree once and returns an Object[18], leaving null any slot it did
    // not find.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, FragmentEjpBindingImpl.sIncludes, FragmentEjpBindingImpl.sViewsWithIds));
  }

  public FragmentEjpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root ConstraintLayout, and slots 4 to 6 are plain views wrapped by their own
    // bind() only when present. Slot 7 is already a binding object. In this variant slot 9 feeds
    // ejpDescription and slot 10 feeds ejpDetailsLayout.
    super(bindingComponent, root, 1, (LinearLayout) bindings[10], (LinearLayout) bindings[11], (LinearLayout) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (LayoutAlertMessageOutlineBinding) bindings[7], (TextView) bindings[16], (TextView) bindings[9], bindings[4] != null ? EjpDateBinding.bind((View) bindings[4]) : null,  bindings[5] != null ? EjpDateBinding.bind((View) bindings[5]) : null,  bindings[6] != null ? FragmentLoaderBinding.bind((View) bindings[6]) : null,  (ConstraintLayout) bindings[0],  (ScrollView) bindings[8], (TextView) bindings[17]);
    // Makes this binding the container of the alert, so the alert's rebind requests go through
    // this binding.
    this.setContainedBinding(this.alertMessage);
    this.mboundView0 = (LinearLayout) bindings[1];
    // Clears the tag that mapBindings used to find this view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[2];
    this.mboundView1.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[3];
    this.mboundView2.setTag(null);
    this.rootLayout.setTag(null);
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
      // Copies and clears the flags under the lock, so a change that arrives while bindings run
      // sets new bits for the next pass.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    // Bit 2 is set by invalidateAll(); it applies the tempo error backgrounds to the alert.
    if ((dirtyFlags & 0x2L) != 0) {
        this.alertMessage.setLayoutBackground(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.background_tempo_error));
        this.alertMessage.setPaddingBackground(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.background_picto_tempo_error));
    }
    // Runs whether or not any bit was set, so changes pending inside the alert are applied even
    // when this binding had none.
    ViewDataBinding.executeBindingsOn(this.alertMessage);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included alert also counts as pending here.
    if (this.alertMessage.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, replacing any pending 0x1. The next pass runs the 0x2 branch
        // and the alert's bindings either way.
        this.mDirtyFlags = 0x2L;
    }
    this.alertMessage.invalidateAll();
    // Schedules executeBindings() instead of running it at once.
    this.requestRebind();
  }

}
