package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvonex.edfetmoi.R;

/**
 * Holds two TextViews built elsewhere. It does no lookup itself, so callers must supply both as
 * non-null views.
 */
public final class ErrorViewBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView secondaryTextView;

  /** The error text: the layout's one text view, under the name the screens use. */
  @NonNull
  public final TextView errorMessage;

  /** The same text view as [errorMessage], under the other name the screens use. */
  @NonNull
  public final TextView errorText;

  public ErrorViewBinding(@NonNull TextView rootView, @NonNull TextView secondaryTextView) {
    this.rootView = rootView;
    this.secondaryTextView = secondaryTextView;
    this.errorMessage = secondaryTextView;
    this.errorText = secondaryTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** The layout's root is the text view itself (secondary_text_view). */
  @NonNull
  public static ErrorViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    TextView secondaryTextView = (TextView) rootView;
    return new ErrorViewBinding((TextView) rootView, secondaryTextView);
  }
}
