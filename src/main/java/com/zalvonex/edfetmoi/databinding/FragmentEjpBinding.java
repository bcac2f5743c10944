/*
 * Declares the typed view handles for the fragment_ejp layout and the static entry points that
 * inflate it. inflate() passes the layout resource to the data binding library, which builds a
 * concrete subclass such as FragmentEjpBindingImpl or FragmentEjpBindingSw600dpImpl. That subclass
 * resolves each view and passes it to the constructor here, which only stores it. Callers then
 * read the public final fields directly.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvonex.edfetmoi.R;

public abstract class FragmentEjpBinding extends ViewDataBinding {
  public final LinearLayout ejpDetailsLayout;

  public final LinearLayout ejpPeriodLayout;

  public final LinearLayout ejpStatusLayout;

  public final TextView ejpFirstValue;

  public final TextView ejpSecondValue;

  public final TextView ejpSubtitle;

  public final LayoutAlertMessageOutlineBinding alertMessage;

  public final TextView ejpFooter;

  public final TextView ejpDescription;

  /**
   * startDate, endDate and loader may be null, because both subclasses pass null when the view at
   * their slot is not found.
   */
  public final EjpDateBinding startDate;

  public final EjpDateBinding endDate;

  public final FragmentLoaderBinding loader;

  public final ConstraintLayout rootLayout;

  public final ScrollView scrollView;

  public final TextView ejpTitle;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and both subclasses
   * pass 1, for the included alert binding. The arguments are positional and several share a type,
   * so swapping two of them still compiles but wires the wrong view.
   */
  public FragmentEjpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ejpDetailsLayout, LinearLayout ejpPeriodLayout, LinearLayout ejpStatusLayout,
      TextView ejpFirstValue, TextView ejpSecondValue, TextView ejpSubtitle,
      LayoutAlertMessageOutlineBinding alertMessage, TextView ejpFooter, TextView ejpDescription,
      EjpDateBinding startDate, EjpDateBinding endDate, FragmentLoaderBinding loader,
      ConstraintLayout rootLayout, ScrollView scrollView, TextView ejpTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ejpDetailsLayout = ejpDetailsLayout;
    this.ejpPeriodLayout = ejpPeriodLayout;
    this.ejpStatusLayout = ejpStatusLayout;
    this.ejpFirstValue = ejpFirstValue;
    this.ejpSecondValue = ejpSecondValue;
    this.ejpSubtitle = ejpSubtitle;
    this.alertMessage = alertMessage;
    this.ejpFooter = ejpFooter;
    this.ejpDescription = ejpDescription;
    this.startDate = startDate;
    this.endDate = endDate;
    this.loader = loader;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.ejpTitle = ejpTitle;
  }

  public static FragmentEjpBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, and passes root and
    // attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEjpBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The object returned is whichever subclass the library builds for the layout variant that was
    // inflated.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ejp, root, attachToRoot, component);
  }
}
