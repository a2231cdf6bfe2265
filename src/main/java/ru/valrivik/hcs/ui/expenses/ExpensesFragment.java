/*
 * Inflates the expenses layout through data binding and returns its root. The fragment holds the
 * binding but adds no behaviour of its own.
 */
package ru.valrivik.hcs.ui.expenses;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.databinding.FragmentExpensesBinding;

public class ExpensesFragment extends Fragment {

    /**
     * Kept for the fragment's lifetime after onCreateView has run.
     */
    private FragmentExpensesBinding mBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_expenses, container, false);
        return mBinding.getRoot();
    }

}
