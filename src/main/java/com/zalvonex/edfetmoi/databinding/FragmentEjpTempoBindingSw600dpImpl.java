/*
 * Binds the sw600dp variant of the EJP tempo fragment layout. The static tables map view IDs, and
 * one included alert layout, to slots in a 30-entry array. mapBindings fills that array from the
 * root view, and the private constructor casts or wraps each slot before handing it to the base
 * class. Change tracking runs through mDirtyFlags under synchronized(this): invalidateAll and
 * changes reported by the included alert binding set bits, and requestRebind schedules a pass.
 * executeBindings then takes and clears the bits, sets the alert layout's two backgrounds on a
 * full rebind, and finally runs the included binding's own pass.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvonex.edfetmoi.BR;

public class FragmentEjpTempoBindingSw600dpImpl extends FragmentEjpTempoBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized for 30 slots, the same count passed to mapBindings. Slot 1 is the
        // LinearLayout hosting the included alert layout, and that layout's binding lands in slot
        // 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(
            1, new String[] {"layout_alert_message_outline"}, new int[] {5}, new int[] {com.zalvonex.edfetmoi.R.layout.layout_alert_message_outline});
        // Each entry maps a view ID to its slot in the bindings array. Slots 0, 1 and 5 are not
        // listed: 0 is the root, and 1 and 5 come from the include table above.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalvonex.edfetmoi.R.id.tempo_color_info, 2);
        sViewsWithIds.put(com.zalvonex.edfetmoi.R.id.activate_notification_bloc, 3);
        sViewsWithIds.put(com.zalvonex.edfetmoi.R.id.loaderView, 4);
        sViewsWithIds.put(com.zalvonex.edfetmoi.R.id.scrollViewEjp, 6);
        sViewsWithIds.put(com.zalvonex.edfetmoi.R.id.ejp_top_view, 7);
        sViewsWithIds.put(com.zalvonex.edfetmoi.R.id.bloc_ejp, 8);
        sViewsWithIds.put(com.zalvonex.edfetmoi.R.id.ejp_period, 9);
        sViewsWithIds.put(com.zalvonex.edfetmoi.R.id.bloc_ejp_date, 10);
        sViewsWithIds.put(com.zalvonex.edfetmoi.R.id.composeTodayView, 11);
        sViewsWithIds.put(com.zalvonex.edfetmoi.R.id.composeTomorrowView, 12);
        sViewsWithIds.put(com.zalvonex.edfetmoi.R.id.ejp_date_history, 13);
        sViewsWithIds.put(com.zalvonex.edfetmoi.R.id.tempo_update_info, 14);
        sViewsWithIds.put(com.zalvonex.edfetmoi.R.id.tempo_heures, 15);
        sViewsWithIds.put(com.zalvonex.edfetmoi.R.id.tempo_days_history, 16);
        sViewsWithIds.put(com.zalvonex.edfetmoi.R.id.ejp_days_history, 17);
        sViewsWithIds.put(com.zalvonex.edfetmoi.R.id.days_left_title, 18);
        sViewsWithIds.put(com.zalvonex.edfetmoi.R.id.tempo_period, 19);
        sViewsWithIds.put(com.zalvonex.edfetmoi.R.id.ejp_description, 20);
        sViewsWithIds.put(com.zalvonex.edfetmoi.R.id.tempo_option_detail, 21);
        sViewsWithIds.put(com.zalvonex.edfetmoi.R.id.ejp_option_detail, 22);
        sViewsWithIds.put(com.zalvonex.edfetmoi.R.id.img_gestes_utiles, 23);
        sViewsWithIds.put(com.zalvonex.edfetmoi.R.id.scrollViewEjpNoPeriod, 24);
        sViewsWithIds.put(com.zalvonex.edfetmoi.R.id.view_no_ejp_period, 25);
        sViewsWithIds.put(com.zalvonex.edfetmoi.R.id.ejp_nex_period, 26);
        sViewsWithIds.put(com.zalvonex.edfetmoi.R.id.ejp_days_history_no_period, 27);
        sViewsWithIds.put(com.zalvonex.edfetmoi.R.id.ejp_option_detail_no_period, 28);
        sViewsWithIds.put(com.zalvonex.edfetmoi.R.id.viewEjpError, 29);
    }

    public FragmentEjpTempoBindingSw600dpImpl(@NonNull View root) {
        // mapBindings walks the view tree under root and returns a 30-entry array indexed by the
        // slots declared in the static tables.
        this(root, mapBindings(null, root, 30, sIncludes, sViewsWithIds));
    }

    private FragmentEjpTempoBindingSw600dpImpl(View root, Object[] bindings) {
        // Slots 2, 3 and 4 are wrapped with their own bind methods only when a view was found, so
        // a missing one gives a null field rather than an exception. One argument is passed as
        // null in this variant.
        super(null, root
            , bindings[3] != null ? com.zalvonex.edfetmoi.databinding.LayoutActivateNotificationBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.compose.ui.platform.ComposeView) bindings[11]
            , (androidx.compose.ui.platform.ComposeView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , null
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (com.zalvonex.edfetmoi.databinding.LayoutAlertMessageOutlineBinding) bindings[5]
            , (android.widget.ImageView) bindings[23]
            , bindings[4] != null ? com.zalvonex.edfetmoi.databinding.FragmentLoaderBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.ScrollView) bindings[24]
            , bindings[2] != null ? com.zalvonex.edfetmoi.databinding.TempoColorBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            );
        // the included alert layout reports its changes to this binding
        ViewDataBinding includedBinding = this.layoutAlertMessageOutline;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Clears the tags that mapBindings used to locate these views, leaving the tags free for
        // other uses.
        this.rootLayout.setTag(null);
        // Registering this binding under the dataBinding tag lets DataBindingUtil.getBinding(root)
        // return it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Construction ends with a full invalidation, so the first pass applies the alert
        // backgrounds.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The flags are overwritten rather than ORed, so a pending 0x1 from the include is
            // dropped. That is harmless because the include is invalidated on its own just below.
            mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own dirty flags, so invalidating this binding alone would
        // not rebind it.
        layoutAlertMessageOutline.invalidateAll();

        // requestRebind schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Work counts as pending if either this binding or the included alert binding still
            // has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutAlertMessageOutline.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included alert binding. Changes on any other field ID are reported
        // as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAlertMessageOutline((com.zalvonex.edfetmoi.databinding.LayoutAlertMessageOutlineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAlertMessageOutline(com.zalvonex.edfetmoi.databinding.LayoutAlertMessageOutlineBinding LayoutAlertMessageOutline, int fieldId) {
        // Only a change covering all of the include's properties (BR._all) marks this binding
        // dirty. Returning true tells the caller that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored, and the method reports success for every ID.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive during this
            // pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x2, so both drawables are set. When only the
        // include reported a change, the flags are 0x1 and the drawable step is skipped.
        boolean shouldApply = (dirtyFlags & 0x2L) != 0;
        if (dirtyFlags != 0) {
            if(shouldApply) {
                // Both drawables are resolved with AppCompatResources using the root view's
                // context.
                this.layoutAlertMessageOutline.setLayoutBackground(
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.zalvonex.edfetmoi.android.resources.R.drawable.background_tempo_error));
                this.layoutAlertMessageOutline.setPaddingBackground(
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.zalvonex.edfetmoi.android.resources.R.drawable.background_picto_tempo_error));
            }
        }
        // This call sits outside the dirty check, so the include's pending bindings are flushed
        // even when this binding had nothing to apply.
        executeBindingsOn(layoutAlertMessageOutline);
    }

    // bit 0x1: the included alert layout changed; bit 0x2: a full rebind is requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
