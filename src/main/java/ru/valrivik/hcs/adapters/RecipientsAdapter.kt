/*
 * Feeds a RecyclerView with ApplicationRecepient rows, binding each row's dto into a data-bound
 * layout and passing taps to the click listener. setData copies the first list straight in; later
 * lists are diffed against the current one, matching rows by id and redrawing only when Name or
 * Value changed. onItemMove swaps rows for reordering. Each row stores its bound dto in the root
 * view's tag, where both the click handler and the holder's getItem read it back.
 */
package ru.valrivik.hcs.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections
import ru.valrivik.hcs.R
import ru.valrivik.hcs.application.ApplicationRecepient
import ru.valrivik.hcs.databinding.AdapterRecepientsRowBinding
import ru.valrivik.hcs.dto.RecepientDto

class RecipientsAdapter(private val onItemClickListener: RecipientsAdapter.IOnItemClickListener) : RecyclerView.Adapter<RecipientsAdapter.VH>(), IBaseAdapter<ApplicationRecepient>, ISortableAdapter {
    interface IOnItemClickListener {
        fun onClick(dto: RecepientDto)
    }

    private val data: MutableList<ApplicationRecepient> = mutableListOf()

    fun setData(value: List<ApplicationRecepient>) {
        // The first load copies the list without computing a diff.
        if (data.size == 0) {
            data.addAll(value)
        } else {
            // The diff must be computed before clearing, because DiffCallback holds this same data
            // list rather than a copy; clearing first would make the old list look empty.
            val result = DiffUtil.calculateDiff(DiffCallback(data, value))
            data.clear()
            data.addAll(value)
            // Updates are dispatched only after data holds the new list, so item counts match what
            // the RecyclerView is told.
            result.dispatchUpdatesTo(this)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = DataBindingUtil.inflate<AdapterRecepientsRowBinding>(LayoutInflater.from(parent.context), R.layout.adapter_recepients_row, parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val dto = data[position].dto
        holder.bind(dto, onItemClickListener)
    }

    override fun getItemCount() = data.size

    override fun getItem(position: Int): ApplicationRecepient {
        return data[position]
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        // Swaps the two entries in the backing list, then reports the move so the view follows.
        Collections.swap(data, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
    }

    open class DiffCallback(private val oldList: List<ApplicationRecepient>, private val newList: List<ApplicationRecepient>) : DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Ids are compared ignoring case, so "AB1" and "ab1" count as the same row.
            return oldList[oldItemPosition].id.equals(newList[newItemPosition].id, ignoreCase = true)
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldList[oldItemPosition]
            val new = newList[newItemPosition]
            // Only Name and Value decide whether a row is redrawn; changes to other dto fields
            // alone do not trigger a rebind.
            return old.dto.Name == new.dto.Name && old.dto.Value == new.dto.Value
        }
    }

    class VH(private val binding: AdapterRecepientsRowBinding) : RecyclerView.ViewHolder(binding.root), IBaseViewHolder {
        fun bind(item: RecepientDto, listener: IOnItemClickListener) {
            // The tag carries the current dto, so a recycled view's click reports the item bound
            // last, not an earlier one.
            binding.root.tag = item
            binding.vm = item
            binding.root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    when (v.tag) {
                        is RecepientDto -> {
                            listener.onClick(v.tag as RecepientDto)
                        }
                    }
                }
            })
        }

        override fun getItem(): RecepientDto {
            // Fails with an exception if the holder was never bound, since the tag is then null.
            return binding.root.tag as RecepientDto
        }
    }
}
