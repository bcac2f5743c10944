/*
 * Pairs a menu row's view binding with the contract's ViewEvent handler, so the code that binds
 * this row can fill its views through binding and route the user's actions to viewEvent.
 */
package com.zalvonex.edfetmoi.presentation.feature.navigation.menu.cell;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvonex.edfetmoi.databinding.ItemMenuBinding;
import com.zalvonex.edfetmoi.presentation.feature.navigation.menu.IMenuContract;

public final class MenuItemViewHolder extends RecyclerView.ViewHolder {
    // <editor-fold defaultstate="collapsed" desc="Properties">
    public final ItemMenuBinding binding;
    public final IMenuContract.ViewEvent viewEvent;
    public static final int ITEM_TYPE = 0;
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Constructor">
    public MenuItemViewHolder(ItemMenuBinding menuBinding, IMenuContract.ViewEvent viewEvent) {
        // The binding's root becomes itemView, the view that RecyclerView reuses for this row.
        super(menuBinding.getRoot());
        this.binding = menuBinding;
        this.viewEvent = viewEvent;
    }
    // </editor-fold>
}
