/*
 * Lists the current house's meters and lets the user open, add, delete and reorder them.
 * MetersViewModel loads the list from the house; every emitted list goes into one lazily created
 * MetersAdapter, and a tapped row opens MeterActivity. Swiping a row reveals a delete button that
 * asks for confirmation, deletes through the house and reloads. Adding goes through a meter-type
 * dialog, fills a MeterDto for the chosen type, creates the meter in the house and opens it for
 * editing, or offers premium when creation is refused. The list reloads when the editor returns,
 * and on close the adapter's order is written back as sort indexes.
 */
package ru.valrivik.hcs.ui.meter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.valrivik.hcs.Constants;
import ru.valrivik.hcs.R;
import ru.valrivik.hcs.Utils;
import ru.valrivik.hcs.activities.base.BaseAuthActivity;
import ru.valrivik.hcs.activities.dialogs.MeterTypeDialog;
import ru.valrivik.hcs.databinding.ActivityMetersBinding;
import ru.valrivik.hcs.dto.MeterDto;
import ru.valrivik.hcs.exceptions.NotPremiumException;
import ru.valrivik.hcs.infrastructure.HcsApp;
import ru.valrivik.hcs.infrastructure.SwipeHelper;
import ru.valrivik.hcs.interfaces.IApplicationHouse;
import ru.valrivik.hcs.interfaces.IApplicationMeter;

public class MetersActivity extends BaseAuthActivity {

    private MetersViewModel mViewModel;
    /**
     * The current house, read once in onHcsCreate; meter creation and deletion go through it.
     */
    private IApplicationHouse mHouse;
    /**
     * Null until the first meter list arrives; later lists are pushed into this same instance.
     */
    private MetersAdapter mAdapter;
    private SwipeHelper mSwipeHelper;

    private ActivityMetersBinding mBinding;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // ACTIVITY_REQUEST_METER covers both edit and add. The list reloads regardless of result
        // code, since MeterActivity returns RESULT_UPDATED rather than RESULT_OK.
        if (requestCode == ACTIVITY_REQUEST_METER) {
            mViewModel.refreshList();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onHcsCreate(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_meters);

        setupToolbar();
        setupLayout(mBinding);

        mHouse = mApplication.getCurrentHouse();
        // The factory hands the house to the view model, whose constructor already loads the list
        // and raises the add event for an empty house.
        mViewModel = new ViewModelProvider(this, new MetersViewModel.Factory(mHouse)).get(MetersViewModel.class);
        // Because LiveData keeps its last value, observers added here still receive that first
        // list and any add event once the activity starts.
        subscribe();

        // Lets LiveData expressions in the layout update the views.
        mBinding.setLifecycleOwner(this);
        mBinding.setVm(mViewModel);

        mBinding.rvMeters.setLayoutManager(new LinearLayoutManager(this));

        // The warning shows only without premium, and tapping it offers the purchase.
        mBinding.tvMaxMetersWarning.setVisibility(HcsApp.getInstance().isPremium() ? View.GONE : View.VISIBLE);
        mBinding.tvMaxMetersWarning.setOnClickListener(v -> mApplication.showBuyPremiumAccount(MetersActivity.this));
        mBinding.tvMaxMetersWarning.setText(getString(R.string.max_meters_warning, 7));

        // Gives every swiped row a single red delete button whose callback receives the row
        // position.
        mSwipeHelper = new SwipeHelper(this, mBinding.rvMeters, true) {
            @Override
            public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {
                UnderlayButton deleteButton = new SwipeHelper.UnderlayButton(
                        MetersActivity.this.getString(R.string.delete),
                        0,
                        Color.parseColor("#DD3C30"),
                        pos -> {
                            MetersActivity.this.deleteMeter(pos);
                        }
                );
                underlayButtons.add(deleteButton);
            }
        };
        // Button width and text size are given in dp and converted to whole pixels.
        mSwipeHelper.setButtonWidth((int) Utils.dp2px(this, 100));
        mSwipeHelper.setButtonTextSize((int) Utils.dp2px(this, 16));
    }

    private void subscribe() {
        mViewModel.getAddMeterEvent().observe(this, event -> {
            // Only a non-null event content opens the type dialog.
            if(event.getContentIfNotHandled() != null) {
                showAddMeterDialog();
            }
        });
        mViewModel.getMeters().observe(this, this::updateAdapter);
    }

    private void updateAdapter(List<IApplicationMeter> meters) {
        if (mAdapter == null) {
            // A tapped row opens the editor with its meter id and row position; CLEAR_TOP removes
            // activities above an existing MeterActivity in the task.
            mAdapter = new MetersAdapter(meters, (meter, position) -> {
                Intent intent = new Intent(this, MeterActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra(KEY_METER_ID, meter.getId());
                intent.putExtra(KEY_POSITION, position);
                startActivityForResult(intent, ACTIVITY_REQUEST_METER);
            });
        } else {
            mAdapter.updateData(meters);
        }
        // Set on every emission, also when the adapter already existed.
        mBinding.rvMeters.setAdapter(mAdapter);
    }

    /**
     * The meter is fetched before confirming so the dialog names it. Order on OK: drop the row,
     * delete from the house, reload from the house, then close the swipe. Cancel closes the swipe
     * so the row slides back.
     */
    private void deleteMeter(int position) {
        if (mAdapter != null) {
            // The deletion in onOk uses this captured meter rather than looking the position up
            // again.
            IApplicationMeter meter = mAdapter.getMeter(position);
            Utils.confirm(this, String.format(getString(R.string.tpl_remove_meter_q), meter.getDto().getName()), new Utils.IConfirmListener() {
                @Override
                public void onOk() {
                    mAdapter.remove(position);
                    mHouse.deleteMeter(meter.getDto());
                    // Reloading from the house replaces the adapter data, so the list matches the
                    // house after the delete.
                    mViewModel.refreshList();
                    mSwipeHelper.closeSwipe();
                }

                @Override
                public void onCancel() {
                    mSwipeHelper.closeSwipe();
                }
            });
        }
    }

    public void showAddMeterDialog() {
        MeterTypeDialog dialog = MeterTypeDialog.newInstanceForAdd();
        // Runs when a type is picked; the dialog is dismissed before the meter is built.
        dialog.setSelectListener((type, name) -> {
            dialog.dismiss();
            MeterDto meterDto = new MeterDto();
            // The key is created before the house receives the DTO in createApplicationMeter.
            meterDto.createKey();
            try {
                IApplicationMeter meter = createApplicationMeter(type, meterDto);
                Intent intent = new Intent(this, MeterActivity.class);
                intent.putExtra(KEY_METER_ID, meter.getId());
                // Passes the last index of the list the view model currently holds; the list
                // itself reloads when the editor returns.
                intent.putExtra(KEY_POSITION, mViewModel.getMeters().getValue().size() - 1);
                startActivityForResult(intent, ACTIVITY_REQUEST_METER);
            } catch (NotPremiumException e) {
                // Creation was refused without premium, so the purchase is offered and no editor
                // opens.
                mApplication.showBuyPremiumAccount(MetersActivity.this);
            }
        });
        dialog.show(getSupportFragmentManager(), "SelectMeterType");
    }

    /**
     * Fills the DTO's type fields according to the picked resource and lets the house create the
     * matching meter kind; a NotPremiumException from the house propagates to showAddMeterDialog.
     */
    private IApplicationMeter createApplicationMeter(int type, MeterDto meterDto) throws NotPremiumException {
        IApplicationMeter addedMeter;
        switch (type) {
            case Constants.Resources.METER_COLD_WATER: // Cold water
            case Constants.Resources.METER_HOT_WATER: // Hot Water
            case Constants.Resources.METER_GAS: // Gas
                meterDto.ResourceId = type;
                meterDto.MeterTypeId = Constants.MeterTypes.Simple;
                meterDto.UM = getResources().getString(R.string.water_gas_um);
                // Cold and hot water get their own names and anything else reaching this branch is
                // gas; these names equal the labels in ResourceTypeAdapter.
                meterDto.Name = type == Constants.Resources.METER_COLD_WATER
                        ? "Холодная вода"
                        : type == Constants.Resources.METER_HOT_WATER
                        ? "Горячая вода"
                        : "Газ";
                addedMeter = mHouse.createDeviceMeter(meterDto);
                break;
            case Constants.Resources.METER_ELECTRICITY: // Electricity
                meterDto.ResourceId = type;
                meterDto.MeterTypeId = Constants.MeterTypes.Simple;
                meterDto.UM = getResources().getString(R.string.electricity_um);
                meterDto.Name = "Электроэнергия";
                addedMeter = mHouse.createDeviceMeter(meterDto);
                break;
            case Constants.Resources.METER_HEAT: // Heat
                meterDto.ResourceId = type;
                meterDto.MeterTypeId = Constants.MeterTypes.Simple;
                meterDto.UM = getResources().getString(R.string.heat_um);
                meterDto.Name = "Тепло";
                addedMeter = mHouse.createDeviceMeter(meterDto);
                break;
            case Constants.Resources.METER_SEWERAGE: // Sewerage
                // Sewerage meters get the water unit, but ResourceId and Name are not set here.
                meterDto.MeterTypeId = Constants.MeterTypes.VirtualSewerage;
                meterDto.UM = getResources().getString(R.string.water_gas_um);
                addedMeter = mHouse.createSewerageMeter(meterDto);
                break;
            case Constants.Resources.METER_SUMMATOR: // Summator
                // Summators get ResourceId 1 and no unit.
                meterDto.ResourceId = 1;
                meterDto.MeterTypeId = Constants.MeterTypes.VirtualSum;
                addedMeter = mHouse.createSummatorMeter(meterDto);
                break;
            case Constants.Resources.METER_CALCULATOR: // Formula
                // Formula meters get only their meter type.
                meterDto.MeterTypeId = Constants.MeterTypes.VirtualFormula;
                addedMeter = mHouse.createFormulaMeter(meterDto);
                break;
            default:
                // Any other type becomes a simple device meter with ResourceId equal to the type
                // and no unit or name.
                meterDto.ResourceId = type;
                meterDto.MeterTypeId = Constants.MeterTypes.Simple;
                addedMeter = mHouse.createDeviceMeter(meterDto);
                break;
        }
        return addedMeter;
    }

    @Override
    protected void beforeClose() {
        // The adapter list carries the drag-and-drop moves, so its order becomes the saved sort
        // order.
        mViewModel.updateOrders(mAdapter.getData());
    }
}
