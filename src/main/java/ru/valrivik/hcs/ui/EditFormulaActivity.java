package ru.valrivik.hcs.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.activities.base.BaseAuthActivity;
import ru.valrivik.hcs.application.ApplicationAbstractMeter;
import ru.valrivik.hcs.databinding.ActivityEditFormulaBinding;
import ru.valrivik.hcs.dto.MeterDto;

/**
 * Edits the formula in KEY_FORMULA of the meter in KEY_METER_ID. The other meters of the current
 * house can be inserted into it. On close it returns RESULT_OK with the raw formula in KEY_RESULT.
 */
public class EditFormulaActivity extends BaseAuthActivity {
    private ActivityEditFormulaBinding mBinding;

    @Override
    protected void onHcsCreate(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_formula);

        setupToolbar();
        setupLayout(mBinding);

        mBinding.setView(this);

        String meterId = getIntent().getStringExtra(KEY_METER_ID);
        ArrayList<MeterDto> meters = new ArrayList<>();
        List<ApplicationAbstractMeter> houseMeters = mApplication.getCurrentHouse().getMeters();
        for (int i = 0; i < houseMeters.size(); i++) {
            if (!houseMeters.get(i).getId().equalsIgnoreCase(meterId))
                meters.add(houseMeters.get(i).getDto());
        }

        // The meters must be known before the formula, whose ids are shown as their names.
        mBinding.formulaEditor.addMeters(meters);
        mBinding.formulaEditor.setFormula(getIntent().getStringExtra(KEY_FORMULA));
    }

    public void btnAddMeterClicked() {
        mBinding.formulaEditor.openDialog();
    }

    @Override
    protected void beforeClose() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra(KEY_RESULT, mBinding.formulaEditor.getRawFormula());
        setResult(RESULT_OK, resultIntent);
    }
}
