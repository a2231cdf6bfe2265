/*
 * Shows a list of premium features, each row with an icon, a caption and a description. The
 * constructor keeps the given list by reference and every bind reads from it. Changes to that list
 * appear only after the RecyclerView is notified, and this adapter has no way to swap in another
 * list.
 */
package ru.valrivik.hcs.activities.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.activities.service.PremiumFeature;
import ru.valrivik.hcs.databinding.RowAboutPremiumBinding;

public class PremiumFeaturesAdapter extends RecyclerView.Adapter<PremiumFeaturesAdapter.ViewHolder> {
    private List<PremiumFeature> mData;

    public PremiumFeaturesAdapter(List<PremiumFeature> data) {
        mData = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RowAboutPremiumBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.row_about_premium, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private RowAboutPremiumBinding mBinding;

        public ViewHolder(RowAboutPremiumBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        /**
         * Sets the icon from the feature's drawable resource id and fills the caption and
         * description text views.
         */
        public void bind(PremiumFeature feature) {
            mBinding.premiumFeatureIcon.setImageResource(feature.resId);
            mBinding.premiumFeaturCaption.setText(feature.caption);
            mBinding.premiumFeatureText.setText(feature.description);
        }
    }
}
