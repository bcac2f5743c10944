/*
 * Binds the bills_schedule_header layout, a TableRow with three TextViews. The inflate overloads
 * create the row and hand it to bind. bind resolves each child by ID and builds the binding only
 * when all three exist; otherwise it throws a NullPointerException naming the first one absent.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

public final class BillsScheduleHeaderBinding implements ViewBinding {
  public final TableRow rootView;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public BillsScheduleHeaderBinding(TableRow rootView, TextView firstText,
      TextView secondText, TextView thirdText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  public TableRow getRoot() {
    return rootView;
  }

  public static BillsScheduleHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BillsScheduleHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is a separate addView.
    View root = inflater.inflate(R.layout.bills_schedule_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BillsScheduleHeaderBinding bind(View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = 2131362627;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131363860;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131363862;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the TableRow cast throws for a root of
      // another type.
      return new BillsScheduleHeaderBinding((TableRow) rootView, firstText, secondText, thirdText);
    }
    // The ID still holds the value of the lookup that failed, for example secondText's when only
    // that text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
