/*
 * Shared base for the app's screens. onCreate applies the default theme, keeps the HcsApp instance
 * and sets a slide-up entry animation. Subclasses call setupToolbar and setupLayout after setting
 * their content view, because both use the inflated views. It also holds the intent keys, result
 * codes and request codes that screens share, plus helpers for a blocking progress dialog and
 * one-button info and error dialogs.
 */
package ru.valrivik.hcs.activities.base;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.infrastructure.HcsApp;
import ru.valrivik.hcs.interfaces.IApplicationUser;

public class BaseActivity extends AppCompatActivity {

    /**
     * Keys for intent extras and result data passed between screens; each key's value is its own
     * name.
     */
    public static final String KEY_HOUSE_ID = "KEY_HOUSE_ID";
    public static final String KEY_METER_ID = "KEY_METER_ID";
    public static final String KEY_RECEPIENT_ID = "KEY_RECEPIENT_ID";
    public static final String KEY_SINGLE_PARAMETER = "KEY_SINGLE_PARAMETER";
    public static final String KEY_RESULT = "KEY_RESULT";
    public static final String KEY_ERROR_CODE = "KEY_ERROR_CODE";
    public static final String KEY_HOUSE = "KEY_HOUSE";
    public static final String KEY_METER = "KEY_METER";
    public static final String KEY_RECEPIENT = "KEY_RECEPIENT";
    public static final String KEY_RECEPIENT_METER = "KEY_RECEPIENT_METER";
    public static final String KEY_POSITION = "KEY_POSITION";
    public static final String KEY_FORMULA = "KEY_FORMULA";

    /**
     * Custom result codes start at 2, so they differ from RESULT_OK (-1), RESULT_CANCELED (0) and
     * RESULT_FIRST_USER (1).
     */
    public static final int RESULT_INSERTED = 2;
    public static final int RESULT_UPDATED = 3;
    public static final int RESULT_DELETED = 4;

    /**
     * Request codes for startActivityForResult, one per target screen, so onActivityResult can
     * tell which screen returned.
     */
    public static final int ACTIVITY_REQUEST_HOUSES = 1;
    public static final int ACTIVITY_REQUEST_HOUSE = 2;
    public static final int ACTIVITY_REQUEST_METERS = 3;
    public static final int ACTIVITY_REQUEST_METER = 4;
    public static final int ACTIVITY_REQUEST_RECEPIENTS = 5;
    public static final int ACTIVITY_REQUEST_RECEPIENT = 6;
    public static final int ACTIVITY_REQUEST_RECEPIENT_METERS = 7;
    public static final int ACTIVITY_REQUEST_RECEPIENT_TEMPLATE = 8;
    public static final int ACTIVITY_REQUEST_RECEPIENT_METER_TEMPLATE = 9;
    public static final int ACTIVITY_REQUEST_READINGS = 10;
    public static final int ACTIVITY_REQUEST_COUNTRY = 11;
    public static final int ACTIVITY_REQUEST_CITY = 12;
    public static final int ACTIVITY_REQUEST_PROFILE = 13;
    public static final int ACTIVITY_REQUEST_FORMULA = 14;

    protected Toolbar mToolbar;
    protected HcsApp mApplication;

    protected int mBackgroundColor = Color.rgb(239, 239, 44);

    /**
     * Works only after onCreate has set mApplication.
     */
    protected IApplicationUser getCurrentUser()
    {
        return mApplication.getCurrentUser();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate so it applies to the views created
        // afterwards.
        setTheme(R.style.AppTheme_Default);
        super.onCreate(savedInstanceState);

        mApplication = (HcsApp) getApplication();

        // Plays the slide-up animation for this screen while the previous screen stays in place.
        overridePendingTransition(R.anim.slide_up, R.anim.stay);
    }

    /**
     * Needs a view with id toolbar in the content view already set. Makes it the action bar and
     * shows the up arrow.
     */
    protected void setupToolbar() {
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);

        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    /**
     * Same as setupToolbar() and also sets the title from the given string resource id.
     */
    protected void setupToolbar(int title) {
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);

        ActionBar bar = getSupportActionBar();
        if(bar != null) {
            bar.setDisplayHomeAsUpEnabled(true);
            bar.setDisplayShowHomeEnabled(true);
            bar.setTitle(title);
        }
    }

    /**
     * Replaces the root view's background with the light background color from resources.
     */
    protected void setupLayout(ViewDataBinding binding)
    {
        binding.getRoot().setBackground(new ColorDrawable(ContextCompat.getColor(this, R.color.Light_BackgroundColor)));
    }

    private ProgressDialog mProgress = null;
    /**
     * Shows a spinner dialog that cannot be cancelled. Each call creates a new dialog, and the
     * field holds only the latest one, which is the one hideProgress dismisses.
     */
    public void showProgress()
    {
        mProgress = new ProgressDialog(this);
        mProgress.setTitle(getString(R.string.wait));
        mProgress.setMessage(getString(R.string.loading));
        mProgress.setCancelable(false);
        mProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgress.show();
    }

    public void hideProgress()
    {
        // Does nothing if showProgress was never called.
        if(mProgress != null)
            mProgress.dismiss();
    }

    /**
     * Shows the message in a dialog titled "Информация" (Information) with one OK button that
     * closes it.
     */
    public void simpleMessage(String message)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Информация");
        builder.setMessage(message);
        builder.setPositiveButton(android.R.string.ok,new DialogInterface.OnClickListener(){
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Same as simpleMessage, but the dialog is titled "Ошибка" (Error).
     */
    public void simpleError(String message)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Ошибка");
        builder.setMessage(message);
        builder.setPositiveButton(android.R.string.ok,new DialogInterface.OnClickListener(){
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

}
