/*
 * Binds one subscription package entry to its views with Android data binding and routes two
 * button clicks back to a view model. The constructor maps the layout's views into a slot array,
 * clears their binding tags and calls invalidateAll, which schedules the first executeBindings
 * pass. Setting the package or the view model sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and redraws only the views the
 * set bits cover. Clicks come back through onItemClicked, which reads the current package and view
 * model at click time.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvonex.edfetmoi.R;

public class ItemSubscriptionAssitanceDepannageForfaitBindingImpl extends ItemSubscriptionAssitanceDepannageForfaitBinding implements com.zalvonex.edfetmoi.generated.callback.OnClickListener.Listener {

    /**
     * Puts views that have no binding expression into fixed slots 10 to 13 of the array that
     * mapBindings builds. The other slots, 0 to 9, are located through the views' own tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.price_unit, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.sub_description, 12);
        sViewsWithIds.put(R.id.bottom_item_divider, 13);
    }
    // listeners
    public final com.zalvonex.edfetmoi.generated.callback.OnClickListener mCallback1;
    /**
     * Each listener carries a source id, 1 for mCallback1 and 2 for mCallback2. onItemClicked
     * switches on that id to pick the view model call.
     */
    public final com.zalvonex.edfetmoi.generated.callback.OnClickListener mCallback2;

    public ItemSubscriptionAssitanceDepannageForfaitBindingImpl(@NonNull View root) {
        // 14 is the slot count: slot 0 for the root, slots 1 to 9 for the bound views, and slots
        // 10 to 13 for the ids in sViewsWithIds.
        this(root, mapBindings(null, root, 14, null, sViewsWithIds));
    }
    private ItemSubscriptionAssitanceDepannageForfaitBindingImpl(View root, Object[] bindings) {
        // Slot 0 is the root layout and slots 1 to 9 go to the superclass. Slots 10 to 13 are
        // located but not kept here.
        super(null, root
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags drops the markers that mapBindings read to locate these views, so it
        // has to come after the mapping.
        this.guaranteeText.setTag(null);
        this.firstGuaranteeIcon.setTag(null);
        this.fourthGuaranteeIcon.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.knowMoreButton.setTag(null);
        this.priceText.setTag(null);
        this.secondGuaranteeIcon.setTag(null);
        this.selectPackageButton.setTag(null);
        this.thirdGuaranteeIcon.setTag(null);
        this.packageName.setTag(null);
        // Storing the binding on the root lets DataBindingUtil.getBinding(root) return this
        // instance later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback1 = new com.zalvonex.edfetmoi.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.zalvonex.edfetmoi.generated.callback.OnClickListener(this, 2);
        // Runs last, so every field that the first binding pass reads is already assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, leaving only the initial bit. Both checks in
                // executeBindings include 0x4, so this one bit redraws all the texts and icons and
                // also attaches the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for an executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 4 or 7, which tells the caller the variable is not
        // part of this layout.
        boolean variableSet = true;
        // variable 4: sdcPackage, variable 7: viewModel
        if (4 == variableId) {
            this.mSdcPackage = (com.zalvonex.edfdata.repository.sdc.model.SdcPackage) variable;
            synchronized(this) {
                // Bit 0x1 selects the text and icon block in executeBindings.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        else if (7 == variableId) {
            setViewModel((com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription.sdc.SubscriptionAssistanceDepannageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setViewModel(@Nullable com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription.sdc.SubscriptionAssistanceDepannageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 matches neither mask in executeBindings, so a new view model redraws
            // nothing. It takes effect only because onItemClicked reads mViewModel when a click
            // arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A setter that runs during this pass
            // sets fresh bits and gets its own rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sdcPackageGetName = null;
        java.lang.String guaranteeTextViewAndroidStringSdcGuaranteeTitle = null;
        java.lang.String sdcPackageGetPriceJavaLangStringPricePageResourceAndroidStringSdcPrice = null;
        boolean sdcPackageTypeIsThirdGuaranteeIncluded = false;
        boolean sdcPackageTypeIsSecondGuaranteeIncluded = false;
        boolean sdcPackageTypeIsFirstGuaranteeIncluded = false;
        com.zalvonex.edfdata.repository.sdc.model.SdcPackage sdcPackage = mSdcPackage;
        boolean sdcPackageTypeIsFourthGuaranteeIncluded = false;
        int sdcPackageTypeGuaranteeTitle = 0;
        java.lang.String sdcPackageGetPrice = null;
        com.zalvonex.edfdata.repository.sdc.model.PackageType sdcPackageType = null;

        // Mask 0x5 covers the package bit and the initial bit. Example: after setVariable(4, p)
        // the flags are 0x1. Then 0x1 & 0x5 is nonzero, so the texts and icons refresh, while 0x1
        // & 0x4 is 0, so the listeners stay as they are.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null package every value keeps its default: null name and price, a false
                // flag for each guarantee, and title resource 0.
                if (sdcPackage != null) {
                    // read sdcPackage.name
                    sdcPackageGetName = sdcPackage.getName();
                    // read sdcPackage.type
                    sdcPackageType = sdcPackage.getType();
                    // read sdcPackage.price
                    sdcPackageGetPrice = sdcPackage.getPrice();
                }

                if (sdcPackageType != null) {
                    // read sdcPackage.type.isThirdGuaranteeIncluded
                    sdcPackageTypeIsThirdGuaranteeIncluded = sdcPackageType.isThirdGuaranteeIncluded();
                    // read sdcPackage.type.isSecondGuaranteeIncluded
                    sdcPackageTypeIsSecondGuaranteeIncluded = sdcPackageType.isSecondGuaranteeIncluded();
                    // read sdcPackage.type.isFirstGuaranteeIncluded
                    sdcPackageTypeIsFirstGuaranteeIncluded = sdcPackageType.isFirstGuaranteeIncluded();
                    // read sdcPackage.type.isFourthGuaranteeIncluded
                    sdcPackageTypeIsFourthGuaranteeIncluded = sdcPackageType.isFourthGuaranteeIncluded();
                    // read sdcPackage.type.guaranteeTitle
                    sdcPackageTypeGuaranteeTitle = sdcPackageType.getGuaranteeTitle();
                }

                // read String.format(sdc_price, sdcPackage.price)
                sdcPackageGetPriceJavaLangStringPricePageResourceAndroidStringSdcPrice = java.lang.String.format(priceText.getResources().getString(com.zalvonex.edfetmoi.android.resources.R.string.sdc_price), sdcPackageGetPrice);
                // resolve the guarantee title resource
                if (sdcPackageTypeGuaranteeTitle != 0) {
                    // A title resource id of 0 means no title, so the text stays null instead of
                    // calling getString with 0, which would throw Resources.NotFoundException.
                    guaranteeTextViewAndroidStringSdcGuaranteeTitle = getRoot().getContext().getString(sdcPackageTypeGuaranteeTitle);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Each setCheckIcon call gets the flag of its own guarantee. The text setters get the
            // name, the formatted price and the resolved title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.guaranteeText, guaranteeTextViewAndroidStringSdcGuaranteeTitle);
            com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription.sdc.SdcPackagesBindingAdaptersKt.setCheckIcon(this.firstGuaranteeIcon, sdcPackageTypeIsFirstGuaranteeIncluded);
            com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription.sdc.SdcPackagesBindingAdaptersKt.setCheckIcon(this.fourthGuaranteeIcon, sdcPackageTypeIsFourthGuaranteeIncluded);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, sdcPackageGetPriceJavaLangStringPricePageResourceAndroidStringSdcPrice);
            com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription.sdc.SdcPackagesBindingAdaptersKt.setCheckIcon(this.secondGuaranteeIcon, sdcPackageTypeIsSecondGuaranteeIncluded);
            com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription.sdc.SdcPackagesBindingAdaptersKt.setCheckIcon(this.thirdGuaranteeIcon, sdcPackageTypeIsThirdGuaranteeIncluded);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageName, sdcPackageGetName);
        }
        // Listeners are attached only on the initial pass. Later package changes keep them,
        // because the callbacks read the current state at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.knowMoreButton.setOnClickListener(mCallback1);
            this.selectPackageButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onItemClicked(int sourceId) {
        // Reads mSdcPackage and mViewModel when the click happens, not values captured at bind
        // time, so the latest values set are used.
        switch(sourceId) {
            case 1: {
                com.zalvonex.edfdata.repository.sdc.model.SdcPackage sdcPackage = mSdcPackage;
                com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription.sdc.SubscriptionAssistanceDepannageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // A null view model drops the click. The package is still passed on even when it
                // is null.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onKnowMoreButtonClick(sdcPackage);
                }
                break;
            }
            case 2: {
                com.zalvonex.edfdata.repository.sdc.model.SdcPackage sdcPackage = mSdcPackage;
                com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription.sdc.SubscriptionAssistanceDepannageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSelectPackageButtonClick(sdcPackage);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sdcPackage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
