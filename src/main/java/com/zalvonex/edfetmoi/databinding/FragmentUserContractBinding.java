/*
 * Holds references to the views of one user contract row inflated from fragment_user_contract: the
 * name, address and zip code texts, an inner layout and a tag view. The inflate overloads inflate
 * the layout and pass its root to bind, which resolves each child by id and throws if any is
 * absent. The root is exposed twice, as getRoot and as userContractView, both pointing at the same
 * LinearLayout.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalvonex.edfetmoi.R;

/**
 * Binding of the layout fragment_user_contract.
 */
public final class FragmentUserContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView itemContractName;

  @NonNull
  public final TextView itemAdress;

  @NonNull
  public final TextView itemZipcode;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View tagResilie;

  /**
   * Same object as rootView; it is taken from the cast root rather than looked up by id, because
   * the child lookups in bind search below the root and skip the root itself.
   */
  @NonNull
  public final LinearLayout userContractView;

  private FragmentUserContractBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLayout, @NonNull TextView itemContractName, @NonNull TextView itemAdress, @NonNull TextView itemZipcode, @NonNull View tagResilie, @NonNull LinearLayout userContractView) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.itemContractName = itemContractName;
    this.itemAdress = itemAdress;
    this.itemZipcode = itemZipcode;
    this.tagResilie = tagResilie;
    this.userContractView = userContractView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root pick up layout params from the
    // parent; attaching is done separately only when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserContractBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order item_layout, item_contract_name, item_adress, item_zipcode,
    // tag_resilie; the first null breaks out with id still set, so a missing item_zipcode skips
    // the tag_resilie check and is the one reported.
    missingId: {
      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_contract_name;
      TextView itemContractName = ViewBindings.findChildViewById(rootView, id);
      if (itemContractName == null) {
        break missingId;
      }

      id = R.id.item_adress;
      TextView itemAdress = ViewBindings.findChildViewById(rootView, id);
      if (itemAdress == null) {
        break missingId;
      }

      id = R.id.item_zipcode;
      TextView itemZipcode = ViewBindings.findChildViewById(rootView, id);
      if (itemZipcode == null) {
        break missingId;
      }

      id = R.id.tag_resilie;
      View tagResilie = ViewBindings.findChildViewById(rootView, id);
      if (tagResilie == null) {
        break missingId;
      }

      // No lookup or null check is needed here: rootView is already non-null, and the cast fails
      // with ClassCastException before construction if the root is not a LinearLayout.
      LinearLayout userContractView = (LinearLayout) rootView;

      return new FragmentUserContractBinding((LinearLayout) rootView, itemLayout, itemContractName, itemAdress, itemZipcode, tagResilie, userContractView);
    }
    // The message carries the resource name of the id left by the last assignment before the
    // break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
