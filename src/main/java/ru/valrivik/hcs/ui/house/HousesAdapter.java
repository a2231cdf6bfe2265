/*
 * RecyclerView adapter that keeps its own copy of the houses. setData copies a new list in,
 * getData exposes it read-only, and onItemMove swaps items during drags so getData reflects the
 * on-screen order. Each row binds ApplicationHouse instances to its layout and forwards taps with
 * the house and its position.
 */
package ru.valrivik.hcs.ui.house;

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
import ru.valrivik.hcs.application.ApplicationHouse;
import ru.valrivik.hcs.databinding.AdapterHousesRowBinding;
import ru.valrivik.hcs.infrastructure.IDraggable;
import ru.valrivik.hcs.interfaces.IApplicationHouse;

public class HousesAdapter extends RecyclerView.Adapter<HousesAdapter.VH> implements IDraggable {
    // region IOnItemClickListener

    public interface IOnItemClickListener {
        void onClick(IApplicationHouse data, int position);
    }

    // endregion

    private List<IApplicationHouse> mData = new ArrayList<>();
    private IOnItemClickListener mOnItemClickListener;

    public HousesAdapter(IOnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setData(List<IApplicationHouse> data) {
        mData.clear();
        mData.addAll(data);
        // A full refresh, because the new list may differ anywhere.
        notifyDataSetChanged();
    }

    public List<IApplicationHouse> getData() {
        // A read-only view rather than a copy, so later setData calls or moves show through it.
        return Collections.unmodifiableList(mData);
    }

    // region Override

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterHousesRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_houses_row, parent, false);
        return new VH(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.bind(mData.get(position), position, mOnItemClickListener);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Swapping gives the right order when each call moves an item by one slot. For example,
        // moving from 2 to 3 exchanges those two houses.
        Collections.swap(mData, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    // endregion

    // region Methods

    public IApplicationHouse getHouse(int position) {
        // Validates the position against the list size before the get.
        Preconditions.checkArgumentInRange(position, 0, mData.size(), "position");
        return mData.get(position);
    }

    // endregion

    // region VH

    public static class VH extends RecyclerView.ViewHolder {
        private AdapterHousesRowBinding mBinding;

        public VH(AdapterHousesRowBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public void bind(IApplicationHouse data, int position, IOnItemClickListener onItemClickListener) {
            // Only an ApplicationHouse is set on the binding. Any other implementation leaves the
            // binding's previous house in place.
            if (data instanceof ApplicationHouse) {
                mBinding.setHouse((ApplicationHouse) data);
            }

            // The tag carries the house, so the click reads the row's house at tap time. The null
            // check skips rows bound with null data.
            mBinding.getRoot().setTag(data);
            mBinding.getRoot().setOnClickListener(v -> {
                IApplicationHouse house = (IApplicationHouse) v.getTag();

                if (house != null) {
                    // The position is the one passed at bind time.
                    onItemClickListener.onClick(house, position);
                }
            });
        }
    }

    // endregion
}
