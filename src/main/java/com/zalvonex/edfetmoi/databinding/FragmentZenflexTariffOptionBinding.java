/*
 * Declares the shared shape of the Zenflex tariff option binding: three ComposeView slots and
 * inflate entry points that go through the data binding library. Each layout variant fills some
 * slots and leaves the others null. The default implementation sets only composeView, while the
 * sw600dp implementation sets only the left and right views. Callers must therefore null-check
 * according to which variant was inflated.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentZenflexTariffOptionBinding extends ViewDataBinding {
    public static final int DEFAULT_INCLUDE_INDEX;
    // views
    public final androidx.compose.ui.platform.ComposeView composeView;
    public final androidx.compose.ui.platform.ComposeView composeViewLeft;
    public final androidx.compose.ui.platform.ComposeView composeViewRight;

    static {
        DEFAULT_INCLUDE_INDEX = 0;
    }

    /**
     * Arguments are positional as left, right, then the single view, which is not the field order
     * above.
     */
    public FragmentZenflexTariffOptionBinding(Object _bindingComponent, View _root, ComposeView composeViewLeft,
            ComposeView composeViewRight, ComposeView composeView) {
        // The 0 is the number of observed fields, so no change source is ever registered for this
        // binding.
        super(_bindingComponent, _root, 0);
        this.composeView = composeView;
        this.composeViewLeft = composeViewLeft;
        this.composeViewRight = composeViewRight;
    }

  /** Inflates the layout through the data binding library, whose mapper builds the binding of the layout it inflated (the sw600dp one on a tablet), by the root's tag. */
  @androidx.annotation.NonNull
  public static FragmentZenflexTariffOptionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.zalvonex.edfetmoi.R.layout.fragment_zenflex_tariff_option, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentZenflexTariffOptionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }
}
