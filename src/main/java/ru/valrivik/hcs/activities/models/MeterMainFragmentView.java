/*
 * Observable view state for one meter's home fragment. It exposes the meter's DTO, visibility
 * flags and chart points built from the meter's readings. The constructor fills these once, and
 * update() rebuilds the points and makes the bound layout re-evaluate. Each dated reading becomes
 * one point, with its timestamp in milliseconds as x and its delta as y. The chart styling and
 * drop-shadow helpers share only the stored context, binding and meter.
 */
package ru.valrivik.hcs.activities.models;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ru.valrivik.hcs.Utils;
import ru.valrivik.hcs.application.ApplicationBaseReading;
import ru.valrivik.hcs.application.ApplicationEntityList;
import ru.valrivik.hcs.databinding.FragmentHomeMeterBinding;
import ru.valrivik.hcs.dto.MeterDto;
import ru.valrivik.hcs.interfaces.IApplicationMeter;
import ru.valrivik.hcs.interfaces.IApplicationReading;
import ru.valrivik.hcs.interfaces.ICalculatedMeter;

@Deprecated
public class MeterMainFragmentView extends BaseObservable {
    public ObservableField<String> values = new ObservableField<>();
    public ObservableField<MeterDto> meter = new ObservableField<>();
    public ObservableField<ApplicationBaseReading> lastReading = new ObservableField<>();
    public ObservableField<Date> lastReadingDate = new ObservableField<>();

    /**
     * These chart points are rebuilt from scratch on each refresh. The list stays empty when the
     * meter has fewer than two readings, counting the initial one.
     */
    public ObservableArrayList<Entry> readingEntries = new ObservableArrayList<>();
    public ObservableBoolean showAddInitialReadingButton = new ObservableBoolean(true);
    public ObservableBoolean showAddReadingButton = new ObservableBoolean(false);
    public ObservableBoolean showLastReading = new ObservableBoolean(false);
    public ObservableBoolean showChart = new ObservableBoolean(false);

    private FragmentHomeMeterBinding mBinding;
    private IApplicationMeter mMeter;
    private Context mContext;

    /**
     * All three arguments are kept for later refreshes. The meter must be non-null, because its
     * DTO and readings are read straight away.
     */
    public MeterMainFragmentView(Context context, FragmentHomeMeterBinding binding, IApplicationMeter meter) {
        mContext = context;
        mBinding = binding;
        mMeter = meter;

        this.meter.set(meter.getDto());

        showLastReading.set(false);
        // Calculated meters get no add-reading button, and every other meter does.
        showAddReadingButton.set(!(mMeter instanceof ICalculatedMeter));
        showAddInitialReadingButton.set(true);


        readingEntries.addAll(getReadingEntries(mMeter));


        updateReadingView();
    }

    //region chart
    @Deprecated
    private void setupChart(LineChart chart) {

        chart.setDescription(null);

        Legend l = chart.getLegend();
        l.setEnabled(false);


        chart.setDrawGridBackground(false);
        chart.getAxisLeft().setDrawGridLines(true);
        chart.getXAxis().setDrawGridLines(true);


        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Forces exactly four evenly spaced x labels across the axis range, whatever the number of
        // points.
        xAxis.setLabelCount(4, true);
        xAxis.setGranularity(1f);

        chart.getAxisRight().setDrawGridLines(false);

        chart.getAxisRight().setLabelCount(3);
        chart.getAxisLeft().setLabelCount(3);
        // X values are epoch milliseconds held as float, so they are cast back to long here. At
        // current epoch sizes a float only resolves about two minutes, which a day-level label
        // does not show.
        chart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                Date date = new Date();
                date.setTime((long) value);
                // Locale normalises these arguments to language "ru" and country "RU".
                SimpleDateFormat dateFormat = new SimpleDateFormat(
                        "dd.MM.yyyy", new Locale("RU", "ru"));
                return dateFormat.format(date);
            }
        });


        // Disables pinch and axis zoom, while the y range still rescales to the visible points.
        chart.setScaleEnabled(false);
        chart.setAutoScaleMinMaxEnabled(true);
    }

    /**
     * Refills the points, wraps them in a styled data set and invalidates the chart view.
     */
    private void updateChart() {

        readingEntries.clear();
        readingEntries.addAll(getReadingEntries(mMeter));

        // The data set reads readingEntries directly, so later changes to that list reach it.
        LineDataSet set1 = new LineDataSet(readingEntries, "");

        set1.setDrawCircles(false);
        set1.setDrawValues(true);
        set1.setLineWidth(2f);
        set1.setDrawFilled(true);
        // Sets the fill alpha to 191 out of 255, about 75% opaque.
        set1.setFillAlpha(191);

        Utils.ShapeColor color = Utils.getColorForMeter(mContext, meter.get());
        set1.setColor(color.Color, color.BackgroundColorAlpha);
        set1.setFillColor(color.Color);


        set1.setHighlightEnabled(false);

        LineData data = new LineData(set1);
        // Applied to every data set in data, so it overrides the setDrawValues(true) set on set1
        // above.
        data.setDrawValues(false);

        mBinding.chartReadings.invalidate();
    }
    //endregion

    private List<Entry> getReadingEntries(IApplicationMeter meter) {
        // Builds one chart point per regular reading and never plots the initial reading itself.
        List<Entry> entries = new ArrayList<>();
        IApplicationReading initialReading = meter.getInitialReading();
        ApplicationEntityList<ApplicationBaseReading> readings = meter.getReadings();

        // The initial reading counts as one. For example, an initial reading plus one regular
        // reading gives 1 + 1 = 2, which is more than 1, so that single regular reading is
        // plotted. A lone regular reading gives 0 + 1 = 1, so nothing is plotted.
        if ((initialReading != null ? 1 : 0) + readings.size() > 1) {
            for (int i = 0; i < readings.size(); i++) {
                Date date = readings.get(i).getDate();
                // Undated readings are skipped, so the point count can be smaller than the reading
                // count.
                if (date != null) {
                    float x = Long.valueOf(date.getTime()).floatValue();
                    float y = Double.valueOf(readings.get(i).getDeltaTotal()).floatValue();

                    entries.add(new Entry(x, y));
                }
            }
        }
        return entries;
    }


    /**
     * Call this after the meter's readings change. It rebuilds the points, then invalidateAll
     * makes every binding expression re-evaluate.
     */
    public void update() {
        readingEntries.clear();
        readingEntries.addAll(getReadingEntries(mMeter));

        updateReadingView();
        mBinding.invalidateAll();
    }

    // ui
    public void updateReadingView() {

    }

    /**
     * Returns a new ARGB bitmap of shadowWidth by shadowHeight. In it, original is scaled to fit
     * centred, with a blurred shadowColor silhouette offset by dx, dy behind it. The caller keeps
     * ownership of original and of the result.
     */
    public Bitmap imgshadow(Bitmap original, int shadowHeight, int shadowWidth, int shadowColor,
                            int radius, float dx, float dy) {

// Extract the alpha from the original image.
        Bitmap alpha = Bitmap.createBitmap(shadowWidth, shadowHeight, Bitmap.Config.ALPHA_8);

// Transformation matrix for dropping shadow.
        Matrix m = new Matrix();
        // The target area shrinks by the offset so the shifted shadow still fits. For example, a
        // 100 by 100 area with dx = dy = 10 fits the image into 90 by 90.
        m.setRectToRect(new RectF(0, 0, original.getWidth(), original.getHeight())/*src*/,
                new RectF(0, 0, shadowWidth - dx, shadowHeight - dy) /*dst*/,
                Matrix.ScaleToFit.CENTER);
// Shadow offset.
        Matrix m1 = new Matrix(m);
        // This gives the same fit as m, shifted by the shadow offset.
        m1.postTranslate(dx, dy);

        Canvas c = new Canvas(alpha);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        c.drawBitmap(original, m, paint);

// Punch out original image from the shadow.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        // With SRC_OUT, alpha keeps only the part of the shifted silhouette that lies outside the
        // unshifted image.
        c.drawBitmap(original, m1, paint);

// Blur shadow.
        BlurMaskFilter blur = new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL);
        // The reset clears the SRC_OUT mode, so the blur pass draws normally.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(shadowColor);
        paint.setMaskFilter(blur);
        paint.setFilterBitmap(true);
        Bitmap ret = Bitmap.createBitmap(shadowWidth, shadowHeight, Bitmap.Config.ARGB_8888);
        c = new Canvas(ret);
        // An ALPHA_8 bitmap is drawn tinted with the paint colour, so the mask comes out in
        // shadowColor, blurred.
        c.drawBitmap(alpha, 0, 0, paint);

// Draw the original image over the shadow.
        c.drawBitmap(original, m, null);
        // The temporary mask is freed at once, and only ret outlives the call.
        alpha.recycle();
        return ret;
    }

}
