/*
 * Implements the exceeded-deadline item binding, wiring an included alert-message layout and
 * styling it with tempo error drawables. The constructor maps four slots (root, an inner
 * ConstraintLayout, the included binding at 2, the card view at 3), registers the included binding
 * as contained and invalidates. Bit 0x2 of dirtyFlags means a full rebind is due; bit 0x1 means
 * the included binding reported a change. executeBindings snapshots and clears the flags, sets
 * both backgrounds only when 0x2 was set, and always forwards to the included binding.
 */
package com.zalvonex.edfetmoi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;


public class ItemExceededDeadlineBindingImpl extends ItemExceededDeadlineBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;

    static {
        // 4 is the total slot count; setIncludes says the view at slot 1 contains the include
        // layout_alert_message_outline, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1
                , new String[]{"layout_alert_message_outline"}
                , new int[]{2}
                , new int[]{com.zalvonex.edfetmoi.R.layout.layout_alert_message_outline});
        sViewsWithIds = new SparseIntArray();
        // Slot 3 is the card view, registered by id because it lies outside the include.
        sViewsWithIds.put(com.zalvonex.edfetmoi.R.id.exceededDeadlineCardView, 3);
    }

    public ItemExceededDeadlineBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemExceededDeadlineBindingImpl(View root, Object[] bindings) {
        super(null, root, (LayoutAlertMessageOutlineBinding) bindings[2]);
        @SuppressWarnings("UnusedVariable")
        CardView cardView = (CardView) bindings[3];
        ViewDataBinding includedBinding = layoutAlertMessage;
        if (includedBinding != null) {
            // Registers the included binding as contained by this one, so its rebinds are
            // coordinated from here.
            setContainedBinding(includedBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int sourceId, Object object, int fieldId) {
        boolean changed = false;
        // Only source 0, the included alert binding, is observed; any other source is ignored.
        if (sourceId != 0) {
            return false;
        }
        @SuppressWarnings("UnusedVariable")
        LayoutAlertMessageOutlineBinding binding = (LayoutAlertMessageOutlineBinding) object;
        // fieldId 0 is a change to the included binding as a whole and sets bit 0x1.
        // executeBindings never tests that bit, so such a change alone only forwards to the
        // included binding and does not reapply the drawables.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int localFieldId, Object object) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, so this returns true even when
        // dirtyFlags is 0.
        if (layoutAlertMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 is what makes the next executeBindings apply the drawables; assigning
            // rather than or-ing also drops any pending 0x1.
            dirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so both layers rebind.
        layoutAlertMessage.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Right after construction dirtyFlags is 0x2, so both drawables are set once; a later 0x1
        // alone skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            layoutAlertMessage.setLayoutBackground(AppCompatResources.getDrawable(getRoot().getContext(), com.zalvonex.edfetmoi.android.resources.R.drawable.background_tempo_error));
            layoutAlertMessage.setPaddingBackground(AppCompatResources.getDrawable(getRoot().getContext(), com.zalvonex.edfetmoi.android.resources.R.drawable.background_picto_tempo_error));
        }
        // Runs the included binding's pending work even when nothing here was dirty.
        executeBindingsOn(layoutAlertMessage);
    }
}
