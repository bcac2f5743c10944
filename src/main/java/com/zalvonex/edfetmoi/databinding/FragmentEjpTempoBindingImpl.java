/*
 * Concrete binding for the fragment. The public constructor runs ViewDataBinding.mapBindings over
 * 30 slots, and the private one passes the slots to the base in its positional order, wrapping
 * three nested layouts with their bind methods. The included layout_alert_message_outline is a
 * data-binding child: it is registered as contained, invalidated and executed along with this
 * binding, and its changes arrive as field 0. dirtyFlags holds two bits: 2 means the alert
 * drawables must be reapplied, and 1 means the child reported a change. Every read, clear or set
 * of dirtyFlags happens under the instance lock.
 */
package com.zalvonex.edfetmoi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalvonex.edfetmoi.R;

public class FragmentEjpTempoBindingImpl extends FragmentEjpTempoBinding {

	/**
	 * Slot 2 (contentLayout) holds one include, layout_alert_message_outline, whose binding lands
	 * in slot 6; the size 30 matches the mapBindings array.
	 */
	public static final IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	public long dirtyFlags;
	static {
		final String[] includes0 = new String[]{ "layout_alert_message_outline" };
		final int[] includes1 = new int[]{ 6 };
		final int[] includes2 = new int[]{ R.layout.layout_alert_message_outline };
		sIncludes = new IncludedLayouts(30);
		sIncludes.setIncludes(2, includes0, includes1, includes2);
		// Slots 0, 1, 2 and 6 have no entry here; the constructor reads them as the root, a
		// ConstraintLayout, contentLayout and the included binding.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tempo_color_info, 3);
		sViewsWithIds.put(R.id.activate_notification_bloc, 4);
		sViewsWithIds.put(R.id.loaderView, 5);
		sViewsWithIds.put(R.id.scrollViewEjp, 7);
		sViewsWithIds.put(R.id.ejp_period, 8);
		sViewsWithIds.put(R.id.bloc_ejp, 9);
		sViewsWithIds.put(R.id.bloc_ejp_date, 10);
		sViewsWithIds.put(R.id.composeTodayView, 11);
		sViewsWithIds.put(R.id.composeTomorrowView, 12);
		sViewsWithIds.put(R.id.ejp_date_history, 13);
		sViewsWithIds.put(R.id.tempo_update_info, 14);
		sViewsWithIds.put(R.id.tempo_heures, 15);
		sViewsWithIds.put(R.id.tempo_days_history, 16);
		sViewsWithIds.put(R.id.ejp_days_history, 17);
		sViewsWithIds.put(R.id.days_left_title, 18);
		sViewsWithIds.put(R.id.tempo_period, 19);
		sViewsWithIds.put(R.id.ejp_description, 20);
		sViewsWithIds.put(R.id.tempo_option_detail, 21);
		sViewsWithIds.put(R.id.ejp_option_detail, 22);
		sViewsWithIds.put(R.id.img_gestes_utiles, 23);
		sViewsWithIds.put(R.id.scrollViewEjpNoPeriod, 24);
		sViewsWithIds.put(R.id.view_no_ejp_period, 25);
		sViewsWithIds.put(R.id.ejp_nex_period, 26);
		sViewsWithIds.put(R.id.ejp_days_history_no_period, 27);
		sViewsWithIds.put(R.id.ejp_option_detail_no_period, 28);
		sViewsWithIds.put(R.id.viewEjpError, 29);
	}

	public FragmentEjpTempoBindingImpl(@NonNull View root) {
		// Slots are collected once and handed to the private constructor, so the super call can
		// read them in its argument list.
		this(root, ViewDataBinding.mapBindings(null, root, 30, sIncludes, sViewsWithIds));
	}

	private FragmentEjpTempoBindingImpl(View root, Object[] bindings) {
		// Slots 3, 4 and 5 are plain views wrapped through their bind methods only when present,
		// otherwise null; argument order must match the base constructor exactly.
		super(
				null, root,
				bindings[4] != null ? LayoutActivateNotificationBinding.bind((View) bindings[4]) : null, // R.id.activate_notification_bloc
				(ComposeView) bindings[11], // R.id.composeTodayView
				(ComposeView) bindings[12], // R.id.composeTomorrowView
				(TextView) bindings[18], // R.id.days_left_title
				(TextView) bindings[17], // R.id.ejp_days_history
				(Button) bindings[27], // R.id.ejp_days_history_no_period
				(TextView) bindings[20], // R.id.ejp_description
				(TextView) bindings[26], // R.id.ejp_nex_period
				(TextView) bindings[22], // R.id.ejp_option_detail
				(LinearLayout) bindings[2],
				(TextView) bindings[28], // R.id.ejp_option_detail_no_period
				(TextView) bindings[8], // R.id.ejp_period
				(LayoutAlertMessageOutlineBinding) bindings[6],
				(ImageView) bindings[23], // R.id.img_gestes_utiles
				bindings[5] != null ? FragmentLoaderBinding.bind((View) bindings[5]) : null, // R.id.loaderView
				(ConstraintLayout) bindings[0],
				(ScrollView) bindings[7], // R.id.scrollViewEjp
				(ScrollView) bindings[24], // R.id.scrollViewEjpNoPeriod
				bindings[3] != null ? TempoColorBinding.bind((View) bindings[3]) : null, // R.id.tempo_color_info
				(TextView) bindings[16], // R.id.tempo_days_history
				(TextView) bindings[15], // R.id.tempo_heures
				(TextView) bindings[21], // R.id.tempo_option_detail
				(TextView) bindings[19], // R.id.tempo_period
				(TextView) bindings[14] // R.id.tempo_update_info
		);
		// This -1 is replaced by 2 through invalidateAll at the end of the constructor.
		this.dirtyFlags = -1L;
		final LinearLayout blocEjp = (LinearLayout) bindings[9]; // R.id.bloc_ejp
		final LinearLayout blocEjpDate = (LinearLayout) bindings[10]; // R.id.bloc_ejp_date
		final LinearLayout ejpDateHistory = (LinearLayout) bindings[13]; // R.id.ejp_date_history
		final TextView viewEjpError = (TextView) bindings[29]; // R.id.viewEjpError
		final ImageView viewNoEjpPeriod = (ImageView) bindings[25]; // R.id.view_no_ejp_period

		this.contentLayout.setTag(null);
		// The cast is needed to pass the child to setContainedBinding, which is skipped when the
		// include was not found.
		final ViewDataBinding layoutAlertMessageOutline = (ViewDataBinding) this.layoutAlertMessageOutline;
		if (layoutAlertMessageOutline != null) setContainedBinding(layoutAlertMessageOutline);
		((ConstraintLayout) bindings[1]).setTag(null);
		this.rootLayout.setTag(null);
		// Stores this binding on the root under the data-binding tag so it can be recovered from
		// the view.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Must run after the child is registered, since it also invalidates the child.
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		// Snapshots and clears under the lock, so a change that arrives during the drawable work
		// sets a fresh bit and triggers another pass instead of being lost.
		long _dirtyFlags = 0;
		synchronized (this) {
			_dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		// After invalidateAll, flags are 2, so 2 & 2 is non-zero and both drawables are applied;
		// after a child change alone, flags are 1, so 1 & 2 is 0 and they are left as they are.
		if ((_dirtyFlags & 2) != 0) {
			layoutAlertMessageOutline.setLayoutBackground(
					AppCompatResources.getDrawable(getRoot().getContext(),
							com.zalvonex.edfetmoi.android.resources.R.drawable.background_tempo_error));
			layoutAlertMessageOutline.setPaddingBackground(
					AppCompatResources.getDrawable(getRoot().getContext(),
							com.zalvonex.edfetmoi.android.resources.R.drawable.background_picto_tempo_error));
		}

		// The child runs its own pending bindings on every pass, whichever bits were set.
		executeBindingsOn(this.layoutAlertMessageOutline);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// The child is queried after the lock is released, so this binding's monitor is not held
		// while the child takes its own.
		if (layoutAlertMessageOutline.hasPendingBindings()) return true;

		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Assigns 2 rather than OR-ing it in, so a pending bit 1 is dropped; the child is
			// invalidated separately just below.
			this.dirtyFlags = 2;
		}
		this.layoutAlertMessageOutline.invalidateAll();
		// Schedules executeBindings instead of running it inline.
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, @Nullable Object parentObject, int targetFieldId) {
		boolean returnBoolean = false;
		// Only local field 0, the alert include declared by the base's count of 1, is handled; any
		// other id returns false.
		switch (localFieldId) {
			case 0: {
				returnBoolean = onChangeLayoutAlertMessageOutline((LayoutAlertMessageOutlineBinding) parentObject,
						targetFieldId);
				break;
			}
		}
		return returnBoolean;
	}

	private boolean onChangeLayoutAlertMessageOutline(LayoutAlertMessageOutlineBinding parentObject,
			int targetFieldId) {
		// 0 : toutes les propriétés ont changé
		if (targetFieldId == 0) {
			synchronized (this) {
				// Sets bit 1 only, so the next pass re-executes the child but skips reapplying the
				// backgrounds.
				this.dirtyFlags |= 0x1L;
			}
			// Returning true tells the base class the change was handled.
			return true;
		}
		return false;
	}

	@Override
	public final boolean setVariable(int localFieldId, @Nullable Object variable) {
		// Declares no variables, so it accepts any id without storing it.
		return true;
	}
}
