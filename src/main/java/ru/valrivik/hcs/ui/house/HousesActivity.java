/*
 * Lists the current user's houses. LiveData from HousesViewModel feeds HousesAdapter. Tapping a
 * row or adding a house opens HouseActivity for a result, and the list reloads when that activity
 * returns. Swiping a row reveals a delete button that asks for confirmation first. The order left
 * by dragging is saved through updateOrders in beforeClose. Users who are not premium see a
 * warning that opens the premium offer, and a NotPremiumException from createHouse leads to the
 * same offer.
 */
package ru.valrivik.hcs.ui.house;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.Utils;
import ru.valrivik.hcs.activities.base.BaseAuthActivity;
import ru.valrivik.hcs.databinding.ActivityHousesBinding;
import ru.valrivik.hcs.dto.HouseDto;
import ru.valrivik.hcs.exceptions.NotPremiumException;
import ru.valrivik.hcs.infrastructure.HcsApp;
import ru.valrivik.hcs.infrastructure.SwipeHelper;
import ru.valrivik.hcs.interfaces.IApplicationHouse;

public class HousesActivity extends BaseAuthActivity {
    private ActivityHousesBinding mBinding;
    /**
     * setupViewModel replaces this instance with the lifecycle-scoped one. The layout is bound to
     * the model only after that call.
     */
    private HousesViewModel mViewModel = new HousesViewModel();
    private HousesAdapter mAdapter;
    private SwipeHelper mSwipeHelper;

    // region HC lifecycle

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ACTIVITY_REQUEST_HOUSE is used both for opening and for adding a house, so the list is reloaded
        // after either.
        if (requestCode == ACTIVITY_REQUEST_HOUSE) {
            mViewModel.refreshList();
        }
    }

    @Override
    protected void onHcsCreate(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_houses);

        setupToolbar();
        setupLayout(mBinding);
        // Must run before setModel, so the layout receives the provider's view model rather than
        // the field's initial instance.
        setupViewModel();

        mBinding.setView(this);
        mBinding.setModel(mViewModel);
        mBinding.rvHouses.setLayoutManager(new LinearLayoutManager(this));

        mSwipeHelper = new SwipeHelper(this, mBinding.rvHouses, true) {
            @Override
            public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {
                // The button receives the swiped row's adapter position and hands it to
                // deleteHouse.
                underlayButtons.add(new UnderlayButton(HousesActivity.this.getString(R.string.delete), 0, Color.parseColor("#DD3C30"), position -> {
                    HousesActivity.this.deleteHouse(position);
                }));
            }
        };
        // The sizes are given in dp and converted to pixels for the screen density.
        mSwipeHelper.setButtonWidth((int) Utils.dp2px(this, 100));
        mSwipeHelper.setButtonTextSize((int) Utils.dp2px(this, 16));

        // The warning is visible only for users who are not premium.
        mBinding.tvMaxHousesWarning.setVisibility(HcsApp.getInstance().isPremium() ? View.GONE : View.VISIBLE);
        mBinding.tvMaxHousesWarning.setOnClickListener(v -> {
            mApplication.showBuyPremiumAccount(this);
        });
        mBinding.tvMaxHousesWarning.setText(getString(R.string.max_houses_warning, 1));
    }

    // endregion

    // region HC override

    @Override
    protected void beforeClose() {
        // The adapter's current order, including drags, becomes each house's sort index.
        mViewModel.updateOrders(mAdapter.getData());
    }

    // endregion

    private void setupViewModel() {
        mViewModel = ViewModelProviders.of(this).get(HousesViewModel.class);

        // The observer is tied to this activity's lifecycle. Every list the model publishes,
        // including later refreshList calls, goes to updateAdapter.
        mViewModel.getHouses().observe(this, this::updateAdapter);
    }

    private void updateAdapter(List<IApplicationHouse> list) {
        // The adapter is built once and reused. Later lists only replace its data.
        if (mAdapter == null) {
            mAdapter = new HousesAdapter((row, position) -> {
                Intent intent = new Intent(this, HouseActivity.class);
                intent.putExtra(KEY_HOUSE_ID, row.getId());
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The same request code is used when adding a house, so onActivityResult reloads
                // the list after either path.
                startActivityForResult(intent, ACTIVITY_REQUEST_HOUSE);
            });
        }

        mAdapter.setData(list);
        mBinding.rvHouses.setAdapter(mAdapter);
    }

    private void deleteHouse(int position) {
        // getHouse checks the position against the list bounds before reading it.
        IApplicationHouse row = mAdapter.getHouse(position);
        Utils.confirm(this, String.format(getString(R.string.tpl_remove_house_q), row.getDto().Name), new Utils.IConfirmListener() {
            @Override
            public void onOk() {
                // The user's data is changed first, then the list is reloaded from it. The swipe
                // is closed on both OK and Cancel so the row slides back.
                mApplication.getCurrentUser().deleteHouse(row.getDto());
                mViewModel.refreshList();
                mSwipeHelper.closeSwipe();
            }

            @Override
            public void onCancel() {
                mSwipeHelper.closeSwipe();
            }
        });
    }

    // region Button actions

    public void onAddClick() {
        try {
            // The house is created before the editor opens, so HouseActivity can find it by id.
            HouseDto dto = new HouseDto(getString(R.string.name_new_house));
            IApplicationHouse house = mApplication.getCurrentUser().createHouse(dto);

            Intent intent = new Intent(this, HouseActivity.class);
            intent.putExtra(KEY_HOUSE_ID, house.getId());
            startActivityForResult(intent, ACTIVITY_REQUEST_HOUSE);
        } catch (NotPremiumException e) {
            mApplication.showBuyPremiumAccount(this);
        }
    }

    // endregion
}
