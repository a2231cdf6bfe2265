/*
 * Lists recipients in a RecyclerView through data-bound rows, forwards row taps as a RecepientDto,
 * and reorders rows through onItemMove. setData copies the given list into mData and sends no
 * change notification. Rows are built from each entry's getDto().
 */
package ru.valrivik.hcs.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.application.ApplicationRecepient;
import ru.valrivik.hcs.databinding.AdapterRecepientsRowBinding;
import ru.valrivik.hcs.dto.RecepientDto;

@Deprecated
public class RecipientsAdapterOld extends RecyclerView.Adapter<RecipientsAdapterOld.VH>
	implements IBaseAdapter<ApplicationRecepient>, ISortableAdapter {

	public static class VH extends RecyclerView.ViewHolder implements IBaseViewHolder{

		private AdapterRecepientsRowBinding mRowBinding;
		public VH(@NonNull AdapterRecepientsRowBinding rowBinding) {
			super(rowBinding.getRoot());
			mRowBinding = rowBinding;
		}

		public void bind(RecepientDto dto, IOnItemClickListener listener){
			mRowBinding.getRoot().setTag(dto);
			mRowBinding.setVm(dto);

			// The item comes from the tag set just above. A null tag means the click is ignored.
			mRowBinding.getRoot().setOnClickListener(view -> {
				RecepientDto item = (RecepientDto)view.getTag();
				if(item != null)
					listener.onClick(item);
			});
		}

		@Override
		public RecepientDto getItem() {
			// Returns whatever the last bind put in the tag. Before the first bind this is null.
			return (RecepientDto)mRowBinding.getRoot().getTag();
		}
	}
	public interface IOnItemClickListener{
		void onClick(RecepientDto item);
	}
	private IOnItemClickListener mOnItemClickListener;
	private List<ApplicationRecepient> mData = new ArrayList<>();

	public RecipientsAdapterOld(IOnItemClickListener listener){
		mOnItemClickListener = listener;
	}

	public void setData(List<ApplicationRecepient> data){
		// Copies instead of keeping the caller's list, so later changes to that list do not affect
		// the adapter.
		mData.clear();
		mData.addAll(data);
	}

	@Override
	public ApplicationRecepient getItem(int index) {
		// Returns null for an index at or past the end instead of throwing. A negative index still
		// reaches get and throws.
		if(mData == null || mData.size() <= index)
			return null;

		return mData.get(index);
	}

	@NonNull
	@Override
	public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		AdapterRecepientsRowBinding binding =
			DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.adapter_recepients_row, parent, false);
		return new VH(binding);
	}

	@Override
	public void onBindViewHolder(@NonNull VH holder, int position) {
		holder.bind(mData.get(position).getDto(), mOnItemClickListener);
	}

	@Override
	public int getItemCount() {
		return mData.size();
	}

	@Override
	public void onItemMove(int fromPosition, int toPosition) {
		// Swaps the two entries and then tells RecyclerView to animate a single move between them.
		Collections.swap(mData, fromPosition, toPosition);

		notifyItemMoved(fromPosition, toPosition);
	}
}
