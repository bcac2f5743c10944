/*
 * Binds one item of the iot_tutorial_item layout. inflate builds the detached tree, requires an
 * image and two text views by ID, and wraps them with the root ConstraintLayout. The checks run in
 * field order (image, text, title), so when several views are absent the error names the first of
 * them.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

public final class IotTutorialItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iotTutorialItemImage;

  @NonNull
  public final TextView iotTutorialItemText;

  @NonNull
  public final TextView iotTutorialItemTitle;

  public IotTutorialItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iotTutorialItemImage, @NonNull TextView iotTutorialItemText,
      @NonNull TextView iotTutorialItemTitle) {
    this.rootView = rootView;
    this.iotTutorialItemImage = iotTutorialItemImage;
    this.iotTutorialItemText = iotTutorialItemText;
    this.iotTutorialItemTitle = iotTutorialItemTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static IotTutorialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // parent only lends layout params; with attachToRoot false the returned root is not added to
    // it.
    View rootView = inflater.inflate(R.layout.iot_tutorial_item, parent, false);
    int id;
    // A failed lookup breaks here with id still set to the missing view. For example, an absent
    // iotTutorialItemText skips the title check and reports the text view's ID.
    missingId: {
      id = R.id.iotTutorialItemImage;
      ImageView iotTutorialItemImage = ViewBindings.findChildViewById(rootView, id);
      if (iotTutorialItemImage == null) {
        break missingId;
      }

      id = R.id.iotTutorialItemText;
      TextView iotTutorialItemText = ViewBindings.findChildViewById(rootView, id);
      if (iotTutorialItemText == null) {
        break missingId;
      }

      id = R.id.iotTutorialItemTitle;
      TextView iotTutorialItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (iotTutorialItemTitle == null) {
        break missingId;
      }

      return new IotTutorialItemBinding((ConstraintLayout) rootView, iotTutorialItemImage,
          iotTutorialItemText, iotTutorialItemTitle);
    }
    // getResourceName turns the int ID back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
