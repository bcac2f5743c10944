/*
 * Binds view_mistral_drop_down: a LinearLayout root with an arrow view, a sub-item container
 * LinearLayout, a sub-item TextView and a title TextView. inflate creates the tree and passes its
 * root to bind. bind searches the four ids in order and either returns a complete binding or
 * throws NullPointerException naming the first id it could not find.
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
 * Binding of the layout view_mistral_drop_down.
 */
public final class ViewMistralDropDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so any view type carrying the arrow id satisfies the lookup.
   */
  @NonNull
  public final View arrow;

  @NonNull
  public final LinearLayout subItemContainer;

  @NonNull
  public final TextView subItemText;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance has passed bind's checks.
   */
  private ViewMistralDropDownBinding(@NonNull LinearLayout rootView, @NonNull View arrow, @NonNull LinearLayout subItemContainer, @NonNull TextView subItemText, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.subItemContainer = subItemContainer;
    this.subItemText = subItemText;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMistralDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMistralDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the inflated root, which bind needs. A
    // non-null parent still provides LayoutParams, and a true attachToParent requires one.
    View root = inflater.inflate(R.layout.view_mistral_drop_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMistralDropDownBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If arrow is found but sub_item_container is not, the break leaves id at
    // R.id.sub_item_container, and sub_item_text and title are skipped.
    missingId: {
      id = R.id.arrow;
      View arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.sub_item_container;
      LinearLayout subItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (subItemContainer == null) {
        break missingId;
      }

      id = R.id.sub_item_text;
      TextView subItemText = ViewBindings.findChildViewById(rootView, id);
      if (subItemText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ViewMistralDropDownBinding((LinearLayout) rootView, arrow, subItemContainer, subItemText, title);
    }
    // Looks up the readable package:id/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
