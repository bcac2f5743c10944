/*
 * Holds typed references to the views of the tariff_option_view layout: a LinearLayout root, the
 * learn_more TextView, the legendLayout LinearLayout and the slot_container ConstraintLayout. The
 * constructor is private, so instances come only from the static methods. inflate builds the view
 * tree from the layout and passes its root to bind, while bind can also take a tree that was
 * inflated elsewhere. bind looks up each child id in turn and throws as soon as one is absent, so
 * a returned binding always has every field set.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

/**
 * View binding of tariff_option_view.xml.
 */
public final class TariffOptionViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView learnMore;

    @NonNull
    public final LinearLayout legendLayout;

    @NonNull
    public final ConstraintLayout slotContainer;

    private TariffOptionViewBinding(@NonNull LinearLayout rootView, @NonNull TextView learnMore,
                                    @NonNull LinearLayout legendLayout, @NonNull ConstraintLayout slotContainer) {
        this.rootView = rootView;
        this.learnMore = learnMore;
        this.legendLayout = legendLayout;
        this.slotContainer = slotContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TariffOptionViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a
        // parent and the root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TariffOptionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent supply the root's LayoutParams
        // while still returning the inflated root itself rather than the parent, which is what
        // bind needs. Attaching is then done by hand below, and a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.tariff_option_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TariffOptionViewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before checking the result, so a break leaves id holding
        // the first missing view. For example, if learn_more and legendLayout are found but
        // slot_container is not, the exception names slot_container.
        missingId: {
            id = R.id.learn_more;
            TextView learnMore = ViewBindings.findChildViewById(rootView, id);
            if (learnMore == null) {
                break missingId;
            }

            id = R.id.legendLayout;
            LinearLayout legendLayout = ViewBindings.findChildViewById(rootView, id);
            if (legendLayout == null) {
                break missingId;
            }

            id = R.id.slot_container;
            ConstraintLayout slotContainer = ViewBindings.findChildViewById(rootView, id);
            if (slotContainer == null) {
                break missingId;
            }

            // Casts the root to LinearLayout, so a root of another type makes this throw
            // ClassCastException.
            return new TariffOptionViewBinding((LinearLayout) rootView, learnMore, legendLayout, slotContainer);
        }
        // getResourceName gives the full package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
