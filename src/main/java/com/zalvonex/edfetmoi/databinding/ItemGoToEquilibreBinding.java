/*
 * Binds a CardView item with a title text and an icon image. inflate uses the app's layout and
 * passes the root to bind. bind finds both children by id and throws, naming the first missing id,
 * if either one is absent.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsflyer.R;

public final class ItemGoToEquilibreBinding implements ViewBinding {
  public final CardView rootView;

  public final TextView titleText;

  public final ImageView iconImage;

  public ItemGoToEquilibreBinding(CardView rootView, TextView titleText,
      ImageView iconImage) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.iconImage = iconImage;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ItemGoToEquilibreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The app's R class is written out in full because, in this file, the short name R refers to
    // the imported library R class.
    View root = inflater.inflate(com.zalvonex.edfetmoi.R.layout.item_go_to_equilibre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGoToEquilibreBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131362618;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The icon id comes from the imported library R class rather than from the app's own, so the
      // lookup only succeeds if the icon view in the layout carries the id that class defines.
      id = R.id.icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      return new ItemGoToEquilibreBinding((CardView) rootView, titleText, iconImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
