/*
 * Binds the dashboard fragment's layout by mapping its views into a 48-slot array and handing
 * typed slots to the FragmentDashBoardBinding constructor. Slots for optional blocks are wrapped
 * in their own bindings only when the view exists, so those fields may be null. The included alert
 * outline binding is the only observed child, and its changes set dirty flag 0x1. invalidateAll
 * sets 0x2, which makes executeBindings apply two fixed drawables to that child. Every
 * executeBindings pass then runs the alert binding's own pending bindings.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.zalvonex.edfetmoi.R;

public class FragmentDashBoardBindingSw600dpImpl extends FragmentDashBoardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for slots 0 to 47, the same count that is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(48);
        // The alert outline layout is included inside the view in slot 1, and its binding is
        // stored in slot 27.
        sIncludes.setIncludes(
            1, new String[] {"layout_alert_message_outline"},
            new int[] {27}, new int[] {R.layout.layout_alert_message_outline});
        // Maps view ids to the slots where mapBindings stores the views it finds. Slots absent
        // here, such as 0 to 11, 20 and 25, are found through their binding tags instead, and the
        // constructor clears such tags with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362598, 12);
        sViewsWithIds.put(2131362590, 13);
        sViewsWithIds.put(2131362587, 14);
        sViewsWithIds.put(2131362601, 15);
        sViewsWithIds.put(2131362592, 16);
        sViewsWithIds.put(2131362584, 17);
        sViewsWithIds.put(2131362600, 18);
        sViewsWithIds.put(2131362104, 19);
        sViewsWithIds.put(2131362594, 21);
        sViewsWithIds.put(2131362593, 22);
        sViewsWithIds.put(2131362588, 23);
        sViewsWithIds.put(2131362615, 24);
        sViewsWithIds.put(2131362585, 26);
        sViewsWithIds.put(2131362541, 28);
        sViewsWithIds.put(2131362005, 29);
        sViewsWithIds.put(2131362035, 30);
        sViewsWithIds.put(2131362006, 31);
        sViewsWithIds.put(2131362044, 32);
        sViewsWithIds.put(2131363974, 33);
        sViewsWithIds.put(2131363973, 34);
        sViewsWithIds.put(2131362008, 35);
        sViewsWithIds.put(2131363675, 36);
        sViewsWithIds.put(2131364410, 37);
        sViewsWithIds.put(2131363495, 38);
        sViewsWithIds.put(2131364471, 39);
        sViewsWithIds.put(2131362950, 40);
        sViewsWithIds.put(2131362614, 41);
        sViewsWithIds.put(2131362581, 42);
        sViewsWithIds.put(2131362602, 43);
        sViewsWithIds.put(2131362616, 44);
        sViewsWithIds.put(2131362607, 45);
        sViewsWithIds.put(2131362608, 46);
        sViewsWithIds.put(2131362127, 47);
    }
    /**
     * Root ConstraintLayout taken from slot 0.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Null when slot 25 is empty; otherwise it is a binding over that view.
     */
    public final com.zalvonex.edfetmoi.databinding.DashboardBlocJeDemenageBinding mboundView25;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView202;
    /**
     * Null when slot 20 is empty.
     */
    public final com.zalvonex.edfetmoi.databinding.BlocDashBoardEquilibreEncoursBinding mboundView201;

    public FragmentDashBoardBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills the array that the second constructor
        // turns into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    public FragmentDashBoardBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the alert outline binding with
        // local field id 0. The two literal nulls leave those base fields null. Each conditional
        // bind turns an absent optional block into a null field instead of failing.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (com.zalvonex.edfetmoi.databinding.LayoutAlertMessageOutlineBinding) bindings[27]
            , bindings[19] != null ? com.zalvonex.edfetmoi.databinding.BlocDashBoardEquilibreBinding.bind((android.view.View) bindings[19]) : null
            , (androidx.constraintlayout.widget.Barrier) bindings[47]
            , (androidx.fragment.app.FragmentContainerView) bindings[28]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , bindings[17] != null ? com.zalvonex.edfetmoi.databinding.DashboardBlocConsolineBinding.bind((android.view.View) bindings[17]) : null
            , bindings[26] != null ? com.zalvonex.edfetmoi.databinding.WaitingViewBlueBinding.bind((android.view.View) bindings[26]) : null
            , (android.widget.LinearLayout) bindings[5]
            , bindings[14] != null ? com.zalvonex.edfetmoi.databinding.DashboardBlocEcoChallengeBinding.bind((android.view.View) bindings[14]) : null
            , bindings[23] != null ? com.zalvonex.edfetmoi.databinding.DashboardBlocEjpTempoBinding.bind((android.view.View) bindings[23]) : null
            , (android.widget.LinearLayout) bindings[4]
            , bindings[13] != null ? com.zalvonex.edfetmoi.databinding.DashboardBlocFacturesBinding.bind((android.view.View) bindings[13]) : null
            , (android.widget.LinearLayout) bindings[7]
            , bindings[16] != null ? com.zalvonex.edfetmoi.databinding.DashboardBlocGestesEcosBinding.bind((android.view.View) bindings[16]) : null
            , bindings[22] != null ? com.zalvonex.edfetmoi.databinding.ErrorViewGraphBinding.bind((android.view.View) bindings[22]) : null
            , bindings[21] != null ? com.zalvonex.edfetmoi.databinding.WaitingViewGraphBinding.bind((android.view.View) bindings[21]) : null
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , bindings[12] != null ? com.zalvonex.edfetmoi.databinding.DashboardBlocPaiementBinding.bind((android.view.View) bindings[12]) : null
            , (android.widget.LinearLayout) bindings[6]
            , bindings[18] != null ? com.zalvonex.edfetmoi.databinding.WaitingViewBlueBinding.bind((android.view.View) bindings[18]) : null
            , bindings[15] != null ? com.zalvonex.edfetmoi.databinding.DashboardBlocReleveBinding.bind((android.view.View) bindings[15]) : null
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.FrameLayout) bindings[46]
            , (android.widget.FrameLayout) bindings[41]
            , bindings[24] != null ? com.zalvonex.edfetmoi.databinding.DashboardBlocZenFlexBinding.bind((android.view.View) bindings[24]) : null
            , (android.widget.FrameLayout) bindings[44]
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[40]
            , null
            , (androidx.fragment.app.FragmentContainerView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , null
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (androidx.constraintlayout.widget.Guideline) bindings[39]
        );
        // Registers the included alert binding as a child, so this binding tracks it and executes
        // it.
        setContainedBinding(this.layoutAlertMessageOutline);
        // Clears the tags that mapBindings used to locate these views, so those tags no longer
        // hold binding markers.
        this.equilibreLayout.setTag(null);
        this.consolineLayout.setTag(null);
        this.ecoChallengeLayout.setTag(null);
        this.facturesLayout.setTag(null);
        this.gestesEcosLayout.setTag(null);
        this.graphContentLayout.setTag(null);
        this.graphLayout.setTag(null);
        this.paiementLayout.setTag(null);
        this.releveLayout.setTag(null);
        this.alertContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView25 = bindings[25] != null ? com.zalvonex.edfetmoi.databinding.DashboardBlocJeDemenageBinding.bind((android.view.View) bindings[25]) : null;
        this.mboundView202 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView202.setTag(null);
        this.mboundView201 = bindings[20] != null ? com.zalvonex.edfetmoi.databinding.BlocDashBoardEquilibreEncoursBinding.bind((android.view.View) bindings[20]) : null;
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, which Java applies once super returns, so the
        // all-ones start value is replaced by 0x2 before any bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 is dropped; the child is invalidated
                // directly below instead.
                mDirtyFlags = 0x2L;
        }
        layoutAlertMessageOutline.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if either this binding or the alert child has changes not yet applied.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the only one registered, matching the 1 passed to super; any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return ONLayoutAlertMessageOutline((com.zalvonex.edfetmoi.databinding.LayoutAlertMessageOutlineBinding) object, fieldId);
        }
        return false;
    }
    public final boolean ONLayoutAlertMessageOutline(com.zalvonex.edfetmoi.databinding.LayoutAlertMessageOutlineBinding LayoutAlertMessageOutline, int fieldId) {
        // Only fieldId 0 marks the alert child dirty. Other field ids return false, which tells
        // the caller that no rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // The flags are copied and cleared together under the lock, so a change that arrives
            // during this pass sets the flags again and is applied by a later pass rather than
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2 flag from invalidateAll applies the drawables. For example, after
        // construction dirtyFlags is 0x2, so both drawables are set; a later alert field change
        // gives 0x1, which skips this block and only reruns the child.
        if ((dirtyFlags & 0x2L) != 0) {
            this.layoutAlertMessageOutline.setBackground(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.background_tempo_error));
            this.layoutAlertMessageOutline.setPictoBackground(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.background_picto_tempo_error));
        }
        // Runs on every pass, whatever flags were set, so the child's own pending changes are
        // applied.
        executeBindingsOn(layoutAlertMessageOutline);
    }
    // dirty flags: 0x1L marks the included alert binding as changed, 0x2L rebinds the constant drawables
    public long mDirtyFlags = 0xffffffffffffffffL;
}
