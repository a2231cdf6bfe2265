/*
 * Shows a recipient's meters as rows with on/off switches, sorted once by sortIndex when the
 * adapter is built. Flipping a switch goes through a per-row IOnSelectChangedListener to
 * updateSelection. That method creates or deletes the recipient's link for the meter, replaces the
 * row's view model in items, and redraws that row. Tapping a row is passed to clickListener with
 * its position. items is changed in place, so the caller's list sees the replaced models.
 */
package ru.valrivik.hcs.ui.recipient

import android.view.ViewGroup
import android.widget.Switch
import androidx.recyclerview.widget.RecyclerView
import ru.valrivik.hcs.databinding.AdapterRowRecipientMetersBinding
import ru.valrivik.hcs.dto.MeterDto
import ru.valrivik.hcs.infrastructure.getInflater
import ru.valrivik.hcs.interfaces.IApplicationRecepient

class RecipientMetersAdapter(var recipient:IApplicationRecepient, var items:MutableList<RecipientMeterViewModel>, var clickListener:IOnItemClickListener) : RecyclerView.Adapter<RecipientMetersAdapter.VH>()
{

    interface IOnSelectChangedListener
    {
        fun onChange(meterDto:MeterDto,
                     template: String?,
                     isSelected: Boolean)
    }

    interface IOnItemClickListener
    {
        fun onClick(item: RecipientMeterViewModel, position: Int)
    }

    init
    {
        // The sort is skipped for zero or one item; sortBy is stable, so equal indexes keep their
        // order.
        if (items.size>1)
            items.sortBy { it.sortIndex }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val inflater = parent.getInflater()
        val binding = AdapterRowRecipientMetersBinding.inflate(inflater, parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // The listener captures this position and reads recipientMeterId from items when the
        // change happens, which is the model bound before any replacement.
        holder.bind(items[position],object: IOnSelectChangedListener
        {
            override fun onChange(meterDto:MeterDto,
                                  template: String?,
                                  isSelected: Boolean)
            {
                updateSelection(items[position].recipientMeterId, meterDto, template, isSelected, position)
            }
        }, clickListener, position)
    }

    override fun getItemCount(): Int {
        return items.size
    }



    fun updateSelection(recipientMeterId: String?,
                        meterDto:MeterDto,
                        template: String?,
                        isSelected: Boolean,
                        position:Int)
    {
        // A link is created only if the recipient lacks this meter, so switching on an already
        // linked meter leaves the row unchanged; a new link starts with a null template.
        if (isSelected)
        {
            // Действие - включение
            if (!recipient.hasMeter(meterDto.Id))
            {
                // добавим
                val dto = recipient.createRecepientMeter(meterDto.Id, null).dto
                items[position]=RecipientMeterViewModel(meterDto, dto)
            }
        }
        else
        {
            // Действие - выключение
            items[position]=RecipientMeterViewModel(meterDto, null)
            recipient.deleteRecepientMeter(recipientMeterId)
        }
        // Only this row rebinds, which attaches the new view model and fresh listeners.
        this@RecipientMetersAdapter.notifyItemChanged(position)
    }

    class VH(val binding: AdapterRowRecipientMetersBinding) : RecyclerView.ViewHolder(binding.root)
    {
        fun bind(item: RecipientMeterViewModel, selectionListener: IOnSelectChangedListener, clickListener: IOnItemClickListener, position: Int)
        {
            binding.vm = item

            // The handler reads the item from the tag set at the latest bind.
            binding.swSelected.tag = item
            binding.swSelected.setOnClickListener {

               val item: RecipientMeterViewModel = it.tag as RecipientMeterViewModel
                val sw = it as Switch
                // isChecked already holds the new state when the click listener runs; the template
                // is always passed as null here.
                selectionListener.onChange(item.meter, null, sw.isChecked)
            }

            binding.root.tag = item
            binding.root.setOnClickListener{
                val item: RecipientMeterViewModel = it.tag as RecipientMeterViewModel
                clickListener.onClick(item, position)
            }


        }
    }
}
