/*
 * Every list change and every filter result runs applyFilter, which rebuilds mShown from the
 * current items and the last constraint and refreshes the whole RecyclerView. The callback is
 * registered only while the adapter is attached, so mShown stays empty before attachment and stops
 * following the list after detachment. Rows bind the shown item to the binder's variable id and
 * pass clicks, with the row's current position, to the OnClickHandler.
 */
package ru.valrivik.hcs.infrastructure.binders;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.valrivik.hcs.infrastructure.interfaces.OnClickHandler;

/**
 * Shows an observable list with the row layout of an ItemBinderBase and follows the list's
 * changes. The filter keeps the items whose name contains the typed text, ignoring case.
 */
public class BindingRecyclerViewAdapter<T> extends RecyclerView.Adapter<BindingRecyclerViewAdapter.ViewHolder> implements Filterable {
    private final ItemBinderBase<?> mItemBinder;
    private final ObservableList<T> mItems;
    private final OnClickHandler<T> mClickHandler;
    /**
     * Gives the text matched against the filter; a null name matches only an empty filter.
     */
    private final Function<T, String> mNameOf;
    /**
     * The filtered items in list order; positions and counts refer to this list, not to mItems.
     */
    private final List<T> mShown = new ArrayList<>();
    /**
     * Last published filter text; null shows all items.
     */
    private CharSequence mConstraint;

    /**
     * Every kind of change, whatever its range, leads to a full rebuild.
     */
    private final ObservableList.OnListChangedCallback<ObservableList<T>> mOnListChanged = new ObservableList.OnListChangedCallback<ObservableList<T>>() {
        @Override
        public void onChanged(ObservableList<T> sender) {
            applyFilter();
        }

        @Override
        public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
            applyFilter();
        }

        @Override
        public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
            applyFilter();
        }

        @Override
        public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
            applyFilter();
        }

        @Override
        public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
            applyFilter();
        }
    };

    public BindingRecyclerViewAdapter(ItemBinderBase<?> itemBinder, ObservableList<T> items, OnClickHandler<T> clickHandler, Function<T, String> nameOf) {
        mItemBinder = itemBinder;
        mItems = items;
        mClickHandler = clickHandler;
        mNameOf = nameOf;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mItems.addOnListChangedCallback(mOnListChanged);
        applyFilter();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        mItems.removeOnListChangedCallback(mOnListChanged);
    }

    /**
     * Example: constraint "wat" keeps an item named "Water meter", since "water meter" contains
     * "wat"; an empty or null constraint keeps every item.
     */
    private List<T> select(CharSequence constraint) {
        List<T> result = new ArrayList<>();
        String text = constraint == null ? "" : constraint.toString().toLowerCase();
        for (T item : new ArrayList<>(mItems)) {
            String name = mNameOf.apply(item);
            if (text.isEmpty() || (name != null && name.toLowerCase().contains(text))) {
                result.add(item);
            }
        }
        return result;
    }

    private void applyFilter() {
        mShown.clear();
        mShown.addAll(select(mConstraint));
        // notifyDataSetChanged is used rather than range updates, as mShown has no mapping back to
        // the list's change positions.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), mItemBinder.getLayoutResId(), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        T item = mShown.get(position);
        holder.mBinding.setVariable(mItemBinder.getBindingVariableId(), item);
        // Runs the bindings now, so the row shows the new item before it is measured instead of
        // one frame later.
        holder.mBinding.executePendingBindings();
        holder.mBinding.getRoot().setOnClickListener(v -> {
            if (mClickHandler != null) {
                // The item comes from bind time; the position is read at click time and may be
                // NO_POSITION after the row leaves the adapter.
                mClickHandler.onClick(item, holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mShown.size();
    }

    /**
     * Each call returns a new Filter; its results only store the constraint.
     */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // The list is read on the main thread in publishResults, where it also changes.
                return new FilterResults();
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Filter calls publishResults on the main thread, where mConstraint is set and the
                // items are selected again.
                mConstraint = constraint;
                applyFilter();
            }
        };
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding mBinding;

        ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
