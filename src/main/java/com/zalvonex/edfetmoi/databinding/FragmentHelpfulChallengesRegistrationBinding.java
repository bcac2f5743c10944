package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

/**
 * LOCAL_FIELD_COUNT is 0: this binding holds only a compose view and an image view, with no
 * observed fields.
 */
public abstract class FragmentHelpfulChallengesRegistrationBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;

    public final ComposeView composeView;

    public final ImageView helpfulChallengesImageView;

    public FragmentHelpfulChallengesRegistrationBinding(Object object, View view, ComposeView composeView, ImageView imageView) {
        super(object, view, 0);
        this.composeView = composeView;
        this.helpfulChallengesImageView = imageView;
    }
}
