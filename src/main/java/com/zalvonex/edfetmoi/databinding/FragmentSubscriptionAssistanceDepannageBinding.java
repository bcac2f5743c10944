/*
 * Declares the typed view holder for the subscription assistance depannage fragment layout. Final
 * fields keep the views and the nested alert-message binding handed to the constructor. The view
 * model sits in a mutable field that a concrete subclass fills through setViewModel, and
 * getViewModel reads it back. Callers get an instance from the inflate methods, which leave layout
 * inflation and binding creation to the data binding library.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription.sdc.SubscriptionAssistanceDepannageViewModel;

public abstract class FragmentSubscriptionAssistanceDepannageBinding extends ViewDataBinding {
    public static final int NONE = 0;

    public final Button actionButton;

    public final ImageView iconImage;

    public final ConstraintLayout rootLayout;

    /**
     * Stays null until a subclass's setViewModel stores a model; getViewModel returns it as is,
     * hence the Nullable annotation.
     */
    public SubscriptionAssistanceDepannageViewModel mViewModel;

    public final LayoutAlertMessageOutlineBinding alertMessage;
    public final Group contentGroup;
    public final Group errorGroup;
    public final ConstraintLayout headerLayout;
    public final ProgressBar loadingIndicator;
    public final RecyclerView itemsList;
    public final TextView titleText;
    public final TextView messageText;
    public final TextView footerText;
    public final TextView subtitleText;

    /**
     * Parameters are assigned by position, so the two Groups, two ConstraintLayouts and four
     * TextViews are told apart only by their order; swapping two of the same type compiles but
     * binds the wrong views.
     */
    public FragmentSubscriptionAssistanceDepannageBinding(Object obj, View view, Button button, Group group, TextView textView, ConstraintLayout constraintLayout, TextView textView2, ProgressBar progressBar, RecyclerView recyclerView, LayoutAlertMessageOutlineBinding layoutAlertMessageOutlineBinding, TextView textView3, TextView textView4, Group group2, ImageView imageView, ConstraintLayout constraintLayout2) {
        // The third argument makes ViewDataBinding reserve three slots for observed local fields,
        // so a subclass can register fields only under ids 0 to 2.
        super(obj, view, 3);
        this.actionButton = button;
        this.contentGroup = group;
        this.titleText = textView;
        this.rootLayout = constraintLayout;
        this.messageText = textView2;
        this.loadingIndicator = progressBar;
        this.itemsList = recyclerView;
        this.alertMessage = layoutAlertMessageOutlineBinding;
        this.footerText = textView3;
        this.subtitleText = textView4;
        this.errorGroup = group2;
        this.iconImage = imageView;
        this.headerLayout = constraintLayout2;
    }

    public abstract void setViewModel(SubscriptionAssistanceDepannageViewModel subscriptionAssistanceDepannageViewModel);

  @androidx.annotation.Nullable
  public SubscriptionAssistanceDepannageViewModel getViewModel() {
    return mViewModel;
  }

  /** Inflates the layout through the data binding library, whose mapper builds the binding of the layout it inflated (the sw600dp one on a tablet), by the root's tag. */
  @androidx.annotation.NonNull
  public static FragmentSubscriptionAssistanceDepannageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.zalvonex.edfetmoi.R.layout.fragment_subscription_assistance_depannage, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static FragmentSubscriptionAssistanceDepannageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Passes a null binding component, where the description binding's inflate passes
    // DataBindingUtil's default component instead.
    return inflate(inflater, root, attachToRoot, null);
  }
}
