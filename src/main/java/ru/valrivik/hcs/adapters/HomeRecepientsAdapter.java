/*
 * Shows a list of ApplicationRecepient rows. setData replaces the adapter's own list and redraws
 * every row, and onCreateViewHolder inflates one data-bound row layout per holder.
 * onBindViewHolder then hands the item at each position and the single shared listener to VH.bind.
 */
package ru.valrivik.hcs.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.application.ApplicationRecepient;
import ru.valrivik.hcs.databinding.FragmentRecepientsRowBinding;

/**
 * The recipients of the home screen. The send button of a row, shown when the recipient has
 * meters, passes that recipient to the listener.
 */
public class HomeRecepientsAdapter extends RecyclerView.Adapter<HomeRecepientsAdapter.VH> {

    public interface IOnItemClickListener {
        void onClick(ApplicationRecepient item);
    }

    private IOnItemClickListener mOnItemClickListener;
    private List<ApplicationRecepient> mData = new ArrayList<>();

    public HomeRecepientsAdapter(IOnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Copies the elements into mData, so later adds or removes on the caller's list do not reach
     * the adapter. A null list throws after mData has already been cleared.
     */
    public void setData(List<ApplicationRecepient> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        FragmentRecepientsRowBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.fragment_recepients_row, parent, false);
        return new VH(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.bind(mData.get(position), mOnItemClickListener);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        private FragmentRecepientsRowBinding mBinding;

        public VH(@NonNull FragmentRecepientsRowBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        /**
         * Runs on every bind, so a recycled holder's button gets a new listener that captures the
         * current recipient, not the one the holder showed before.
         */
        public void bind(ApplicationRecepient recepient, IOnItemClickListener listener) {
            mBinding.setRecepient(recepient);
            mBinding.btnSend.setOnClickListener(v -> listener.onClick(recepient));
        }
    }
}
