package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base of the dashboard banners binding (dashboard_banners), whose bindings are run by
 * DashboardBannersBindingImpl. It holds the views the Impl passes up: the tariff option and bill
 * banners, the bill message, the included alert message and the two bill actions, and the paid,
 * unpaid (message, pay now, more details) and exceeded (banner, included message) bill banners. The included
 * alert binding is its one observed local field.
 */
public abstract class DashboardBannersBinding extends ViewDataBinding {
  public final CardView bannerOption;

  public final CardView billBannerOption;

  public final TextView billMessageInfo;

  public final LayoutAlertMessageOutlineBinding mdmAlertDashboardMessageIncludeId;

  public final CardView exceededBannerBill;

  public final TextView seeLaterSend;

  public final TextView seeSend;

  public final CardView paidBill;

  public final CardView unpaidBill;

  public final TextView bannerText;

  public final TextView payNowButton;

  public final TextView moreDetails;

  public final CardView bannerError;

  public final LayoutBillExceededMessageBinding exceededMessage;

  protected DashboardBannersBinding(Object bindingComponent, View root, CardView bannerOption,
      CardView billBannerOption, TextView billMessageInfo,
      LayoutAlertMessageOutlineBinding mdmAlertDashboardMessageIncludeId,
      CardView exceededBannerBill, TextView seeLaterSend, TextView seeSend, CardView paidBill,
      CardView unpaidBill, TextView bannerText, TextView payNowButton, TextView moreDetails,
      CardView bannerError, LayoutBillExceededMessageBinding exceededMessage) {
    super(bindingComponent, root, 1);
    this.bannerOption = bannerOption;
    this.billBannerOption = billBannerOption;
    this.billMessageInfo = billMessageInfo;
    this.mdmAlertDashboardMessageIncludeId = mdmAlertDashboardMessageIncludeId;
    this.exceededBannerBill = exceededBannerBill;
    this.seeLaterSend = seeLaterSend;
    this.seeSend = seeSend;
    this.paidBill = paidBill;
    this.unpaidBill = unpaidBill;
    this.bannerText = bannerText;
    this.payNowButton = payNowButton;
    this.moreDetails = moreDetails;
    this.bannerError = bannerError;
    this.exceededMessage = exceededMessage;
  }
}
