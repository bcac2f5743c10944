/*
 * Binds the network weather fragment's layout. Views are mapped into a 20-slot array, alert item
 * slots are wrapped in bindings when present, and two included selector items become
 * electricitySelector and gasSelector. Each selector is an observed child with its own dirty flag,
 * 0x1 or 0x2, while invalidateAll sets 0x4, which makes executeBindings give each selector its
 * fixed icon and text. Every pass then executes both selectors' own pending bindings.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.zalvonex.edfetmoi.R;

public class FragmentNetworkWeatherBindingSw600dpImpl extends FragmentNetworkWeatherBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for slots 0 to 19, the same count that is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Both includes sit directly in the root and fill slots 7 and 8. Because the layout is the
        // same, only this order decides which becomes electricitySelector.
        sIncludes.setIncludes(
            0, new String[] {"network_weather_selector_item", "network_weather_selector_item"},
            new int[] {7, 8}, new int[] {R.layout.network_weather_selector_item, R.layout.network_weather_selector_item});
        // The slots absent from this map, 0, 7 and 8, are the root and the two includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362744, 1);
        sViewsWithIds.put(2131362746, 2);
        sViewsWithIds.put(2131362747, 3);
        sViewsWithIds.put(2131362745, 4);
        sViewsWithIds.put(2131362733, 5);
        sViewsWithIds.put(2131362734, 6);
        sViewsWithIds.put(2131362752, 9);
        sViewsWithIds.put(2131362740, 10);
        // This slot is keyed by an id from another library's R class rather than from this app's
        // R.
        sViewsWithIds.put(com.appsflyer.R.id.title, 11);
        sViewsWithIds.put(2131364335, 12);
        sViewsWithIds.put(2131362737, 13);
        sViewsWithIds.put(2131362127, 14);
        sViewsWithIds.put(2131363818, 15);
        sViewsWithIds.put(2131363819, 16);
        sViewsWithIds.put(2131362875, 17);
        sViewsWithIds.put(2131362872, 18);
        sViewsWithIds.put(2131363367, 19);
    }
    /**
     * Root ConstraintLayout from slot 0; its tag is cleared after mapBindings has used it.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNetworkWeatherBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings finds every mapped view and include in one walk, and the second constructor
        // casts the slots to the types the base constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FragmentNetworkWeatherBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 is electricitySelector and id 1 is gasSelector, matching
        // onFieldChange. The five alert items are bound only when their slot is non-null.
        super(bindingComponent, root
            , bindings[5] != null ? com.zalvonex.edfetmoi.databinding.EcowattAlertItemBinding.bind((android.view.View) bindings[5]) : null
            , bindings[6] != null ? com.zalvonex.edfetmoi.databinding.EcowattAlertItemBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , bindings[1] != null ? com.zalvonex.edfetmoi.databinding.EcowattAlertItemBinding.bind((android.view.View) bindings[1]) : null
            , bindings[4] != null ? com.zalvonex.edfetmoi.databinding.EcowattAlertItemBinding.bind((android.view.View) bindings[4]) : null
            , bindings[2] != null ? com.zalvonex.edfetmoi.databinding.EcowattAlertItemBinding.bind((android.view.View) bindings[2]) : null
            , bindings[3] != null ? com.zalvonex.edfetmoi.databinding.EcowattAlertItemBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (com.zalvonex.edfetmoi.databinding.NetworkWeatherSelectorItemBinding) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (com.zalvonex.edfetmoi.databinding.NetworkWeatherSelectorItemBinding) bindings[8]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[11]
        );
        // Both selectors are registered as children, so this binding tracks them and executes
        // them.
        setContainedBinding(this.electricitySelector);
        setContainedBinding(this.gasSelector);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags field initializer, so the all-ones value is replaced by 0x4
        // before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops any pending 0x1 or 0x2; each selector is invalidated
                // directly below instead.
                mDirtyFlags = 0x4L;
        }
        electricitySelector.invalidateAll();
        gasSelector.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or either selector has changes not yet applied.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (electricitySelector.hasPendingBindings()) {
            return true;
        }
        if (gasSelector.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 or 1 returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return ONFirstSelectorItem((com.zalvonex.edfetmoi.databinding.NetworkWeatherSelectorItemBinding) object, fieldId);
            case 1 :
                return ONSecondSelectorItem((com.zalvonex.edfetmoi.databinding.NetworkWeatherSelectorItemBinding) object, fieldId);
        }
        return false;
    }
    public final boolean ONFirstSelectorItem(com.zalvonex.edfetmoi.databinding.NetworkWeatherSelectorItemBinding FirstSelectorItem, int fieldId) {
        // Only fieldId 0 marks this selector dirty, and the flag is set under the same lock that
        // executeBindings uses.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean ONSecondSelectorItem(com.zalvonex.edfetmoi.databinding.NetworkWeatherSelectorItemBinding SecondSelectorItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a change made during
            // this pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The constant icons and texts are set only on a pass that follows invalidateAll. For
        // example, a later gasSelector change gives dirtyFlags 0x2, which skips this block and
        // only reruns the selectors.
        if ((dirtyFlags & 0x4L) != 0) {
            this.electricitySelector.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_electricite));
            this.electricitySelector.setText(getRoot().getResources().getString(R.string.common_electricity));
            this.gasSelector.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_gaz));
            this.gasSelector.setText(getRoot().getResources().getString(R.string.common_gas));
        }
        // Runs on every pass for both selectors, after the setters above.
        executeBindingsOn(electricitySelector);
        executeBindingsOn(gasSelector);
    }
    // dirty flags: 0x1L and 0x2L mark the included selector items as changed, 0x4L rebinds the constant values
    public long mDirtyFlags = 0xffffffffffffffffL;
}
