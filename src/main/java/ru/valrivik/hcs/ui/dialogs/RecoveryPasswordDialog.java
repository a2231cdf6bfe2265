/*
 * Asks the server to send a password-reset link for an entered login or email, which can be
 * prefilled from the caller. A reset tap checks the field is non-empty, locks the form, and calls
 * forgotPassword through a fresh REST client. A 2xx reply shows a toast and closes the dialog. Any
 * other status, or a network failure, puts a generic try-later error on the field and unlocks it.
 */
package ru.valrivik.hcs.ui.dialogs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Preconditions;
import androidx.databinding.DataBindingUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.databinding.DialogRecoveryPasswordBinding;
import ru.valrivik.hcs.domain.infrastructure.interfaces.IAuthService;
import ru.valrivik.hcs.infrastructure.HcsRestClient;

public class RecoveryPasswordDialog extends BaseAnimatedDialogFragment {

    private static final String KEY_LOGIN = "key_login";

    DialogRecoveryPasswordBinding mBinding;

    /**
     * Arguments are attached only for a non-empty login, so getArguments can be null later and
     * onCreateView checks for that.
     */
    public static RecoveryPasswordDialog newInstance(String login) {

        RecoveryPasswordDialog fragment = new RecoveryPasswordDialog();
        if(!TextUtils.isEmpty(login)) {
            Bundle args = new Bundle();
            args.putString(KEY_LOGIN, login);
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_recovery_password, container, false);
        mBinding.btnResetPassword.setOnClickListener(v -> {
            execReset();
        });

        // Prefills the field only when a non-empty login was passed in.
        if(getArguments() != null) {
            String currentLogin = getArguments().getString(KEY_LOGIN);
            if(!TextUtils.isEmpty(currentLogin))
                mBinding.etLogin.setText(currentLogin);
        }

        return mBinding.getRoot();
    }

    private void execReset() {
        String email = mBinding.etLogin.getText().toString();
        // An empty field gets a mandatory-field error and sends no request.
        if (TextUtils.isEmpty(email)) {
            showError(R.string.mandatory_field);
            return;
        }
        // Clears an earlier error so that it does not stay visible during a new attempt.
        mBinding.tilLogin.setError(null);
        execRequest(email);
    }

    /**
     * Disabling the field keeps its text fixed while a request is in flight. This touches views
     * directly, so it must be called on the main thread.
     */
    private void setLoading(boolean isLoading) {
        mBinding.etLogin.setEnabled(!isLoading);
        mBinding.btnResetPassword.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        mBinding.progress.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    private void showError(int messageId) {
        String message = getString(messageId);
        mBinding.tilLogin.setError(message);
    }

    private void execRequest(String email) {
        Preconditions.checkNotNull(email);
        setLoading(true);
        HcsRestClient client = new HcsRestClient();
        IAuthService authService = client.createService(IAuthService.class);
        authService.forgotPassword(email).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // A dialog closed meanwhile has no activity left to update.
                if (!isAdded()) return;
                // The result is posted to the UI thread before the form is unlocked and the
                // outcome is shown.
                requireActivity().runOnUiThread(() -> {
                    setLoading(false);
                    // Success is judged by HTTP status alone, since the reply has no body.
                    if (response.isSuccessful()) {

                        Toast.makeText(requireContext(), R.string.reset_password_link_sent, Toast.LENGTH_LONG).show();
                        dismiss();
                    } else {
                        showError(R.string.error_try_later);
                    }
                });
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // The dialog may already be gone when the failure arrives, and requireActivity
                // would then throw.
                if (!isAdded()) return;
                setLoading(false);
                requireActivity().runOnUiThread(() -> showError(R.string.error_try_later));

            }
        });
    }
}
