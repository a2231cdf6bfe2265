/*
 * Gives a first sign-in dialog with login and registration on one form, plus a way into password
 * recovery. Opening it runs a server reachability check on the network executor behind a progress
 * indicator, and shows an error label if the server is down. Registration first registers through
 * HcsApp and, once that succeeds, goes down the same login path that the login button uses. A
 * successful login stores the credentials and token and saves the user id. For a local user it
 * then moves local data to that id, and finally restarts the app through SplashActivity.
 */
package ru.valrivik.hcs.ui.dialogs;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.Utils;
import ru.valrivik.hcs.databinding.DialogFirstAuthBinding;
import ru.valrivik.hcs.domain.infrastructure.interfaces.IAuthService;
import ru.valrivik.hcs.domain.infrastructure.interfaces.IHcsWebApiClient;
import ru.valrivik.hcs.infrastructure.HcsApp;
import ru.valrivik.hcs.infrastructure.HcsRestClient;
import ru.valrivik.hcs.ui.SplashActivity;

public class FirstAuthDialog extends BaseAnimatedDialogFragment {

    private static final String TAG = FirstAuthDialog.class.getSimpleName();

    /**
     * Set in onCreateView and read by every handler and callback, so those can run only after the
     * view exists.
     */
    private DialogFirstAuthBinding mBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_first_auth, null, false);
        // Lets LiveData-backed expressions in the layout follow this fragment's lifecycle.
        mBinding.setLifecycleOwner(this);
        mBinding.btnLogin.setOnClickListener(v -> {
            authorize();
        });
        mBinding.btnRegistration.setOnClickListener(v -> {
            register();
        });

        mBinding.tvForgotPassword.setOnClickListener(v -> {
            showForgotPasswordDialog();
        });

        // Makes the controls visible at first; onViewCreated switches straight to loading while
        // the server check runs.
        setLoading(false);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setLoading(true);

        // The reachability check blocks, so it runs on the networkIO executor and its result is
        // passed back to the main thread.
        HcsApp.getExecutors().networkIO().execute(() -> {

            boolean hasServerAlive = Utils.hasServerAlive();

            // A dialog closed meanwhile has no activity left to update.
            HcsApp.getExecutors().mainThread().execute(() -> {
                if (!isAdded()) return;
                setLoading(false);
                // The controls come back either way; only the error label depends on the result,
                // hidden when the server answers and shown when it does not.
                mBinding.tvError.setVisibility(hasServerAlive ? View.GONE : View.VISIBLE);
            });
        });
    }

    /**
     * Posts through runOnUiThread so that background callbacks can call it. requireActivity throws
     * once the fragment is detached, which is why the callers check isAdded first.
     */
    private void setLoading(boolean isLoading) {
        requireActivity().runOnUiThread(() -> {
            if (isLoading) {
                mBinding.groupControl.setVisibility(View.GONE);
                mBinding.progress.setVisibility(View.VISIBLE);
            } else {
                mBinding.groupControl.setVisibility(View.VISIBLE);
                mBinding.progress.setVisibility(View.GONE);
            }
        });
    }

    private void authorize() {
        String login = mBinding.tvLogin.getText().toString();
        String password = mBinding.tvPassword.getText().toString();
        // Both fields are checked before returning, so an empty login together with an empty
        // password marks both inputs at once.
        boolean valid = true;
        if (TextUtils.isEmpty(login)) {
            mBinding.tilLogin.setError(getString(R.string.mandatory_field));
            valid = false;
        }
        if (TextUtils.isEmpty(password)) {
            mBinding.tilPassword.setError(getString(R.string.mandatory_field));
            valid = false;
        }
        if (!valid) {
            return;
        }
        setLoading(true);
        loginAndSaveCredentials(login, password, false);
    }

    private void register() {
        String login = mBinding.tvLogin.getText().toString();
        String password = mBinding.tvPassword.getText().toString();
        boolean valid = true;
        if (TextUtils.isEmpty(login)) {
            mBinding.tilLogin.setError(getString(R.string.mandatory_field));
            valid = false;
        }
        if (TextUtils.isEmpty(password)) {
            mBinding.tilPassword.setError(getString(R.string.mandatory_field));
            valid = false;
        }
        if (valid) {
            setLoading(true);
                // An empty message from register means success, and the same credentials are then
                // used to log in; a non-empty message is shown on the login field and the form is
                // unlocked.
                HcsApp.getInstance().register(login, password, (r, message) -> {
                // The callback can arrive after the dialog has closed, when requireActivity would
                // throw.
                if (!isAdded()) return;
                if (TextUtils.isEmpty(message)) {
                    loginAndSaveCredentials(login, password, true);
                } else
                    requireActivity().runOnUiThread(() -> {
                        mBinding.tilLogin.setError(message);
                        setLoading(false);
                    });
            });
        }
    }

    private void loginAndSaveCredentials(String login, String password, boolean isRegistration) {

        HcsRestClient client = new HcsRestClient();
        IAuthService authService = client.createService(IAuthService.class);

        // Sends the grant type from resources along with the typed login and password; the request
        // runs asynchronously through Retrofit's enqueue.
        authService.login(HcsApp.getInstance().getResources().getString(R.string.grant_type), login, password).enqueue(new Callback<IHcsWebApiClient.LoginResponse>() {
            @Override
            public void onResponse(Call<IHcsWebApiClient.LoginResponse> call, Response<IHcsWebApiClient.LoginResponse> response) {
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    IHcsWebApiClient.LoginResponse loginResponse = response.body();

                    // Accepted only with a body, a non-null Token and an empty Error. For example,
                    // Token "abc" with Error null is accepted; Token null with Error "x" reports
                    // wrong credentials; Token null with Error null reports a try-later error.
                    if (loginResponse != null && loginResponse.Token != null && TextUtils.isEmpty(loginResponse.Error)) {
                        // The completion runs after setLogin finishes, so the user id is saved
                        // before afterRegister reloads the app.
                        HcsApp.getInstance().getAuth().setLogin(login, password, loginResponse.Token, loginResponse.ExpiresIn, "AuthDialog", () -> {
                            HcsApp.getInstance().getApplicationSettings().saveUserId(loginResponse.UserId);
                            afterRegister(loginResponse.UserId);
                        });
                    } else
                        requireActivity().runOnUiThread(() -> {
                            // A body with an error refuses the login; one with neither token nor error is a server fault.
                            mBinding.tilLogin.setError(getString(loginResponse != null && !TextUtils.isEmpty(loginResponse.Error) ? R.string.login_or_password_incorrect : R.string.error_try_later));
                            setLoading(false);
                        });
                } else {
                    // Any non-2xx HTTP status is reported to the user as a wrong login or
                    // password.
                    requireActivity().runOnUiThread(() -> {
                        mBinding.tilLogin.setError(HcsApp.getInstance().getResources().getString(R.string.login_or_password_incorrect));
                        setLoading(false);
                    });
                }
            }

            @Override
            public void onFailure(Call<IHcsWebApiClient.LoginResponse> call, Throwable t) {
                // Reached on transport failures such as no connection, with no HTTP response at
                // all.
                if (!isAdded()) return;
                requireActivity().runOnUiThread(() -> {
                    mBinding.tilLogin.setError("Network error");
                    setLoading(false);
                });
            }
        });
    }

    /**
     * When the current user is local, its id and its local logs are rewritten to the server-issued
     * userId before the reload.
     */
    private void afterRegister(String userId) {
        final HcsApp app = HcsApp.getInstance();
        if (app.getCurrentUser().isLocal()) {
            app.updateLocalUserId(userId);
            app.updateLocalLogs(userId);
        }
        this.reload();
    }

    private void afterLogin() {
        this.reload();
    }

    /**
     * Starts SplashActivity and finishes the host activity, so startup runs again under the new
     * account.
     */
    private void reload() {
        startActivity(new Intent(requireActivity(), SplashActivity.class));
        requireActivity().finish();
    }

    private void showForgotPasswordDialog() {
        // The login text is still read after dismiss because mBinding keeps the view, and it is
        // passed on so the recovery form starts filled in.
        this.dismiss();
        RecoveryPasswordDialog dialog = RecoveryPasswordDialog.newInstance(mBinding.tvLogin.getText().toString());
        dialog.show(requireFragmentManager(), "recovery_dialog");
    }
}
