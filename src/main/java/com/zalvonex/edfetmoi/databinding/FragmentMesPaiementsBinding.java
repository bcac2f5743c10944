/*
 * Binds the payments screen layout to typed fields. The inflate overloads build the view tree from
 * R.layout.fragment_mes_paiements and pass its root to bind. bind looks up each child by ID, wraps
 * included blocks in their own bindings and hands everything to the constructor. The IBAN info,
 * payment, balance, loader and limited error views are required, and bind throws if any is absent.
 * The limited payment block, bills list container, main error view and main content may be null.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

public final class FragmentMesPaiementsBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final BillsPaymentIbanInfoBlockV4Binding infoBlockIban;
    public final BillsPaymentMonPaiementBlockBinding monPaiement;
    // Optional: absent from some layout variants
    public final BillsPaymentMonPaiementBlockBinding monPaiementLimited;
    public final BillsPaymentMonSoldeBlockBinding monSolde;
    // Optional: absent from some layout variants
    public final FragmentContainerView paiementsFragmentBillsList;
    public final FragmentLoaderBinding paiementLoaderId;
    // Optional: absent from some layout variants
    public final ErrorViewBinding paiementErrorView;
    /**
     * Unlike paiementErrorView, this one is required, so bind never leaves it null.
     */
    public final ErrorViewBinding paiementErrorViewLimited;
    // Optional: absent from some layout variants
    public final FrameLayout mainContent;

    /**
     * Stores each reference as given without checks, so null checks on the optional fields fall to
     * the callers.
     */
    public FragmentMesPaiementsBinding(FrameLayout frameLayout, BillsPaymentIbanInfoBlockV4Binding billsPaymentIbanInfoBlockV4Binding, BillsPaymentMonPaiementBlockBinding billsPaymentMonPaiementBlockBinding, BillsPaymentMonPaiementBlockBinding billsPaymentMonPaiementBlockBinding2, BillsPaymentMonSoldeBlockBinding billsPaymentMonSoldeBlockBinding, FragmentContainerView fragmentContainerView, FragmentLoaderBinding fragmentLoaderBinding, ErrorViewBinding errorViewBinding, ErrorViewBinding errorViewBinding2, FrameLayout mainContent) {
        this.rootView = frameLayout;
        this.infoBlockIban = billsPaymentIbanInfoBlockV4Binding;
        this.monPaiement = billsPaymentMonPaiementBlockBinding;
        this.monPaiementLimited = billsPaymentMonPaiementBlockBinding2;
        this.monSolde = billsPaymentMonSoldeBlockBinding;
        this.paiementsFragmentBillsList = fragmentContainerView;
        this.paiementLoaderId = fragmentLoaderBinding;
        this.paiementErrorView = errorViewBinding;
        this.paiementErrorViewLimited = errorViewBinding2;
        this.mainContent = mainContent;
    }

    public static FragmentMesPaiementsBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent, the root's layout parameters from the XML are not applied, and the
        // view is returned unattached.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static FragmentMesPaiementsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Always inflates with attachToRoot false so the call returns the layout root itself
        // rather than the parent. When z is true, the view is added by hand afterwards, which
        // needs a non-null viewGroup or addView throws.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_mes_paiements, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    public static FragmentMesPaiementsBinding bind(View view) {
        // i always holds the ID of the most recent required lookup, so the exception at the end
        // names the first one that failed. For example, if mon_solde is missing, i is
        // R.id.mon_solde when the throw is reached.
        int i = R.id.infoBlockIban;
        View infoBlockIbanView = ViewBindings.findChildViewById(view, i);
        if (infoBlockIbanView != null) {
            BillsPaymentIbanInfoBlockV4Binding infoBlockIbanBinding = BillsPaymentIbanInfoBlockV4Binding.bind(infoBlockIbanView);
            i = R.id.mon_paiement;
            View monPaiementView = ViewBindings.findChildViewById(view, i);
            if (monPaiementView != null) {
                BillsPaymentMonPaiementBlockBinding monPaiementBinding = BillsPaymentMonPaiementBlockBinding.bind(monPaiementView);
                // Optional lookups leave i unchanged, because a missing optional view never leads
                // to the throw.
                View monPaiementLimitedView = ViewBindings.findChildViewById(view, R.id.mon_paiement_limited);
                BillsPaymentMonPaiementBlockBinding monPaiementLimitedBinding = monPaiementLimitedView != null ? BillsPaymentMonPaiementBlockBinding.bind(monPaiementLimitedView) : null;
                i = R.id.mon_solde;
                View monSoldeView = ViewBindings.findChildViewById(view, i);
                if (monSoldeView != null) {
                    BillsPaymentMonSoldeBlockBinding monSoldeBinding = BillsPaymentMonSoldeBlockBinding.bind(monSoldeView);
                    FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.paiements_fragment_bills_list);
                    i = R.id.paiementLoaderId;
                    View loaderView = ViewBindings.findChildViewById(view, i);
                    if (loaderView != null) {
                        FragmentLoaderBinding loaderBinding = FragmentLoaderBinding.bind(loaderView);
                        View errorView = ViewBindings.findChildViewById(view, R.id.paiement_error_view);
                        ErrorViewBinding errorViewBinding = errorView != null ? ErrorViewBinding.bind(errorView) : null;
                        i = R.id.paiement_error_view_limited;
                        View errorViewLimited = ViewBindings.findChildViewById(view, i);
                        if (errorViewLimited != null) {
                            FrameLayout mainContent = (FrameLayout) ViewBindings.findChildViewById(view, R.id.main_content);
                            // Casts the passed-in view to FrameLayout, so bind only suits a root
                            // of that type.
                            return new FragmentMesPaiementsBinding((FrameLayout) view, infoBlockIbanBinding, monPaiementBinding, monPaiementLimitedBinding, monSoldeBinding, fragmentContainerView, loaderBinding, errorViewBinding, ErrorViewBinding.bind(errorViewLimited), mainContent);
                        }
                    }
                }
            }
        }
        // Only reached when one of the nested required lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
