/*
 * Binds one consent category row of item_edit_cookies_consent_choice: category and value texts, a
 * CheckBox, a dropdown image and two inner LinearLayouts, all under a LinearLayout root. A binding
 * is produced only by bind, either called directly or reached through the inflate overloads. bind
 * resolves all eight child views by id before calling the private constructor. If any lookup
 * returns null it throws a NullPointerException carrying that id's resource name, so a returned
 * binding never has a null field.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

/**
 * Binding of the layout item_edit_cookies_consent_choice (one consent category row).
 */
public final class ItemEditCookiesConsentChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editCookiesConsentCategoryCheckedByDefault;

  /**
   * Its declared type is CheckBox, so callers get CheckBox's checked-state methods and listeners
   * through it.
   */
  @NonNull
  public final CheckBox editCookiesConsentCategorySwitch;

  @NonNull
  public final LinearLayout editCookiesConsentCategorySwitchContainer;

  @NonNull
  public final TextView editCookiesConsentCategorySwitchValue;

  @NonNull
  public final TextView editCookiesConsentCategoryTv;

  @NonNull
  public final ImageView editCookiesConsentDropdownIv;

  @NonNull
  public final TextView itemEditCookiesConsentChoiceTv;

  @NonNull
  public final LinearLayout subItem;

  /**
   * Private so that every instance is built by bind after all eight views were checked non-null.
   */
  private ItemEditCookiesConsentChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView editCookiesConsentCategoryCheckedByDefault,
      @NonNull CheckBox editCookiesConsentCategorySwitch,
      @NonNull LinearLayout editCookiesConsentCategorySwitchContainer,
      @NonNull TextView editCookiesConsentCategorySwitchValue,
      @NonNull TextView editCookiesConsentCategoryTv, @NonNull ImageView editCookiesConsentDropdownIv,
      @NonNull TextView itemEditCookiesConsentChoiceTv, @NonNull LinearLayout subItem) {
    this.rootView = rootView;
    this.editCookiesConsentCategoryCheckedByDefault = editCookiesConsentCategoryCheckedByDefault;
    this.editCookiesConsentCategorySwitch = editCookiesConsentCategorySwitch;
    this.editCookiesConsentCategorySwitchContainer = editCookiesConsentCategorySwitchContainer;
    this.editCookiesConsentCategorySwitchValue = editCookiesConsentCategorySwitchValue;
    this.editCookiesConsentCategoryTv = editCookiesConsentCategoryTv;
    this.editCookiesConsentDropdownIv = editCookiesConsentDropdownIv;
    this.itemEditCookiesConsentChoiceTv = itemEditCookiesConsentChoiceTv;
    this.subItem = subItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditCookiesConsentChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the row is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditCookiesConsentChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root build layout params from it while
    // attaching stays explicit; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_edit_cookies_consent_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditCookiesConsentChoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The eight lookups follow the constructor's parameter order; a break from any of them carries
    // its own id out of the block, e.g. if only sub_item is missing the first seven succeed and
    // the exception names sub_item.
    missingId: {
      id = R.id.edit_cookies_consent_category_checked_by_default;
      TextView editCookiesConsentCategoryCheckedByDefault = ViewBindings.findChildViewById(rootView, id);
      if (editCookiesConsentCategoryCheckedByDefault == null) {
        break missingId;
      }

      id = R.id.edit_cookies_consent_category_switch;
      // The lookup is generic, so the CheckBox type here is inferred from the variable; if the
      // view with this id were a different widget the assignment would fail with
      // ClassCastException rather than yield null.
      CheckBox editCookiesConsentCategorySwitch = ViewBindings.findChildViewById(rootView, id);
      if (editCookiesConsentCategorySwitch == null) {
        break missingId;
      }

      id = R.id.edit_cookies_consent_category_switch_container;
      LinearLayout editCookiesConsentCategorySwitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (editCookiesConsentCategorySwitchContainer == null) {
        break missingId;
      }

      id = R.id.edit_cookies_consent_category_switch_value;
      TextView editCookiesConsentCategorySwitchValue = ViewBindings.findChildViewById(rootView, id);
      if (editCookiesConsentCategorySwitchValue == null) {
        break missingId;
      }

      id = R.id.edit_cookies_consent_category_tv;
      TextView editCookiesConsentCategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (editCookiesConsentCategoryTv == null) {
        break missingId;
      }

      id = R.id.edit_cookies_consent_dropdown_iv;
      ImageView editCookiesConsentDropdownIv = ViewBindings.findChildViewById(rootView, id);
      if (editCookiesConsentDropdownIv == null) {
        break missingId;
      }

      id = R.id.item_edit_cookies_consent_choice_tv;
      TextView itemEditCookiesConsentChoiceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemEditCookiesConsentChoiceTv == null) {
        break missingId;
      }

      // sub_item is the last required view; only once it is found is the binding constructed.
      id = R.id.sub_item;
      LinearLayout subItem = ViewBindings.findChildViewById(rootView, id);
      if (subItem == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root fails here
      // with ClassCastException.
      return new ItemEditCookiesConsentChoiceBinding((LinearLayout) rootView,
          editCookiesConsentCategoryCheckedByDefault, editCookiesConsentCategorySwitch,
          editCookiesConsentCategorySwitchContainer, editCookiesConsentCategorySwitchValue,
          editCookiesConsentCategoryTv, editCookiesConsentDropdownIv, itemEditCookiesConsentChoiceTv,
          subItem);
    }
    // getResourceName maps the failing id back to its readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
