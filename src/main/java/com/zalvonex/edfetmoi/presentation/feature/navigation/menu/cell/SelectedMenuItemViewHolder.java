/*
 * Holds the binding for the selected menu row along with the ViewEvent handler, so the code that
 * binds this row can update its views and pass interactions on to that handler; both fields are
 * final and set once, in the constructor.
 */
package com.zalvonex.edfetmoi.presentation.feature.navigation.menu.cell;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvonex.edfetmoi.databinding.ItemSelectedMenuBinding;
import com.zalvonex.edfetmoi.presentation.feature.navigation.menu.IMenuContract;

public final class SelectedMenuItemViewHolder extends RecyclerView.ViewHolder {
    // <editor-fold defaultstate="collapsed" desc="Properties">
    public final ItemSelectedMenuBinding binding;
    public final IMenuContract.ViewEvent viewEvent;
    public static final int ITEM_TYPE = 0;
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Constructor">
    public SelectedMenuItemViewHolder(ItemSelectedMenuBinding selectedMenuBinding, IMenuContract.ViewEvent viewEvent) {
        // Passing the root to super makes it the recycled itemView.
        super(selectedMenuBinding.getRoot());
        this.binding = selectedMenuBinding;
        this.viewEvent = viewEvent;
    }
    // </editor-fold>
}
