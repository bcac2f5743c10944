/*
 * Binds SubscriptionAssistanceDepannageViewModel to the same views, with the same dirty bits, as
 * FragmentSubscriptionAssistanceDepannageBindingImpl; the one difference is that slot 0 is a plain
 * ScrollView rather than a NestedScrollView. The expanded flow toggles errorGroup and the arrow
 * icon, and the packages flow drives the loading indicator, items list and included alert. Flow
 * listeners and setters mark bits in mDirtyFlags; executeBindings clears them under a lock and
 * updates only the matching views. Header clicks reach onItemClicked through mCallback and invert
 * mutableExpanded on the view model.
 */
package com.zalvonex.edfetmoi.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R as ResourcesR
import com.zalvonex.edfetmoi.domain.data.contract.sdc.SdcPackagesViewState
import com.zalvonex.edfetmoi.generated.callback.OnClickListener
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription.sdc.SubscriptionAssistanceDepannageViewModel
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription.sdc.showOnSuccess

/**
 * Acts as its own click listener target: mCallback, built with id 1, forwards header clicks to
 * onItemClicked.
 */
class FragmentSubscriptionAssistanceDepannageBindingSw600dpImpl : FragmentSubscriptionAssistanceDepannageBinding, OnClickListener.Listener {
    // Dirty bits: 0x1 expanded, 0x2 alertMessage, 0x4 packagesViewState, 0x8 viewModel, 0x10 full rebind
    var mDirtyFlags: Long = -1L
    /**
     * Applied to headerLayout only on a full rebind (0x10), not on each flow emission.
     */
    val mCallback: OnClickListener

    /**
     * The 34 slots are filled by mapBindings: 8 to 33 by id from sViewsWithIds, 7 by the alert
     * layout included under slot 1, and 0 is cast to ScrollView.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 34, sIncludes, sViewsWithIds))

    /**
     * Nullable casts let a slot that mapping left empty reach the base constructor as null.
     */
    private constructor(view: View, bindings: Array<Any?>) : super(null, view
            , bindings[32] as Button?
            , bindings[29] as Group?
            , bindings[11] as TextView?
            , bindings[1] as ConstraintLayout?
            , bindings[33] as TextView?
            , bindings[3] as ProgressBar?
            , bindings[2] as RecyclerView?
            , bindings[7] as LayoutAlertMessageOutlineBinding?
            , bindings[25] as TextView?
            , bindings[19] as TextView?
            , bindings[6] as Group?
            , bindings[5] as ImageView?
            , bindings[4] as ConstraintLayout?
    ) {
        // After mapping, the tags of the views found by slot index are cleared, and setRootTag
        // attaches this binding to the root view.
        this.rootLayout.tag = null
        this.loadingIndicator.tag = null
        (bindings[0] as ScrollView).tag = null
        this.itemsList.tag = null
        // Makes this binding the container of alertMessage, so the included layout is handled as
        // part of this one.
        setContainedBinding(this.alertMessage)
        this.errorGroup.tag = null
        this.iconImage.tag = null
        this.headerLayout.tag = null
        setRootTag(view)
        // Set before invalidateAll so a full rebind can hand mCallback to headerLayout.
        mCallback = OnClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Assigning 0x10 outright, not ORing it, still marks everything dirty: each mask in
     * executeBindings contains 0x10, e.g. 0x10 and 0x19 = 0x10.
     */
    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L
        }
        alertMessage.invalidateAll()
        requestRebind()
    }

    /**
     * Reports pending work while any local bit, 0x2 included, remains set, or while alertMessage
     * has pending work of its own.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (alertMessage.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * The owner is also given to alertMessage; the StateFlow registrations in executeBindings are
     * collected with this lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        alertMessage.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Any id other than 7 returns false, meaning no such variable exists here; a value of another
     * type under id 7 fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // 7 is the view model variable id
        if (7 == variableId) {
            setViewModel(variable as SubscriptionAssistanceDepannageViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Setting 0x8 reaches both the 0x19 and 0x1c blocks, so the new model's two flows are re-read
     * and re-registered, while the 0x10-only work is not repeated.
     */
    override fun setViewModel(viewModel: SubscriptionAssistanceDepannageViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(7)
        super.requestRebind()
    }

    /**
     * Id 0 is the expanded flow and id 2 the packages flow, both registered in executeBindings; id
     * 1 is the alert message. Returning true makes the base class request a rebind, and other ids
     * return false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelExpanded(fieldId)
            }
            1 -> {
                return onChangeAlertMessage(fieldId)
            }
            2 -> {
                // field id 0 means every property changed
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags = mDirtyFlags or 0x4L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }
    /**
     * Marks 0x2 only for field id 0; every other field id returns false.
     */
    fun onChangeAlertMessage(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }
    /**
     * Field id 0 sets 0x1, which matches 0x19 but not 0x1c, so only errorGroup and the arrow are
     * refreshed.
     */
    fun onChangeViewModelExpanded(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bits are copied and zeroed inside the lock, so a change made while views update is kept for
     * the next pass rather than lost.
     */
    override fun executeBindings(): Unit {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel: SubscriptionAssistanceDepannageViewModel? = this.viewModel
        // Remains null unless the packages block finds a non-null flow; a null state hides both
        // the loading indicator and the alert.
        var viewModelPackagesViewState: SdcPackagesViewState? = null
        var expandedVisibility: Int
        var arrowDrawable: Drawable?

        if ((dirtyFlags and 0x1dL) != 0L) {
            if ((dirtyFlags and 0x19L) != 0L) {
                // A null view model gives a null expanded, which safeUnbox turns into false:
                // errorGroup GONE and the down arrow.
                val expanded = viewModel?.expanded
                // Local id 0 is re-pointed at the current model's flow, and its emissions return
                // through onFieldChange as id 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, expanded)
                val isExpanded: Boolean = ViewDataBinding.safeUnbox(expanded?.value)
                if ((dirtyFlags and 0x19L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (isExpanded) 320L else 160L)
                }

                // 0 means View.VISIBLE and 8 means View.GONE.
                expandedVisibility = if (isExpanded) 0 else 8
                arrowDrawable = if (isExpanded) AppCompatResources.getDrawable(iconImage.getContext(), ResourcesR.drawable.sdc_arrow_up) else AppCompatResources.getDrawable(iconImage.getContext(), ResourcesR.drawable.sdc_arrow_down)
            } else {
                // Never applied, since the 0x19 block that reads these runs only when this branch
                // did not.
                arrowDrawable = null
                expandedVisibility = 0
            }

            if ((dirtyFlags and 0x1cL) != 0L) {
                val packagesViewState = viewModel?.packagesViewStateFlow
                // Local id 2 is watched here; its field id 0 sets 0x4.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, packagesViewState)
                if (packagesViewState != null) {
                    viewModelPackagesViewState = packagesViewState.value
                }
            }
        } else {
            arrowDrawable = null
            expandedVisibility = 0
        }
        // For instance, flags of 0x4 pass this test: Loading shows only the indicator, Error shows
        // only the alert root, and any other state hides both.
        if ((dirtyFlags and 0x1cL) != 0L) {
            this.loadingIndicator.setVisibility(if (viewModelPackagesViewState is SdcPackagesViewState.Loading) 0 else 8)
            // No call is made without a view model, so itemsList keeps its content; a null state
            // is still passed to showOnSuccess.
            viewModel?.let { this.itemsList.showOnSuccess(viewModelPackagesViewState, it) }
            this.alertMessage.root.setVisibility(if (viewModelPackagesViewState is SdcPackagesViewState.Error) 0 else 8)
        }
        // These views depend on no variable, so they are set only after invalidateAll.
        if ((dirtyFlags and 0x10L) != 0L) {
            this.alertMessage.setLayoutBackground(AppCompatResources.getDrawable(this.root.getContext(), ResourcesR.drawable.background_tempo_error))
            this.alertMessage.setPaddingBackground(AppCompatResources.getDrawable(this.root.getContext(), ResourcesR.drawable.background_picto_tempo_error))
            this.headerLayout.setOnClickListener(this.mCallback)
        }
        if ((dirtyFlags and 0x19L) != 0L) {
            this.errorGroup.setVisibility(expandedVisibility)
            this.iconImage.setImageDrawable(arrowDrawable)
        }
        // Runs regardless of the flags, flushing any pending work of the included alert binding.
        ViewDataBinding.executeBindingsOn(this.alertMessage)
    }

    /**
     * Does nothing when no view model is set; otherwise mutableExpanded holds the inverted value.
     */
    override fun onItemClicked(callbackArg_0: Int): Unit {
        val model = viewModel
        if (model != null) {
            val mutableExpanded = model.mutableExpanded
            mutableExpanded.value = !mutableExpanded.value
        }
    }

    companion object {
        /**
         * Size 34 matches mapBindings; slot 1 is the only one with an include.
         */
        private val sIncludes = ViewDataBinding.IncludedLayouts(34)

        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Slot 1 includes the alert layout, whose binding is stored in slot 7.
            sIncludes.setIncludes(1, arrayOf("layout_alert_message_outline"), intArrayOf(7), intArrayOf(R.layout.layout_alert_message_outline))
            sViewsWithIds.put(R.id.title_bloc, 8)
            sViewsWithIds.put(R.id.image, 9)
            sViewsWithIds.put(R.id.title, 10)
            sViewsWithIds.put(R.id.description, 11)
            sViewsWithIds.put(R.id.forfait_bloc, 12)
            sViewsWithIds.put(R.id.forfait_title, 13)
            sViewsWithIds.put(R.id.forfait_description, 14)
            sViewsWithIds.put(R.id.why_service_divider, 15)
            sViewsWithIds.put(R.id.why_service_title, 16)
            sViewsWithIds.put(R.id.serenity_image, 17)
            sViewsWithIds.put(R.id.serenity_title, 18)
            sViewsWithIds.put(R.id.serenity_description, 19)
            sViewsWithIds.put(R.id.rapidity_image, 20)
            sViewsWithIds.put(R.id.rapidity_title, 21)
            sViewsWithIds.put(R.id.rapidity_description, 22)
            sViewsWithIds.put(R.id.quality_image, 23)
            sViewsWithIds.put(R.id.quality_title, 24)
            sViewsWithIds.put(R.id.quality_description, 25)
            sViewsWithIds.put(R.id.ecoresponsability_image, 26)
            sViewsWithIds.put(R.id.ecoresponsability_title, 27)
            sViewsWithIds.put(R.id.ecoresponsability_description, 28)
            sViewsWithIds.put(R.id.contact_info_bloc, 29)
            sViewsWithIds.put(R.id.contact_title, 30)
            sViewsWithIds.put(R.id.contact_time, 31)
            sViewsWithIds.put(R.id.call_btn, 32)
            sViewsWithIds.put(R.id.legend, 33)
        }
    }
}
