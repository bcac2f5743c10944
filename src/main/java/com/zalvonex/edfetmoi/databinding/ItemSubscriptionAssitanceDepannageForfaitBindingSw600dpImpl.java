/*
 * Binds a subscription package entry for a second layout of the same item, following the same data
 * binding flow as the other implementation. The constructor maps views into a slot array, clears
 * their tags and calls invalidateAll, which schedules the first executeBindings pass. The package
 * and view-model setters set bits in mDirtyFlags and request a rebind, and executeBindings takes
 * and clears those bits under the lock and redraws only what they cover. In this layout the
 * guarantee title text view is kept locally as mboundView3, not handed to the superclass. Button
 * clicks come back through onItemClicked, which reads the current package and view model.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvonex.edfetmoi.R;

public class ItemSubscriptionAssitanceDepannageForfaitBindingSw600dpImpl extends ItemSubscriptionAssitanceDepannageForfaitBinding implements com.zalvonex.edfetmoi.generated.callback.OnClickListener.Listener {

    /**
     * Puts five views that have no binding expression into slots 10 to 14 of the array built by
     * mapBindings. The other slots, 0 to 9, are located through the views' tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.price_unit, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.fake_longest_description, 12);
        sViewsWithIds.put(R.id.sub_description, 13);
        sViewsWithIds.put(R.id.item_divider, 14);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView3;
    // listeners
    public final com.zalvonex.edfetmoi.generated.callback.OnClickListener mCallback2;
    /**
     * mCallback1 carries source id 1 and mCallback2 carries id 2. onItemClicked switches on those
     * ids, so the order in which they are created does not matter.
     */
    public final com.zalvonex.edfetmoi.generated.callback.OnClickListener mCallback1;

    public ItemSubscriptionAssitanceDepannageForfaitBindingSw600dpImpl(@NonNull View root) {
        // 15 is the slot count: the root, nine bound views, and the five ids in sViewsWithIds.
        this(root, mapBindings(null, root, 15, null, sViewsWithIds));
    }
    private ItemSubscriptionAssitanceDepannageForfaitBindingSw600dpImpl(View root, Object[] bindings) {
        // The first view argument is null in this layout because slot 3 is kept as mboundView3.
        // Slots 1, 2 and 4 to 9 go to the superclass.
        super(null, root
            , null
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.firstGuaranteeIcon.setTag(null);
        this.fourthGuaranteeIcon.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // The tag is cleared only after the view has been pulled from the mapped slot, since
        // mapping relied on that tag.
        this.mboundView3.setTag(null);
        this.knowMoreButton.setTag(null);
        this.priceText.setTag(null);
        this.secondGuaranteeIcon.setTag(null);
        this.selectPackageButton.setTag(null);
        this.thirdGuaranteeIcon.setTag(null);
        this.packageName.setTag(null);
        // Storing the binding on the root lets DataBindingUtil.getBinding(root) find this
        // instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback2 = new com.zalvonex.edfetmoi.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.zalvonex.edfetmoi.generated.callback.OnClickListener(this, 1);
        // Runs last, so the listeners and all view fields exist before the first pass reads them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the initial bit alone. Both masks in executeBindings include it, so the
                // first pass redraws everything and attaches the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 4 or 7 returns false and changes nothing.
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
            // No mask in executeBindings includes 0x2, so a new view model redraws nothing.
            // onItemClicked picks it up at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs mid-pass leaves fresh
            // bits for the next pass instead of being overwritten.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sdcPackageGetName = null;
        boolean sdcPackageTypeIsThirdGuaranteeIncluded = false;
        boolean sdcPackageTypeIsSecondGuaranteeIncluded = false;
        boolean sdcPackageTypeIsFirstGuaranteeIncluded = false;
        com.zalvonex.edfdata.repository.sdc.model.SdcPackage sdcPackage = mSdcPackage;
        boolean sdcPackageTypeIsFourthGuaranteeIncluded = false;
        java.lang.String guaranteeTextViewAndroidStringSdcGuaranteeWithTravelGuaranteeTextViewAndroidStringSdcGuaranteeTitle = null;
        java.lang.String sdcPackageGetPriceJavaLangStringPricePageResourceAndroidStringSdcPrice = null;
        int sdcPackageTypeGuaranteeTitle = 0;
        java.lang.String sdcPackageGetPrice = null;
        com.zalvonex.edfdata.repository.sdc.model.PackageType sdcPackageType = null;

        // Mask 0x5 is the package bit plus the initial bit. Example: flags 0x1 after a package
        // change pass this check but fail the 0x4 check below, so the texts refresh and the
        // listeners are kept.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null package leaves null texts, all four guarantee flags false, and title
                // resource 0.
                if (sdcPackage != null) {
                    // read sdcPackage.name
                    sdcPackageGetName = sdcPackage.getName();
                    // read sdcPackage.type
                    sdcPackageType = sdcPackage.getType();
                    // read sdcPackage.price
                    sdcPackageGetPrice = sdcPackage.getPrice();
                }

                // A null type leaves each check icon false and the title resource at 0.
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
                guaranteeTextViewAndroidStringSdcGuaranteeWithTravelGuaranteeTextViewAndroidStringSdcGuaranteeTitle = sdcPackageTypeGuaranteeTitle != 0 ? getRoot().getContext().getString(sdcPackageTypeGuaranteeTitle) : null;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription.sdc.SdcPackagesBindingAdaptersKt.setCheckIcon(this.firstGuaranteeIcon, sdcPackageTypeIsFirstGuaranteeIncluded);
            com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription.sdc.SdcPackagesBindingAdaptersKt.setCheckIcon(this.fourthGuaranteeIcon, sdcPackageTypeIsFourthGuaranteeIncluded);
            // The title goes into mboundView3. When the resource id was 0 it is null, which avoids
            // calling getString with 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, guaranteeTextViewAndroidStringSdcGuaranteeWithTravelGuaranteeTextViewAndroidStringSdcGuaranteeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, sdcPackageGetPriceJavaLangStringPricePageResourceAndroidStringSdcPrice);
            com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription.sdc.SdcPackagesBindingAdaptersKt.setCheckIcon(this.secondGuaranteeIcon, sdcPackageTypeIsSecondGuaranteeIncluded);
            com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription.sdc.SdcPackagesBindingAdaptersKt.setCheckIcon(this.thirdGuaranteeIcon, sdcPackageTypeIsThirdGuaranteeIncluded);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageName, sdcPackageGetName);
        }
        // Listeners are attached only when the initial bit is set.
        if ((dirtyFlags & 0x4L) != 0) {

            this.knowMoreButton.setOnClickListener(mCallback1);
            this.selectPackageButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onItemClicked(int sourceId) {
        // Each case reads mSdcPackage and mViewModel at click time, so the latest values set are
        // used.
        switch(sourceId) {
            case 2: {
                com.zalvonex.edfdata.repository.sdc.model.SdcPackage sdcPackage = mSdcPackage;
                com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription.sdc.SubscriptionAssistanceDepannageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A null view model drops the click, while a null package is still passed to the
                // view model.
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSelectPackageButtonClick(sdcPackage);
                }
                break;
            }
            case 1: {
                com.zalvonex.edfdata.repository.sdc.model.SdcPackage sdcPackage = mSdcPackage;
                com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription.sdc.SubscriptionAssistanceDepannageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onKnowMoreButtonClick(sdcPackage);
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
