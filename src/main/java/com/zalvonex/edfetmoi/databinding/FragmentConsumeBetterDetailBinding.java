/*
 * Gives typed access to the eight child views of the eco-gesture detail page, each held in a final
 * public field. Both inflate overloads end in bind. bind looks the ids up one by one in a fixed
 * order and throws a NullPointerException naming the first id it cannot find, so a binding it
 * returns has every field set. The root must be a LinearLayout, because bind casts it. After the
 * private constructor has run, an instance holds no other state.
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
import com.google.android.material.tabs.TabLayout;
import com.zalvonex.edfetmoi.R;

/**
 * Binds fragment_consume_better_detail, one eco-gesture's page: image, icon, title, texts, page indicator and the arrows to the neighbouring gestures.
 */
public final class FragmentConsumeBetterDetailBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ecoGestureDescription;

  @NonNull
  public final ImageView ecoGestureIcon;

  @NonNull
  public final ImageView ecoGestureImage;

  @NonNull
  public final TabLayout ecoGestureIndicator;

  /**
   * Both arrows are typed as plain View, so only View methods such as click listeners or
   * visibility can be used on them without a cast.
   */
  @NonNull
  public final View ecoGestureLeftArrow;

  @NonNull
  public final View ecoGestureRightArrow;

  @NonNull
  public final TextView ecoGestureSubDescription;

  @NonNull
  public final TextView ecoGestureTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded. Several parameters share a
   * type (two ImageView, three TextView, two View), so arguments passed in the wrong order still
   * compile but put the wrong view in a field.
   */
  private FragmentConsumeBetterDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView ecoGestureDescription, @NonNull ImageView ecoGestureIcon, @NonNull ImageView ecoGestureImage, @NonNull TabLayout ecoGestureIndicator, @NonNull View ecoGestureLeftArrow, @NonNull View ecoGestureRightArrow, @NonNull TextView ecoGestureSubDescription, @NonNull TextView ecoGestureTitle) {
    this.rootView = rootView;
    this.ecoGestureDescription = ecoGestureDescription;
    this.ecoGestureIcon = ecoGestureIcon;
    this.ecoGestureImage = ecoGestureImage;
    this.ecoGestureIndicator = ecoGestureIndicator;
    this.ecoGestureLeftArrow = ecoGestureLeftArrow;
    this.ecoGestureRightArrow = ecoGestureRightArrow;
    this.ecoGestureSubDescription = ecoGestureSubDescription;
    this.ecoGestureTitle = ecoGestureTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsumeBetterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the inflated root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsumeBetterDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while the parent is still used to
    // build the root's layout params. The attach is done by hand below, so attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_consume_better_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsumeBetterDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step assigns id before its lookup, so at a break id holds the id that failed. For
    // example, if eco_gesture_icon is absent, the block is left after the second assignment and
    // the message names that id.
    missingId: {
      id = R.id.eco_gesture_description;
      TextView ecoGestureDescription = ViewBindings.findChildViewById(rootView, id);
      if (ecoGestureDescription == null) {
        break missingId;
      }

      id = R.id.eco_gesture_icon;
      ImageView ecoGestureIcon = ViewBindings.findChildViewById(rootView, id);
      if (ecoGestureIcon == null) {
        break missingId;
      }

      id = R.id.eco_gesture_image;
      ImageView ecoGestureImage = ViewBindings.findChildViewById(rootView, id);
      if (ecoGestureImage == null) {
        break missingId;
      }

      id = R.id.eco_gesture_indicator;
      TabLayout ecoGestureIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ecoGestureIndicator == null) {
        break missingId;
      }

      id = R.id.eco_gesture_left_arrow;
      View ecoGestureLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ecoGestureLeftArrow == null) {
        break missingId;
      }

      id = R.id.eco_gesture_right_arrow;
      View ecoGestureRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ecoGestureRightArrow == null) {
        break missingId;
      }

      id = R.id.eco_gesture_sub_description;
      TextView ecoGestureSubDescription = ViewBindings.findChildViewById(rootView, id);
      if (ecoGestureSubDescription == null) {
        break missingId;
      }

      id = R.id.eco_gesture_title;
      TextView ecoGestureTitle = ViewBindings.findChildViewById(rootView, id);
      if (ecoGestureTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even if every
      // child was found.
      return new FragmentConsumeBetterDetailBinding((LinearLayout) rootView, ecoGestureDescription, ecoGestureIcon, ecoGestureImage, ecoGestureIndicator, ecoGestureLeftArrow, ecoGestureRightArrow, ecoGestureSubDescription, ecoGestureTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, giving a
    // readable message instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
