/*
 * Edits one meter of the current house through a MeterViewModel that is bound to the layout.
 * onHcsCreate reads the meter id and list position from the intent, loads the meter into the view
 * model and fills the tariff, resource and unit pickers. A formula-edit event from the view model
 * starts EditFormulaActivity, and a confirmed result from it is written back to the view model.
 * beforeClose saves through the view model and hands the position back to the caller.
 */
package ru.valrivik.hcs.ui.meter;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import ru.valrivik.hcs.Event;
import ru.valrivik.hcs.R;
import ru.valrivik.hcs.activities.base.BaseAuthActivity;
import ru.valrivik.hcs.databinding.ActivityMeterBinding;
import ru.valrivik.hcs.infrastructure.interfaces.OnSpinnerValueChanged;
import ru.valrivik.hcs.ui.EditFormulaActivity;
import ru.valrivik.hcs.viewmodels.MeterViewModel;

/**
 * Edits the meter whose id arrives in KEY_METER_ID. On close it saves and returns the row's
 * KEY_POSITION with RESULT_UPDATED.
 */
public class MeterActivity extends BaseAuthActivity {
    /**
     * Placeholder until onHcsCreate swaps in the instance from ViewModelProvider, which is the one
     * that survives configuration changes and is bound to the layout.
     */
    private MeterViewModel mViewModel = new MeterViewModel();
    private String mMeterId = null;
    private int mPosition = -1;

    /**
     * Opens the formula editor only for a non-null formula, passing both the meter id and the
     * current formula.
     */
    private final Observer<Event<String>> onEditFormulaEvent = event -> {
        String formula = event.getContentIfNotHandled();
        if (formula != null) {
            Intent intent = new Intent(this, EditFormulaActivity.class);
            intent.putExtra(KEY_METER_ID, mMeterId);
            intent.putExtra(KEY_FORMULA, formula);
            // The request code must match the check in onActivityResult.
            startActivityForResult(intent, ACTIVITY_REQUEST_FORMULA);
        }
    };

    public OnSpinnerValueChanged mResourceChanged = (pos, type) -> {};

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or any other result leaves the formula as it was.
        if (requestCode == ACTIVITY_REQUEST_FORMULA && resultCode == RESULT_OK) {
            mViewModel.setMeterFormula(data.getStringExtra(KEY_RESULT));
        }
    }

    @Override
    protected void onHcsCreate(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        // Stays -1 when the caller passed no position.
        mPosition = extras.getInt(KEY_POSITION, -1);
        mMeterId = extras.getString(KEY_METER_ID);

        ActivityMeterBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_meter);

        setupToolbar();
        setupLayout(binding);

        mViewModel = new ViewModelProvider(this).get(MeterViewModel.class);
        // The meter must be set before the tariff spinner below reads getMeterTariff.
        mViewModel.setMeter(mApplication.getCurrentHouse().getMeter(mMeterId));
        mViewModel.getEditFormulaEvent().observe(this, onEditFormulaEvent);
        binding.setVm(mViewModel);

        ArrayAdapter<String> tariffTypesAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item,
                getResources().getStringArray(R.array.tariffs));
        binding.spinnerTariff.setAdapter(tariffTypesAdapter);
        // Tariff values start at 1 while spinner indexes start at 0, so tariff 2 selects the
        // second entry of R.array.tariffs.
        binding.spinnerTariff.setSelection(mViewModel.getMeterTariff() - 1);

        ResourceTypeAdapter resourceTypesAdapter = new ResourceTypeAdapter(this);
        binding.spinnerResource.setAdapter(resourceTypesAdapter);

        ArrayAdapter<String> umsAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_dropdown_item_1line,
                getResources().getStringArray(R.array.ums));
        binding.autoUm.setAdapter(umsAdapter);
        // Any touch opens the full unit list, not only after typing; returning false leaves the
        // touch for the field to handle as usual.
        binding.autoUm.setOnTouchListener((view, motionEvent) -> {
            binding.autoUm.showDropDown();
            binding.autoUm.requestFocus();
            return false;
        });
    }

    @Override
    protected void beforeClose() {
        // Saving comes first so the list screen finds the edited data when it reloads.
        mViewModel.save();

        Intent resultIntent = new Intent();
        resultIntent.putExtra(KEY_POSITION, mPosition);
        // MetersActivity reloads its list for ACTIVITY_REQUEST_METER whatever this code is.
        setResult(RESULT_UPDATED, resultIntent);
    }
}
