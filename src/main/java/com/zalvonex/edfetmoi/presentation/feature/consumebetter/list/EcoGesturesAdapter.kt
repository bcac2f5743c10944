/*
 * Binds a list of EcoGestureEntity into card rows and styles the row at selectedPosition
 * differently from the rest. On tablets the selected row gets inverted colors; on phones it fades
 * in only while shouldAnimate is true. A click goes through the listener, which must be a
 * ConsumeBetterListFragment. The handler turns animation off, pushes the clicked position into the
 * fragment's view model and, on phones only, opens ConsumeBetterDetailsFragment. The fragment's
 * observer then updates selectedPosition and asks for the affected rows to be rebound, so items,
 * listener and selectedPosition are state that the fragment owns and sets.
 */
package com.zalvonex.edfetmoi.presentation.feature.consumebetter.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalvonex.edfetmoi.android.resources.R.anim
import com.zalvonex.edfetmoi.android.resources.R.color
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.common.utils.extension.requireFragmentActivity
import com.zalvonex.edfetmoi.databinding.ItemEcoGestureBinding
import com.zalvonex.edfetmoi.domain.data.consumebetter.EcoGestureEntity
import com.zalvonex.edfetmoi.presentation.common.FragmentManagerUtils
import com.zalvonex.edfetmoi.presentation.feature.consumebetter.details.ConsumeBetterDetailsFragment

/**
 * An eco gesture list adapter.
 */
class EcoGesturesAdapter() : RecyclerView.Adapter<EcoGesturesAdapter.EcoGestureViewHolder>() {

    // Internal data
    var items: List<EcoGestureEntity> = emptyList()


    /**
     * Stays null until the fragment sets it; while it is null, row clicks do nothing.
     */
    var listener: EcoGestureListener? = null

    /**
     * Read once per bind; the click handler resets it to false so later rebinds do not fade.
     */
    var shouldAnimate = false

    /**
     * Index into items; starting at 0 means the first row is styled as selected before any click.
     */
    var selectedPosition = 0

    // RecyclerView callbacks

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EcoGestureViewHolder {
        val binding = ItemEcoGestureBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return EcoGestureViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: EcoGestureViewHolder,
        position: Int
    ) {
        val isSelectedPosition = selectedPosition == position
        val item = items[position]
        val animateSelection = shouldAnimate
        with(holder) {
            val context = itemView.context
            // On phones a selected row gets no color changes here, only the optional fade; the
            // inverted colors apply on tablets alone.
            if (isSelectedPosition) {
                if (animateSelection && !UIHelpers.isTablet()) {
                    itemView.startAnimation(
                        AnimationUtils.loadAnimation(
                            context,
                            anim.fade
                        )
                    )
                } else if (UIHelpers.isTablet()) {
                    // Tablet highlight: white icon tint on a catalina_blue background,
                    // science_blue card, and a white arrow and title.
                    binding.ecoGestureIcon.setColorFilter(
                        ContextCompat.getColor(
                            binding.ecoGestureIcon.context,
                            color.white
                        )
                    )
                    binding.ecoGestureIcon.setBackgroundColor(
                        ContextCompat.getColor(
                            binding.ecoGestureIcon.context,
                            color.catalina_blue
                        )
                    )
                    binding.card.setBackgroundColor(
                        ContextCompat.getColor(
                            itemView.context,
                            color.science_blue
                        )
                    )
                    binding.ecoGestureArrow.setColorFilter(
                        ContextCompat.getColor(
                            itemView.context,
                            color.white
                        )
                    )
                    binding.ecoGestureTitle.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            color.white
                        )
                    )
                }
            } else {
                // Unselected rows set all five colors explicitly because holders are recycled and
                // may still carry a highlight from an earlier bind.
                binding.ecoGestureIcon.setColorFilter(
                    ContextCompat.getColor(
                        binding.ecoGestureIcon.context,
                        color.science_blue
                    )
                )
                binding.ecoGestureIcon.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.ecoGestureIcon.context,
                        color.gallery
                    )
                )
                binding.card.setBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        color.white
                    )
                )
                binding.ecoGestureArrow.setColorFilter(
                    ContextCompat.getColor(
                        itemView.context,
                        color.science_blue
                    )
                )
                binding.ecoGestureTitle.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        color.black
                    )
                )
            }

            // Image and title are set on every bind, whatever the selection state.
            binding.ecoGestureIcon.setImageResource(item.imageResId)
            binding.ecoGestureTitle.text = item.title

            // The listener is replaced on each bind so it captures the item and holder of the
            // current position.
            itemView.setOnClickListener { handleItemClick(this@EcoGesturesAdapter, item, this) }

        }

    }

    override fun getItemCount(): Int = items.size

    // Internal class

    inner class EcoGestureViewHolder(
        val binding: ItemEcoGestureBinding) : RecyclerView.ViewHolder(binding.root) {

        /** Handles item click. */
        fun handleItemClick(
            adapter: EcoGesturesAdapter,
            event: EcoGestureEntity,
            holder: EcoGestureViewHolder
        ) {
            val listener = adapter.listener
            listener?.let {
                // Read at click time, so it reflects the holder's current place in the adapter;
                // RecyclerView reports -1 when there is none, and the fragment's observer skips
                // negative values when it updates the highlight.
                val index = holder.adapterPosition
                // The listener must be a ConsumeBetterListFragment; EcoGestureListener declares no
                // members, so this cast is the only way the handler reaches the view model and
                // adapter.
                val fragment = listener as ConsumeBetterListFragment
                fragment.adapter.shouldAnimate = false
                fragment.viewModel.setSelectedPosition(index)
                // Tablets only update the selection here; phones also push the details screen.
                if (!UIHelpers.isTablet()) {
                    // Phones open the details screen on top of the list
                    val activity = fragment.requireFragmentActivity()
                    FragmentManagerUtils.showFragment(ConsumeBetterDetailsFragment(), activity)
                }
            }
        }
    }

    /**
     * Marker interface with no members; implementers are treated as ConsumeBetterListFragment by
     * handleItemClick.
     */
    interface EcoGestureListener

}
