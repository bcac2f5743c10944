package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base of the dashboard banners data binding (layout dashboard_banners), written by hand
 * in the generated form from DashboardBannersBindingImpl, which passes the views to this
 * constructor in this order. Local field 0 is the only observed field.
 */
public abstract class DashboardBannersBinding extends ViewDataBinding {
  @NonNull
  public final CardView bannerOption;

  @NonNull
  public final CardView billBannerOption;

  @NonNull
  public final TextView billMessageInfo;

  @NonNull
  public final LayoutAlertMessageOutlineBinding mdmAlertDashboardMessageIncludeId;

  @NonNull
  public final CardView exceededBannerBill;

  @NonNull
  public final TextView seeLaterSend;

  @NonNull
  public final TextView seeSend;

  protected DashboardBannersBinding(Object _bindingComponent, View _root, CardView bannerOption,
      CardView billBannerOption, TextView billMessageInfo,
      LayoutAlertMessageOutlineBinding mdmAlertDashboardMessageIncludeId, CardView exceededBannerBill,
      TextView seeLaterSend, TextView seeSend) {
    super(_bindingComponent, _root, 1);
    this.bannerOption = bannerOption;
    this.billBannerOption = billBannerOption;
    this.billMessageInfo = billMessageInfo;
    this.mdmAlertDashboardMessageIncludeId = mdmAlertDashboardMessageIncludeId;
    this.exceededBannerBill = exceededBannerBill;
    this.seeLaterSend = seeLaterSend;
    this.seeSend = seeSend;
  }
}
