/*
 * Static helpers used across the app: number and date formatting, dp/px conversion, themed alert
 * dialogs, meter-to-drawable and meter-to-color lookups, connectivity and server checks, email and
 * SMS intents, and device/app description strings. Every dialog helper builds through
 * AlertDialogBuilder, so all dialogs share the DefaultAlert theme. Three of the four meter lookups
 * branch first on MeterTypeId: Simple meters are keyed by ResourceId and virtual meters by their
 * type, each with a fallback. getAppInfoString and getDevAppInfo both reuse getAppInfo for the
 * version text. No state is kept between calls; each formatter object is created fresh per call.
 */
package ru.valrivik.hcs;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ru.valrivik.hcs.domain.infrastructure.interfaces.IHcsWebApiClient;
import ru.valrivik.hcs.dto.MeterDto;
import ru.valrivik.hcs.infrastructure.HcsRestClient;
import ru.valrivik.hcs.infrastructure.RegInfoData;

public class Utils {
    /**
     * At least one integer digit is always printed and at most twelve fractional digits, with
     * trailing fractional zeros dropped; there is no grouping separator.
     */
    public static final String DECIMAL_PATTERN = "0.############";
    public static String roundDecimal(double decimalValue){
        // A new DecimalFormat is built on each call and takes its decimal separator from the
        // default locale, so the same value can print with a comma or a dot depending on the
        // device.
        DecimalFormat decimalFormat = new DecimalFormat(DECIMAL_PATTERN);
        // With HALF_UP a tie at the twelfth fractional digit rounds away from zero; for example,
        // 3.0 prints as "3" and 0.5 as "0.5".
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat.format(decimalValue);
    }

    /**
     * Reports whether the backend answers its test-connect endpoint with a successful status.
     */
    public static boolean hasServerAlive() {

        HcsRestClient hcsRestClient = new HcsRestClient();
        // The service is created outside the try block, so a failure while building the client
        // propagates to the caller instead of returning false.
        IHcsWebApiClient httpService = hcsRestClient.createService(IHcsWebApiClient.class);

        try {
            // The request runs through execute() and only the success flag of the response is
            // used; any exception thrown while running it, including network errors, is turned
            // into false.
            return httpService.testConnect().execute().isSuccessful();
        }
        catch (Exception e){
            return false;
        }
    }

    /**
     * Converts device independent pixels to pixels
     * @param context application context
     * @param dp a value in dp (density independent pixels) unit.
     * @return px float value to represent dp depending on device density
     */
    public static float dp2px(Context context, float dp){
        // The scale is the screen's densityDpi divided by the 160 dpi baseline; on a 480 dpi
        // screen the scale is 3, so 10 dp becomes 30 px.
        final float scale = context.getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT;
        return dp * scale;
    }

    /**
     * Converts pixels to device independent pixels.
     * @param context application context
     * @param px      A value in px (pixels) unit.
     * @return float A float value to represent dp equivalent to px value
     */
    public static float px2dp(Context context, float px){
        final float scale = context.getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT;
        // Inverse of dp2px with the same scale; on a 480 dpi screen, 30 px gives back 10 dp.
        return px / scale;
    }

    /**
     * Callback pair for confirm: exactly one of the two methods runs each time the dialog is
     * closed.
     */
    public interface IConfirmListener {
        void onOk();
        void onCancel();
    }

    /**
     * Shows a Yes/No dialog whose message comes from a string resource; Yes calls onOk, while No
     * or cancelling the dialog (back press or touching outside) calls onCancel, so callers only
     * need to handle two outcomes.
     */
    public static void confirm(Context context, int messageId, final IConfirmListener confirmListener){
        AlertDialog.Builder builder = AlertDialogBuilder(context);
        builder
                .setTitle(R.string.confirm)
                .setMessage(messageId)
                .setOnCancelListener(dialog -> confirmListener.onCancel())
                .setPositiveButton(android.R.string.yes, (dialog, which) -> confirmListener.onOk())
                .setNegativeButton(android.R.string.no, (dialog, which) -> confirmListener.onCancel());
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Same as the resource-id overload but takes the message text directly; keep both overloads in
     * step when changing button or cancel behaviour.
     */
    public static void confirm(Context context, String message, final IConfirmListener confirmListener){
        AlertDialog.Builder builder = AlertDialogBuilder(context);
        builder
                .setTitle(R.string.confirm)
                .setMessage(message)
                .setOnCancelListener(dialog -> confirmListener.onCancel())
                .setPositiveButton(android.R.string.yes, (dialog, which) -> confirmListener.onOk())
                .setNegativeButton(android.R.string.no, (dialog, which) -> confirmListener.onCancel());
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Prepare AlertDialog Builder with the default alert theme
     * @return AlertDialog Builder
     */
    public static AlertDialog.Builder AlertDialogBuilder(Context context) {
        // Wrapping the caller's context in the DefaultAlert style makes every dialog built here
        // pick up that theme without each caller setting it.
        final ContextThemeWrapper newContext = new ContextThemeWrapper(context, R.style.DefaultAlert);
        return new AlertDialog.Builder(newContext);
    }

    /**
     * Shows a message with a single OK button; the empty click handler is enough because the
     * dialog closes itself when a button is pressed.
     */
    public static void showSingleMessage(Context context, String title, Spanned message) {
        AlertDialog.Builder builder = AlertDialogBuilder(context);
        builder
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    public static void showSingleMessageWithLinks(Context context, String title, Spanned message) {
        AlertDialog.Builder builder = AlertDialogBuilder(context);
        // A custom TextView replaces setMessage so that a LinkMovementMethod can be attached;
        // without it, link spans in the message would show but not respond to taps.
        TextView textView = new TextView(context);
        // Padding of 16 dp on every side, converted to pixels through dpToPx and truncated to
        // whole pixels.
        textView.setPadding((int) dpToPx(context, 16), (int) dpToPx(context, 16), (int) dpToPx(context, 16), (int) dpToPx(context, 16));
        // setTextSize with a bare float uses scaled-pixel units, so this is 18 sp.
        textView.setTextSize(18);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        builder
                .setView(textView)
                .setTitle(title)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
        // Setting the text after the builder calls is fine because the builder keeps a reference
        // to this same TextView.
        textView.setText(message);
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Returns a drawable resource id for the value field background; Simple meters are chosen by
     * resource type and other meters by virtual type, with unmatched values falling back to the
     * custom background.
     */
    public static int getTextViewBackground(MeterDto meter)
    {
        if(meter.MeterTypeId == Constants.MeterTypes.Simple){

            switch (meter.ResourceId){
                case Constants.Resources.METER_COLD_WATER:
                    return R.drawable.bg_textview_value_cold_water;
                case Constants.Resources.METER_HOT_WATER:
                    return R.drawable.bg_textview_value_hot_water;
                case Constants.Resources.METER_ELECTRICITY:
                    return R.drawable.bg_textview_value_electricity;
                case Constants.Resources.METER_GAS:
                    return R.drawable.bg_textview_value_gas;
                case Constants.Resources.METER_HEAT:
                    return R.drawable.bg_textview_value_heat;
                default:
                    return R.drawable.bg_textview_value_custom;
            }
        }
        else {
            switch (meter.MeterTypeId) {
                // Formula and sum virtual meters share one background.
                case Constants.MeterTypes.VirtualFormula:
                case Constants.MeterTypes.VirtualSum:
                    return R.drawable.bg_textview_value_formula;
                case Constants.MeterTypes.VirtualSewerage:
                    return R.drawable.bg_textview_value_sewerage;
                default:
                    return R.drawable.bg_textview_value_custom;
            }
        }
    }

    /**
     * Mirrors getTextViewBackground but returns a color resource id; callers must still resolve it
     * to an actual color.
     */
    public static int getColorResIdForMeter(MeterDto meter)
    {
        if(meter.MeterTypeId == Constants.MeterTypes.Simple){

            switch (meter.ResourceId){
                case Constants.Resources.METER_COLD_WATER:
                    return R.color.colorColdWaterPrimaryDark;
                case Constants.Resources.METER_HOT_WATER:
                    return R.color.colorHotWaterPrimaryDark;
                case Constants.Resources.METER_ELECTRICITY:
                    return R.color.colorElectricityPrimaryDark;
                case Constants.Resources.METER_GAS:
                    return R.color.colorGasPrimaryDark;
                case Constants.Resources.METER_HEAT:
                    return R.color.colorHeatPrimaryDark;
                default:
                    return R.color.colorCustomPrimaryDark;
            }
        }
        else {
            switch (meter.MeterTypeId) {
                case Constants.MeterTypes.VirtualFormula:
                case Constants.MeterTypes.VirtualSum:
                    return R.color.colorFormulaCustomPrimaryDark;
                case Constants.MeterTypes.VirtualSewerage:
                    return R.color.colorSeweragePrimaryDark;
                default:
                    return R.color.colorCustomPrimaryDark;
            }
        }
    }

    /**
     * Mutable holder for meter shape colors; the alpha fields are on the 0–255 scale.
     */
    public static class ShapeColor {

        public int BorderColorAlpha;
        public int BackgroundColorAlpha;
        public int Color;
        public int BackgroundColor;
        public int BorderColor;
    }

    /**
     * Returns colors already resolved through ContextCompat, unlike getColorResIdForMeter, which
     * returns resource ids.
     */
    public static ShapeColor getColorForMeter(Context context, MeterDto meter){
        ShapeColor shapeColor = new ShapeColor();

        // 191 out of 255 is about 75% opacity for the border, and 204 out of 255 is 80% for the
        // background.
        shapeColor.BorderColorAlpha = 191;
        shapeColor.BackgroundColorAlpha = 204;

        if(meter.MeterTypeId == Constants.MeterTypes.Simple){

            switch (meter.ResourceId){
                case Constants.Resources.METER_COLD_WATER:
                    shapeColor.Color = ContextCompat.getColor(context, R.color.Light_ResourceTypeColdWaterColor);
                    break;
                case Constants.Resources.METER_HOT_WATER:
                    shapeColor.Color = ContextCompat.getColor(context, R.color.Light_ResourceTypeHotWaterColor);
                    break;
                case Constants.Resources.METER_ELECTRICITY:
                    shapeColor.Color = ContextCompat.getColor(context, R.color.Light_ResourceTypeElectricityColor);
                    break;
                case Constants.Resources.METER_GAS:
                    shapeColor.Color = ContextCompat.getColor(context, R.color.Light_ResourceTypeGasColor);
                    break;
                case Constants.Resources.METER_HEAT:
                    shapeColor.Color = ContextCompat.getColor(context, R.color.Light_ResourceTypeHeatColor);
                    break;
            }
        }
        else {
            switch (meter.MeterTypeId) {
                case Constants.MeterTypes.VirtualFormula:
                case Constants.MeterTypes.VirtualSum:
                    shapeColor.Color = ContextCompat.getColor(context, R.color.Light_ResourceTypeFormulaCustomColor);
                    break;
                case Constants.MeterTypes.VirtualSewerage:
                    shapeColor.Color = ContextCompat.getColor(context, R.color.Light_ResourceTypeSewerageColor);
                    break;
                default:
                    // Unlike the resource-id helpers above, an unmatched virtual type falls back
                    // to the cold-water color rather than a custom one.
                    shapeColor.Color = ContextCompat.getColor(context, R.color.Light_ResourceTypeColdWaterColor);
                    break;
            }
        }
        return shapeColor;
    }

    /**
     * True only when an active network exists and reports itself connected; this says nothing
     * about whether the backend can be reached, which hasServerAlive checks.
     */
    public static boolean hasInternet(Context context)
    {
        final ConnectivityManager connMgr = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);

        final NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();

        //active network is null when there is no connection
        return (null != activeNetwork && activeNetwork.isConnected());
    }

    /**
     * Converts dp to px through TypedValue.applyDimension and the current display metrics;
     * showSingleMessageWithLinks uses this one rather than dp2px.
     */
    public static float dpToPx(Context context, float valueInDp) {
        Resources r = context.getResources();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, r.getDisplayMetrics());
    }

    public static void sendEmail(Context context, String email,
                                 String subject, String message) {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        // set the type to 'email'
        emailIntent.setType("message/rfc822");
        // EXTRA_EMAIL expects an array of addresses, so the single recipient is wrapped in one.
        String[] to = {
                email
        };
        emailIntent.putExtra(Intent.EXTRA_EMAIL, to);
            // the mail subject
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            emailIntent.putExtra(Intent.EXTRA_TEXT, message);
        try {
            // the user can choose the email client
            context.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
        } catch (ActivityNotFoundException ex) {
            // Shown when no installed app can handle the send intent, so the caller gets no
            // exception.
            Toast.makeText(context, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }

    public static void sendSms(Context context, String smsNumber, String smsText)
    {
        // The sms: scheme URI carries the recipient number, and the sms_body extra pre-fills the
        // message text.
        Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + smsNumber));
        sendIntent.putExtra("sms_body", smsText);
        // Unlike sendEmail there is no catch here, so an ActivityNotFoundException reaches the
        // caller when no app handles the intent.
        context.startActivity(sendIntent);
    }

    /**
     * Unlike the other meter lookups, this one goes only by ResourceId, whatever the MeterTypeId,
     * and also covers sewerage, summator and calculator resources before falling back to the
     * custom icon.
     */
    public static int getMeterIconResourceId(MeterDto meter){

        if(meter.ResourceId == Constants.Resources.METER_COLD_WATER){
            return R.drawable.meter_cold_water;
        }
        else if(meter.ResourceId == Constants.Resources.METER_HOT_WATER){
            return R.drawable.meter_hot_water;
        }
        else if(meter.ResourceId == Constants.Resources.METER_ELECTRICITY){
            return R.drawable.meter_electricity;
        }
        else if(meter.ResourceId == Constants.Resources.METER_GAS){
            return R.drawable.meter_gas;
        }
        else if(meter.ResourceId == Constants.Resources.METER_HEAT) {
            return R.drawable.meter_heat;
        }
        else if(meter.ResourceId == Constants.Resources.METER_SEWERAGE) {
            return R.drawable.meter_sewerage;
        }
        else if(meter.ResourceId == Constants.Resources.METER_SUMMATOR) {
            return R.drawable.meter_summator;
        }else if(meter.ResourceId == Constants.Resources.METER_CALCULATOR) {
            return R.drawable.meter_calculator;
        }
        else {
            return R.drawable.meter_custom;
        }
    }

    public static String getAppInfo(Context context){

        // Fixed fallback label returned when the package info cannot be read.
        String appVer = "Неизвестная версия";

        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String version = pInfo.versionName;
            int versionCode = pInfo.versionCode;

            // The result has the form "v." + versionName + "(" + versionCode + ")", so versionName
            // 1.4 and code 12 give "v.1.4(12)".
            appVer = "v." + version + "(" + String.valueOf(versionCode) + ")";
        }
        catch (Exception ignored){}

        return appVer;
    }



    /**
     * Builds a four-line text: device, OS details, model with product, then the app version from
     * getAppInfo with no trailing newline.
     */
    public static String getAppInfoString(Context context){

        String info = "";

        final String deviceName = Build.DEVICE;

        info += "Device: " + deviceName + "\n";

        // Combines the os.version system property, the build's incremental id and the SDK level.
        String androidOs = "Android " + System.getProperty("os.version") + " (" + Build.VERSION.INCREMENTAL + ")" + ", API: " + Build.VERSION.SDK_INT;

        info += androidOs + "\n";

        final String devName = Build.MODEL + " (" + Build.PRODUCT + ")";
        info += devName + "\n";

        info += getAppInfo(context);

        return info;
    }

    /**
     * Fills a RegInfoData with the same device, OS, model and version strings that
     * getAppInfoString builds, keeping them as separate fields.
     */
    public static RegInfoData getDevAppInfo(Context context){

        final String deviceName = Build.DEVICE;

        String androidOs = "Android " + System.getProperty("os.version") + " (" + Build.VERSION.INCREMENTAL + ")" + ", API: " + Build.VERSION.SDK_INT;

        final String devName = Build.MODEL + " (" + Build.PRODUCT + ")";

        final String appVer = getAppInfo(context);

        RegInfoData ret = new RegInfoData();

        // Fixed platform code sent with the registration data.
        ret.Platform = 2;
        ret.Device = deviceName;
        ret.OS = androidOs;
        ret.Model = devName;
        ret.App = appVer;

        return ret;
    }

    public static String syncDate(Date d){
        // The Cyrillic letter in the pattern is not a pattern letter, so SimpleDateFormat copies
        // it into the output as literal text between date and time.
        SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy в HH:mm", new Locale("ru", "RU"));
        // A null date gives an empty string; a new formatter per call avoids sharing a
        // SimpleDateFormat, which is not thread-safe, across threads.
        return d == null ? "" : format.format(d);
    }
    public static String toDateWithTimeString(Date d){
        SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy HH:mm", new Locale("ru", "RU"));
        // A null date gives a short placeholder text instead of an empty string, unlike syncDate
        // and toShortString.
        return d == null ? "н/д" : format.format(d);
    }

    public static String toShortString(Date d){
        SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy", new Locale("ru", "RU"));
        return d == null ? "" : format.format(d);
    }

    public static String getDateString(Date curDate, boolean withTime) {

        String datePattern;

        if(withTime) {
            // H prints the hour 0–23 without zero padding, so 9:07 prints as "9:07", while the HH
            // patterns above give "09:07"; MMMM prints the full month name in Russian.
            datePattern = "dd MMMM yyyy H:mm:ss";
        }
        else{
            datePattern = "dd MMMM yyyy";
        }

        // There is no null check here, so curDate must not be null; the locale has the Russian
        // language and no country.
        return new SimpleDateFormat(datePattern, new Locale("RU")).format(curDate);
    }
}
