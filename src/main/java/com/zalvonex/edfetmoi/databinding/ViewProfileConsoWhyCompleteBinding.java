/*
 * Wraps a card and its three children, found by id, and fails at once with the name of the first
 * missing id when the layout does not match. bind looks up the arrow, the explanation text and the
 * link text in that order. Only when all three exist does it build the holder around the root,
 * cast to CardView.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

/**
 * Binds the "why complete my profile" card of the profile-completion screen (profileConsoPopupComplete
 * in fragment_equilibre_profile): its arrow, the long explanation and the underlined link text.
 */
public final class ViewProfileConsoWhyCompleteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView learnMoreText;

  @NonNull
  public final TextView linkText;

  public ViewProfileConsoWhyCompleteBinding(@NonNull CardView rootView,
      @NonNull ImageView arrowImage, @NonNull TextView learnMoreText, @NonNull TextView linkText) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.learnMoreText = learnMoreText;
    this.linkText = linkText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileConsoWhyCompleteBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, and id still holds the view
    // that was not found. For example, if the arrow exists but common_learn_more_content does not,
    // the message names that second id.
    missingId: {
      id = R.id.arrow_learn_more;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }
      id = R.id.common_learn_more_content;
      TextView learnMoreText = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreText == null) {
        break missingId;
      }
      id = R.id.common_learn_more_text_view;
      TextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root passed in is not a CardView.
      return new ViewProfileConsoWhyCompleteBinding((CardView) rootView, arrowImage, learnMoreText,
          linkText);
    }
    // getResourceName gives the full "package:type/entry" name, which is easier to trace than the
    // bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
