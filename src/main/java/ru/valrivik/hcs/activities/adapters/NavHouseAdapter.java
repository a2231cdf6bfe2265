/*
 * Lists houses in a RecyclerView and keeps one row selected. setData replaces the whole list and
 * redraws it. onBindViewHolder marks a row selected when its position equals mSelectedPosition,
 * and the holder's bind reads that flag to pick the icon tint and text color. A tap moves the
 * selection, redraws the old and new rows, and passes the tapped house to the registered listener.
 */
package ru.valrivik.hcs.activities.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.application.ApplicationHouse;
import ru.valrivik.hcs.databinding.AdapterNavHouseBinding;

public class NavHouseAdapter extends RecyclerView.Adapter<NavHouseAdapter.ViewHolder> {
    private ObservableArrayList<ApplicationHouse> mData;
    private IOnClickListener mClickListener;
    /**
     * NO_POSITION means no row is highlighted; a tap or setSelectedPosition changes it.
     */
    private int mSelectedPosition = RecyclerView.NO_POSITION;

    public interface IOnClickListener {
        void onClick(ApplicationHouse house);
    }

    public NavHouseAdapter() {
        mData = new ObservableArrayList<>();
    }

    public void setOnClickListener(IOnClickListener listener) {
        mClickListener = listener;
    }

    /**
     * Copies the items into mData instead of keeping the caller's list, so later edits to that
     * list do not show here. The stored selection index is left as it is.
     */
    public void setData(List<ApplicationHouse> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        AdapterNavHouseBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.adapter_nav_house, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ApplicationHouse house = mData.get(position);
        // Must run before bind, which reads isSelected to pick colors; otherwise a recycled view
        // would keep the previous row's state.
        holder.itemView.setSelected(position == mSelectedPosition);
        holder.bind(house);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Non-static, so onClick can read and write the adapter's mSelectedPosition and call
     * notifyItemChanged.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public AdapterNavHouseBinding mBinding;

        public ViewHolder(@NonNull AdapterNavHouseBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public void bind(ApplicationHouse house) {
            Context ctx = mBinding.getRoot().getContext();

            mBinding.setModel(house);
            // Stores the house on the root view, which is itemView, so onClick can get it back
            // from the clicked view.
            mBinding.getRoot().setTag(house);

            itemView.setOnClickListener(this);

            Drawable icon = ContextCompat.getDrawable(ctx, R.drawable.ic_house_dark);
            int color = 0;
            // A selected row gets the tinted icon and the accent color for its text. mutate keeps
            // the tint off other users of the same drawable. Other rows use #b3000000, which is
            // black at about 70% opacity.
            if(itemView.isSelected()) {
                color = ContextCompat.getColor(ctx, R.color.Light_LoginButtonBackground);
                DrawableCompat.setTint(DrawableCompat.wrap(icon.mutate()), color);

                ContextCompat.getDrawable(ctx, R.drawable.text_rounded_active);
            } else {
                ContextCompat.getDrawable(ctx, R.drawable.text_rounded);

                color = Color.parseColor("#b3000000");
            }

            mBinding.ivHouseIcon.setImageDrawable(icon);
            mBinding.tvName.setTextColor(color);
            mBinding.tvAddress.setTextColor(color);
        }

        @Override
        public void onClick(View v) {
            // Redraws the old row so it loses its highlight, then stores and redraws the tapped
            // row. For example, moving from row 2 to row 5 redraws 2 and then 5.
            notifyItemChanged(mSelectedPosition);
            mSelectedPosition = getAdapterPosition();
            notifyItemChanged(mSelectedPosition);

            if (mClickListener != null) {
                ApplicationHouse house = (ApplicationHouse) v.getTag();
                mClickListener.onClick(house);
            }
        }
    }

    /**
     * Only stores the index; nothing is notified, so rows show it on their next bind.
     */
    public void setSelectedPosition(int selected) {
        mSelectedPosition = selected;
    }
}
