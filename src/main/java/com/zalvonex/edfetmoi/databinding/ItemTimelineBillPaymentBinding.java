/*
 * Binds the bill payment timeline row, which is built from three included layouts: the bill, the
 * exceeded deadline notice and the bill notification. bind finds the root of each include by its
 * id and passes that view to the matching binding. The result gives typed access to each portion
 * through nested binding objects, not through single views.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalvonex.edfetmoi.R;

/**
 * Binding for item_timeline_bill_payment: the timeline's bill row, made of its three included
 * portions (exceeded deadline, notification, bill).
 */
public final class ItemTimelineBillPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These fields hold nested bindings, not views; each one was bound from the included view that
   * bind found by id.
   */
  @NonNull
  public final ItemBillBinding itemBillPortion;

  @NonNull
  public final ItemExceededDeadlineBinding itemExceededDeadlinePortion;

  @NonNull
  public final ItemNotificationBillBinding itemNotificationPortion;

  private ItemTimelineBillPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemBillBinding itemBillPortion,
      @NonNull ItemExceededDeadlineBinding itemExceededDeadlinePortion,
      @NonNull ItemNotificationBillBinding itemNotificationPortion) {
    this.rootView = rootView;
    this.itemBillPortion = itemBillPortion;
    this.itemExceededDeadlinePortion = itemExceededDeadlinePortion;
    this.itemNotificationPortion = itemNotificationPortion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineBillPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineBillPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_timeline_bill_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineBillPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_bill_portion;
      // The null check covers only the include's own root view. A missing bill include stops the
      // whole bind before any other portion is bound.
      View itemBillPortion = ViewBindings.findChildViewById(rootView, id);
      if (itemBillPortion == null) {
        break missingId;
      }
      // The bill portion is bound right after it is found, before the next include is looked up.
      ItemBillBinding binding_itemBillPortion = ItemBillBinding.bind(itemBillPortion);

      id = R.id.item_exceeded_deadline_portion;
      View itemExceededDeadlinePortion = ViewBindings.findChildViewById(rootView, id);
      if (itemExceededDeadlinePortion == null) {
        break missingId;
      }
      // This portion is bound through DataBindingUtil, while the other two use a static bind on
      // their binding class.
      ItemExceededDeadlineBinding binding_itemExceededDeadlinePortion =
          DataBindingUtil.bind(itemExceededDeadlinePortion);

      id = R.id.item_notification_portion;
      // The notification include is looked up last, so its absence is reported only when the two
      // includes before it were found.
      View itemNotificationPortion = ViewBindings.findChildViewById(rootView, id);
      if (itemNotificationPortion == null) {
        break missingId;
      }
      ItemNotificationBillBinding binding_itemNotificationPortion =
          ItemNotificationBillBinding.bind(itemNotificationPortion);

      // The cast requires the row root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ItemTimelineBillPaymentBinding((ConstraintLayout) rootView, binding_itemBillPortion,
          binding_itemExceededDeadlinePortion, binding_itemNotificationPortion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
