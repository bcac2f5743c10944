/*
 * A RecyclerView view holder for the cookie consent header row. It wraps the header layout binding
 * and uses the binding's root view as its item view. It also keeps the header listener supplied by
 * whoever creates it.
 */
package com.zalvonex.edfetmoi.presentation.feature.cookies.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvonex.edfetmoi.databinding.ItemEditCookiesConsentHeaderBinding;
import com.zalvonex.edfetmoi.presentation.feature.cookies.IEditCookiesConsentContract;

public final class CookieConsentHeaderHolder extends RecyclerView.ViewHolder {
  /**
   * The view type number for the header row. Other row types in the same adapter need different
   * numbers so RecyclerView can tell the layouts apart.
   */
  public static final int HEADER_VIEW_TYPE = 0;

  /**
   * Stored exactly as it is passed in. The constructor does not check it for null.
   */
  public final IEditCookiesConsentContract.ViewEvent.CookieHeaderListener headerListener;

  public final ItemEditCookiesConsentHeaderBinding binding;

  public CookieConsentHeaderHolder(ItemEditCookiesConsentHeaderBinding binding, IEditCookiesConsentContract.ViewEvent.CookieHeaderListener headerListener) {
    // RecyclerView.ViewHolder rejects a null item view, so the binding must already have an
    // inflated root view.
    super(binding.getRoot());
    this.binding = binding;
    this.headerListener = headerListener;
  }
}
