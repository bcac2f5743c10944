/*
 * Binds the savings screen layout. inflate loads fragment_my_savings unattached and checks each
 * required child by ID in order. It returns a binding that holds the root ScrollView and six of
 * the children. A single id variable holds the ID being tried, so the throw at the end names the
 * first missing view.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

public final class FragmentMySavingsBinding implements ViewBinding {
    public final TextView asterisk;
    public final TextView description;
    public final ScrollView rootView;
    public final TextView goodPlansTitle;
    public final TextView subTitle;
    public final TextView title;
    public final Button validateButton;

    /**
     * Stores views as given without checks; inflate calls it only after every required lookup
     * succeeded.
     */
    public FragmentMySavingsBinding(ScrollView rootView, TextView asterisk, TextView description, TextView subTitle, TextView title, Button validateButton, TextView goodPlansTitle) {
        this.rootView = rootView;
        this.asterisk = asterisk;
        this.description = description;
        this.subTitle = subTitle;
        this.title = title;
        this.validateButton = validateButton;
        this.goodPlansTitle = goodPlansTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Required lookups run in order; mySavingsBackground and mySavingsImage must exist but are not
     * kept. The two guideline lookups have no null check, so their absence does not stop the bind.
     */
    public static FragmentMySavingsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.fragment_my_savings, parent, false);
        int id = R.id.mySavingsAsterisk;
        TextView asterisk = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (asterisk != null) {
            id = R.id.mySavingsBackground;
            if (((ImageView) ViewBindings.findChildViewById(rootView, id)) != null) {
                id = R.id.mySavingsDescription;
                TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (description != null) {
                    id = R.id.mySavingsImage;
                    if (((ImageView) ViewBindings.findChildViewById(rootView, id)) != null) {
                        id = R.id.mySavingsSubTitle;
                        TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (subTitle != null) {
                            id = R.id.mySavingsTitle;
                            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (title != null) {
                                id = R.id.mySavingsValidate;
                                Button validateButton = (Button) ViewBindings.findChildViewById(rootView, id);
                                if (validateButton != null) {
                                    Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.saving_left_bloc_guideline);
                                    Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.saving_right_bloc_guideline);
                                    id = R.id.titleGoodPlans;
                                    TextView goodPlansTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (goodPlansTitle != null) {
                                        // The root is cast to ScrollView, so a layout with another
                                        // root type fails here with ClassCastException.
                                        return new FragmentMySavingsBinding((ScrollView) rootView, asterisk, description, subTitle, title, validateButton, goodPlansTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if mySavingsTitle is missing, id was last set to that ID and the message names
        // it; the same throw also covers titleGoodPlans missing after every other check passed.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
