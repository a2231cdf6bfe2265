/*
 * Supplies the fixed list of meter resource types for the resource spinner, each drawn with an
 * image and name from a data-bound layout. The entries live in an array rather than in the base
 * ArrayAdapter list, so getItem, getCount and getItemId read the array and a position is simply
 * its index. The closed spinner and its drop-down use the same item layout and reuse views through
 * a binding stored as their tag.
 */
package ru.valrivik.hcs.ui.meter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import ru.valrivik.hcs.Constants;
import ru.valrivik.hcs.R;
import ru.valrivik.hcs.databinding.SpinnerMeterResourceItemBinding;

public class ResourceTypeAdapter extends ArrayAdapter<MeterResource> {
    /**
     * Seven entries in display order; the first four names equal those createApplicationMeter
     * gives new meters of the same type.
     */
    private MeterResource[] mData = new MeterResource[] {
            new MeterResource(Constants.Resources.METER_COLD_WATER, R.drawable.meter_cold_water, "Холодная вода"),
            new MeterResource(Constants.Resources.METER_HOT_WATER, R.drawable.meter_hot_water, "Горячая вода"),
            new MeterResource(Constants.Resources.METER_GAS, R.drawable.meter_gas, "Газ"),
            new MeterResource(Constants.Resources.METER_ELECTRICITY, R.drawable.meter_electricity, "Электроэнергия"),
            new MeterResource(Constants.Resources.METER_SEWERAGE, R.drawable.meter_sewerage, "Водоотведение"),
            new MeterResource(Constants.Resources.METER_SUMMATOR, R.drawable.meter_summator, "Сумматор"),
            new MeterResource(Constants.Resources.METER_CALCULATOR, R.drawable.meter_calculator, "Формула")
    };

    public ResourceTypeAdapter(@NonNull Context context) {
        // The base adapter gets no items, which is why getItem and getCount are overridden.
        super(context, android.R.layout.simple_spinner_item);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        SpinnerMeterResourceItemBinding binding;
        View rootView;
        // A new view gets a freshly inflated binding; a recycled one carries its binding in the
        // tag set below.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(this.getContext()),
                    R.layout.spinner_meter_resource_item,
                    parent,
                    false);
            rootView = binding.getRoot();
        } else {
            binding = (SpinnerMeterResourceItemBinding) convertView.getTag();
            rootView = convertView;
        }
        binding.setItem(getItem(position));
        // Stored on every call so a newly inflated view can be reused later.
        rootView.setTag(binding);
        return rootView;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        SpinnerMeterResourceItemBinding binding;
        View rootView;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(this.getContext()),
                    R.layout.spinner_meter_resource_item,
                    parent,
                    false);
            rootView = binding.getRoot();
        } else {
            binding = (SpinnerMeterResourceItemBinding) convertView.getTag();
            rootView = convertView;
        }
        binding.setItem(getItem(position));
        rootView.setTag(binding);
        return rootView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public MeterResource getItem(int position) { return mData[position]; }

    @Override
    public int getCount() {
        return mData.length;
    }
}
