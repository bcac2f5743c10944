/*
 * Binds fragment_edit_consent, a ConstraintLayout screen with a header, four ConsentChoiceView
 * choices, home texts, an informations area, cancel and submit buttons, a scroll view, an error
 * stub, an included loader and a zen-information block with its Group. inflate does every lookup
 * in one nested chain, in a fixed order, and builds the binding only when all of them succeed. The
 * first missing id ends the chain and is named in the exception. Five views in the chain must
 * exist but are not kept, and the loader root is handed to ViewLoaderWithTextBinding.bind.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

import com.zalvonex.edfetmoi.legacy.uikit.databinding.ViewLoaderWithTextBinding;
import com.zalvonex.edfetmoi.presentation.feature.consent.ConsentChoiceView;

public final class FragmentEditConsentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button cancelButton;
    /**
     * The four ConsentChoiceView fields come from the bonification, deny, detailed and standard
     * ids, in the order inflate looks them up.
     */
    public final ConsentChoiceView bonificationChoice;
    public final ConsentChoiceView denyChoice;
    public final ConsentChoiceView detailedChoice;
    public final ConsentChoiceView standardChoice;
    public final TextView description;
    public final TextView footer;
    public final ConstraintLayout header;
    public final TextView homeAddress;
    public final TextView homeTitle;
    /**
     * informations and informationsText are found separately from the root, each by its own id, so
     * neither is reached through the other.
     */
    public final FrameLayout informations;
    public final TextView informationsText;
    public final TextView sourceType;
    /**
     * Filled from the consentSourceTypeImageview id.
     */
    public final ImageView sourceTypeImage;
    public final Button submitButton;
    public final TextView title;
    public final NestedScrollView scrollView;
    /**
     * A ViewStub inflates nothing until inflate() or a visibility change is applied to it. It is
     * then replaced in the hierarchy, so this reference no longer points at a view in the tree.
     */
    public final ViewStub errorStub;
    /**
     * Wraps the included layout found under the loaderView id.
     */
    public final ViewLoaderWithTextBinding loader;
    public final TextView zenInformations;
    /**
     * zenInformations and this block are separate lookups from the root; a caller reaches each one
     * directly rather than through the other.
     */
    public final ConstraintLayout zenInformationsBloc;
    /**
     * A ConstraintLayout Group applies its visibility and elevation to every view it references,
     * so changing it changes all of those views together.
     */
    public final Group zenflexGroup;

    /**
     * Arguments are positional, and many share a type: eight TextViews, four ConsentChoiceViews,
     * three ConstraintLayouts and two Buttons. A swap still compiles, so this order must match the
     * call at the end of inflate.
     */
    public FragmentEditConsentBinding(ConstraintLayout constraintLayout, Button button, ConsentChoiceView consentChoiceView, ConsentChoiceView consentChoiceView2, ConsentChoiceView consentChoiceView3, ConsentChoiceView consentChoiceView4, TextView textView, TextView textView2, ConstraintLayout constraintLayout2, TextView textView3, TextView textView4, FrameLayout frameLayout, TextView textView5, TextView textView6, ImageView imageView, Button button2, TextView textView7, NestedScrollView nestedScrollView, ViewStub viewStub, ViewLoaderWithTextBinding viewLoaderWithTextBinding, TextView textView8, ConstraintLayout constraintLayout3, Group group) {
        this.rootView = constraintLayout;
        this.cancelButton = button;
        this.bonificationChoice = consentChoiceView;
        this.denyChoice = consentChoiceView2;
        this.detailedChoice = consentChoiceView3;
        this.standardChoice = consentChoiceView4;
        this.description = textView;
        this.footer = textView2;
        this.header = constraintLayout2;
        this.homeAddress = textView3;
        this.homeTitle = textView4;
        this.informations = frameLayout;
        this.informationsText = textView5;
        this.sourceType = textView6;
        this.sourceTypeImage = imageView;
        this.submitButton = button2;
        this.title = textView7;
        this.scrollView = nestedScrollView;
        this.errorStub = viewStub;
        this.loader = viewLoaderWithTextBinding;
        this.zenInformations = textView8;
        this.zenInformationsBloc = constraintLayout3;
        this.zenflexGroup = group;
    }

    /**
     * Inflated detached, with viewGroup giving layout params only; this factory never attaches the
     * root to viewGroup.
     */
    public static FragmentEditConsentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.fragment_edit_consent, viewGroup, false);
        // i is reassigned before each lookup, so when a check fails it still holds the failing id.
        // For example, if consentFooter is absent, the chain stops with i equal to
        // R.id.consentFooter and the final throw names it.
        int i = R.id.consentCancelButton;
        Button button = (Button) ViewBindings.findChildViewById(inflate, i);
        if (button != null) {
            i = R.id.consentChoiceBonification;
            ConsentChoiceView consentChoiceView = (ConsentChoiceView) ViewBindings.findChildViewById(inflate, i);
            if (consentChoiceView != null) {
                i = R.id.consentChoiceDeny;
                ConsentChoiceView consentChoiceView2 = (ConsentChoiceView) ViewBindings.findChildViewById(inflate, i);
                if (consentChoiceView2 != null) {
                    i = R.id.consentChoiceDetailed;
                    ConsentChoiceView consentChoiceView3 = (ConsentChoiceView) ViewBindings.findChildViewById(inflate, i);
                    if (consentChoiceView3 != null) {
                        i = R.id.consentChoiceStandard;
                        ConsentChoiceView consentChoiceView4 = (ConsentChoiceView) ViewBindings.findChildViewById(inflate, i);
                        if (consentChoiceView4 != null) {
                            // The consentChoices container must exist but is only null-checked,
                            // not stored.
                            i = R.id.consentChoices;
                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                                i = R.id.consentDescription;
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                                if (textView != null) {
                                    i = R.id.consentFooter;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                    if (textView2 != null) {
                                        i = R.id.consentHeader;
                                        // Casting to ConstraintLayout means a different class
                                        // under consentHeader throws ClassCastException before the
                                        // null check is reached.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
                                        if (constraintLayout != null) {
                                            i = R.id.consentHome;
                                            // consentHome is checked but not kept; the address and
                                            // title after it are looked up from the root, not from
                                            // this container.
                                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                i = R.id.consentHomeAddress;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                if (textView3 != null) {
                                                    i = R.id.consentHomeTitle;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                    if (textView4 != null) {
                                                        i = R.id.consentInformations;
                                                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, i);
                                                        if (frameLayout != null) {
                                                            i = R.id.consentInformationsText;
                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                            if (textView5 != null) {
                                                                i = R.id.consentSourceType;
                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                if (textView6 != null) {
                                                                    i = R.id.consentSourceTypeImageview;
                                                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
                                                                    if (imageView != null) {
                                                                        i = R.id.consentSubmitButton;
                                                                        Button button2 = (Button) ViewBindings.findChildViewById(inflate, i);
                                                                        if (button2 != null) {
                                                                            i = R.id.consentTitle;
                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                            if (textView7 != null) {
                                                                                i = R.id.editConsentScrollView;
                                                                                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(inflate, i);
                                                                                if (nestedScrollView != null) {
                                                                                    i = R.id.errorView;
                                                                                    // Each call to inflate builds a fresh layout, so
                                                                                    // this stub is still in place; an already inflated
                                                                                    // stub would have left the tree.
                                                                                    ViewStub viewStub = (ViewStub) ViewBindings.findChildViewById(inflate, i);
                                                                                    if (viewStub != null) {
                                                                                        i = R.id.infoPictoZenFlex;
                                                                                        // infoPictoZenFlex must exist but is not kept.
                                                                                        if (((ImageView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                                            i = R.id.loaderView;
                                                                                            // Looked up as a plain View because only the
                                                                                            // included layout's root is needed here;
                                                                                            // ViewLoaderWithTextBinding.bind receives it and its
                                                                                            // result becomes loader.
                                                                                            View loaderView = ViewBindings.findChildViewById(inflate, i);
                                                                                            if (loaderView != null) {
                                                                                                ViewLoaderWithTextBinding viewLoaderWithTextBinding = ViewLoaderWithTextBinding.bind(loaderView);
                                                                                                i = R.id.validationView;
                                                                                                // validationView is a second ViewStub that must be
                                                                                                // present but gets no field.
                                                                                                if (((ViewStub) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                                                    i = R.id.zenInformations;
                                                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                                    if (textView8 != null) {
                                                                                                        i = R.id.zenInformationsBloc;
                                                                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
                                                                                                        if (constraintLayout2 != null) {
                                                                                                            i = R.id.zenInformationsTitle;
                                                                                                            // zenInformationsTitle must exist but is not kept,
                                                                                                            // unlike zenInformations and zenInformationsBloc
                                                                                                            // looked up just before it.
                                                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                                                                i = R.id.zenflexGroup;
                                                                                                                Group group = (Group) ViewBindings.findChildViewById(inflate, i);
                                                                                                                if (group != null) {
                                                                                                                    // Reached only after all 27 lookups succeed; 22 of
                                                                                                                    // the found views plus the root become fields, and
                                                                                                                    // the five checked-only views are dropped.
                                                                                                                    return new FragmentEditConsentBinding((ConstraintLayout) inflate, button, consentChoiceView, consentChoiceView2, consentChoiceView3, consentChoiceView4, textView, textView2, constraintLayout, textView3, textView4, frameLayout, textView5, textView6, imageView, button2, textView7, nestedScrollView, viewStub, viewLoaderWithTextBinding, textView8, constraintLayout2, group);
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
                }
            }
        }
        // Every failed check falls through the nested ifs to this single throw. The message uses
        // the value of i at the moment of failure, resolved through the root's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        // Returns the ConstraintLayout passed first to the constructor, which inflate sets to the
        // inflated root.
        return this.rootView;
    }
}
