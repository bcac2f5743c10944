package com.zalvonex.edfetmoi.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Shared base for the default and sw600dp bindings; it exposes no view fields.
 */
public abstract class FragmentEditTituCotituBinding extends ViewDataBinding {
	public FragmentEditTituCotituBinding(int _localFieldCount, View _root, Object _bindingComponent) {
		super(_bindingComponent, _root, _localFieldCount);
	}
}
