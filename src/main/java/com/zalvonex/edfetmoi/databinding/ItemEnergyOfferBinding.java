/*
 * Keeps references to an energy offer card's title and description, and to its button and image
 * when the layout has them. Both inflate overloads end in bind. bind throws if the title or the
 * description is absent, but accepts a missing button or image as null.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

public final class ItemEnergyOfferBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @Nullable
  public final Button button;

  @NonNull
  public final TextView description;

  @Nullable
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * The constructor is public and does no checking, so callers can build the binding from views
   * they looked up themselves.
   */
  public ItemEnergyOfferBinding(@NonNull View rootView, @Nullable Button button,
      @NonNull TextView description, @Nullable ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.description = description;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnergyOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnergyOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is attached in the next step, and only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_energy_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnergyOfferBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is not stored and the result is not tested for null, so a layout with no offer
      // button binds with button set to null; the image lookup below works the same way.
      Button button = ViewBindings.findChildViewById(rootView, R.id.energyOfferBtn);

      id = R.id.energyOfferDesc;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      ImageView image = ViewBindings.findChildViewById(rootView, R.id.energyOfferImageView);

      id = R.id.energyOfferTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any root type is accepted.
      return new ItemEnergyOfferBinding(rootView, button, description, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
