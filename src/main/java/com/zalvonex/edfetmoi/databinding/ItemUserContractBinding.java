/*
 * Wraps the inflated view tree of one contract row: four text fields, three tag views and a
 * trailing icon, all children of a LinearLayout root. inflate builds the tree detached, adds it to
 * the parent only on request, and passes the root to bind. bind checks each child in field order
 * and throws naming the first id it cannot find, so a returned instance has every field set.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalvonex.edfetmoi.R;

/**
 * Binding of the layout item_user_contract.
 */
public final class ItemUserContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemContractName;

  @NonNull
  public final TextView itemAdress;

  @NonNull
  public final TextView itemZipcode;

  @NonNull
  public final TextView itemNumBp;

  @NonNull
  public final View tagResiliate;

  @NonNull
  public final View tagGas;

  @NonNull
  public final View tagElec;

  @NonNull
  public final ImageView icEndItem;

  /**
   * Reachable only through bind, after every argument has passed its null check.
   */
  private ItemUserContractBinding(@NonNull LinearLayout rootView, @NonNull TextView itemContractName, @NonNull TextView itemAdress, @NonNull TextView itemZipcode, @NonNull TextView itemNumBp, @NonNull View tagResiliate, @NonNull View tagGas, @NonNull View tagElec, @NonNull ImageView icEndItem) {
    this.rootView = rootView;
    this.itemContractName = itemContractName;
    this.itemAdress = itemAdress;
    this.itemZipcode = itemZipcode;
    this.itemNumBp = itemNumBp;
    this.tagResiliate = tagResiliate;
    this.tagGas = tagGas;
    this.tagElec = tagElec;
    this.icEndItem = icEndItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserContractBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes produce no LayoutParams until a caller adds
    // getRoot() to a container with its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the returned view the row root itself.
    // Attaching here would return the parent, and bind would then search from and cast the parent
    // instead.
    View root = inflater.inflate(R.layout.item_user_contract, parent, false);
    // parent may be null only when attachToParent is false, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserContractBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null from any lookup breaks out with id left at that lookup, skips the return, and stops
    // the lookups after it. For example, if item_contract_name and item_adress are found but
    // item_zipcode is absent, id stays at R.id.item_zipcode and the exception names it.
    missingId: {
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

      id = R.id.item_num_bp;
      TextView itemNumBp = ViewBindings.findChildViewById(rootView, id);
      if (itemNumBp == null) {
        break missingId;
      }

      id = R.id.tag_resiliate;
      View tagResiliate = ViewBindings.findChildViewById(rootView, id);
      if (tagResiliate == null) {
        break missingId;
      }

      id = R.id.tag_gas;
      View tagGas = ViewBindings.findChildViewById(rootView, id);
      if (tagGas == null) {
        break missingId;
      }

      id = R.id.tag_elec;
      View tagElec = ViewBindings.findChildViewById(rootView, id);
      if (tagElec == null) {
        break missingId;
      }

      id = R.id.ic_end_item;
      ImageView icEndItem = ViewBindings.findChildViewById(rootView, id);
      if (icEndItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemUserContractBinding((LinearLayout) rootView, itemContractName, itemAdress, itemZipcode, itemNumBp, tagResiliate, tagGas, tagElec, icEndItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
