/*
 * Shows the reading history that ReadingsActivity builds, using three kinds of rows.
 * getItemViewType gives read-only readings their own type and otherwise uses the item's type.
 * onCreateViewHolder picks a layout for each type, and onBindViewHolder picks its branch by the
 * generated binding class, so the layout and the bind code always match. setData replaces the
 * whole list and redraws every row.
 */
package ru.valrivik.hcs.ui.readings;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.Utils;
import ru.valrivik.hcs.activities.models.ReadingsListHeader;
import ru.valrivik.hcs.activities.models.ReadingsListItem;
import ru.valrivik.hcs.activities.models.ReadingsListReading;
import ru.valrivik.hcs.databinding.AdapterEditableReadingsRowBinding;
import ru.valrivik.hcs.databinding.AdapterReadingsHeaderBinding;
import ru.valrivik.hcs.databinding.AdapterReadonlyReadingsRowBinding;
import ru.valrivik.hcs.infrastructure.interfaces.OnClickHandler;

/**
 * Reading history rows: a year header, an editable reading (a device meter's) or a read-only one
 * (a calculated meter's). Only editable rows report clicks.
 */
public class ReadingsAdapter extends RecyclerView.Adapter<ReadingsAdapter.VH> {
    /**
     * Must differ from every type getType can return, or read-only rows would share another type's
     * layout.
     */
    private static final int TYPE_READONLY = 3;

    private List<ReadingsListItem> mData = new ArrayList<>();
    private OnClickHandler<ReadingsListReading> mOnClick;

    public ReadingsAdapter(OnClickHandler<ReadingsListReading> onClick) {
        mOnClick = onClick;
    }

    public void setData(List<ReadingsListItem> data) {
        // The rows are copied into the adapter's own list, so later changes to the caller's list
        // do not reach it.
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Lets the swipe delete find the reading at a position.
     */
    public ReadingsListItem getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        ReadingsListItem item = mData.get(position);
        // Checked before the item's own type, so a read-only reading never gets the editable
        // layout.
        if (item instanceof ReadingsListReading && ((ReadingsListReading) item).isReadonly())
            return TYPE_READONLY;
        return item.getType();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId;
        // Any type other than header or read-only gets the editable layout.
        if (viewType == ReadingsListItem.TYPE_HEADER)
            layoutId = R.layout.adapter_readings_header;
        else if (viewType == TYPE_READONLY)
            layoutId = R.layout.adapter_readonly_readings_row;
        else
            layoutId = R.layout.adapter_editable_readings_row;

        return new VH(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        ViewDataBinding binding = holder.mBinding;
        ReadingsListItem item = mData.get(position);

        // The binding's class tells which layout was inflated, and so which item class to cast to.
        if (binding instanceof AdapterReadingsHeaderBinding) {
            ((AdapterReadingsHeaderBinding) binding).setHeader((ReadingsListHeader) item);
        } else if (binding instanceof AdapterReadonlyReadingsRowBinding) {
            ReadingsListReading reading = (ReadingsListReading) item;
            AdapterReadonlyReadingsRowBinding row = (AdapterReadonlyReadingsRowBinding) binding;
            row.setReading(reading);
            // The row binds nothing itself, so its text is set here.
            row.textView15.setText(reading.getShortDate(false) + "   " + Utils.roundDecimal(reading.getTotal()) + " (" + reading.getDeltaStr() + ")");
        } else {
            ReadingsListReading reading = (ReadingsListReading) item;
            ((AdapterEditableReadingsRowBinding) binding).setVm(reading);
            // The position is read at click time, not bind time, so it stays right after rows
            // move.
            binding.getRoot().setOnClickListener(v -> mOnClick.onClick(reading, holder.getAdapterPosition()));
        }
        // Applies the bound variables at once, so a recycled row does not briefly show the values
        // of an older item.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        /**
         * Kept so onBindViewHolder can set the row's variables.
         */
        private ViewDataBinding mBinding;

        public VH(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
