/*
 * Each row is inflated from item_profile_category, with its four views found once in ViewHolder.
 * onBindViewHolder copies the category's resource ids into those views and gives the row and its
 * button one click handler. That handler passes the row's current item to listener.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.domain.data.profile.ProfileCategoryEntity
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.IEquilibreProfileContract

/**
 * The profile categories of the completion screen, one row each: icon, title, description and the
 * button label. The screen fills [items] and sets itself as [listener], which a tapped row or its
 * button tells.
 */
class ProfileCategoryAdapter : RecyclerView.Adapter<ProfileCategoryAdapter.ViewHolder>() {

    /**
     * Null until the screen sets it, and a tap before then does nothing.
     */
    var listener: IEquilibreProfileContract.ViewEvent.ProfileCategoryListener? = null

    /**
     * RecyclerView sizes the list from this, so a change to it shows only after a notify call on
     * the adapter.
     */
    val items: MutableList<ProfileCategoryEntity> = mutableListOf()

    override fun getItemCount(): Int = items.size

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_profile_category, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = items[position].data
        holder.icon.setImageResource(data.iconResId)
        holder.title.setText(data.titleResId)
        holder.description.setText(data.descriptionResId)
        holder.button.setText(data.buttonResId)
        // The item is read at click time from bindingAdapterPosition, not from position, so a row
        // shifted since binding still opens its current category.
        val open = View.OnClickListener { listener?.onProfileCategoryClicked(items[holder.bindingAdapterPosition]) }
        holder.itemView.setOnClickListener(open)
        holder.button.setOnClickListener(open)
        // Set to null when there is no extra text, so a recycled row does not keep the previous
        // category's description.
        holder.title.contentDescription = data.additionalTitleAccessibility?.let {
            holder.itemView.context.getString(it)
        }
    }

    /**
     * The views are found once per holder, so each bind only sets values.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.profile_category_icon)
        val title: TextView = view.findViewById(R.id.profile_category_title)
        val description: TextView = view.findViewById(R.id.profile_category_description)
        val button: Button = view.findViewById(R.id.profile_category_button)
    }
}
