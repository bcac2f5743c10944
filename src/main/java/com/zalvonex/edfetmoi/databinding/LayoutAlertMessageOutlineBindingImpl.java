/*
 * Applies two optional drawables as backgrounds of an outlined alert-message layout through data
 * binding. The constructor maps the views into an eight-slot array, clears their tags and calls
 * invalidateAll to schedule the first pass. Each setter stores its drawable, sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under the lock and
 * then sets the root background, the padding background, or both, depending on which bits are set.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvonex.edfetmoi.R;

public class LayoutAlertMessageOutlineBindingImpl extends LayoutAlertMessageOutlineBinding {

    /**
     * Puts six views that have no binding expression into slots 2 to 7. Slot 0 (root) and slot 1
     * (padding) are located through their tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.alert_picto, 2);
        sViewsWithIds.put(R.id.padding, 3);
        sViewsWithIds.put(R.id.alert_message_title, 4);
        sViewsWithIds.put(R.id.alert_message, 5);
        sViewsWithIds.put(R.id.see_error, 6);
        sViewsWithIds.put(R.id.padding_bottom, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    public LayoutAlertMessageOutlineBindingImpl(@NonNull View root) {
        // 8 slots: the root, the padding view, and the six ids in sViewsWithIds.
        this(root, mapBindings(null, root, 8, null, sViewsWithIds));
    }
    private LayoutAlertMessageOutlineBindingImpl(View root, Object[] bindings) {
        // Slot 1 is the padding view, which gets a background. The other three views come from
        // slots 4, 5 and 6.
        super(null, root
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.padding.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The initial bit 0x4 is in both masks of executeBindings, so the first pass sets
                // both backgrounds, possibly to null.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 2 is the padding background and id 1 is the layout background. Any other id
        // returns false.
        boolean variableSet = true;
        // variable 2: paddingBackground, variable 1: layoutBackground
        if (2 == variableId) {
            setPaddingBackground((android.graphics.drawable.Drawable) variable);
        }
        else if (1 == variableId) {
            setLayoutBackground((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPaddingBackground(@Nullable android.graphics.drawable.Drawable PaddingBackground) {
        this.mPaddingBackground = PaddingBackground;
        synchronized(this) {
            // Bit 0x1 selects only the padding background in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public final void setLayoutBackground(@Nullable android.graphics.drawable.Drawable LayoutBackground) {
        this.mLayoutBackground = LayoutBackground;
        synchronized(this) {
            // Bit 0x2 selects only the root background in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps a setter that runs mid-pass from losing its
            // bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable paddingBackground = mPaddingBackground;
        android.graphics.drawable.Drawable layoutBackground = mLayoutBackground;

        // Mask 0x6 is the layout bit plus the initial bit. Example: after setLayoutBackground the
        // flags are 0x2. Then 0x2 & 0x6 is nonzero, so the root changes, while 0x2 & 0x5 is 0, so
        // the padding is untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null drawable removes the root's background.
            this.layoutRoot.setBackground(layoutBackground);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.padding.setBackground(paddingBackground);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paddingBackground
        flag 1 (0x2L): layoutBackground
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
