/*
 * Describes the four screens of the load-curve onboarding as fixed sets of Android resource ids.
 * Each slide has a required title, subtitle and first-button label, plus optional drawables and an
 * optional second button. Declaration order sets the slide order, so ordinal() runs from
 * FIRST_SLIDE (0) to FOURTH_SLIDE (3), and values() follows the same order.
 */
package com.zalvonex.edfetmoi.domain.data.loadcurve;

import com.zalvonex.edfetmoi.newsfeed.R;

/**
 * Reordering the constants changes both ordinal() and the order of values().
 */
public enum LoadCurveOnBoardingSlide {

    /**
     * First slide.
     */
    FIRST_SLIDE(
            null,
            R.drawable.ic_on_boarding_load_curve_paint_roller,
            null,
            null,
            R.string.load_curve_onboarding_first_slide_title,
            R.string.load_curve_onboarding_first_slide_subtitle,
            R.string.load_curve_onboarding_discover,
            R.string.common_skip
    ),

    /**
     * Second slide.
     */
    SECOND_SLIDE(
            null,
            null,
            null,
            null,
            R.string.load_curve_onboarding_second_slide_title,
            R.string.load_curve_onboarding_second_slide_subtitle,
            R.string.common_next,
            R.string.common_skip
    ),

    /**
     * Third slide.
     */
    THIRD_SLIDE(
            R.drawable.ic_on_boarding_load_curve_tablayout,
            null,
            null,
            null,
            R.string.load_curve_onboarding_third_slide_title,
            R.string.load_curve_onboarding_third_slide_subtitle,
            R.string.common_next,
            R.string.common_skip
    ),

    /**
     * Fourth slide.
     */
    FOURTH_SLIDE(
            null,
            null,
            R.drawable.ic_on_boarding_load_curve_previous_button,
            R.drawable.ic_on_boarding_load_curve_next_button,
            R.string.load_curve_onboarding_fourth_slide_title,
            R.string.load_curve_onboarding_fourth_slide_subtitle,
            R.string.common_i_get_it,
            null
    );

    /**
     * Boxed Integer so that null can mean the slide shows no such drawable; only THIRD_SLIDE sets
     * this one.
     */
    public final Integer topDrawableResId;
    /**
     * Only FIRST_SLIDE sets an illustration; the other three pass null.
     */
    public final Integer illustrationResId;
    /**
     * The start and end bottom drawables are set together, and only by FOURTH_SLIDE.
     */
    public final Integer bottomStartDrawableResId;
    public final Integer bottomEndDrawableResId;
    /**
     * Title, subtitle and first button are primitive int, so every slide must supply them and null
     * cannot be passed.
     */
    public final int titleResId;
    public final int subtitleResId;
    public final int firstButtonResId;
    /**
     * Null only for FOURTH_SLIDE; the first three slides use common_skip here.
     */
    public final Integer secondButtonResId;

    /**
     * Stores each argument unchanged. The four leading Integer parameters share one type, so
     * swapping two of them would still compile.
     */
    LoadCurveOnBoardingSlide(final Integer topDrawableResId,
                             final Integer illustrationResId,
                             final Integer bottomStartDrawableResId,
                             final Integer bottomEndDrawableResId,
                             final int titleResId,
                             final int subtitleResId,
                             final int firstButtonResId,
                             final Integer secondButtonResId) {

        this.topDrawableResId = topDrawableResId;
        this.illustrationResId = illustrationResId;
        this.bottomStartDrawableResId = bottomStartDrawableResId;
        this.bottomEndDrawableResId = bottomEndDrawableResId;
        this.titleResId = titleResId;
        this.subtitleResId = subtitleResId;
        this.firstButtonResId = firstButtonResId;
        this.secondButtonResId = secondButtonResId;
    }

    /**
     * Each getter returns the same value as its public field; the Integer ones need a null check
     * before being used as a resource id.
     */
    public final Integer getTopDrawableResId() {
        return topDrawableResId;
    }

    public final Integer getIllustrationResId() {
        return illustrationResId;
    }

    public final Integer getBottomStartDrawableResId() {
        return bottomStartDrawableResId;
    }

    public final Integer getBottomEndDrawableResId() {
        return bottomEndDrawableResId;
    }

    public final int getTitleResId() {
        return titleResId;
    }

    public final int getSubtitleResId() {
        return subtitleResId;
    }

    public final int getFirstButtonResId() {
        return firstButtonResId;
    }

    public final Integer getSecondButtonResId() {
        return secondButtonResId;
    }
}
