/*
 * Binds the load-curve fragment layout. inflate expands the layout without attaching it and looks
 * up each child by id. It throws a NullPointerException naming the first required id that is
 * missing. Otherwise it builds a holder of the chart, Compose view, description texts, footer and
 * its buttons, landscape and tablet header views, swipe detector and tabs. Some ids are checked
 * for presence but not kept, and a few lookups have no check; getRoot returns the top-level
 * ConstraintLayout.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.LoadCurveFooterView;
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.LoadCurveHeaderView;
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.LoadCurveLandscapeView;
import com.github.mikephil.charting.charts.CombinedChart;
import com.google.android.material.tabs.TabLayout;

public final class FragmentLoadCurveBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ComposeView combinedChartView;

    public final CombinedChart loadCurveChart;

    public final TextView loadCurveDescription2;

    /**
     * Unlike the other fields this one can be null, because inflate looks it up without a null
     * check.
     */
    public final TextView loadCurveDescriptionL2;

    public final LoadCurveFooterView loadCurveFooter;

    public final ImageButton loadCurveFooterNextButton;

    public final ImageButton loadCurveFooterPreviousButton;

    public final LoadCurveLandscapeView loadCurveLandscapeView;

    /**
     * Found by id with no cast, so a view of any class with that id fills it.
     */
    public final View loadCurveSwipeDetectorView;

    public final LoadCurveHeaderView loadCurveTabletHeader;

    public final TabLayout loadCurveTabs;

    /**
     * Stores the views without checks; only inflate guarantees that all of them except
     * loadCurveDescriptionL2 are non-null.
     */
    public FragmentLoadCurveBinding(ConstraintLayout constraintLayout, ComposeView composeView, CombinedChart combinedChart, TextView textView, TextView textView2, LoadCurveFooterView loadCurveFooterView, ImageButton imageButton, ImageButton imageButton2, LoadCurveLandscapeView loadCurveLandscapeView, View view, LoadCurveHeaderView loadCurveHeaderView, TabLayout tabLayout) {
        this.rootView = constraintLayout;
        this.combinedChartView = composeView;
        this.loadCurveChart = combinedChart;
        this.loadCurveDescription2 = textView;
        this.loadCurveDescriptionL2 = textView2;
        this.loadCurveFooter = loadCurveFooterView;
        this.loadCurveFooterNextButton = imageButton;
        this.loadCurveFooterPreviousButton = imageButton2;
        this.loadCurveLandscapeView = loadCurveLandscapeView;
        this.loadCurveSwipeDetectorView = view;
        this.loadCurveTabletHeader = loadCurveHeaderView;
        this.loadCurveTabs = tabLayout;
    }

    public static FragmentLoadCurveBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The parent supplies layout params but the view is not attached; the caller decides where
        // the returned root goes.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_load_curve, viewGroup, false);
        // i always holds the id currently being looked up, so when a check fails and control drops
        // out of the nested ifs, the exception names that id.
        int i = R.id.combinedChartView;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(viewInflate, i);
        if (composeView != null) {
            i = R.id.description;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, i);
            i = R.id.loadCurveChart;
            // CombinedChart comes from the MPAndroidChart library and can draw several chart
            // types, such as bars and lines, in one view.
            CombinedChart combinedChart = (CombinedChart) ViewBindings.findChildViewById(viewInflate, i);
            if (combinedChart != null) {
                i = R.id.load_curve_date_title;
                // Must exist but is not kept; this check and the next only guarantee that the
                // layout contains these text views.
                if (((TextView) ViewBindings.findChildViewById(viewInflate, i)) != null) {
                    i = R.id.loadCurveDescription;
                    if (((TextView) ViewBindings.findChildViewById(viewInflate, i)) != null) {
                        i = R.id.loadCurveDescription2;
                        TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, i);
                        if (textView != null) {
                            i = R.id.loadCurveDescriptionL1;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, i);
                            i = R.id.loadCurveDescriptionL2;
                            // No null check here, so a layout without this view yields a binding
                            // whose loadCurveDescriptionL2 is null instead of an exception.
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, i);
                            i = R.id.loadCurveDisableInteractionView;
                            // Presence check with no cast, so a view of any type with this id
                            // passes, and no field keeps it.
                            if (ViewBindings.findChildViewById(viewInflate, i) != null) {
                                i = R.id.loadCurveErrorGroup;
                                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(viewInflate, i);
                                i = R.id.loadCurveErrorImg;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, i);
                                i = R.id.loadCurveErrorMessage;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(viewInflate, i);
                                i = R.id.loadCurveErrorTitle;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(viewInflate, i);
                                i = R.id.loadCurveFooter;
                                // If the view with this id has another class, the cast throws
                                // ClassCastException rather than the NullPointerException below.
                                LoadCurveFooterView loadCurveFooterView = (LoadCurveFooterView) ViewBindings.findChildViewById(viewInflate, i);
                                if (loadCurveFooterView != null) {
                                    i = R.id.loadCurveFooterNextButton;
                                    ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(viewInflate, i);
                                    if (imageButton != null) {
                                        i = R.id.loadCurveFooterPreviousButton;
                                        ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(viewInflate, i);
                                        if (imageButton2 != null) {
                                            i = R.id.loadCurveLandscapeView;
                                            LoadCurveLandscapeView loadCurveLandscapeView = (LoadCurveLandscapeView) ViewBindings.findChildViewById(viewInflate, i);
                                            if (loadCurveLandscapeView != null) {
                                                i = R.id.loadCurveLoader;
                                                View viewA = ViewBindings.findChildViewById(viewInflate, i);
                                                if (viewA != null) {
                                                    FrameLayout frameLayout = (FrameLayout) viewA;
                                                    i = R.id.loadCurveSwipeDetectorView;
                                                    View viewA2 = ViewBindings.findChildViewById(viewInflate, i);
                                                    if (viewA2 != null) {
                                                        i = R.id.loadCurveTabletHeader;
                                                        LoadCurveHeaderView loadCurveHeaderView = (LoadCurveHeaderView) ViewBindings.findChildViewById(viewInflate, i);
                                                        if (loadCurveHeaderView != null) {
                                                            i = R.id.loadCurveTabs;
                                                            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(viewInflate, i);
                                                            if (tabLayout != null) {
                                                                // The root cast requires the layout's top-level
                                                                // element to be a ConstraintLayout, and textView3 is
                                                                // the only argument that may be null.
                                                                return new FragmentLoadCurveBinding((ConstraintLayout) viewInflate, composeView, combinedChart, textView, textView3, loadCurveFooterView, imageButton, imageButton2, loadCurveLandscapeView, viewA2, loadCurveHeaderView, tabLayout);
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
        // Worked case: if loadCurveTabs is absent, every earlier check passes and i ends as
        // R.id.loadCurveTabs. The message then ends with that id's full resource name in
        // package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Returns the ConstraintLayout that inflate produced, unchanged.
        return this.rootView;
    }
}
