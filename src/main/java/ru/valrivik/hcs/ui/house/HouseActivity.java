/*
 * Edits one of the current user's houses. The house is found by the KEY_HOUSE_ID intent extra, and
 * its DTO is placed in the bound HouseViewModel for the layout to edit. beforeClose writes the
 * model's DTO back through the house's update.
 */
package ru.valrivik.hcs.ui.house;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.activities.base.BaseAuthActivity;
import ru.valrivik.hcs.databinding.ActivityHouseBinding;
import ru.valrivik.hcs.interfaces.IApplicationHouse;
import ru.valrivik.hcs.viewmodels.HouseViewModel;

public class HouseActivity extends BaseAuthActivity {
    private HouseViewModel mModel;
    private IApplicationHouse mHouse;

    @Override
    protected void onHcsCreate(Bundle savedInstanceState) {
        ActivityHouseBinding binding = DataBindingUtil.setContentView(this,  R.layout.activity_house);

        setupToolbar();
        setupLayout(binding);

        mModel = new HouseViewModel();

        String id = getIntent().getStringExtra(KEY_HOUSE_ID);
        mHouse = mApplication.getCurrentUser().getHouse(id);
        // The layout works on the DTO held in this observable, and beforeClose reads it back from
        // there.
        mModel.house.set(mHouse.getDto());

        binding.setModel(mModel);
    }

    // region HC override

    @Override
    protected void beforeClose() {
        // This is where the edits made in the layout are saved to the house.
        mHouse.update(mModel.house.get());
    }

    // endregion
}
