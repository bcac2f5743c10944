package com.zalvonex.edfetmoi.presentation.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.zalvonex.edfetmoi.BR

/**
 * A list whose rows are data-binding layouts: [getItemViewType] gives the layout of a row (its
 * resource id), each row gets its item and the screen's view model as binding variables.
 */
abstract class BindingRecyclerViewAdapter<T, VM> : RecyclerView.Adapter<BindingRecyclerViewAdapter.BindingViewHolder>() {

    /** The rows' items; set it, then notifyDataSetChanged. */
    var items: List<T> = emptyList()

    /** The view model the rows' layouts reach through their viewModel variable. */
    abstract fun getViewModel(): VM

    /** The variable of the row layout that holds the item (the SDC package rows name it sdcPackage). */
    open val itemVariableId: Int = BR.sdcPackage

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.binding.setVariable(itemVariableId, items[position])
        holder.binding.setVariable(BR.viewModel, getViewModel())
        holder.binding.executePendingBindings()
    }

    class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
