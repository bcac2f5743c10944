/*
 * Binds the address form layout: its root LinearLayout, four EditText fields and one Button, each
 * found by id and kept in a final field. Callers get an instance either from inflate, which
 * inflates fragment_edit_address and passes its root on, or from bind on a root that is already
 * inflated. bind checks the five ids in order and throws on the first one that is absent, so an
 * instance always has every field set.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

/**
 * Binds fragment_edit_address, the address edition dialog: zip code (addressCityEdittext), city,
 * street, complement and the validate button.
 */
public final class FragmentEditAddressBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it stays private so callers reach it only through that method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText addressCityEdittext;

  @NonNull
  public final EditText addressComplementEdittext;

  @NonNull
  public final EditText addressStreetEdittext;

  @NonNull
  public final EditText addressTownEdittext;

  @NonNull
  public final Button validateAddressButton;

  /**
   * Private, so bind is the only way to build one, and bind passes only views it has found.
   */
  private FragmentEditAddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditText addressCityEdittext, @NonNull EditText addressComplementEdittext,
      @NonNull EditText addressStreetEdittext, @NonNull EditText addressTownEdittext,
      @NonNull Button validateAddressButton) {
    this.rootView = rootView;
    this.addressCityEdittext = addressCityEdittext;
    this.addressComplementEdittext = addressComplementEdittext;
    this.addressStreetEdittext = addressStreetEdittext;
    this.addressTownEdittext = addressTownEdittext;
    this.validateAddressButton = validateAddressButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. The root then gets no layout params from a parent and
   * is attached nowhere.
   */
  @NonNull
  public static FragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the layout attributes of the root resolve
    // against that parent. The view returned stays the form root, not the parent.
    View root = inflater.inflate(R.layout.fragment_edit_address, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAddressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order of the fields. The first null breaks out while id still holds that
    // view's id. For example, a layout lacking address_town_edittext gets past the first three
    // lookups, and the exception names address_town_edittext.
    missingId: {
      id = R.id.address_city_edittext;
      EditText addressCityEdittext = ViewBindings.findChildViewById(rootView, id);
      if (addressCityEdittext == null) {
        break missingId;
      }

      id = R.id.address_complement_edittext;
      EditText addressComplementEdittext = ViewBindings.findChildViewById(rootView, id);
      if (addressComplementEdittext == null) {
        break missingId;
      }

      id = R.id.address_street_edittext;
      EditText addressStreetEdittext = ViewBindings.findChildViewById(rootView, id);
      if (addressStreetEdittext == null) {
        break missingId;
      }

      id = R.id.address_town_edittext;
      EditText addressTownEdittext = ViewBindings.findChildViewById(rootView, id);
      if (addressTownEdittext == null) {
        break missingId;
      }

      id = R.id.validate_address_button;
      Button validateAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (validateAddressButton == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, or a ClassCastException is thrown.
      return new FragmentEditAddressBinding((LinearLayout) rootView, addressCityEdittext,
          addressComplementEdittext, addressStreetEdittext, addressTownEdittext,
          validateAddressButton);
    }
    // The id left by the block becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
