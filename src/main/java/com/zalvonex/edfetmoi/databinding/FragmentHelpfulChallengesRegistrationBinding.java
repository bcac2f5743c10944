/*
 * Data-binding base class for the fragment_helpful_challenges_registration layout. It holds the
 * layout's ComposeView and ImageView. Each inflate overload ends in
 * ViewDataBinding.inflateInternal, which builds the concrete subclass for the layout.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalvonex.edfetmoi.R;

public abstract class FragmentHelpfulChallengesRegistrationBinding extends ViewDataBinding {
    /**
     * Zero because the layout observes no fields; the same zero goes to the super constructor as
     * its local field count.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    public final ComposeView composeView;

    public final ImageView helpfulChallengesImageView;

    public FragmentHelpfulChallengesRegistrationBinding(Object object, View view, ComposeView composeView, ImageView imageView) {
        super(object, view, 0);
        this.composeView = composeView;
        this.helpfulChallengesImageView = imageView;
    }

    public static FragmentHelpfulChallengesRegistrationBinding inflate(LayoutInflater inflater) {
        // A null root with attachToRoot false returns the inflated view unattached, and
        // DataBindingUtil supplies its process-wide default binding component.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHelpfulChallengesRegistrationBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // The caller's root and attach flag pass through unchanged, so with attachToRoot true the
        // inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Inflated through the app's DataBinderMapperImpl (phone or sw600dp implementation). */
    public static FragmentHelpfulChallengesRegistrationBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The type argument only fixes the return type; which concrete subclass comes back is
        // decided by the layout resource being inflated.
        return ViewDataBinding.<FragmentHelpfulChallengesRegistrationBinding>inflateInternal(inflater,
                R.layout.fragment_helpful_challenges_registration, root, attachToRoot, component);
    }
}
