/*
 * A ConstraintLayout that shows one onboarding slide's illustration. The constructor inflates the
 * slide layout, checks that the required image child exists, wraps it in a binding, and adds the
 * inflated root as its own child. bind then updates that image and its scale for each slide.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.onboarding.newsfeed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.domain.data.onboarding.OnBoardingSlide;

import com.zalvonex.edfetmoi.databinding.ViewOnboardingSlideBinding;

public final class OnboardingSlideView extends ConstraintLayout {

    public final ViewOnboardingSlideBinding binding;

    public OnboardingSlideView(Context context) {
        super(context, null, 0);
        // attachToRoot is false, so the root is added explicitly below, and only after the
        // required child is confirmed to exist.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.view_onboarding_slide, this, false);
        int i = R.id.onBoardingImage;
        // This returns null when no child has the id; the constructor then throws a
        // NullPointerException naming the resource, so a view without a binding is never built.
        ImageView onboardingImage = (ImageView) ViewBindings.findChildViewById(view, i);
        if (onboardingImage != null) {
            // Assumes the layout's root is a ConstraintLayout; any other root type fails here with
            // a ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            this.binding = new ViewOnboardingSlideBinding(constraintLayout,
                    onboardingImage);
            addView(constraintLayout);
            return;
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(i)));
    }

    /**
     * Shows the slide's illustration (none when the slide has no image), scaled to the circular
     * border ([scale] 1 keeps its size).
     */
    public final void bind(OnBoardingSlide slide, float scale) {
        Integer imageResId = slide.getImageResId();
        if (imageResId != null) {
            binding.slideViewImage.setImageResource(imageResId);
        } else {
            // Clearing the drawable matters when the same view is rebound: without it, a slide
            // with no image would keep the previous slide's picture.
            binding.slideViewImage.setImageDrawable(null);
        }
        // Using the same factor on both axes keeps the aspect ratio, so a scale of 0.5 draws the
        // image at half its width and half its height.
        binding.slideViewImage.setScaleX(scale);
        binding.slideViewImage.setScaleY(scale);
    }
}
