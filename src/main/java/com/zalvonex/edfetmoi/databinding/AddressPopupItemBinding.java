/*
 * Lets the picker's row code reach the row's text. inflate builds the row and bind wraps it, with
 * no lookup by id since the root itself is the text.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvonex.edfetmoi.R;

/**
 * Binds address_popup_item, one row of the city or street picker: a single TextView, which is both
 * the row (itemLayout, the root) and its text (itemText).
 */
public final class AddressPopupItemBinding implements ViewBinding {
  @NonNull
  public final TextView itemLayout;

  @NonNull
  public final TextView itemText;

  public AddressPopupItemBinding(@NonNull TextView itemLayout, @NonNull TextView itemText) {
    this.itemLayout = itemLayout;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return itemLayout;
  }

  @NonNull
  public static AddressPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.address_popup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressPopupItemBinding bind(@NonNull View rootView) {
    // A null root becomes a NullPointerException named rootView instead of failing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    TextView itemText = (TextView) rootView;
    // The same TextView fills both fields, so changing the text or visibility of one changes the
    // other. The cast fails if the root is not a TextView.
    return new AddressPopupItemBinding(itemText, itemText);
  }
}
