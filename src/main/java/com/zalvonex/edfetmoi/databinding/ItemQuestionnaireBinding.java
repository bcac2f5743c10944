/*
 * Looks up the image and text of a questionnaire answer inside a view that already holds the
 * layout's children. inflate adds the layout's views straight into parent and then binds parent
 * itself, so the binding's root is that parent and no new view is created.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

/**
 * Binds item_questionnaire, the icon and label of a questionnaire answer. The layout is inflated
 * into its parent (the answer view itself), which is this binding's root.
 */
public final class ItemQuestionnaireBinding implements ViewBinding {
  /**
   * This is the root that getRoot returns. When the binding comes from inflate, it is the parent
   * that received the inflated views.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView itemQuestionnaireImage;

  @NonNull
  public final TextView itemQuestionnaireText;

  public ItemQuestionnaireBinding(@NonNull View rootView, @NonNull ImageView itemQuestionnaireImage,
      @NonNull TextView itemQuestionnaireText) {
    this.rootView = rootView;
    this.itemQuestionnaireImage = itemQuestionnaireImage;
    this.itemQuestionnaireText = itemQuestionnaireText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail here, with the message "parent", and not later
    // inside bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the inflated views to parent, which is
    // why bind is given parent.
    inflater.inflate(R.layout.item_questionnaire, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemQuestionnaireBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is checked before the text, and id holds the current lookup, so a missing image
      // is reported even when the text is also absent.
      id = R.id.item_questionnaire_image;
      ImageView itemQuestionnaireImage = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestionnaireImage == null) {
        break missingId;
      }
      id = R.id.item_questionnaire_text;
      TextView itemQuestionnaireText = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestionnaireText == null) {
        break missingId;
      }
      // rootView is passed without a cast, so any View that contains both children works as the
      // root.
      return new ItemQuestionnaireBinding(rootView, itemQuestionnaireImage, itemQuestionnaireText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
