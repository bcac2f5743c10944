/*
 * Data binding for the dashboard banners. Static tables map layout ids to 19 slots, mapBindings
 * fills those slots from the view tree in one pass, and the private constructor hands them to the
 * superclass. Pending work is tracked as bits in mDirtyFlags, which are read and cleared under the
 * instance lock. invalidateAll sets the bit that executeBindings tests, invalidates the included
 * alert binding, and requests a rebind. executeBindings then applies two error drawables to that
 * include and runs its own bindings.
 */
package com.zalvonex.edfetmoi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalvonex.edfetmoi.R;

/**
 * A data binding over the dashboard banners layout. Slot 0 is the root, slot 1 contains the
 * included alert layout in slot 2, and slots 3 to 18 are the named views (18: the root of the
 * included exceeded-bill message, bound as a view binding).
 */
public class DashboardBannersBindingImpl extends DashboardBannersBinding {
  public static final IncludedLayouts INCLUDES;
  public static final SparseIntArray sViewsWithIds;
  static {
    // 19 must match the slot count passed to mapBindings and cover the highest index used below,
    // which is 18.
    INCLUDES = new IncludedLayouts(19);
    String[] layouts = new String[]{"layout_alert_message_outline"};
    int[] indexes = new int[]{2};
    int[] layoutIds = new int[]{R.layout.layout_alert_message_outline};
    // Registers the alert include under slot 1's view, telling mapBindings to put its binding in
    // slot 2.
    INCLUDES.setIncludes(1, layouts, indexes, layoutIds);
    sViewsWithIds = new SparseIntArray();
    // Each put maps a view id to a slot. A SparseIntArray keeps one value per key, so a repeated
    // id would keep only its last slot.
    int viewId = R.id.bill_banner_option;
    sViewsWithIds.put(viewId, 3);
    viewId = R.id.banner_bill_icon;
    sViewsWithIds.put(viewId, 4);
    viewId = R.id.bill_message_info;
    sViewsWithIds.put(viewId, 5);
    viewId = R.id.see_send;
    sViewsWithIds.put(viewId, 6);
    viewId = R.id.see_later_send;
    sViewsWithIds.put(viewId, 7);
    viewId = R.id.banner_option;
    sViewsWithIds.put(viewId, 8);
    viewId = R.id.option_tarifaire_message_info;
    sViewsWithIds.put(viewId, 9);
    viewId = R.id.understand_send;
    sViewsWithIds.put(viewId, 10);
    viewId = R.id.exceeded_banner_bill;
    sViewsWithIds.put(viewId, 11);
    viewId = R.id.paid_bill;
    sViewsWithIds.put(viewId, 12);
    viewId = R.id.unpaid_bill;
    sViewsWithIds.put(viewId, 13);
    viewId = R.id.banner_text;
    sViewsWithIds.put(viewId, 14);
    viewId = R.id.pay_now_button;
    sViewsWithIds.put(viewId, 15);
    viewId = R.id.more_details;
    sViewsWithIds.put(viewId, 16);
    viewId = R.id.banner_error;
    sViewsWithIds.put(viewId, 17);
    viewId = R.id.exceeded_message;
    sViewsWithIds.put(viewId, 18);
  }
  /**
   * Starts with every bit set, so the first executeBindings call passes any flag test.
   */
  public long mDirtyFlags = -1L;

  public DashboardBannersBindingImpl(View root) {
    // mapBindings walks root once and returns an array of 19 entries, indexed by the slots
    // declared above.
    this(root, ViewDataBinding.mapBindings(null, root, 19, INCLUDES, sViewsWithIds));
  }

  // The views are mapped once and handed to the superclass constructor
  private DashboardBannersBindingImpl(View root, Object[] bindings) {
    // Slot 18 is wrapped with LayoutBillExceededMessageBinding.bind only when it is present, so
    // that argument can be null.
    super(null, root, (CardView) bindings[8], (CardView) bindings[3], (TextView) bindings[5],
        (LayoutAlertMessageOutlineBinding) bindings[2], (CardView) bindings[11],
        (TextView) bindings[7], (TextView) bindings[6], (CardView) bindings[12],
        (CardView) bindings[13], (TextView) bindings[14], (TextView) bindings[15],
        (TextView) bindings[16], (CardView) bindings[17],
        bindings[18] != null ? LayoutBillExceededMessageBinding.bind((View) bindings[18]) : null);
    // The include binding comes back through the superclass field filled from slot 2. It is
    // registered only when mapBindings found it.
    LayoutAlertMessageOutlineBinding includedBinding = this.mdmAlertDashboardMessageIncludeId;
    if (includedBinding != null) {
      setContainedBinding(includedBinding);
    }
    ((LinearLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    // Tagging root with this binding lets code that reads the dataBinding tag find this instance
    // from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Schedules the first pass of executeBindings.
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // The flags are snapshotted and cleared in one locked step. A concurrent invalidate therefore
    // either lands before the snapshot or leaves flags for the next pass.
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    // Bit 2 comes only from the initial value or from invalidateAll. The drawables are therefore
    // applied on the first pass and after each full invalidation.
    if ((dirtyFlags & 2L) != 0L) {
      this.mdmAlertDashboardMessageIncludeId.setLayoutBackground(AppCompatResources.getDrawable(
          this.getRoot().getContext(),
          com.zalvonex.edfetmoi.android.resources.R.drawable.background_tempo_error));
      this.mdmAlertDashboardMessageIncludeId.setPaddingBackground(AppCompatResources.getDrawable(
          this.getRoot().getContext(),
          com.zalvonex.edfetmoi.android.resources.R.drawable.background_picto_tempo_error));
    }

    // Runs the include's own pending bindings after its drawables have been set.
    executeBindingsOn(this.mdmAlertDashboardMessageIncludeId);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }

    // Even with no local flags set, this binding still counts as pending while the include has
    // work queued.
    return this.mdmAlertDashboardMessageIncludeId.hasPendingBindings();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so any earlier bit such as 1 is replaced by 2.
      this.mDirtyFlags = 2L;
    }

    this.mdmAlertDashboardMessageIncludeId.invalidateAll();
    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only local field 0 with field id 0 counts as a change, and it sets bit 1. Every other
    // combination returns false.
    if (localFieldId != 0) {
      return false;
    }
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns true for any id, without storing the value.
    return true;
  }
}
