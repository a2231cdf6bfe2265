/*
 * Shows one meter of the current house as a page: a bar chart comparing monthly values for the
 * current and previous year, current reading and consumption panels, and buttons that open a
 * reading dialog. newInstance stores the page position, and onCreate resolves it to an enabled
 * meter of the current house and picks that meter's colours. onCreateView then builds a per-meter
 * HomeMeterViewModel, subscribes to its LiveData and styles the views. Chart entries come from the
 * view model into two long-lived data sets, which are regrouped on every update. Saving a reading
 * from the dialog, returning from the readings screen and resuming the page each end in a view
 * model refresh.
 */
package ru.valrivik.hcs.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import ru.valrivik.hcs.Constants;
import ru.valrivik.hcs.R;
import ru.valrivik.hcs.Utils;
import ru.valrivik.hcs.activities.StatisticActivity;
import ru.valrivik.hcs.activities.base.BaseActivity;
import ru.valrivik.hcs.application.DeviceMeter;
import ru.valrivik.hcs.databinding.FragmentHomeMeterBinding;
import ru.valrivik.hcs.dto.MeterDto;
import ru.valrivik.hcs.dto.ReadingDto;
import ru.valrivik.hcs.infrastructure.HcsApp;
import ru.valrivik.hcs.infrastructure.interfaces.INotifyFragment;
import ru.valrivik.hcs.infrastructure.interfaces.OnEditReadingDialogClick;
import ru.valrivik.hcs.interfaces.IApplicationHouse;
import ru.valrivik.hcs.interfaces.IApplicationMeter;
import ru.valrivik.hcs.ui.dialogs.EditReadingDialog;
import ru.valrivik.hcs.ui.readings.ReadingsActivity;

public class MeterFragment extends Fragment implements INotifyFragment {
    /**
     * Argument key for the index into the house's enabled meters; onCreate reads it from
     * getArguments(), so the fragment is expected to be built through newInstance.
     */
    private static final String KEY_METER_POSITION = "KEY_METER_POSITION";
    private static final String TAG_CHART = "CHART";

    /**
     * The position is the page index, not a meter id; onCreate resolves it through
     * getEnabledMeter.
     */
    public static MeterFragment newInstance(int meterPosition) {
        Bundle args = new Bundle();
        args.putInt(KEY_METER_POSITION, meterPosition);
        MeterFragment fragment = new MeterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private FragmentHomeMeterBinding mBinding;
    private HomeMeterViewModel mViewModel;
    private IApplicationMeter mMeter = null;
    /**
     * Both hold resolved colour values, not resource ids: the dark one tints icons and
     * current-year bars, the simple one colours previous-year bars.
     */
    private int mDarkColor;
    private int mSimpleColor;
    private IApplicationHouse mHouse;
    /**
     * Both data sets live as long as the fragment and are refilled through setValues; their labels
     * are the current and previous calendar year, taken when the fragment is constructed, and
     * appear in the chart legend.
     */
    private BarDataSet mCurrentYearDataSet = new BarDataSet(new ArrayList<>(), String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
    private BarDataSet mPreviousYearDataSet = new BarDataSet(new ArrayList<BarEntry>(), String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 1));
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        mHouse = HcsApp.getInstance().getCurrentHouse();
        int position = args.getInt(KEY_METER_POSITION);
        // Resolving by position relies on a current house being set and on its enabled meter order
        // matching the pager's page order.
        mMeter = mHouse.getEnabledMeter(position);
        // Colours are resolved here, once the fragment is attached, because getColorsForMeter
        // calls requireContext.
        int[] colors = getColorsForMeter(mMeter.getDto());
        mDarkColor = colors[0];
        mSimpleColor = colors[1];
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_meter, container, false);

        // The factory injects the resolved meter, and the meter id serves as the key under which
        // this fragment's store keeps the view model.
        mViewModel = ViewModelProviders.of(this, new HomeMeterViewModel.Factory(mMeter)).get(mMeter.getId(), HomeMeterViewModel.class);
        subscribe();
        // Setting the lifecycle owner lets LiveData expressions in the layout update the views on
        // their own.
        mBinding.setLifecycleOwner(this);
        mBinding.setVm(mViewModel);
        // Chart styling is applied once here; data arrives later through the observers, which call
        // updateBarData.
        setupBarChart(mBinding.chartReadings);
        mBinding.chartReadings.setOnClickListener(v -> showStatistics());
        setupTintColors();
        return mBinding.getRoot();
    }

    // в 0 - индексе индекс цвета темного, а в 1 - обычного
    public int[] getColorsForMeter(MeterDto meter) {
        // Simple meters pick colours by resource type, and an unknown resource falls back to
        // custom colours; other meter types pick by meter type, with VirtualFormula and VirtualSum
        // sharing the formula colours. Example: a Simple hot water meter gets the hot water dark
        // and primary colours.
        int[] result;
        if (meter.MeterTypeId == Constants.MeterTypes.Simple){
            switch (meter.ResourceId){
                case Constants.Resources.METER_COLD_WATER: result = new int[] {R.color.colorColdWaterPrimaryDark, R.color.colorColdWaterPrimary};
                    break;
                case Constants.Resources.METER_HOT_WATER: result = new int[] {R.color.colorHotWaterPrimaryDark, R.color.colorHotWaterPrimary};
                    break;
                case Constants.Resources.METER_ELECTRICITY: result = new int[] {R.color.colorElectricityPrimaryDark, R.color.colorElectricityPrimary};
                    break;
                case Constants.Resources.METER_GAS: result = new int[] {R.color.colorGasPrimaryDark, R.color.colorGasPrimary};
                    break;
                case Constants.Resources.METER_HEAT: result = new int[] {R.color.colorHeatPrimaryDark, R.color.colorHeatPrimary};
                    break;
                default: result = new int[] {R.color.colorCustomPrimaryDark, R.color.colorCustomPrimary};
                    break;
            }
        } else {
            switch (meter.MeterTypeId){
                case Constants.MeterTypes.VirtualFormula: result = new int[] {R.color.colorFormulaCustomPrimaryDark, R.color.colorFormulaCustomPrimary};
                    break;
                case Constants.MeterTypes.VirtualSum: result = new int[] {R.color.colorFormulaCustomPrimaryDark, R.color.colorFormulaCustomPrimary};
                    break;
                case Constants.MeterTypes.VirtualSewerage: result = new int[] {R.color.colorSeweragePrimaryDark, R.color.colorSeweragePrimary};
                    break;
                default: result = new int[] {R.color.colorCustomPrimaryDark, R.color.colorCustomPrimary};
                    break;
            }
        }

        // The array first holds colour resource ids and is overwritten in place with resolved
        // colour ints, keeping the order: index 0 dark, index 1 simple.
        result[0] = ContextCompat.getColor(requireContext(), result[0]);
        result[1] = ContextCompat.getColor(requireContext(), result[1]);
        return result;
    }

    /**
     * Follows the same branching as getColorsForMeter for the button background, but an unknown
     * resource on a Simple meter falls back to the cold water button, while an unknown virtual
     * type gets the custom button.
     */
    private Drawable getButtonDrawableForMeter(MeterDto meter) {
        if (meter.MeterTypeId == Constants.MeterTypes.Simple){
            switch (meter.ResourceId){
                case Constants.Resources.METER_COLD_WATER: return ContextCompat.getDrawable(requireContext(), R.drawable.button_cold_water);
                case Constants.Resources.METER_HOT_WATER: return ContextCompat.getDrawable(requireContext(), R.drawable.button_hot_water);
                case Constants.Resources.METER_ELECTRICITY: return ContextCompat.getDrawable(requireContext(), R.drawable.button_electricity);
                case Constants.Resources.METER_GAS: return ContextCompat.getDrawable(requireContext(), R.drawable.button_gas);
                case Constants.Resources.METER_HEAT: return ContextCompat.getDrawable(requireContext(), R.drawable.button_heat);
                default: return ContextCompat.getDrawable(requireContext(), R.drawable.button_cold_water);
            }
        } else {
            switch (meter.MeterTypeId){
                case Constants.MeterTypes.VirtualFormula: return ContextCompat.getDrawable(requireContext(), R.drawable.button_formula);
                case Constants.MeterTypes.VirtualSum: return ContextCompat.getDrawable(requireContext(), R.drawable.button_formula);
                case Constants.MeterTypes.VirtualSewerage: return ContextCompat.getDrawable(requireContext(), R.drawable.button_sewerage);
                default: return ContextCompat.getDrawable(requireContext(), R.drawable.button_castom);
            }
        }

    }

    private void setupTintColors() {
        // One background drawable, chosen by Utils for this meter, is shared by both value fields.
        Drawable textBg = ContextCompat.getDrawable(requireContext(), Utils.getTextViewBackground(mMeter.getDto()));

        mBinding.layoutCurrentReading.ivIcon.setColorFilter(mDarkColor);
        // White text is set explicitly to sit on the meter-coloured background.
        mBinding.layoutCurrentReading.tvValue.setTextColor(Color.WHITE);
        mBinding.layoutCurrentReading.tvValue.setBackground(textBg);
        mBinding.layoutCurrentConsumption.ivIcon.setColorFilter(mDarkColor);
        mBinding.layoutCurrentConsumption.tvValue.setTextColor(Color.WHITE);
        mBinding.layoutCurrentConsumption.tvValue.setBackground(textBg);

        mBinding.showHistory.ivIcon.setColorFilter(mDarkColor);
        Drawable btnDraw = getButtonDrawableForMeter(mMeter.getDto());
        // The same drawable instance backs both the initial-reading and the add-reading buttons.
        mBinding.btnAddInitialReading.setBackground(btnDraw);
        mBinding.btnAddReading.setBackground(btnDraw);
    }

    /**
     * Called after either year's entries change; it rebuilds BarData from both data sets, so the
     * chart always shows both years together.
     */
    private void updateBarData() {
        mCurrentYearDataSet.setDrawValues(false);
        mCurrentYearDataSet.setColor(mDarkColor);
        mPreviousYearDataSet.setDrawValues(false);
        mPreviousYearDataSet.setColor(mSimpleColor);

        // The previous year is listed first, so within each month group its bar sits to the left
        // of the current year's bar.
        BarData data = new BarData(mPreviousYearDataSet, mCurrentYearDataSet);

        // Widths are chosen so that one group spans exactly one x unit: 2 bars × (0.333 + 0 bar
        // space) + 0.334 group space = 1.0. This matches the x axis granularity of 1 and the
        // one-label-per-month formatter.
        data.setBarWidth(0.333f);
        mBinding.chartReadings.setData(data);
        float groupSpace = 0.334f;
        float barSpace = 0f;
        // groupBars comes after setData because it repositions the entries already in the data;
        // grouping starts at x = 0, so month index i occupies [i, i+1) and its centred label falls
        // in the middle.
        mBinding.chartReadings.groupBars(0, groupSpace, barSpace);
        // invalidate forces a redraw with the regrouped data.
        mBinding.chartReadings.invalidate();
    }

    private void setupBarChart(BarChart chart){
        // Text the chart shows while it has no data set.
        chart.setNoDataText("Нет данных");
        Legend l = chart.getLegend();
        l.setEnabled(true);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);

        chart.getDescription().setEnabled(false);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setEnabled(false);
        // Chart gestures such as zoom and drag are turned off, keeping all twelve month groups in
        // view.
        chart.setTouchEnabled(false);

        // формат данных на оси X
        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Centred labels place each month name under the middle of its group rather than at the
        // group's start.
        xAxis.setCenterAxisLabels(true);
        xAxis.setGranularity(1f); // one label per month
        xAxis.setDrawAxisLine(false);
        xAxis.setAxisMinimum(0);
        // Twelve labels with an axis minimum of 0 line up with the twelve groups laid out by
        // updateBarData.
        xAxis.setLabelCount(12);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                String[] monthNames = {"Янв", "Фев", "Мар", "Апр", "Май", "Июн", "Июл", "Авг", "Сен", "Окт", "Ноя", "Дек"};
                // The x value is truncated to a month index, and values outside 0..11, such as the
                // right edge at 12, get an empty label. Example: 3.5 becomes 3, the fourth
                // abbreviation.
                int i = (int)value;
                if ((i < 0) || (i>=12))
                    return "";
                return monthNames[i];
            }
        });

        //minimal set y axis values
        YAxis axisLeft = chart.getAxisLeft();
        // This is the same left axis object configured above; these calls add to its settings.
        axisLeft.setEnabled(true);
        axisLeft.setDrawGridLines(false);
        axisLeft.setDrawLabels(true);
        // Forcing exactly two labels shows only the axis minimum 0 and the current maximum.
        axisLeft.setLabelCount(2, true);
        axisLeft.setAxisMinimum(0f);
        axisLeft.setDrawZeroLine(false);
        axisLeft.setDrawAxisLine(false);
    }

    /**
     * Handles the dialog result; only DeviceMeter meters store readings, and for other meter types
     * the handler just closes the dialog.
     */
    private OnEditReadingDialogClick onEditReadingDialogClick = (dialog, result) -> {
        if (mMeter instanceof DeviceMeter) {
            DeviceMeter deviceMeter = (DeviceMeter)mMeter;
            // A reading already on that date is rejected with a toast, and the dialog stays open
            // because the return skips dismiss.
            if (deviceMeter.getReadingByDate(result.Date) != null) {
                Toast.makeText(getContext(), R.string.reading_exists, Toast.LENGTH_SHORT).show();
                return;
            }
            // Only new readings are saved; a result that is not new closes the dialog with no
            // change.
            if (result.isNew()) {
                deviceMeter.createReading(result);
                // Initial readings stay out of the house reading chain and its creation notice;
                // other readings are appended to the chain and the house is told their date.
                if (!result.IsInitial) {
                    mHouse.appendReadingToChain(result);
                    mHouse.onReadingCreated(result.Date);
                }

                // Refreshing the view model redraws the chart and panels with the saved reading.
                updateView();
            }
        }
        dialog.dismiss();
    };

    private void subscribe(){
        // Observers bind to the view lifecycle, so they are dropped when the view is destroyed and
        // added again on the next onCreateView.
        final LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        mViewModel.getCurrentYearEntries().observe(lifecycleOwner, this::updateCurrentYearEntries);
        mViewModel.getAddInitialReadingEvent().observe(lifecycleOwner, event -> {
            if (event.getContentIfNotHandled() != null) addInitialReading();
        });
        mViewModel.getAddReadingEvent().observe(lifecycleOwner, event -> {
            // Here the handled flag is checked first, and the content, which carries the draft
            // reading and its previous reading, is then taken for the dialog.
            if (!event.hasBeenHandled()) addReading(event.getContentIfNotHandled());
        });
        mViewModel.getShowReadingsEvent().observe(lifecycleOwner, event -> {
            if (event.getContentIfNotHandled() != null) showReadings();
        });
        mViewModel.getCurrentYearEntries().observe(lifecycleOwner, this::updateCurrentYearEntries);
        mViewModel.getPreviousYearEntries().observe(lifecycleOwner, this::updatePreviousYearEntries);
    }

    /**
     * Used by both observers of the current-year entries; each call replaces the data set's values
     * and regroups the chart.
     */
    private void updateCurrentYearEntries(List<BarEntry> entries) {
        mCurrentYearDataSet.setValues(entries);
        // notifyDataSetChanged recomputes the set's minimum and maximum after setValues, so the
        // axes fit the new entries.
        mCurrentYearDataSet.notifyDataSetChanged();
        updateBarData();
    }

    private void updatePreviousYearEntries(List<BarEntry> entries) {
        mPreviousYearDataSet.setValues(entries);
        mPreviousYearDataSet.notifyDataSetChanged();
        updateBarData();
    }

    /**
     * Opens statistics for this meter by its dto id; it runs when the chart is clicked.
     */
    private void showStatistics() {
        Intent intent = new Intent(getActivity(), StatisticActivity.class);
        intent.putExtra(BaseActivity.KEY_METER_ID, mMeter.getDto().Id);
        startActivity(intent);
    }

    /**
     * An initial reading starts from ReadingDto.createInitial and has no previous reading to
     * compare against.
     */
    private void addInitialReading() {
        ReadingDto reading = ReadingDto.createInitial();
        EditReadingDialog dialog = EditReadingDialog.newInstance(reading, mMeter.getTariffId(), null);
        dialog.setOnClick(onEditReadingDialogClick);
        // The two dialog kinds use different tags, and both report back through
        // onEditReadingDialogClick.
        dialog.show(requireFragmentManager(), "EditInitialReading");
    }

    /**
     * The view model supplies both the draft reading and the previous reading that the dialog
     * receives.
     */
    private void addReading(HomeMeterViewModel.AddReadingArgument argument) {
        EditReadingDialog dialog = EditReadingDialog.newInstance(argument.getReading(), mMeter.getTariffId(), argument.getPrevReading());
        dialog.setOnClick(onEditReadingDialogClick);
        dialog.show(requireFragmentManager(), "EditReading");
    }

    private void showReadings() {
        Intent readingsIntent = new Intent(getContext(), ReadingsActivity.class);
        // This extra carries getId(), while showStatistics passes the dto Id.
        readingsIntent.putExtra(BaseActivity.KEY_METER_ID, mMeter.getId());
        // The request code is matched in onActivityResult.
        startActivityForResult(readingsIntent, BaseActivity.ACTIVITY_REQUEST_READINGS);
    }

    /**
     * Every refresh path goes through here: a saved reading, a resumed page, and a return from the
     * readings screen.
     */
    private void updateView() {
        mViewModel.refresh();
    }

    /**
     * A page becomes resumed when it is shown; a calculated meter may have followed a reading
     * entered on another page meanwhile.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result code with this request code leads to a refresh.
        if (requestCode == BaseActivity.ACTIVITY_REQUEST_READINGS){
            updateView();
        }
    }

    @Override
    public void dataChanged() {
    }
}
