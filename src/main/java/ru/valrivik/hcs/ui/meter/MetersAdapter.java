/*
 * Shows meters as data-bound rows in a RecyclerView and keeps its own list of them, which drag
 * moves, deletes and reloads change in place. Each row binds its meter, keeps it as the view tag
 * and on click reports that meter and the row's current adapter position to the listener given at
 * construction. getData exposes the live list so callers can read the order after drags.
 */
package ru.valrivik.hcs.ui.meter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Preconditions;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.application.ApplicationAbstractMeter;
import ru.valrivik.hcs.databinding.AdapterMetersRowBinding;
import ru.valrivik.hcs.dto.MeterDto;
import ru.valrivik.hcs.infrastructure.IDraggable;
import ru.valrivik.hcs.interfaces.IApplicationMeter;

public class MetersAdapter extends RecyclerView.Adapter<MetersAdapter.VH> implements IDraggable {
    /**
     * The adapter's own list: the constructor and updateData copy entries in, so changes here
     * leave the caller's list alone. getData returns this list itself, not a copy.
     */
    private List<IApplicationMeter> mData = new ArrayList<>();
    private IOnItemClickListener mOnItemClickListener;

    public MetersAdapter(List<IApplicationMeter> items, IOnItemClickListener listener) {
        mData.addAll(items);
        mOnItemClickListener = listener;
    }

    public void updateData(List<IApplicationMeter> meters) {
        mData.clear();
        mData.addAll(meters);
        // Redraws every row, since the new list may differ anywhere.
        notifyDataSetChanged();
    }

    public List<IApplicationMeter> getData() {
        return mData;
    }

    @Override
    public void onItemMove(final int fromPosition, final int toPosition) {
        // Exchanges the two entries, so a move from 2 to 3 swaps items 2 and 3, then animates the
        // move.
        Collections.swap(mData, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    public IApplicationMeter getMeter(int position) {
        Preconditions.checkArgumentInRange(position, 0, mData.size(), "position");
        return mData.get(position);
    }

    public void refresh(MeterDto meter, int position) {
        Preconditions.checkNotNull(meter);
        Preconditions.checkArgumentInRange(position, 0, mData.size(), "position");
        // Replaces the DTO of the existing meter object and redraws only that row.
        mData.get(position).setDto(meter);
        notifyItemChanged(position);
    }

    public void remove(int position) {
        Preconditions.checkArgumentInRange(position, 0, mData.size(), "position");
        // Rows after the removed one shift up by one; notifyItemRemoved animates the gap.
        mData.remove(position);
        notifyItemRemoved(position);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself.
        AdapterMetersRowBinding adapterMetersRowBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_meters_row, parent, false);
        return new VH(adapterMetersRowBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // The click listener reports the row's position at click time, not this bind-time index.
        holder.bind(mData.get(position), position, mOnItemClickListener);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface IOnItemClickListener {
        void onClick(IApplicationMeter meter, int position);
    }

    public static class VH extends RecyclerView.ViewHolder {
        private AdapterMetersRowBinding mBinding;

        public VH(@NonNull AdapterMetersRowBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public void bind(IApplicationMeter meter, int index, IOnItemClickListener listener) {
            // Only ApplicationAbstractMeter instances are bound, since the row binding takes that
            // type.
            if (meter instanceof ApplicationAbstractMeter) {
                mBinding.setMeter((ApplicationAbstractMeter) meter);
                // The tag lets the click handler read the meter currently bound to this view.
                mBinding.getRoot().setTag(meter);
                mBinding.getRoot().setOnClickListener(v -> {
                    IApplicationMeter applicationMeter = (IApplicationMeter) v.getTag();
                    if (applicationMeter != null) {
                        listener.onClick(applicationMeter, getAdapterPosition());
                    }
                });
            }
        }
    }
}
