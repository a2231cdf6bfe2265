/*
 * Lets the user edit profile settings, change the password, log out and email a diagnostic bundle.
 * Picker results arrive in onActivityResult, which writes the chosen id and name into the current
 * user's DTO and into the bound view model, so the screen updates without a reload. A password
 * change starts in a dialog, goes to a web call built with the current token, and on success
 * reuses the logout path. The sync bundle joins the user's log and data files from internal
 * storage, writes them to the cache, and shares that copy through a content URI.
 */
package ru.valrivik.hcs.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.Utils;
import ru.valrivik.hcs.activities.base.BaseAuthActivity;
import ru.valrivik.hcs.databinding.ActivityProfileBinding;
import ru.valrivik.hcs.domain.infrastructure.interfaces.IHcsWebApiClient;
import ru.valrivik.hcs.dto.UserDto;
import ru.valrivik.hcs.infrastructure.HcsApp;
import ru.valrivik.hcs.infrastructure.HcsRestClient;
import ru.valrivik.hcs.infrastructure.SnackbarUtils;
import ru.valrivik.hcs.ui.SelectCityActivity;
import ru.valrivik.hcs.viewmodels.ProfileViewModel;

/**
 * Profile screen: shows the login, country and city, opens the country (ACTIVITY_REQUEST_COUNTRY)
 * and city (ACTIVITY_REQUEST_CITY) pickers, and handles password change, logout and sending the
 * sync log by email.
 */
public class ProfileActivity extends BaseAuthActivity {
    /**
     * The layout displays the values set on these fields, so setting them is how the screen's
     * labels change.
     */
    private ProfileViewModel mModel = new ProfileViewModel();
    private ActivityProfileBinding mBinding;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == ACTIVITY_REQUEST_COUNTRY)
        {
            if (resultCode == Activity.RESULT_OK)
            {
                // These extras are the ones SelectCountryActivity puts in its result. A missing id
                // reads as 0 and a missing name as null, and the guard below drops either case, so
                // a partial result never overwrites the stored country.
                int id = data.getIntExtra(SelectCountryActivity.KEY_ID, 0);
                String name = data.getStringExtra(SelectCountryActivity.KEY_NAME);

                if (id > 0 && !TextUtils.isEmpty(name)) {
                    // The DTO is changed and then handed back through update(). The model field is
                    // set last, so the label shows the value that was passed on.
                    UserDto dto = mApplication.getCurrentUser().getDto();
                    dto.CountryId = id;
                    dto.CountryName = name;

                    mApplication.getCurrentUser().update(dto);
                    mModel.countryName.set(name);
                }
            }
        }
        else if (requestCode == ACTIVITY_REQUEST_CITY)
        {
            if (resultCode == Activity.RESULT_OK)
            {
                // The checks match the country branch but use SelectCityActivity's keys. The
                // stored country is left unchanged.
                int id = data.getIntExtra(SelectCityActivity.KEY_ID, 0);
                String name = data.getStringExtra(SelectCityActivity.KEY_NAME);

                if (id > 0 && !TextUtils.isEmpty(name)) {
                    UserDto dto = mApplication.getCurrentUser().getDto();
                    dto.CityId = id;
                    dto.CityName = name;

                    mApplication.getCurrentUser().update(dto);
                    mModel.cityName.set(name);
                }
            }
        }
        // This runs for every request code, so the base class also sees each result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void beforeClose() {

    }

    @Override
    protected void onHcsCreate(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_profile);

        setupToolbar();
        setupLayout(mBinding);

        // The login comes from auth state, while the country and city names come from the stored
        // user DTO.
        mModel.userName.set(mApplication.getAuth().getLogin());
        mModel.countryName.set(mApplication.getCurrentUser().getDto().CountryName);
        mModel.cityName.set(mApplication.getCurrentUser().getDto().CityName);

        mBinding.setView(this);
        mBinding.setModel(mModel);

        // The logout entry is shown only when auth reports an account.
        if (HcsApp.getInstance().getAuth().hasAccount()) {
            mBinding.tvLogout.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvLogout.setVisibility(View.GONE);
        }
    }

    public void onCountryClick() {
        Intent intent = new Intent(this, SelectCountryActivity.class);
        startActivityForResult(intent, ACTIVITY_REQUEST_COUNTRY);
    }

    public void onCityClick() {

        // A city can be picked only after a country id is stored. Otherwise a snackbar message is
        // shown and no picker opens.
        if (mApplication.getCurrentUser().getDto().CountryId != null) {
            Intent intent = new Intent(this, SelectCityActivity.class);
            startActivityForResult(intent, ACTIVITY_REQUEST_CITY);
        } else {
            SnackbarUtils.show(mBinding.getRoot(), "Необходимо выбрать страну");
        }
    }

    private  void changePassword(String oldPassword, String newPassword) {

        // Without a token nothing is sent and no message is shown.
        if (mApplication.getAuth().hasToken()) {
            showProgress();
            new HcsRestClient(mApplication.getAuth().getToken())
                    .createService(IHcsWebApiClient.class)
                    .changePassword(oldPassword, newPassword)
                    .enqueue(new Callback<Void>() {
                        @Override
                        public void onResponse(Call<Void> call, Response<Void> response) {
                            // On success the user is logged out, which also finishes this screen.
                            // A non-success status only hides the progress, with no message.
                            if (response.isSuccessful()) {
                                Toast.makeText(getApplicationContext(), "Пароль изменен", Toast.LENGTH_SHORT).show();
                                // logout
                                onLogoutClick();
                            }
                            hideProgress();
                        }

                        @Override
                        public void onFailure(Call<Void> call, Throwable t) {
                            // onFailure covers calls that got no usable HTTP response, such as
                            // network errors.
                            Toast.makeText(getApplicationContext(), "Network error", Toast.LENGTH_SHORT).show();
                            hideProgress();
                        }
                    });
        }
    }

    public void onChangePasswordClick() {
        LayoutInflater inflater = LayoutInflater.from(this);
        // The view is inflated with a null parent because the dialog supplies its own container
        // through setView.
        View view = inflater.inflate(R.layout.dialog_change_password, null);

        AlertDialog.Builder builder = Utils.AlertDialogBuilder(this);
        builder
                .setTitle("Изменить пароль")
                .setView(view)
                .setPositiveButton(R.string.dialog_change_password_btn_ok, (dialog, which) -> {
                    // The fields are read only when OK is pressed, and the text is passed on
                    // unchanged, empty values included.
                    String oldPassword = ((EditText) view.findViewById(R.id.etOldPassword)).getText().toString();
                    String newPassword = ((EditText) view.findViewById(R.id.etNewPassword)).getText().toString();

                    changePassword(oldPassword, newPassword);
                })
                .setNegativeButton(R.string.dialog_change_password_btn_cancel, (dialog, which) -> {
                });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Writes content as UTF-8 into cacheDir/logs/logFileName. The stream is opened without append,
     * so any earlier file of that name is replaced. sendSyncFile rebuilds this same path for the
     * attachment, so the two must keep the "logs" folder name in step.
     */
    private void cacheFile(String logFileName, String content) throws IOException {
        File dir = new File(getApplicationContext().getCacheDir(), "logs");

        if (!dir.exists()) {
            dir.mkdir();
        }

        // If "logs" exists but is not a directory, nothing is written and no error is raised.
        if (dir.isDirectory()) {
            File file = new File(dir, logFileName);

            file.createNewFile();

            FileOutputStream fOut = new FileOutputStream(file);
            OutputStreamWriter myOutWriter =
                    new OutputStreamWriter(fOut, "UTF8");

            PrintWriter myWriter = new PrintWriter(myOutWriter);

            myWriter.println(content);

            myWriter.flush();
            // Closing the PrintWriter also closes the wrapped writer and file stream.
            myWriter.close();
        }
    }

    /**
     * Reads a file from the app's internal files directory and returns null when the file is
     * absent. Lines are appended with no separator, so line breaks are dropped: lines "a" and "b"
     * give "ab".
     */
    private String getFileContent(String fileName) throws IOException {

        File fis = getApplicationContext().getFileStreamPath(fileName);

        if (!fis.exists()) {
            return null;
        }

        StringBuilder dataFile = new StringBuilder();

        FileInputStream fileInputStream = getApplicationContext().openFileInput(fileName);
        InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream);
        BufferedReader reader = new BufferedReader(inputStreamReader);
        String line;
        while ((line = reader.readLine()) != null) {
            dataFile.append(line);
        }
        inputStreamReader.close();

        return dataFile.toString();
    }

    /**
     * Strips the dashes from the id, so "ab-cd" becomes "abcd.json".
     */
    private String getFileName(String guid) {
        return guid.replace("-","") + ".json";
    }

    /**
     * Uses the same stem as getFileName, so "ab-cd" becomes "abcd_log.json".
     */
    private String getLogFileName(String guid) {
        return guid.replace("-","") + "_log.json";
    }

    /**
     * Checks internal storage, not the cache copy that cacheFile writes.
     */
    public boolean oldLogExists() {
        String logFileName = getLogFileName(mApplication.getCurrentUserId());
        File logName = getApplicationContext().getFileStreamPath(logFileName);
        return logName.exists();
    }

    public void sendSyncFile()
    {
        try {

            String logFileName = getLogFileName(mApplication.getCurrentUserId());
            // A missing file gives null, which string concatenation writes as the text "null". For
            // example, with no data file the body ends in "DATA:" followed by a line reading
            // "null".
            String fileBody = "LOG:\n" + getFileContent(logFileName);

            String dataFileName = getFileName(mApplication.getCurrentUserId());
            fileBody += "\nDATA:\n" + getFileContent(dataFileName);

            // write to cache
            cacheFile(logFileName, fileBody);

            // This must match the path that cacheFile has just written.
            File attFile =  new File(getApplicationContext().getCacheDir(), "logs/" + logFileName);
            // getUriForFile throws IllegalArgumentException when the file lies outside the paths
            // configured for that authority. The catch below reports that in a toast.
            Uri attachmentUri = FileProvider.getUriForFile(getApplicationContext(), "ru.valrivik.hcs.fileprovider", attFile);

            Intent shareIntent = ShareCompat.IntentBuilder.from(this)
                    .setType("message/rfc822")
                    .setStream(attachmentUri)
                    .setSubject("SYNCFILE")
                    .setText("Log file attachment")
                    .setEmailTo(new String[]{"support@app.example"})
                    .getIntent();

            // The builder's intent is re-tagged as ACTION_SEND with the mail MIME type before it
            // goes to the chooser.
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("message/rfc822");
            // The read grant lets the chosen mail app open the content URI.
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(shareIntent, "Отправить Email..."));

        } catch (Exception ex) {
            // Every failure here, whether I/O or provider, ends in this block. The exception text
            // is shown to the user and printed to stdout.
            Toast.makeText(getApplicationContext(), "Error while sending email" + ex, Toast.LENGTH_LONG).show();
            System.out.println("is exception raises during sending mail: " + ex);
        }
    }

    /**
     * Clears auth state and closes the screen. It is also called after a successful password
     * change.
     */
    public void onLogoutClick() {
        mApplication.getAuth().logout();

        finish();
    }

    public String getBuildVersion() {

        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);

            // A versionCode of 42 gives "Build: 42". If the app's own package cannot be found, the
            // result is "n/a".
            return "Build: " + String.valueOf(packageInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();

            return "n/a";
        }
    }
}
