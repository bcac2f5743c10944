/*
 * Binds a layout to a SubscriptionAssistanceDepannageDescriptionViewModel. It shows a package
 * name, a formatted price, four section layouts whose visibility follows the package type's
 * guarantee flags, and four icon and group pairs, each driven by one boolean state flow. Flow
 * emissions and setViewModel only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits in one synchronized step and refreshes only the views whose
 * inputs changed. Clicks on the four section layouts come back through onItemClicked, which
 * negates one mutable flag in the view model for each click id.
 */
package com.zalvonex.edfetmoi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvonex.edfdata.repository.sdc.model.PackageType;
import com.zalvonex.edfdata.repository.sdc.model.SdcPackage;
import com.zalvonex.edfetmoi.generated.callback.OnClickListener;
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription.sdc.SdcPackagesBindingAdaptersKt;
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription.sdc.description.SubscriptionAssistanceDepannageDescriptionViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Implements OnClickListener.Listener so that the four OnClickListener callbacks built in the
 * constructor can route their click id back into onItemClicked.
 */
public class FragmentSubscriptionAssistanceDepannageDescriptionBindingSw600dpImpl extends FragmentSubscriptionAssistanceDepannageDescriptionBinding implements OnClickListener.Listener {

    /**
     * Maps layout view ids that carry no binding expression to their slot in the array that
     * mapBindings fills; these take slots 15 to 38, while slot 0 is the root and slots 1 to 14
     * hold the views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.zalvonex.edfetmoi.R.id.package_bloc, 15);
        sViewsWithIds.put(com.zalvonex.edfetmoi.R.id.back_button, 16);
        sViewsWithIds.put(com.zalvonex.edfetmoi.R.id.tariff_bloc, 17);
        sViewsWithIds.put(com.zalvonex.edfetmoi.R.id.tariff_legend_bloc, 18);
        sViewsWithIds.put(com.zalvonex.edfetmoi.R.id.content, 19);
        sViewsWithIds.put(com.zalvonex.edfetmoi.R.id.breakdown_supported, 20);
        sViewsWithIds.put(com.zalvonex.edfetmoi.R.id.electricity_icon, 21);
        sViewsWithIds.put(com.zalvonex.edfetmoi.R.id.electricity_title, 22);
        sViewsWithIds.put(com.zalvonex.edfetmoi.R.id.electricity_content, 23);
        sViewsWithIds.put(com.zalvonex.edfetmoi.R.id.electricity_cost, 24);
        sViewsWithIds.put(com.zalvonex.edfetmoi.R.id.indoor_plumbing_icon, 25);
        sViewsWithIds.put(com.zalvonex.edfetmoi.R.id.indoor_plumbing_title, 26);
        sViewsWithIds.put(com.zalvonex.edfetmoi.R.id.indoor_plumbing_content, 27);
        sViewsWithIds.put(com.zalvonex.edfetmoi.R.id.indoor_plumbing_cost, 28);
        sViewsWithIds.put(com.zalvonex.edfetmoi.R.id.outdoor_plumbing_icon, 29);
        sViewsWithIds.put(com.zalvonex.edfetmoi.R.id.outdoor_plumbing_title, 30);
        sViewsWithIds.put(com.zalvonex.edfetmoi.R.id.outdoor_plumbing_content, 31);
        sViewsWithIds.put(com.zalvonex.edfetmoi.R.id.outdoor_plumbing_cost, 32);
        sViewsWithIds.put(com.zalvonex.edfetmoi.R.id.heating_icon, 33);
        sViewsWithIds.put(com.zalvonex.edfetmoi.R.id.heating_title, 34);
        sViewsWithIds.put(com.zalvonex.edfetmoi.R.id.heating_content, 35);
        sViewsWithIds.put(com.zalvonex.edfetmoi.R.id.heating_cost, 36);
        sViewsWithIds.put(com.zalvonex.edfetmoi.R.id.legend_bloc, 37);
        sViewsWithIds.put(com.zalvonex.edfetmoi.R.id.select_forfait_btn, 38);
    }
    /**
     * One callback per clickable section layout, each carrying the id (1 to 4) that onItemClicked
     * switches on; they are attached to the layouts only during a full rebind.
     */
    public final OnClickListener mCallback1;
    public final OnClickListener mCallback2;
    public final OnClickListener mCallback3;
    public final OnClickListener mCallback4;

    public FragmentSubscriptionAssistanceDepannageDescriptionBindingSw600dpImpl(View root) {
        // Asks the library for 39 slots: index 0 is the root layout, 1 to 14 are views found by
        // their binding tags, and 15 to 38 are views found through sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 39, null, sViewsWithIds));
    }
    private FragmentSubscriptionAssistanceDepannageDescriptionBindingSw600dpImpl(View root, Object[] bindings) {
        // The views are passed in the superclass's parameter order, not in slot order, so the
        // index on each cast decides which view each field receives.
        super(null, root
            , (ImageView) bindings[16]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (Group) bindings[5]
            , (ImageView) bindings[13]
            , (ConstraintLayout) bindings[12]
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            , (Group) bindings[14]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (Group) bindings[8]
            , (ImageView) bindings[10]
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (Group) bindings[11]
            , (TextView) bindings[1]
            , (Button) bindings[38]
            , (TextView) bindings[2]
            );
        // Resets the tags of the views in slots 0 to 14, which mapBindings used to locate them.
        this.secondIcon.setTag(null);
        this.firstLayout.setTag(null);
        this.firstGroup.setTag(null);
        this.thirdIcon.setTag(null);
        this.secondLayout.setTag(null);
        this.secondGroup.setTag(null);
        this.fourthIcon.setTag(null);
        this.thirdLayout.setTag(null);
        this.thirdGroup.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.fifthIcon.setTag(null);
        this.fourthLayout.setTag(null);
        this.fourthGroup.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        // Stores this binding on the root under the data binding tag id, which is how the library
        // finds the binding that belongs to a view, for example through
        // DataBindingUtil.getBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        // Assigned before invalidateAll, so all four callbacks exist by the time a rebind attaches
        // them.
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        // Leaves only the full-rebind bit 0x40 set; every mask in executeBindings includes 0x40,
        // so the first pass computes and applies every value and attaches the listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones initial value of
                // mDirtyFlags.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a pending full rebind, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted, and it goes through setViewModel so that the dirty bit
        // and the notification both happen; any other id returns false and leaves the binding
        // unchanged.
        if (7 == variableId) {
            setViewModel((SubscriptionAssistanceDepannageDescriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(SubscriptionAssistanceDepannageDescriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every flow mask (0x61, 0x62, 0x64, 0x68, 0x70), so a new view
            // model makes executeBindings re-read and re-register all five flows, but it does not
            // reattach the click listeners, which need 0x40.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that variable 7 changed, before the rebind runs.
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration slots used in executeBindings: 0 hasError, 1
        // isLoading, 2 showPackages, 3 sdcPackage, 4 showDescription. Returning true tells the
        // library the change matters, which leads to a rebind.
        switch (localFieldId) {
            case 0 :
                return onHasErrorChanged(fieldId);
            case 1 :
                return onIsLoadingChanged(fieldId);
            case 2 :
                return onShowPackagesChanged(fieldId);
            case 3 :
                return onSdcPackageChanged(fieldId);
            case 4 :
                // Follows the same rule as the helpers below: field id 0 sets 0x10, and any other
                // field id is ignored.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Each of these four helpers owns one bit, 0x1, 0x2, 0x4 and 0x8 in order, and reacts only to
     * field id 0; any other field id returns false and sets nothing.
     */
    public final boolean onHasErrorChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onIsLoadingChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onShowPackagesChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onSdcPackageChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a flow change that arrives during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model, a flow or its value is null: no name, a null
        // price, every guarantee flag false and every boolean false.
        String packageName = null;
        boolean showDescriptionFlowValue = false;
        String priceText = null;
        boolean secondGuaranteeIncluded = false;
        boolean thirdGuaranteeIncluded = false;
        boolean isLoadingFlowValue = false;
        boolean showPackagesFlowValue = false;
        boolean fourthGuaranteeIncluded = false;
        boolean hasErrorFlowValue = false;
        boolean firstGuaranteeIncluded = false;

        SubscriptionAssistanceDepannageDescriptionViewModel viewModel = mViewModel;
        // 0x7f covers bits 0x1 to 0x40, so all view model reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Each mask pairs one flow's bit with 0x20 and 0x40. For example, a hasError emission
            // sets 0x1; 0x1 & 0x61 is non-zero while 0x1 & 0x62 is zero, so only hasError is
            // re-read, and only fourthIcon and thirdGroup are touched further down.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read viewModel.hasError
                    StateFlow hasErrorFlow = null;
                    if (viewModel != null) {
                        hasErrorFlow = viewModel.hasError;
                    }
                    // Re-registering on every read keeps local id 0 attached to whichever flow the
                    // current view model exposes; with a null flow, no flow is watched for that
                    // id.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, hasErrorFlow);
                    // safeUnbox turns a null value into false, and a null flow yields null here,
                    // so both cases end as false.
                    hasErrorFlowValue = ViewDataBinding.safeUnbox(hasErrorFlow != null ? (Boolean) hasErrorFlow.getValue() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    // read viewModel.isLoading
                    StateFlow isLoadingFlow = null;
                    if (viewModel != null) {
                        isLoadingFlow = viewModel.isLoading;
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, isLoadingFlow);
                    isLoadingFlowValue = ViewDataBinding.safeUnbox(isLoadingFlow != null ? (Boolean) isLoadingFlow.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    // read viewModel.showPackages
                    StateFlow showPackagesFlow = null;
                    if (viewModel != null) {
                        showPackagesFlow = viewModel.showPackages;
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, showPackagesFlow);
                    showPackagesFlowValue = ViewDataBinding.safeUnbox(showPackagesFlow != null ? (Boolean) showPackagesFlow.getValue() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    // read viewModel.sdcPackage
                    StateFlow sdcPackageFlow = null;
                    if (viewModel != null) {
                        sdcPackageFlow = viewModel.sdcPackage;
                    }
                    // Registered under local id 3, whose changes onFieldChange maps to 0x8.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, sdcPackageFlow);
                    SdcPackage sdcPackage = null;
                    if (sdcPackageFlow != null) {
                        sdcPackage = (SdcPackage) sdcPackageFlow.getValue();
                    }

                    String price = null;
                    PackageType packageType = null;
                    // Without a package, price, name and type all stay null.
                    if (sdcPackage != null) {
                        price = sdcPackage.getPrice();
                        packageName = sdcPackage.getName();
                        packageType = sdcPackage.getType();
                    }

                    // read @string/sdc_price
                    priceText = String.format(this.priceText.getResources().getString(com.zalvonex.edfetmoi.android.resources.R.string.sdc_price), price);

                    // A null type leaves all four guarantee flags false.
                    if (packageType != null) {
                        secondGuaranteeIncluded = packageType.isSecondGuaranteeIncluded();
                        thirdGuaranteeIncluded = packageType.isThirdGuaranteeIncluded();
                        fourthGuaranteeIncluded = packageType.isFourthGuaranteeIncluded();
                        firstGuaranteeIncluded = packageType.isFirstGuaranteeIncluded();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    // read viewModel.showDescription
                    StateFlow showDescriptionFlow = null;
                    if (viewModel != null) {
                        showDescriptionFlow = viewModel.showDescription;
                    }
                    // Registered under local id 4, whose changes onFieldChange handles inline to
                    // set 0x10.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, showDescriptionFlow);
                    showDescriptionFlowValue = ViewDataBinding.safeUnbox(showDescriptionFlow != null ? (Boolean) showDescriptionFlow.getValue() : null);
            }
        }
        // isLoading drives secondIcon and firstGroup.
        if ((dirtyFlags & 0x62L) != 0) {
            SdcPackagesBindingAdaptersKt.setArrowDirection(this.secondIcon, isLoadingFlowValue);
            SdcPackagesBindingAdaptersKt.setGroupVisible(this.firstGroup, isLoadingFlowValue);
        }
        // Only a full rebind attaches listeners. The callbacks are final and onItemClicked reads
        // mViewModel at click time, so a new view model needs no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {
            this.firstLayout.setOnClickListener(mCallback1);
            this.secondLayout.setOnClickListener(mCallback4);
            this.thirdLayout.setOnClickListener(mCallback2);
            this.fourthLayout.setOnClickListener(mCallback3);
        }
        // first → firstLayout, second → thirdLayout, third → fourthLayout, fourth →
        // secondLayout. Click ids 1 to 4 on the same views toggle isLoading, hasError,
        // showPackages and showDescription.
        if ((dirtyFlags & 0x68L) != 0) {
            SdcPackagesBindingAdaptersKt.setLayoutVisible(this.firstLayout, firstGuaranteeIncluded);
            SdcPackagesBindingAdaptersKt.setLayoutVisible(this.secondLayout, fourthGuaranteeIncluded);
            SdcPackagesBindingAdaptersKt.setLayoutVisible(this.thirdLayout, secondGuaranteeIncluded);
            SdcPackagesBindingAdaptersKt.setLayoutVisible(this.fourthLayout, thirdGuaranteeIncluded);
            // Name and price are refreshed only on sdcPackage changes; with no package, the name
            // text is set to null.
            TextViewBindingAdapter.setText(this.nameText, packageName);
            TextViewBindingAdapter.setText(this.priceText, priceText);
        }
        // Pairs with the click wiring: secondLayout's callback 4 toggles showDescriptionState, and
        // this block applies showDescription to thirdIcon and secondGroup. The same pairing holds
        // for thirdLayout with hasError and for fourthLayout with showPackages in the two blocks
        // below.
        if ((dirtyFlags & 0x70L) != 0) {
            SdcPackagesBindingAdaptersKt.setArrowDirection(this.thirdIcon, showDescriptionFlowValue);
            SdcPackagesBindingAdaptersKt.setGroupVisible(this.secondGroup, showDescriptionFlowValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            SdcPackagesBindingAdaptersKt.setArrowDirection(this.fourthIcon, hasErrorFlowValue);
            SdcPackagesBindingAdaptersKt.setGroupVisible(this.thirdGroup, hasErrorFlowValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            SdcPackagesBindingAdaptersKt.setArrowDirection(this.fifthIcon, showPackagesFlowValue);
            SdcPackagesBindingAdaptersKt.setGroupVisible(this.fourthGroup, showPackagesFlowValue);
        }
    }

    // Toggles the state flow that belongs to the clicked section
    @Override
    public final void onItemClicked(int sourceId) {
        // Reads mViewModel when the click happens, so with no view model set a click does nothing.
        SubscriptionAssistanceDepannageDescriptionViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // Click ids come from the constructor wiring: 1 is firstLayout, 2 thirdLayout, 3
            // fourthLayout and 4 secondLayout.
            switch(sourceId) {
                case 1: {
                    MutableStateFlow viewModelIsLoading = viewModel.isLoadingState;
                    // Each case replaces the value with its negation, so two clicks on the same
                    // section restore the original value.
                    viewModelIsLoading.setValue(!(Boolean) viewModelIsLoading.getValue());
                    break;
                }
                case 2: {
                    MutableStateFlow viewModelHasError = viewModel.hasErrorState;
                    viewModelHasError.setValue(!(Boolean) viewModelHasError.getValue());
                    break;
                }
                case 3: {
                    MutableStateFlow viewModelShowPackages = viewModel.showPackagesState;
                    viewModelShowPackages.setValue(!(Boolean) viewModelShowPackages.getValue());
                    break;
                }
                case 4: {
                    MutableStateFlow viewModelShowDescription = viewModel.showDescriptionState;
                    viewModelShowDescription.setValue(!(Boolean) viewModelShowDescription.getValue());
                    break;
                }
            }
        }
    }
    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.hasError
        0x2L: viewModel.isLoading
        0x4L: viewModel.showPackages
        0x8L: viewModel.sdcPackage
        0x10L: viewModel.showDescription
        0x20L: viewModel
        0x40L: full rebind
    */
}
