/*
 * Binds one row of the item_eco_gesture layout: a card view, two image views and a title text
 * under a LinearLayout root. The inflate overloads inflate the row and delegate to bind. bind
 * fetches the four children by id in order and throws a NullPointerException with the resource
 * name of the first one it cannot find.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalvonex.edfetmoi.R;

/**
 * Binds item_eco_gesture, one row of the eco-gesture list: its card, icon, title and arrow.
 */
public final class ItemEcoGestureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so whatever widget the layout uses for card, only View methods are
   * reachable without a cast.
   */
  @NonNull
  public final View card;

  @NonNull
  public final ImageView ecoGestureArrow;

  @NonNull
  public final ImageView ecoGestureIcon;

  @NonNull
  public final TextView ecoGestureTitle;

  private ItemEcoGestureBinding(@NonNull LinearLayout rootView, @NonNull View card, @NonNull ImageView ecoGestureArrow, @NonNull ImageView ecoGestureIcon, @NonNull TextView ecoGestureTitle) {
    this.rootView = rootView;
    this.card = card;
    this.ecoGestureArrow = ecoGestureArrow;
    this.ecoGestureIcon = ecoGestureIcon;
    this.ecoGestureTitle = ecoGestureTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEcoGestureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEcoGestureBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while not attaching lets the row receive layout params suited to its
    // container; addView runs only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_eco_gesture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEcoGestureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run card, eco_gesture_arrow, eco_gesture_icon, eco_gesture_title; a break keeps the
    // failing id in id, so a missing arrow is reported before the icon and title are even checked.
    missingId: {
      id = R.id.card;
      View card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.eco_gesture_arrow;
      ImageView ecoGestureArrow = ViewBindings.findChildViewById(rootView, id);
      if (ecoGestureArrow == null) {
        break missingId;
      }

      id = R.id.eco_gesture_icon;
      ImageView ecoGestureIcon = ViewBindings.findChildViewById(rootView, id);
      if (ecoGestureIcon == null) {
        break missingId;
      }

      id = R.id.eco_gesture_title;
      TextView ecoGestureTitle = ViewBindings.findChildViewById(rootView, id);
      if (ecoGestureTitle == null) {
        break missingId;
      }

      // All four children are non-null here; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ItemEcoGestureBinding((LinearLayout) rootView, card, ecoGestureArrow, ecoGestureIcon, ecoGestureTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
