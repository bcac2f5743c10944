/*
 * Binding for fragment_edit_titu_cotitu that has the same slot map, constructor steps and flag
 * handling as FragmentEditTituCotituBindingImpl. It finds the ScrollView root, the compose host
 * and the RGPD text through mapBindings and binds no variables. A single dirtyFlags value is set
 * by invalidateAll, cleared by executeBindings and read by hasPendingBindings under the instance
 * lock.
 */
package com.zalvonex.edfetmoi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.zalvonex.edfetmoi.R;

public class FragmentEditTituCotituBindingSw600dpImpl extends FragmentEditTituCotituBinding {

	/**
	 * Slot map for mapBindings: compose host in slot 1 and info text in slot 2, with slot 0 taken
	 * by the root, so the array holds 3 entries.
	 */
	public static final SparseIntArray sViewsWithIds;
	public long dirtyFlags;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.editTituCotituLayout, 1);
		sViewsWithIds.put(R.id.contract_edit_titulaire_rgpd_info, 2);
	}

	public FragmentEditTituCotituBindingSw600dpImpl(@NonNull View root) {
		// The base reorders these into ViewDataBinding's order; 0 means nothing is observed.
		super(0, root, null);
		this.dirtyFlags = -1L;
		// Called with no binding component and no included layouts.
		final Object[] bindings = ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds);
		final TextView contract_edit_titulaire_rgpd_info = (TextView) bindings[2];
		final ComposeView editTituCotituLayout = (ComposeView) bindings[1];
		final ScrollView scrollView0 = (ScrollView) bindings[0];
		this.contractEditTitulaireRgpdInfo = contract_edit_titulaire_rgpd_info;
		this.editTituCotituLayout = editTituCotituLayout;

		// Clears the tag on the root ScrollView from slot 0.
		scrollView0.setTag(null);
		// Lets the binding be retrieved later from the root view through the data-binding tag.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Replaces the -1 above with 1 and schedules a rebind.
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// Nothing is bound, so a pass just marks the binding clean.
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, @Nullable Object parentObject, int targetFieldId) {
		// No observed fields are declared, so every change notification is ignored.
		return false;
	}

	@Override
	public final boolean setVariable(int localFieldId, @Nullable Object variable) {
		// Reports every variable as set while keeping nothing.
		return true;
	}
}
