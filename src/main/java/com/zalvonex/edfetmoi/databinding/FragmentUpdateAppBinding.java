/*
 * Wraps an inflated fragment_update_app view tree and keeps direct references to its three
 * buttons, two texts and the included bottom-button layout. Callers either inflate the layout
 * through one of the two inflate overloads, which end in bind, or pass an already inflated root
 * straight to bind. bind looks up each required child by id in a fixed order. It either builds the
 * binding from all of them or throws, naming the first id it could not find. All fields are final,
 * so a binding stays tied to the one view tree it was built from.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

/**
 * Binds the update screen's layout (fragment_update_app) by id. The bottom buttons are the
 * included menu_button layout, bound through its own binding.
 */
public final class FragmentUpdateAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button updateButtonInfo;

  @NonNull
  public final Button updateButtonLater;

  @NonNull
  public final Button updateButtonUpdate;

  /**
   * Nested binding over the included layout's root, created by MenuButtonBinding.bind inside this
   * class's bind; the included layout's own children are resolved there, not here.
   */
  @NonNull
  public final MenuButtonBinding updateLayoutBottomButtons;

  @NonNull
  public final TextView updateTextInfo;

  @NonNull
  public final TextView updateTitle;

  private FragmentUpdateAppBinding(@NonNull LinearLayout rootView,
      @NonNull Button updateButtonInfo, @NonNull Button updateButtonLater,
      @NonNull Button updateButtonUpdate, @NonNull MenuButtonBinding updateLayoutBottomButtons,
      @NonNull TextView updateTextInfo, @NonNull TextView updateTitle) {
    this.rootView = rootView;
    this.updateButtonInfo = updateButtonInfo;
    this.updateButtonLater = updateButtonLater;
    this.updateButtonUpdate = updateButtonUpdate;
    this.updateLayoutBottomButtons = updateLayoutBottomButtons;
    this.updateTextInfo = updateTextInfo;
    this.updateTitle = updateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left detached, so the
    // caller must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the parent, while attaching is left to the explicit addView below; when attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateAppBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // Each lookup writes its id into id before the null check, so a break leaves id holding
    // exactly the id that failed; checks run in field order, so with both update_button_later and
    // update_title missing the message names update_button_later.
    missingId: {
      id = R.id.update_button_info;
      Button updateButtonInfo = ViewBindings.findChildViewById(rootView, id);
      if (updateButtonInfo == null) {
        break missingId;
      }

      id = R.id.update_button_later;
      Button updateButtonLater = ViewBindings.findChildViewById(rootView, id);
      if (updateButtonLater == null) {
        break missingId;
      }

      id = R.id.update_button_update;
      Button updateButtonUpdate = ViewBindings.findChildViewById(rootView, id);
      if (updateButtonUpdate == null) {
        break missingId;
      }

      id = R.id.update_layout_bottom_buttons;
      View updateLayoutBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (updateLayoutBottomButtons == null) {
        break missingId;
      }
      // The included root is found and null-checked first and only then handed to
      // MenuButtonBinding.bind, so a missing include is reported under
      // update_layout_bottom_buttons before the nested binding is attempted.
      MenuButtonBinding binding_updateLayoutBottomButtons = MenuButtonBinding.bind(updateLayoutBottomButtons);

      id = R.id.update_text_info;
      TextView updateTextInfo = ViewBindings.findChildViewById(rootView, id);
      if (updateTextInfo == null) {
        break missingId;
      }

      id = R.id.update_title;
      TextView updateTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentUpdateAppBinding((LinearLayout) rootView, updateButtonInfo,
          updateButtonLater, updateButtonUpdate, binding_updateLayoutBottomButtons,
          updateTextInfo, updateTitle);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so the exception
    // message names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
