/*
 * Binds the bills fragment layout. inflate expands it without attaching and looks up every child
 * by id in a fixed order. It wraps the included loader and the two error views in their own
 * binding classes, and throws a NullPointerException naming the first missing id. The info
 * pictogram and next-bills info ids must be present but are not kept. The holder exposes the bill
 * list, the texts, the subscribe button and the subscribed-state layout, and getRoot returns the
 * top-level FrameLayout.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

public final class FragmentMesFacturesBinding implements ViewBinding {

    /**
     * Nested binding for an included loader layout, built from the view found under billLoader.
     */
    public final FragmentLoaderBinding billLoader;

    public final ErrorViewBinding billsErrorView;

    public final FrameLayout rootView;

    public final ConstraintLayout contraintLayoutNextbill;

    public final ErrorViewBinding detailsErrorView;

    public final TextView infofacture;

    public final RecyclerView listViewBills;

    public final TextView noBillsErrorText;

    public final Button subscribeToElectronicBill;

    public final LinearLayout subscribedToElectronicBill;

    public final TextView titreinfofacture;

    /**
     * Stores references without checks; only inflate guarantees that they are non-null.
     */
    public FragmentMesFacturesBinding(FrameLayout frameLayout, FragmentLoaderBinding fragmentLoaderBinding, ErrorViewBinding errorViewBinding, ConstraintLayout constraintLayout, ErrorViewBinding errorViewBinding2, TextView textView, RecyclerView recyclerView, TextView textView2, Button button, LinearLayout linearLayout, TextView textView3) {
        this.rootView = frameLayout;
        this.billLoader = fragmentLoaderBinding;
        this.billsErrorView = errorViewBinding;
        this.contraintLayoutNextbill = constraintLayout;
        this.detailsErrorView = errorViewBinding2;
        this.infofacture = textView;
        this.listViewBills = recyclerView;
        this.noBillsErrorText = textView2;
        this.subscribeToElectronicBill = button;
        this.subscribedToElectronicBill = linearLayout;
        this.titreinfofacture = textView3;
    }

    public static FragmentMesFacturesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View viewInflate = layoutInflater.inflate(R.layout.fragment_mes_factures, viewGroup, false);
        // i is updated before each lookup, so the final exception reports whichever id failed
        // first.
        int i = R.id.billLoader;
        View viewA = ViewBindings.findChildViewById(viewInflate, i);
        if (viewA != null) {
            // The include's root is passed to FragmentLoaderBinding.bind, which resolves that
            // layout's own children.
            FragmentLoaderBinding fragmentLoaderBindingA = FragmentLoaderBinding.bind(viewA);
            i = R.id.billsErrorView;
            // The include id resolves straight to a TextView, so the included error layout's root
            // is that TextView.
            TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, i);
            if (textView != null) {
                // The same TextView fills both constructor arguments, as the root and as the inner
                // view.
                ErrorViewBinding errorViewBinding = new ErrorViewBinding(textView, textView);
                i = R.id.contraintLayout_nextbill;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, i);
                if (constraintLayout != null) {
                    i = R.id.detailsErrorView;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, i);
                    if (textView2 != null) {
                        ErrorViewBinding errorViewBinding2 = new ErrorViewBinding(textView2, textView2);
                        i = R.id.infofacture;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, i);
                        if (textView3 != null) {
                            i = R.id.infopicto;
                            // Presence check only; the pictogram is required but no field holds
                            // it.
                            if (((ImageView) ViewBindings.findChildViewById(viewInflate, i)) != null) {
                                i = R.id.listViewBills;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, i);
                                if (recyclerView != null) {
                                    i = R.id.nextbillsinfo;
                                    // Another presence-only check: nextbillsinfo must exist but is
                                    // not stored.
                                    if (((ConstraintLayout) ViewBindings.findChildViewById(viewInflate, i)) != null) {
                                        i = R.id.noBillsErrorText;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(viewInflate, i);
                                        if (textView4 != null) {
                                            i = R.id.subscribeToElectronicBill;
                                            Button button = (Button) ViewBindings.findChildViewById(viewInflate, i);
                                            if (button != null) {
                                                i = R.id.subscribedToElectronicBill;
                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, i);
                                                if (linearLayout != null) {
                                                    i = R.id.titreinfofacture;
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(viewInflate, i);
                                                    if (textView5 != null) {
                                                        // The root cast requires the layout's top-level
                                                        // element to be a FrameLayout.
                                                        return new FragmentMesFacturesBinding((FrameLayout) viewInflate, fragmentLoaderBindingA, errorViewBinding, constraintLayout, errorViewBinding2, textView3, recyclerView, textView4, button, linearLayout, textView5);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Worked case: if subscribeToElectronicBill is missing, i is
        // R.id.subscribeToElectronicBill at fall-through. The message then ends with that id's
        // resource name in package:id/subscribeToElectronicBill form.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
