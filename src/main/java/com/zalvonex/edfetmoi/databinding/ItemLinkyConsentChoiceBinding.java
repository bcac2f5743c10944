/*
 * Looks up the four views of a consent choice card under its CardView root: the checkbox, the
 * title, the description and the lock icon. inflate builds the card and passes it to bind, and
 * bind rejects any layout that lacks one of the four. The public constructor skips those lookups
 * entirely.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

/**
 * Binding of the layout item_linky_consent_choice (one consent choice card). ConsentChoiceView
 * builds it through the public constructor from its own lookups.
 */
public final class ItemLinkyConsentChoiceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView lockedConsentsFlex;

  /**
   * Stores whatever views it is given, unchecked, even views that belong to another tree.
   */
  public ItemLinkyConsentChoiceBinding(@NonNull CardView rootView, @NonNull CheckBox checkBox,
      @NonNull TextView description, @NonNull TextView title,
      @NonNull ImageView lockedConsentsFlex) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.description = description;
    this.title = title;
    this.lockedConsentsFlex = lockedConsentsFlex;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkyConsentChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkyConsentChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without being attached so that the caller decides. attachToParent true
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_linky_consent_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkyConsentChoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The four lookups run in a fixed order: checkbox, description, title, then lock icon. Each
      // stores its id first, so the exception names the first view that is missing; with only the
      // title absent, the message ends with the resource name of linkyConsentChoiceTitle.
      id = R.id.linkyConsentChoiceCheckbox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.linkyConsentChoiceDescription;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.linkyConsentChoiceTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.locked_consents_flex;
      ImageView lockedConsentsFlex = ViewBindings.findChildViewById(rootView, id);
      if (lockedConsentsFlex == null) {
        break missingId;
      }

      // The cast requires the view passed in to be the CardView root. Passing an inner view throws
      // ClassCastException even after all four children were found.
      return new ItemLinkyConsentChoiceBinding((CardView) rootView, checkBox, description, title,
          lockedConsentsFlex);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
