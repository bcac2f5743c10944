/*
 * Binds the package description view model to its screen. executeBindings copies the selected
 * package's name, formatted price and included guarantees, plus four expanded flags, into the
 * views, and clicks on the guarantee blocks flip toggle flows in the view model. State flows are
 * registered as local fields 0 to 4; when one emits, onFieldChange sets its dirty bit. A later
 * executeBindings pass then takes and clears mDirtyFlags under a lock and rewrites only the views
 * whose mask overlaps the pending bits. The constructor ends with invalidateAll, so the first pass
 * writes every view and wires the click listeners.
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
import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.generated.callback.OnClickListener;
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription.sdc.SdcPackagesBindingAdaptersKt;
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription.sdc.description.SubscriptionAssistanceDepannageDescriptionViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public class FragmentSubscriptionAssistanceDepannageDescriptionBindingImpl extends FragmentSubscriptionAssistanceDepannageDescriptionBinding implements OnClickListener.Listener {
    /**
     * Each forwards clicks to onItemClicked with its own number, 1 to 4, which selects the toggle
     * flow to flip.
     */
    public final OnClickListener firstGuaranteeListener;
    public final OnClickListener secondGuaranteeListener;
    public final OnClickListener thirdGuaranteeListener;
    public final OnClickListener fourthGuaranteeListener;
    /**
     * Pending-change bits, changed under this object's lock everywhere except the constructor; any
     * nonzero value makes hasPendingBindings return true.
     */
    public long mDirtyFlags;
    /**
     * Maps ids of views that carry no binding expressions to their slots 15 to 38 in the array
     * that mapBindings fills; slots 0 to 14 are found through the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.package_bloc, 15);
        sViewsWithIds.put(R.id.back_button, 16);
        sViewsWithIds.put(R.id.tariff_bloc, 17);
        sViewsWithIds.put(R.id.tariff_legend_bloc, 18);
        sViewsWithIds.put(R.id.content, 19);
        sViewsWithIds.put(R.id.breakdown_supported, 20);
        sViewsWithIds.put(R.id.electricity_icon, 21);
        sViewsWithIds.put(R.id.electricity_title, 22);
        sViewsWithIds.put(R.id.electricity_content, 23);
        sViewsWithIds.put(R.id.electricity_cost, 24);
        sViewsWithIds.put(R.id.indoor_plumbing_icon, 25);
        sViewsWithIds.put(R.id.indoor_plumbing_title, 26);
        sViewsWithIds.put(R.id.indoor_plumbing_content, 27);
        sViewsWithIds.put(R.id.indoor_plumbing_cost, 28);
        sViewsWithIds.put(R.id.outdoor_plumbing_icon, 29);
        sViewsWithIds.put(R.id.outdoor_plumbing_title, 30);
        sViewsWithIds.put(R.id.outdoor_plumbing_content, 31);
        sViewsWithIds.put(R.id.outdoor_plumbing_cost, 32);
        sViewsWithIds.put(R.id.heating_icon, 33);
        sViewsWithIds.put(R.id.heating_title, 34);
        sViewsWithIds.put(R.id.heating_content, 35);
        sViewsWithIds.put(R.id.heating_cost, 36);
        sViewsWithIds.put(R.id.legend_bloc, 37);
        sViewsWithIds.put(R.id.select_forfait_btn, 38);
    }

    public FragmentSubscriptionAssistanceDepannageDescriptionBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 39, null, sViewsWithIds));
    }

    @Override
    public final void onItemClicked(int item) {
        // Each branch flips one toggle by xor with true, so false becomes true and back again.
        // With no view model the click does nothing, and numbers outside 1 to 4 reach the final
        // return.
        if (item == 1) {
            SubscriptionAssistanceDepannageDescriptionViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
                MutableStateFlow<Boolean> mutableStateFlow = viewModel.firstGuaranteeToggle;
                mutableStateFlow.setValue(Boolean.valueOf(true ^ mutableStateFlow.getValue().booleanValue()));
                return;
            }
            return;
        }
        if (item == 2) {
            SubscriptionAssistanceDepannageDescriptionViewModel viewModel2 = this.mViewModel;
            if (viewModel2 != null) {
                MutableStateFlow<Boolean> mutableStateFlow2 = viewModel2.secondGuaranteeToggle;
                mutableStateFlow2.setValue(Boolean.valueOf(true ^ mutableStateFlow2.getValue().booleanValue()));
                return;
            }
            return;
        }
        if (item == 3) {
            SubscriptionAssistanceDepannageDescriptionViewModel viewModel3 = this.mViewModel;
            if (viewModel3 != null) {
                MutableStateFlow<Boolean> mutableStateFlow3 = viewModel3.thirdGuaranteeToggle;
                mutableStateFlow3.setValue(Boolean.valueOf(true ^ mutableStateFlow3.getValue().booleanValue()));
                return;
            }
            return;
        }
        if (item != 4) {
            return;
        }
        SubscriptionAssistanceDepannageDescriptionViewModel viewModel4 = this.mViewModel;
        if (viewModel4 != null) {
            MutableStateFlow<Boolean> mutableStateFlow4 = viewModel4.fourthGuaranteeToggle;
            mutableStateFlow4.setValue(Boolean.valueOf(true ^ mutableStateFlow4.getValue().booleanValue()));
        }
    }

    private FragmentSubscriptionAssistanceDepannageDescriptionBindingImpl(View view, Object[] objArr) {
        // Slot 0 is the root layout and slots 1 to 14 are the tagged views that bindings write to.
        // firstIcon is the view with id back_button and selectButton the one with id
        // select_forfait_btn. The block texts also come from the id table: the first block's are
        // the electricity _content and _cost views, the second's heating, the third's indoor
        // plumbing and the fourth's outdoor plumbing.
        super(null, view, (ImageView) objArr[16], (ImageView) objArr[4], (ConstraintLayout) objArr[3], (TextView) objArr[23], (TextView) objArr[24], (Group) objArr[5], (ImageView) objArr[13], (ConstraintLayout) objArr[12], (TextView) objArr[35], (TextView) objArr[36], (Group) objArr[14], (ImageView) objArr[7], (ConstraintLayout) objArr[6], (TextView) objArr[27], (TextView) objArr[28], (Group) objArr[8], (ImageView) objArr[10], (ConstraintLayout) objArr[9], (TextView) objArr[31], (TextView) objArr[32], (Group) objArr[11], (TextView) objArr[1], (Button) objArr[38], (TextView) objArr[2]);
        // Marks everything dirty; invalidateAll below narrows this to the full-rebind bit 0x40,
        // which every mask in executeBindings contains.
        this.mDirtyFlags = -1L;
        // Clears the binding tags on the tagged views once they are mapped; views taken from the
        // id table are not touched.
        this.secondIcon.setTag(null);
        this.firstLayout.setTag(null);
        this.firstGroup.setTag(null);
        this.thirdIcon.setTag(null);
        this.secondLayout.setTag(null);
        this.secondGroup.setTag(null);
        this.fourthIcon.setTag(null);
        this.thirdLayout.setTag(null);
        this.thirdGroup.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.fifthIcon.setTag(null);
        this.fourthLayout.setTag(null);
        this.fourthGroup.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        // Stores this binding on the root under the library's dataBinding key, so
        // DataBindingUtil.getBinding can find it from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.firstGuaranteeListener = new OnClickListener(this, 1);
        this.secondGuaranteeListener = new OnClickListener(this, 2);
        this.thirdGuaranteeListener = new OnClickListener(this, 3);
        this.fourthGuaranteeListener = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Taking and clearing the bits in one locked step means a flow that emits during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SubscriptionAssistanceDepannageDescriptionViewModel viewModel = this.mViewModel;
        boolean firstExpanded;
        boolean secondExpanded;
        boolean thirdExpanded;
        boolean fourthExpanded;
        String name;
        String priceLabel;
        boolean firstGuaranteeIncluded;
        boolean secondGuaranteeIncluded;
        boolean thirdGuaranteeIncluded;
        boolean fourthGuaranteeIncluded;
        // Bits 0x01-0x10 mark the observed flows, 0x20 the view model and 0x40 a full rebind
        if ((j & 0x7fL) != 0L) {
            // A mask such as 0x61 fires when this flow emitted (0x01), the model was replaced
            // (0x20) or all was invalidated (0x40). Re-registering moves the observer from an
            // earlier model's flow to the current one. For example, after setViewModel only 0x20
            // is set, so all five flows are re-registered and every view rewritten, but the
            // listeners, guarded by 0x40 alone, are not set again.
            if ((j & 0x61L) != 0L) {
                StateFlow<Boolean> stateFlow = viewModel != null ? viewModel.secondGuaranteeExpanded : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, stateFlow);
                // safeUnbox turns a null Boolean from a missing model or flow into false.
                secondExpanded = ViewDataBinding.safeUnbox(stateFlow != null ? stateFlow.getValue() : null);
            } else {
                secondExpanded = false;
            }
            if ((j & 0x62L) != 0L) {
                StateFlow<Boolean> stateFlow2 = viewModel != null ? viewModel.firstGuaranteeExpanded : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, stateFlow2);
                firstExpanded = ViewDataBinding.safeUnbox(stateFlow2 != null ? stateFlow2.getValue() : null);
            } else {
                firstExpanded = false;
            }
            if ((j & 0x64L) != 0L) {
                StateFlow<Boolean> stateFlow3 = viewModel != null ? viewModel.thirdGuaranteeExpanded : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, stateFlow3);
                thirdExpanded = ViewDataBinding.safeUnbox(stateFlow3 != null ? stateFlow3.getValue() : null);
            } else {
                thirdExpanded = false;
            }
            if ((j & 0x68L) != 0L) {
                StateFlow<SdcPackage> stateFlow4 = viewModel != null ? viewModel.sdcPackage : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, stateFlow4);
                // With no package the name stays null and all four included flags stay false; the
                // price string is still formatted, with null as its argument.
                SdcPackage value = stateFlow4 != null ? stateFlow4.getValue() : null;
                String price;
                PackageType type;
                if (value != null) {
                    price = value.getPrice();
                    name = value.getName();
                    type = value.getType();
                } else {
                    type = null;
                    price = null;
                    name = null;
                }
                priceLabel = String.format(this.priceText.getResources().getString(com.zalvonex.edfetmoi.android.resources.R.string.sdc_price), price);
                if (type != null) {
                    secondGuaranteeIncluded = type.isSecondGuaranteeIncluded();
                    thirdGuaranteeIncluded = type.isThirdGuaranteeIncluded();
                    fourthGuaranteeIncluded = type.isFourthGuaranteeIncluded();
                    firstGuaranteeIncluded = type.isFirstGuaranteeIncluded();
                } else {
                    firstGuaranteeIncluded = false;
                    secondGuaranteeIncluded = false;
                    thirdGuaranteeIncluded = false;
                    fourthGuaranteeIncluded = false;
                }
            } else {
                priceLabel = null;
                name = null;
                firstGuaranteeIncluded = false;
                secondGuaranteeIncluded = false;
                thirdGuaranteeIncluded = false;
                fourthGuaranteeIncluded = false;
            }
            if ((j & 0x70L) != 0L) {
                StateFlow<Boolean> stateFlow5 = viewModel != null ? viewModel.fourthGuaranteeExpanded : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, stateFlow5);
                fourthExpanded = ViewDataBinding.safeUnbox(stateFlow5 != null ? stateFlow5.getValue() : null);
            } else {
                fourthExpanded = false;
            }
        } else {
            firstExpanded = false;
            secondExpanded = false;
            thirdExpanded = false;
            fourthExpanded = false;
            priceLabel = null;
            name = null;
            firstGuaranteeIncluded = false;
            secondGuaranteeIncluded = false;
            thirdGuaranteeIncluded = false;
            fourthGuaranteeIncluded = false;
        }
        // Each write is guarded by the same mask that computed its value, so the false and null
        // defaults chosen when a bit is clear are never written.
        if ((j & 0x62L) != 0L) {
            SdcPackagesBindingAdaptersKt.setArrowDirection(this.secondIcon, firstExpanded);
            SdcPackagesBindingAdaptersKt.setGroupVisible(this.firstGroup, firstExpanded);
        }
        // Listeners read mViewModel at click time, so a later setViewModel needs no rewiring.
        if ((j & 0x40L) != 0L) {
            // Blocks and guarantees pair crosswise: firstLayout flips the first toggle,
            // secondLayout the fourth, thirdLayout the second and fourthLayout the third. The
            // visibility and expanded flags below use the same pairing.
            this.firstLayout.setOnClickListener(this.firstGuaranteeListener);
            this.secondLayout.setOnClickListener(this.fourthGuaranteeListener);
            this.thirdLayout.setOnClickListener(this.secondGuaranteeListener);
            this.fourthLayout.setOnClickListener(this.thirdGuaranteeListener);
        }
        if ((j & 0x68L) != 0L) {
            SdcPackagesBindingAdaptersKt.setLayoutVisible(this.firstLayout, firstGuaranteeIncluded);
            SdcPackagesBindingAdaptersKt.setLayoutVisible(this.secondLayout, fourthGuaranteeIncluded);
            SdcPackagesBindingAdaptersKt.setLayoutVisible(this.thirdLayout, secondGuaranteeIncluded);
            SdcPackagesBindingAdaptersKt.setLayoutVisible(this.fourthLayout, thirdGuaranteeIncluded);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.priceText, priceLabel);
        }
        // Besides secondIcon and firstGroup following firstExpanded, thirdIcon and secondGroup
        // follow fourthExpanded, fourthIcon and thirdGroup follow secondExpanded, and fifthIcon
        // and fourthGroup follow thirdExpanded.
        if ((j & 0x70L) != 0L) {
            SdcPackagesBindingAdaptersKt.setArrowDirection(this.thirdIcon, fourthExpanded);
            SdcPackagesBindingAdaptersKt.setGroupVisible(this.secondGroup, fourthExpanded);
        }
        if ((j & 0x61L) != 0L) {
            SdcPackagesBindingAdaptersKt.setArrowDirection(this.fourthIcon, secondExpanded);
            SdcPackagesBindingAdaptersKt.setGroupVisible(this.thirdGroup, secondExpanded);
        }
        if ((j & 0x64L) != 0L) {
            SdcPackagesBindingAdaptersKt.setArrowDirection(this.fifthIcon, thirdExpanded);
            SdcPackagesBindingAdaptersKt.setGroupVisible(this.fourthGroup, thirdExpanded);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits rather than adding to them; 0x40 alone suffices because
            // every mask in executeBindings contains it.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onFirstFlowChanged(i2);
        }
        if (i == 1) {
            return onSecondFlowChanged(i2);
        }
        if (i == 2) {
            return onThirdFlowChanged(i2);
        }
        if (i == 3) {
            return onFourthFlowChanged(i2);
        }
        if (i == 4) {
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 7 is the variable id that setViewModel reports through notifyPropertyChanged, so this
        // is the generic route to it; a value of another type under id 7 fails the cast with
        // ClassCastException.
        if (7 == i) {
            setViewModel((SubscriptionAssistanceDepannageDescriptionViewModel) obj);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(SubscriptionAssistanceDepannageDescriptionViewModel subscriptionAssistanceDepannageDescriptionViewModel) {
        // Stored before the bit is set, so the rebind it requests reads the new model.
        this.mViewModel = subscriptionAssistanceDepannageDescriptionViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    /**
     * Handles local field 0, secondGuaranteeExpanded; its bit 0x01 drives fourthIcon and
     * thirdGroup.
     */
    public final boolean onFirstFlowChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Handles local field 3, sdcPackage; bit 0x08 redraws the name, the price and which blocks are
     * shown.
     */
    public final boolean onFourthFlowChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Handles local field 1, firstGuaranteeExpanded; bit 0x02 drives secondIcon and firstGroup.
     */
    public final boolean onSecondFlowChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Handles local field 2, thirdGuaranteeExpanded; bit 0x04 drives fifthIcon and fourthGroup.
     */
    public final boolean onThirdFlowChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }
}
