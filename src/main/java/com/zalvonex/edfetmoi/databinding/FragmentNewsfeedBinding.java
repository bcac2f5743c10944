/*
 * Binds the newsfeed layout. inflate loads fragment_newsfeed unattached, checks the required
 * children in order and stops at the first missing one with a NullPointerException that names it.
 * Several containers and loaders are only checked or bound here and are not kept in fields. The
 * constructor looks up carouselArrow and banner itself from the root rather than receiving them as
 * arguments.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.legacy.uikit.databinding.ViewLoaderWithTextBinding;
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.banner.BannerMessageView;
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.carousel.CarouselView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentNewsfeedBinding implements ViewBinding {
    public final AppBarLayout appBar;
    public final CarouselView carouselView;
    public final Guideline guideline;
    public final FloatingActionButton floatingActionButton;
    public final RecyclerView recyclerView;
    public final View rootView;
    /** Expands the collapsed carousel again. */
    public final ImageView carouselArrow;
    /** The post-consent message banner (newsfeedPostConsentMessageContainer). */
    public final BannerMessageView banner;

    /**
     * The first six fields come from the arguments; carouselArrow and banner are found here by ID
     * from rootView. banner is present when called from inflate, which required
     * newsfeedPostConsentMessageContainer, but carouselArrow is not checked anywhere in this class
     * and may be null.
     */
    public FragmentNewsfeedBinding(View rootView, Guideline guideline, AppBarLayout appBar, CarouselView carouselView, FloatingActionButton floatingActionButton, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.appBar = appBar;
        this.carouselView = carouselView;
        this.floatingActionButton = floatingActionButton;
        this.recyclerView = recyclerView;
        // findChildViewById is generic, so its return type is inferred from the field; a view of
        // another type fails with ClassCastException at this assignment.
        this.carouselArrow = ViewBindings.findChildViewById(rootView, R.id.carouselArrow);
        this.banner = ViewBindings.findChildViewById(rootView, R.id.newsfeedPostConsentMessageContainer);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * rootView is kept as a plain View with no cast, so any root type is accepted.
     */
    public static FragmentNewsfeedBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.fragment_newsfeed, parent, false);
        int id = R.id.contracts_drop_down_container;
        if (((FragmentContainerView) ViewBindings.findChildViewById(rootView, id)) != null) {
            id = R.id.coordinatorLayout;
            if (((CoordinatorLayout) ViewBindings.findChildViewById(rootView, id)) != null) {
                // guideline, loaderCalendarView and newsfeedCalendarFragmentContainer are
                // optional: none of them is needed for the bind to succeed, and loaderCalendarView
                // is bound only when present.
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline);
                View loaderCalendarView = ViewBindings.findChildViewById(rootView, R.id.loaderCalendarView);
                if (loaderCalendarView != null) {
                    ViewLoaderWithTextBinding.bind(loaderCalendarView);
                }
                id = R.id.loaderView;
                View loaderView = ViewBindings.findChildViewById(rootView, id);
                if (loaderView != null) {
                    // loaderView is required and bound, but the binding is not stored; this class
                    // has no field for it.
                    ViewLoaderWithTextBinding.bind(loaderView);
                    id = R.id.newsfeedAppBar;
                    AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
                    if (appBarLayout != null) {
                        FrameLayout calendarFragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.newsfeedCalendarFragmentContainer);
                        id = R.id.newsfeedCarouselView;
                        CarouselView carouselView = (CarouselView) ViewBindings.findChildViewById(rootView, id);
                        if (carouselView != null) {
                            id = R.id.newsfeedContainer;
                            if (((FrameLayout) ViewBindings.findChildViewById(rootView, id)) != null) {
                                id = R.id.newsfeedFloatingActionButton;
                                FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
                                if (floatingActionButton != null) {
                                    id = R.id.newsfeedPostConsentMessageContainer;
                                    // Checked here as required, then looked up a second time by
                                    // the constructor to fill banner.
                                    if (((BannerMessageView) ViewBindings.findChildViewById(rootView, id)) != null) {
                                        id = R.id.newsfeedRecyclerview;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                        if (recyclerView != null) {
                                            ViewBindings.findChildViewById(rootView, R.id.separator);
                                            return new FragmentNewsfeedBinding(rootView, guideline, appBarLayout, carouselView, floatingActionButton, recyclerView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last required ID tried; for example, if newsfeedRecyclerview is missing,
        // the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
