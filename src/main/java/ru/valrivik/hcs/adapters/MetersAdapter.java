/*
 * Supplies meter rows to an AdapterView with type-ahead filtering. getView recycles row views and
 * keeps their TextViews in a ViewHolder stored as the view's tag. MeterFilter matches the typed
 * text against meter names without regard to case, always searching the full list given to the
 * constructor. Publishing a result swaps mMeters, so the count, items and views follow the last
 * filter. A chosen item converts to its Id, not its name.
 */
package ru.valrivik.hcs.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.dto.MeterDto;

/**
 * Holds the list passed in by reference. Count, items and views come from mMeters: that list, or
 * the meters that matched the last filter.
 */
public class MetersAdapter extends BaseAdapter implements Filterable {
    private List<MeterDto> mMeters;
    /**
     * Never replaced, so each filter searches every meter rather than narrowing the previous
     * result.
     */
    private List<MeterDto> mAllMeters;
    /**
     * A new list is created on each filter run instead of clearing this one, so the list already
     * published into mMeters is not emptied in place.
     */
    private List<MeterDto> mSuggestion = new ArrayList<>();
    private MeterFilter mFilter = new MeterFilter();

    public MetersAdapter(List<MeterDto> meters){
        mMeters = meters;
        mAllMeters = meters;
    }

    @Override
    public int getCount() {
        return mMeters.size();
    }

    private static class ViewHolder{
        TextView tvMeterTitle;
        TextView tvLocation;

        public ViewHolder(View view){
            tvMeterTitle = view.findViewById(R.id.tvMeterTitle);
            tvLocation = view.findViewById(R.id.tvMeterLocation);
        }

        public void setTitle(String title){
            tvMeterTitle.setText(title);
        }

        public void setLocation(String location){
            tvLocation.setText(location);
        }

    }
    @Override
    public Object getItem(int i) {
        return mMeters.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so the same meter gets a different id after filtering.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A row is inflated only when no recycled view is supplied. Otherwise the holder saved in
        // the tag is reused, which avoids calling findViewById again.
        if(view == null){
            view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.popup_row_meter, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        else
            holder = (ViewHolder)view.getTag();


        MeterDto meter = mMeters.get(i);
        holder.setTitle(meter.getName());
        holder.setLocation(meter.Location);
        return view;
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }

    private class MeterFilter extends Filter {
        @Override
        public CharSequence convertResultToString(Object resultValue) {

            // A null value or any non-MeterDto gives an empty string. Otherwise the text placed in
            // the field is the meter's Id.
            if(resultValue != null && resultValue instanceof MeterDto)
                return ((MeterDto)resultValue).Id;

            return "";
        }

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {

            mSuggestion = new ArrayList<>();
            // A null constraint leaves the result empty, so nothing is shown.
            if(charSequence != null){

                // Both sides are lowercased before the substring test, so typing "kitch" matches a
                // meter named "Kitchen Cold".
                for (int index = 0; index < mAllMeters.size(); index++)
                    if(mAllMeters.get(index).getName().toLowerCase().contains(charSequence.toString().toLowerCase()))
                        mSuggestion.add(mAllMeters.get(index));

            }

            FilterResults filterResults = new FilterResults();
            filterResults.values = mSuggestion;
            filterResults.count = mSuggestion.size();

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // An empty result invalidates the data set. Any match is shown.
            mMeters = (List<MeterDto>) filterResults.values;
            if(filterResults.count > 0)
                notifyDataSetChanged();
            else
                notifyDataSetInvalidated();
        }
    }
}
