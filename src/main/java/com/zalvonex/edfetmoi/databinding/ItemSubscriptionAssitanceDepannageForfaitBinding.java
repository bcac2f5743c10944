package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalvonex.edfdata.repository.sdc.model.SdcPackage;
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription.sdc.SubscriptionAssistanceDepannageViewModel;

/**
 * Binding of one package row of the SDC packages list (item_subscription_assitance_depannage_forfait):
 * the package's name, price and guarantee title, the four guarantee check icons and the two
 * buttons, bound to the row's sdcPackage and the screen's viewModel variables. The tablet layout
 * has no guarantee title, so guaranteeText is null there.
 */
public abstract class ItemSubscriptionAssitanceDepannageForfaitBinding extends ViewDataBinding {
    public final TextView firstGuaranteeIcon;
    public final TextView fourthGuaranteeIcon;
    public final TextView guaranteeText;
    public final TextView knowMoreButton;
    public final TextView packageName;
    public final TextView priceText;
    public final TextView secondGuaranteeIcon;
    public final Button selectPackageButton;
    public final TextView thirdGuaranteeIcon;

    public SdcPackage mSdcPackage;
    public SubscriptionAssistanceDepannageViewModel mViewModel;

    public ItemSubscriptionAssitanceDepannageForfaitBinding(Object bindingComponent, View root, TextView guaranteeText, TextView firstGuaranteeIcon, TextView fourthGuaranteeIcon, TextView knowMoreButton, TextView priceText, TextView secondGuaranteeIcon, Button selectPackageButton, TextView thirdGuaranteeIcon, TextView packageName) {
        // No observable fields: the implementations register no local field.
        super(bindingComponent, root, 0);
        this.guaranteeText = guaranteeText;
        this.firstGuaranteeIcon = firstGuaranteeIcon;
        this.fourthGuaranteeIcon = fourthGuaranteeIcon;
        this.knowMoreButton = knowMoreButton;
        this.priceText = priceText;
        this.secondGuaranteeIcon = secondGuaranteeIcon;
        this.selectPackageButton = selectPackageButton;
        this.thirdGuaranteeIcon = thirdGuaranteeIcon;
        this.packageName = packageName;
    }

    public abstract void setViewModel(SubscriptionAssistanceDepannageViewModel viewModel);

    @androidx.annotation.Nullable
    public SdcPackage getSdcPackage() {
        return mSdcPackage;
    }

    @androidx.annotation.Nullable
    public SubscriptionAssistanceDepannageViewModel getViewModel() {
        return mViewModel;
    }
}
