/*
 * Keeps the generated view binding for the menu's app-information row and gives its root view to
 * RecyclerView.ViewHolder as itemView, so an adapter can reach the row's child views through the
 * binding field instead of looking each one up.
 */
package com.zalvonex.edfetmoi.presentation.feature.navigation.menu.cell;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvonex.edfetmoi.databinding.ItemMenuAppInformationBinding;

public final class MenuAppInformationViewHolder extends RecyclerView.ViewHolder {
    // <editor-fold defaultstate="collapsed" desc="Properties">
    public final ItemMenuAppInformationBinding binding;
    public static final int ITEM_TYPE = 0;
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Constructor">
    public MenuAppInformationViewHolder(ItemMenuAppInformationBinding menuAppInformationBinding) {
        super(menuAppInformationBinding.getRoot());
        this.binding = menuAppInformationBinding;
    }
    // </editor-fold>
}
