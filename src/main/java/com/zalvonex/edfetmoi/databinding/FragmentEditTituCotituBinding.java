/*
 * Declares the binding type for fragment_edit_titu_cotitu, with two view fields that a subclass
 * fills in and inflate methods that always return a FragmentEditTituCotituBindingImpl. The
 * one-argument inflate passes a null root and no attachment.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentEditTituCotituBinding extends ViewDataBinding {
  /**
   * Public and non-final, so the subclass constructor can assign it after super returns.
   */
  public android.widget.TextView contractEditTitulaireRgpdInfo;

  public androidx.compose.ui.platform.ComposeView editTituCotituLayout;

	public FragmentEditTituCotituBinding(int _localFieldCount, View _root, Object _bindingComponent) {
		// Reorders the arguments into ViewDataBinding's order: component, root, then
		// observed-field count.
		super(_bindingComponent, _root, _localFieldCount);
	}

  /** Inflates the layout and builds the binding that looks its views up ({@link FragmentEditTituCotituBindingImpl}). */
  @androidx.annotation.NonNull
  public static FragmentEditTituCotituBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates without attaching so the binding sees the same detached view either way;
    // attachment, when asked for and a root exists, happens on the next line.
    android.view.View view = inflater.inflate(com.zalvonex.edfetmoi.R.layout.fragment_edit_titu_cotitu, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    // The binding is built on the inflated view even when the view was added to root.
    return new FragmentEditTituCotituBindingImpl(view);
  }

  @androidx.annotation.NonNull
  public static FragmentEditTituCotituBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
