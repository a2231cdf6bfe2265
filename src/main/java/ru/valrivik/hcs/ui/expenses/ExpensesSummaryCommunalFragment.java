/*
 * Shows the shared services-expenses summary layout under a fixed caption. The housing summary
 * fragment uses the same layout and binding, and differs only in that caption.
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
import ru.valrivik.hcs.databinding.ContentServicesExpensesSummaryBinding;

public class ExpensesSummaryCommunalFragment extends Fragment {

    ContentServicesExpensesSummaryBinding mBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.content_services_expenses_summary, container, false);
        // The caption is the only thing that sets this view apart from the housing summary, which
        // inflates the same layout.
        mBinding.caption.setText("Коммунальные услуги");

        return mBinding.getRoot();
    }

}
