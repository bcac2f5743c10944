/*
 * Holds typed references to the views of the bills_payment_list_v4 layout, so callers can reach
 * them without their own findViewById calls. Both inflate methods build the view tree and pass it
 * to bind. bind looks up each of the eight child views by id in a fixed order and stops at the
 * first one that is absent, throwing with that id's resource name. If all are found, it hands them
 * to the private constructor. The root must be a LinearLayout, because bind casts it, and getRoot
 * returns that same root.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

/**
 * Binding of layout bills_payment_list_v4 (written by hand in the generated form, from the layout).
 */
public final class BillsPaymentListV4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final ErrorViewBinding errorMessage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView scheduleErrorTextView;

  @NonNull
  public final LinearLayout scheduleErrorView;

  @NonNull
  public final LinearLayout historiquePaiementList;

  @NonNull
  public final TableLayout rowViewMoreHeader;

  @NonNull
  public final TableLayout rowViewMore;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is non-null
   * once the object exists.
   */
  private BillsPaymentListV4Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout errorContainer, @NonNull ErrorViewBinding errorMessage, @NonNull TextView firstText, @NonNull TextView scheduleErrorTextView, @NonNull LinearLayout scheduleErrorView, @NonNull LinearLayout historiquePaiementList, @NonNull TableLayout rowViewMoreHeader, @NonNull TableLayout rowViewMore) {
    this.rootView = rootView;
    this.errorContainer = errorContainer;
    this.errorMessage = errorMessage;
    this.firstText = firstText;
    this.scheduleErrorTextView = scheduleErrorTextView;
    this.scheduleErrorView = scheduleErrorView;
    this.historiquePaiementList = historiquePaiementList;
    this.rowViewMoreHeader = rowViewMoreHeader;
    this.rowViewMore = rowViewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillsPaymentListV4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillsPaymentListV4Binding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed while attaching is left false, so the inflater can still build layout
    // params from it; attaching is done on the next lines instead. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.bills_payment_list_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static BillsPaymentListV4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id into id before searching, so breaking out of this block leaves id
    // naming the first view not found. For example, with error_container present and error_message
    // absent, the exception names error_message and no later id is checked.
    missingId: {
      id = R.id.error_container;
      LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.error_message;
      View errorMessage_ = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage_ == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding only after its null check, so
      // ErrorViewBinding.bind never receives null here.
      ErrorViewBinding errorMessage = ErrorViewBinding.bind(errorMessage_);

      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.scheduleErrorTextView;
      TextView scheduleErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleErrorTextView == null) {
        break missingId;
      }

      id = R.id.schedule_error_view;
      LinearLayout scheduleErrorView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleErrorView == null) {
        break missingId;
      }

      id = R.id.historiquePaiementList;
      LinearLayout historiquePaiementList = ViewBindings.findChildViewById(rootView, id);
      if (historiquePaiementList == null) {
        break missingId;
      }

      id = R.id.rowViewMore_header;
      TableLayout rowViewMoreHeader = ViewBindings.findChildViewById(rootView, id);
      if (rowViewMoreHeader == null) {
        break missingId;
      }

      id = R.id.rowViewMore;
      TableLayout rowViewMore = ViewBindings.findChildViewById(rootView, id);
      if (rowViewMore == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout itself; any other class
      // fails here with ClassCastException.
      return new BillsPaymentListV4Binding((LinearLayout) rootView, errorContainer, errorMessage, firstText, scheduleErrorTextView, scheduleErrorView, historiquePaiementList, rowViewMoreHeader, rowViewMore);
    }
    // getResourceName turns the numeric id left by the last step into its resource name for the
    // message, and the failure is thrown as a NullPointerException instead of returning a partial
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
