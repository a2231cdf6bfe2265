/*
 * Sign-in screen driven by LoginViewModel. The layout binds to the view model through setVm, and
 * this activity observes its LiveData for field errors, loading state, network errors, recovery
 * and privacy requests, and the token. A non-empty token is packed with the user name and account
 * type into AccountManager extras, reported as the authenticator result and activity result, and
 * the screen finishes and opens SplashActivity. Registration goes through RegisterDialogFragment,
 * whose name and password are fed into the view model to log in at once. Password recovery asks
 * for a login if none is typed, confirms, calls IAuthService.forgotPassword, and reports through
 * mProgressDialog and toasts.
 */
package ru.valrivik.hcs.ui.login;

import android.accounts.AccountManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.Utils;
import ru.valrivik.hcs.activities.base.AccountAuthenticatorAppCompatActivity;
import ru.valrivik.hcs.activities.base.BaseActivity;
import ru.valrivik.hcs.activities.dialogs.RegisterDialogFragment;
import ru.valrivik.hcs.databinding.ActivityLoginBinding;
import ru.valrivik.hcs.domain.infrastructure.interfaces.IAuthService;
import ru.valrivik.hcs.infrastructure.HcsRestClient;
import ru.valrivik.hcs.infrastructure.interfaces.IDataCallback;
import ru.valrivik.hcs.ui.SplashActivity;

/**
 * Активность для входа в учетную запись.
 */
public class LoginActivity extends AccountAuthenticatorAppCompatActivity {

    private static final int REQUEST_REGISTER = 1000;

    private ActivityLoginBinding mBinding;
    private LoginViewModel mViewModel;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the themed dialog on API 21 and later, and the default style on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mProgressDialog = new ProgressDialog(this, R.style.AppTheme_Default_Dialog);
        } else {
            mProgressDialog = new ProgressDialog(this);
        }

        // Error code passed by the launching intent; it defaults to 1 when absent, so only an
        // explicit 500 shows the toast.
        int errCode = getIntent().getIntExtra(BaseActivity.KEY_ERROR_CODE, 1);
        if (errCode == 500) {
            Toast.makeText(this, "Internal Server Error", Toast.LENGTH_SHORT).show();
        }

        // initViewModel runs before mBinding exists. This works because LiveData observers bound
        // to this lifecycle are notified only once it has started, after onCreate has set
        // mBinding.
        initViewModel();
        setupBindings();
    }

    @Override
    protected void onDestroy() {
        // A reset request still running must not leave its progress window behind.
        mProgressDialog.dismiss();
        super.onDestroy();
    }

    /**
     * While loading, the progress indicator replaces the login button, so the button cannot be
     * tapped again mid-request.
     */
    private void setLoading(boolean value) {
        if (value) {
            mBinding.progress.setVisibility(View.VISIBLE);
            mBinding.btnLogin.setVisibility(View.GONE);
        } else {
            mBinding.progress.setVisibility(View.GONE);
            mBinding.btnLogin.setVisibility(View.VISIBLE);
        }
    }

    private void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);

        mViewModel.getUserNameError().observe(this, s -> mBinding.tilLogin.setError(s));
        mViewModel.getPasswordError().observe(this, s -> mBinding.tilPassword.setError(s));
        mViewModel.getLoadingEvent().observe(this, event -> {
            // Only a non-null content from getContentIfNotHandled changes the loading state; a
            // null is ignored.
            Boolean contentIfNotHandled = event.getContentIfNotHandled();
            if (contentIfNotHandled != null) {
                setLoading(contentIfNotHandled);
            }
        });
        // Shows the toast for every emission, whatever the Boolean value.
        mViewModel.getNetworkError().observe(this, aBoolean -> Toast.makeText(getApplicationContext(), "Network error", Toast.LENGTH_SHORT).show());
        mViewModel
            .isShowRecoveryPassword()
            .observe(this, aBoolean -> {
                // Only a true signal opens recovery.
                if (aBoolean) {
                    showRecoveryPassword();
                }
            });
        mViewModel.getToken().observe(this, tokenObserver);
        // Opens the privacy page on any emission, whatever its value.
        mViewModel.isShowPrivacy().observe(this, aBoolean -> showPrivacy());
    }

    private void setupBindings() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        mBinding.setVm(mViewModel);
        // Only the register button is wired here; the other form actions go through the bound view
        // model.
        mBinding.btnGoToRegister.setOnClickListener(v -> showRegisterDialog());
    }

    /**
     * Hides the keyboard before the dialog opens. When nothing has focus, a fresh View supplies
     * the window token for the call.
     */
    private void showRegisterDialog() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        if (view == null) {
            view = new View(this);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

        RegisterDialogFragment dlg = new RegisterDialogFragment();
        // On a successful registration, the name and password fill the same LiveData the form
        // binds to, and doLogin runs the usual validation and login path.
        dlg.setOnRegisterOkHandler((name, password) -> {
            mViewModel.getName().setValue(name);
            mViewModel.getPassword().setValue(password);
            mViewModel.doLogin();
        });
        dlg.show(getSupportFragmentManager(), "DIALOG_REGISTER");
    }

    /**
     * Hands a user name to callback: the typed name if there is one, otherwise one entered in a
     * dialog. Cancel passes null, which showRecoveryPassword treats as an abort.
     */
    private void getLogin(IDataCallback callback) {
        if (TextUtils.isEmpty(mViewModel.getName().getValue())) {
            final EditText editText = new EditText(this);
            editText.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT)
            );
            editText.setTextColor(getApplication().getResources().getColor(R.color.Light_TextColor));
            AlertDialog.Builder builder = Utils.AlertDialogBuilder(this);
            builder.setView(editText);
            builder.setTitle(getString(R.string.enter_your_login));
            builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.execute(null));
            // Placeholder only; the real handler is set on the button after show().
            builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
                // empty
            });

            AlertDialog dialog = builder.create();
            dialog.show();
            // The button exists only after show(). Setting its listener directly replaces the
            // builder's automatic dismiss, so an empty entry shows an error and keeps the dialog
            // open.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                String userName = editText.getText().toString();
                if (!TextUtils.isEmpty(userName)) {
                    dialog.dismiss();
                    callback.execute(userName);
                } else {
                    editText.setError(getString(R.string.login_need_to_set));
                }
            });
        } else {
            callback.execute(mViewModel.getName().getValue());
        }
    }

    private void showRecoveryPassword() {
        getLogin(result -> {
            // A null result means the login prompt was cancelled, so no confirmation is shown.
            if (result != null) {
                AlertDialog.Builder builder = Utils.AlertDialogBuilder(LoginActivity.this);
                builder.setTitle(R.string.recover_password)
                    .setMessage(R.string.set_new_password_q)
                    .setPositiveButton(android.R.string.yes, (dialog, id) -> forgotPasswordRequest(String.valueOf(result)))
                    .setNegativeButton(android.R.string.no, (dialog, id) -> {
                        //empty
                    });
                builder.create().show();
            }
        });
    }

    /**
     * @param userName имя пользователя
     * Выполняет подготовку данных и вызывает API для сброса пароля
     */
    @Deprecated
    private void forgotPasswordRequest(String userName) {
        // The dialog is shown before the call is queued and dismissed in both callbacks.
        mProgressDialog.setTitle(getString(R.string.wait));
        mProgressDialog.setMessage(getString(R.string.request_in_progress));
        mProgressDialog.show();
        // Each reset request builds its own client and service.
        HcsRestClient client = new HcsRestClient();
        IAuthService service = client.createService(IAuthService.class);

        Call<Void> call = service.forgotPassword(userName);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                mProgressDialog.dismiss();
                // Only a 2xx status counts as "link sent"; any other status, like a transport
                // failure, gets the "try later" message.
                if (response.isSuccessful()) {
                    Toast.makeText(getApplication().getApplicationContext(), R.string.reset_password_link_sent, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplication().getApplicationContext(), R.string.error_try_later, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                mProgressDialog.dismiss();
                Toast.makeText(getApplication().getApplicationContext(), R.string.error_try_later, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Opens LoginViewModel.privacyUrl in whichever app handles ACTION_VIEW.
     */
    public void showPrivacy() {
        Uri uri = Uri.parse(LoginViewModel.privacyUrl);
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * Ignores a null or empty token, such as the LiveData's initial state. Otherwise it returns
     * the account name from the view model, the account type from resources and the token as
     * extras.
     */
    private Observer<String> tokenObserver = token -> {
        if (!TextUtils.isEmpty(token)) {
            String type = getResources().getString(R.string.account_type);
            Intent intent = new Intent();
            intent.putExtra(AccountManager.KEY_ACCOUNT_NAME, mViewModel.getName().getValue());
            intent.putExtra(AccountManager.KEY_ACCOUNT_TYPE, type);
            intent.putExtra(AccountManager.KEY_AUTHTOKEN, token);

            // The same extras go to the authenticator base class and to the activity result.
            setAccountAuthenticatorResult(intent.getExtras());
            setResult(RESULT_OK, intent);

            // Finishes before starting SplashActivity, so the login screen does not stay in the
            // back stack.
            finish();
            startActivity(new Intent(LoginActivity.this, SplashActivity.class));
        }
    };
}
