/*
 * Shows a month-by-month table with a previous-year value and a current-year value for each month.
 * Rows come from a list of Item kept by reference. onBindViewHolder passes each item's fields to
 * the holder, along with whether the row index is even. The holder shows a dash for a missing
 * value and paints even rows white to stripe the table.
 */
package ru.valrivik.hcs.activities.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.databinding.AdapterStatisticsByMonthBinding;

public class StatisticByMonthAdapter extends RecyclerView.Adapter<StatisticByMonthAdapter.ViewHolder> {
    private List<Item> mData;

    /**
     * One table row; either value may be null when that month has no figure.
     */
    public static class Item {
        public int id;
        public String monthName;
        public Double prevValue;
        public Double currValue;

        public Item(int _id, String _monthName, Double _prevValue, Double _currValue) {
            id = _id;
            monthName = _monthName;
            prevValue = _prevValue;
            currValue = _currValue;
        }
    }

    public StatisticByMonthAdapter(List<Item> data) {
        mData = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        AdapterStatisticsByMonthBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.adapter_statistics_by_month, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Item item = mData.get(position);
        // Even positions get a white background: rows 0, 2 and 4 are white, and rows 1, 3 and 5
        // are transparent.
        holder.bind(item.monthName, item.prevValue, item.currValue, (position % 2) == 0);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public AdapterStatisticsByMonthBinding mBinding;

        public ViewHolder(AdapterStatisticsByMonthBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public void bind(String monthName, Double prevValue, Double currValue, boolean setColor) {
            mBinding.setMonthName(monthName);

            // A null value shows "-". Otherwise the text is Double's string form, so 12.5 shows as
            // "12.5" and 3 shows as "3.0".
            if(prevValue == null)
                mBinding.setPrevYearValue("-");
            else
                mBinding.setPrevYearValue(String.valueOf(prevValue));

            if(currValue == null)
                mBinding.setCurrYearValue("-");
            else
                mBinding.setCurrYearValue(String.valueOf(currValue));

            // Both branches set a color so a recycled view never keeps the previous row's stripe.
            if(setColor)
                mBinding.container.setBackgroundColor(Color.WHITE);
            else
                mBinding.container.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
