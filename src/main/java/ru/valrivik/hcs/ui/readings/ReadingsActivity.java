/*
 * Lists one meter's readings newest first, grouped under year headers, and lets the user edit,
 * delete and export them. showReadings rebuilds the whole list from the meter after each change.
 * editReading and deleteReading change the meter's readings and then call the current house's
 * onReading... methods with the affected dates. Changing a reading's date re-sorts and relinks the
 * readings before the house is told. Export collects the years that have readings, asks for a
 * period and mails the readings in it.
 */
package ru.valrivik.hcs.ui.readings;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import ru.valrivik.hcs.HcsService;
import ru.valrivik.hcs.R;
import ru.valrivik.hcs.Utils;
import ru.valrivik.hcs.activities.base.BaseAuthActivity;
import ru.valrivik.hcs.activities.models.ReadingsListHeader;
import ru.valrivik.hcs.activities.models.ReadingsListItem;
import ru.valrivik.hcs.activities.models.ReadingsListReading;
import ru.valrivik.hcs.application.ApplicationBaseReading;
import ru.valrivik.hcs.application.DeviceMeter;
import ru.valrivik.hcs.databinding.ActivityReadingsBinding;
import ru.valrivik.hcs.dto.MeterDto;
import ru.valrivik.hcs.dto.ReadingDto;
import ru.valrivik.hcs.infrastructure.SwipeHelper;
import ru.valrivik.hcs.interfaces.IApplicationHouse;
import ru.valrivik.hcs.interfaces.IApplicationMeter;
import ru.valrivik.hcs.interfaces.IApplicationReading;
import ru.valrivik.hcs.ui.dialogs.EditReadingDialog;

/**
 * Reading history of the meter in KEY_METER_ID, newest first under year headers. A device meter's
 * reading is changed by a tap and deleted by a swipe; a calculated meter's readings are read-only.
 * Export mails the readings of a chosen year and month as plain text.
 */
public class ReadingsActivity extends BaseAuthActivity {
    private ActivityReadingsBinding mBinding;
    private IApplicationHouse mHouse;
    private IApplicationMeter mMeter;
    private ReadingsAdapter mAdapter;
    /**
     * Created only for device meters; deleteReading uses it and is reached only from its swipe
     * buttons.
     */
    private SwipeHelper mSwipeHelper;

    @Override
    protected void onHcsCreate(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_readings);

        setupToolbar(R.string.reading_history);
        setupLayout(mBinding);

        mHouse = mApplication.getCurrentHouse();
        // The meter is looked up by the id from the intent in the current house.
        mMeter = mHouse.getMeter(getIntent().getStringExtra(KEY_METER_ID));

        // The click passes the list row, and the reading is taken from it for editing.
        mAdapter = new ReadingsAdapter((item, position) -> editReading(item.getReading()));
        mBinding.rvReadings.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvReadings.setAdapter(mAdapter);

        // Only a device meter's own readings can be deleted, so only their rows get the button.
        if (mMeter instanceof DeviceMeter) {
            mSwipeHelper = new SwipeHelper(this, mBinding.rvReadings, false) {
                @Override
                public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {
                    // Header rows get no button, so a swipe only ever deletes a reading.
                    if (viewHolder.getItemViewType() == ReadingsListItem.TYPE_READING) {
                        // The button passes the adapter position of the swiped row.
                        underlayButtons.add(new UnderlayButton(ReadingsActivity.this.getString(R.string.delete), 0, Color.parseColor("#DD3C30"), position -> {
                            ReadingsActivity.this.deleteReading(position);
                        }));
                    }
                }
            };
            // Button width and text size are given in dp and converted to pixels.
            mSwipeHelper.setButtonWidth((int) Utils.dp2px(this, 100));
            mSwipeHelper.setButtonTextSize((int) Utils.dp2px(this, 16));
        }

        mBinding.btnExport.setOnClickListener(v -> selectPeriodForExport());

        showReadings();
    }

    @Override
    protected void beforeClose() {

    }

    /**
     * Walks the readings from last to first, so the list is newest first as long as the meter
     * keeps them in ascending date order, which sortReadings restores. A header is added whenever
     * the year changes: readings in years Y, Y, Y-1 give header Y, two rows, header Y-1, one row.
     */
    private void showReadings() {
        List<ReadingsListItem> items = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int year = 0;

        List<ApplicationBaseReading> readings = mMeter.getReadings();
        for (int i = readings.size() - 1; i >= 0; i--) {
            IApplicationReading reading = readings.get(i);
            // An undated reading has no year to go under, so it is not listed.
            if (reading.getDate() == null)
                continue;

            calendar.setTime(reading.getDate());
            // The isEmpty check adds the first header whatever the year, since year starts at 0.
            if (items.isEmpty() || calendar.get(Calendar.YEAR) != year) {
                year = calendar.get(Calendar.YEAR);
                items.add(new ReadingsListHeader(year));
            }
            items.add(new ReadingsListReading(reading));
        }

        mAdapter.setData(items);
    }

    /**
     * The dialog edits a copy, so a cancelled edit leaves the reading as it was. A date that
     * another reading already has is refused, as on the meter card.
     */
    private void editReading(IApplicationReading reading) {
        // Edits a clone, so the reading changes only when the dialog's result is accepted.
        ReadingDto dto = (ReadingDto) reading.getDto().clone();
        IApplicationReading prevReading = reading.getPrevReading();

        EditReadingDialog dialog = EditReadingDialog.newInstance(dto, mMeter.getTariffId(), prevReading != null ? prevReading.getDto() : null);
        dialog.setOnClick((dlg, result) -> {
            IApplicationReading sameDate = mMeter.getReadingByDate(result.Date);
            // Finding the reading itself is allowed, so an edit that keeps the date passes.
            if (sameDate != null && sameDate != reading) {
                Toast.makeText(this, R.string.reading_exists, Toast.LENGTH_SHORT).show();
                return;
            }

            Date oldDate = reading.getDate();
            reading.update(result);
            reading.setDto(result);

            // Same day: the house is told of an update on that date. New day: the readings are
            // re-sorted and relinked, then the house is told the old date lost a reading and the
            // new date gained one.
            if (HcsService.datePartsEquals(oldDate, result.Date)) {
                mHouse.onReadingUpdated(result.Date);
            } else {
                sortReadings();
                mHouse.onReadingDeleted(oldDate);
                mHouse.appendReadingToChain(result);
                mHouse.onReadingCreated(result.Date);
            }

            // Dismissed only after an accepted edit; after a refused date the dialog stays open
            // for a new choice.
            dlg.dismiss();
            showReadings();
        });
        dialog.show(getSupportFragmentManager(), "EditReading");
    }

    /**
     * After a date change the meter's readings are put back in date order and relinked, so each
     * consumption is again counted from the reading before it.
     */
    private void sortReadings() {
        List<ApplicationBaseReading> readings = mMeter.getReadings();
        // Sorts the meter's own list in place, in ascending date order.
        Collections.sort(readings, (first, second) -> first.getDate().compareTo(second.getDate()));

        for (int i = 0; i < readings.size(); i++) {
            // The first reading is linked to the meter's initial reading, each later one to the
            // reading before it.
            readings.get(i).setPrevReading(i > 0 ? readings.get(i - 1) : mMeter.getInitialReading());
        }
    }

    private void deleteReading(int position) {
        // The cast holds because only reading rows get the delete button.
        IApplicationReading reading = ((ReadingsListReading) mAdapter.getItem(position)).getReading();

        Utils.confirm(this, getString(R.string.q_delete_the, Utils.toShortString(reading.getDate())), new Utils.IConfirmListener() {
            @Override
            public void onOk() {
                ReadingDto dto = reading.getDto();
                // The reading is removed by its dto, and the house is told its date before the
                // list is rebuilt.
                mMeter.deleteReading(dto);
                mHouse.onReadingDeleted(dto.Date);
                showReadings();
                // The swipe is closed on both paths so the button does not stay open.
                mSwipeHelper.closeSwipe();
            }

            @Override
            public void onCancel() {
                mSwipeHelper.closeSwipe();
            }
        });
    }

    private void selectPeriodForExport() {
        // The years end up newest first because the readings are walked backwards; contains keeps
        // each year once.
        ArrayList<Integer> years = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();

        List<ApplicationBaseReading> readings = mMeter.getReadings();
        for (int i = readings.size() - 1; i >= 0; i--) {
            if (readings.get(i).getDate() == null)
                continue;

            calendar.setTime(readings.get(i).getDate());
            if (!years.contains(calendar.get(Calendar.YEAR)))
                years.add(calendar.get(Calendar.YEAR));
        }

        SelectPeriodForExportDialog dialog = SelectPeriodForExportDialog.newInstance(years);
        // The dialog is dismissed before exporting so it is gone when the mail app opens.
        dialog.setOnPeriodSelected((year, month) -> {
            dialog.dismiss();
            exportReadings(year, month);
        });
        dialog.show(getSupportFragmentManager(), "SelectPeriodForExport");
    }

    /**
     * year and month are as the dialog gives them: -1 for all, month 0-based as in Calendar. One
     * line a reading: its date and its value for each tariff.
     */
    private void exportReadings(int year, int month) {
        StringBuilder text = new StringBuilder();
        Calendar calendar = Calendar.getInstance();
        // The tariff id is used as the number of values per reading, clamped to 1-4: id 0 gives 1
        // value, 3 gives 3, 7 gives 4.
        int tariffs = Math.min(Math.max(mMeter.getTariffId(), 1), 4);

        List<ApplicationBaseReading> readings = mMeter.getReadings();
        // Exported oldest first, the opposite of the order on screen.
        for (int i = 0; i < readings.size(); i++) {
            IApplicationReading reading = readings.get(i);
            if (reading.getDate() == null)
                continue;

            calendar.setTime(reading.getDate());
            // With year Y and month -1 every month of Y passes; with month 0 only January passes;
            // with both -1 every dated reading is exported.
            if ((year != -1 && calendar.get(Calendar.YEAR) != year) || (month != -1 && calendar.get(Calendar.MONTH) != month))
                continue;

            double[] values = {reading.getR1(), reading.getR2(), reading.getR3(), reading.getR4()};
            // With 2 tariffs a line reads as the date, ": ", the first value, " / ", then the
            // second value.
            text.append(Utils.toShortString(reading.getDate())).append(": ").append(Utils.roundDecimal(values[0]));
            for (int t = 1; t < tariffs; t++)
                text.append(" / ").append(Utils.roundDecimal(values[t]));
            text.append('\n');
        }

        // Empty text means no reading fell into the chosen period, so no mail is started.
        if (text.length() == 0) {
            Toast.makeText(this, "Нет показаний за выбранный период", Toast.LENGTH_SHORT).show();
            return;
        }

        MeterDto meter = mMeter.getDto();
        // Sent to the signed-in user's login, with the meter name in the subject and on the first
        // line of the body.
        Utils.sendEmail(this, mApplication.getAuth().getLogin(), "Показания: " + meter.getName(), meter.getName() + "\n" + text);
    }
}
