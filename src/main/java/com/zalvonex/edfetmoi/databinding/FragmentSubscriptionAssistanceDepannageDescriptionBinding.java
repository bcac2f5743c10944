/*
 * Declares the typed view holder for the package description screen. It holds four expandable
 * blocks, each with a container layout, an icon, a title text, a content text and a Group, plus
 * name and price texts, a select button and one standalone icon. The concrete subclass fills these
 * final fields from the inflated views and stores the model in mViewModel through setViewModel,
 * after which getViewModel returns it. Both inflate overloads go through the data binding library
 * with its default component.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription.sdc.description.SubscriptionAssistanceDepannageDescriptionViewModel;

public abstract class FragmentSubscriptionAssistanceDepannageDescriptionBinding extends ViewDataBinding {
    public static final int NONE = 0;

    public final Button selectButton;

    public final ConstraintLayout firstLayout;

    public final ConstraintLayout fourthLayout;

    /**
     * Null until setViewModel runs; the concrete binding reads it on every rebind and every click.
     * Assign it only through setViewModel, which also sets a dirty bit and requests a rebind.
     */
    public SubscriptionAssistanceDepannageDescriptionViewModel mViewModel;
    public final Group firstGroup;
    public final Group fourthGroup;
    public final Group secondGroup;
    public final Group thirdGroup;
    public final ConstraintLayout secondLayout;
    public final ConstraintLayout thirdLayout;
    public final ImageView fifthIcon;
    public final ImageView firstIcon;
    public final ImageView fourthIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final TextView firstContentText;
    public final TextView firstTitleText;
    public final TextView fourthContentText;
    public final TextView fourthTitleText;
    public final TextView nameText;
    public final TextView priceText;
    public final TextView secondContentText;
    public final TextView secondTitleText;
    public final TextView thirdContentText;
    public final TextView thirdTitleText;

    /**
     * Parameters arrive block by block rather than by type: icon, layout, title, content and group
     * for each block in turn. The icons are shifted by one: the first ImageView parameter is the
     * standalone icon, and block k takes icon k+1. A wrong order silently swaps views of the same
     * type.
     */
    public FragmentSubscriptionAssistanceDepannageDescriptionBinding(Object obj, View view, ImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout, TextView textView, TextView textView2, Group group, ImageView imageView3, ConstraintLayout constraintLayout2, TextView textView3, TextView textView4, Group group2, ImageView imageView4, ConstraintLayout constraintLayout3, TextView textView5, TextView textView6, Group group3, ImageView imageView5, ConstraintLayout constraintLayout4, TextView textView7, TextView textView8, Group group4, TextView textView9, Button button, TextView textView10) {
        // Reserves five observed local-field slots, matching ids 0 to 4, under which the concrete
        // binding registers its state flows.
        super(obj, view, 5);
        this.firstIcon = imageView;
        this.secondIcon = imageView2;
        this.firstLayout = constraintLayout;
        this.firstTitleText = textView;
        this.firstContentText = textView2;
        this.firstGroup = group;
        this.thirdIcon = imageView3;
        this.secondLayout = constraintLayout2;
        this.secondTitleText = textView3;
        this.secondContentText = textView4;
        this.secondGroup = group2;
        this.fourthIcon = imageView4;
        this.thirdLayout = constraintLayout3;
        this.thirdTitleText = textView5;
        this.thirdContentText = textView6;
        this.thirdGroup = group3;
        this.fifthIcon = imageView5;
        this.fourthLayout = constraintLayout4;
        this.fourthTitleText = textView7;
        this.fourthContentText = textView8;
        this.fourthGroup = group4;
        this.nameText = textView9;
        this.selectButton = button;
        this.priceText = textView10;
    }

    public abstract void setViewModel(SubscriptionAssistanceDepannageDescriptionViewModel subscriptionAssistanceDepannageDescriptionViewModel);

  @androidx.annotation.Nullable
  public SubscriptionAssistanceDepannageDescriptionViewModel getViewModel() {
    return mViewModel;
  }

  /** Inflates the layout through the data binding library, whose mapper builds the binding of the layout it inflated (the sw600dp one on a tablet), by the root's tag. */
  @androidx.annotation.NonNull
  public static FragmentSubscriptionAssistanceDepannageDescriptionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // No overload lets the caller pick a component; this one always supplies DataBindingUtil's
    // default.
    return ViewDataBinding.inflateInternal(inflater, com.zalvonex.edfetmoi.R.layout.fragment_subscription_assistance_depannage_description, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentSubscriptionAssistanceDepannageDescriptionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }
}
