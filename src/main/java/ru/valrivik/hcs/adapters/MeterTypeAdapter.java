/*
 * Shows a fixed list of meter types as RecyclerView rows and reports the tapped type to the
 * listener passed to the constructor. Each row is inflated through data binding. onBindViewHolder
 * pairs the array entry at that position with a flag from showPremiumBanner. VH.bind stores the
 * entry as the row's tag, and the click handler reads the item back from that tag instead of
 * capturing a position.
 */
package ru.valrivik.hcs.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ru.valrivik.hcs.Constants;
import ru.valrivik.hcs.R;
import ru.valrivik.hcs.databinding.DialogSelectMeterTypeRowBinding;
import ru.valrivik.hcs.infrastructure.HcsApp;
import ru.valrivik.hcs.infrastructure.IntKeyStringValueItem;

public class MeterTypeAdapter extends RecyclerView.Adapter<MeterTypeAdapter.VH> {
    /**
     * Array order fixes each type's position, and showPremiumBanner works on position alone, so
     * reordering or inserting entries changes which types get flagged.
     */
    private IntKeyStringValueItem[] mMeterTypes = {
            new IntKeyStringValueItem(Constants.Resources.METER_COLD_WATER, "Холодная вода"),
            new IntKeyStringValueItem(Constants.Resources.METER_HOT_WATER, "Горячая вода"),
            new IntKeyStringValueItem(Constants.Resources.METER_ELECTRICITY, "Электроэнергия"),
            new IntKeyStringValueItem(Constants.Resources.METER_GAS, "Газ"),
            new IntKeyStringValueItem(Constants.Resources.METER_HEAT, "Тепло"),
            new IntKeyStringValueItem(Constants.Resources.METER_SEWERAGE, "Водоотведение"),
            new IntKeyStringValueItem(Constants.Resources.METER_SUMMATOR, "Сумматор"),
            new IntKeyStringValueItem(Constants.Resources.METER_CALCULATOR, "Формула"),
            new IntKeyStringValueItem(Constants.Resources.METER_CUSTOM, "Пользовательский")
    };
    public interface IOnItemClickListener{
        void onClick(IntKeyStringValueItem item);
    }

    private IOnItemClickListener mOnItemClickListener;

    public MeterTypeAdapter(IOnItemClickListener listener){
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mMeterTypes.length;
    }

    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DialogSelectMeterTypeRowBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.dialog_select_meter_type_row, parent, false);

        return new VH(binding);
    }

    /**
     * True only when the app is not premium and the position is past 4. For a non-premium user,
     * position 5 (the sewerage entry) gives true and position 4 (heat) gives false. For a premium
     * user every position gives false.
     */
    private boolean showPremiumBanner(int position ){

        if(HcsApp.getInstance().isPremium())
            return false;

        if(position > 4)
            return true;

        return false;
    }
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.bind(mMeterTypes[position], showPremiumBanner(position), mOnItemClickListener);
    }

    public static class VH extends RecyclerView.ViewHolder{

        DialogSelectMeterTypeRowBinding mBinding;
        public VH(@NonNull DialogSelectMeterTypeRowBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        /**
         * The isPremium argument carries showPremiumBanner's result, so true here means the row is
         * flagged, not that the user has premium.
         */
        public void bind(IntKeyStringValueItem vm, boolean isPremium, IOnItemClickListener listener){
            mBinding.setName(vm.value);
            mBinding.setIsPremium(isPremium);
            mBinding.getRoot().setTag(vm);
            // Every rebind replaces both the tag and the listener, so a recycled row reports the
            // item it currently shows.
            mBinding.getRoot().setOnClickListener(
                view -> listener.onClick((IntKeyStringValueItem) view.getTag()));
        }
    }
}
