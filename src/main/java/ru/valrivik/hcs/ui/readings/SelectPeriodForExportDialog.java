/*
 * Shows a dialog with two spinners, one listing the years given at creation and one listing month
 * names, each headed by a catch-all entry, and passes the choice to a registered listener when OK
 * is pressed. newInstance puts the years into the fragment arguments, and onCreateView reads them
 * back from there. If no listener has been set through setOnPeriodSelected, pressing OK does
 * nothing. A catch-all pick is reported as -1 for the year or the month.
 */
package ru.valrivik.hcs.ui.readings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.databinding.ContentDatePeriodForReadingsBinding;

public class SelectPeriodForExportDialog extends DialogFragment
{
    private static final String KEY_YEARS="key_years";

    public static SelectPeriodForExportDialog newInstance(ArrayList<Integer> years)
    {
        SelectPeriodForExportDialog dlg = new SelectPeriodForExportDialog();
        Bundle bundle = new Bundle();
        // Fragment arguments are kept when Android recreates the fragment, so the year list
        // survives recreation.
        bundle.putIntegerArrayList(KEY_YEARS,years);
        dlg.setArguments(bundle);
        return dlg;
    }

    public interface IOnPeriodSelected{
        void executed(int year, int month);
    }


    ContentDatePeriodForReadingsBinding mBinding;
    /**
     * Not stored in the arguments, so a recreated dialog has no listener until setOnPeriodSelected
     * is called again.
     */
    private IOnPeriodSelected mOnPeriodSelected;

    public void setOnPeriodSelected(IOnPeriodSelected onPeriodSelected){
        mOnPeriodSelected=onPeriodSelected;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding= DataBindingUtil.inflate(inflater, R.layout.content_date_period_for_readings,container,false);

        // Assumes the dialog was built through newInstance; without that argument list the loop
        // below throws.
        ArrayList<Integer> years = getArguments().getIntegerArrayList(KEY_YEARS);
        ArrayList<String> yearsList = new ArrayList<>();
        ArrayList<String> monthList = new ArrayList<>();
        // Position 0 is the catch-all entry, so the year at index i of years sits at spinner
        // position i+1.
        yearsList.add("- все -");
        for (int i = 0; i < years.size(); i++) {
            yearsList.add(years.get(i).toString());
        }

        String[] months = getResources().getStringArray(R.array.month_names);
        // Same layout as the years: the month at index i of month_names sits at spinner position
        // i+1.
        monthList.add("- все -");
        for (int i=0;i<months.length;i++)
            monthList.add(months[i]);

        ArrayAdapter<String> yearsAdapter = new ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_dropdown_item, yearsList);
        ArrayAdapter<String> monthsAdapter = new ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_dropdown_item, monthList);
        mBinding.year.setAdapter(yearsAdapter);
        mBinding.month.setAdapter(monthsAdapter);

        mBinding.btnOk.setOnClickListener(view -> {
            // The click handler never dismisses the dialog, even when a listener is present.
            if(mOnPeriodSelected!=null){
                String selectedYear = (String)mBinding.year.getSelectedItem();
                int monthIndex = mBinding.month.getSelectedItemPosition()-1;// первая строка "все", для неё -1
                // The catch-all text does not parse as a number, so year stays -1; a selected
                // "2023" gives 2023.
                int year=-1;
                try{
                    year = Integer.parseInt(selectedYear);
                }
                catch (NumberFormatException exc){}

                mOnPeriodSelected.executed(year,monthIndex);

            }
        });
        return mBinding.getRoot();
    }
}
