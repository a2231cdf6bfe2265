/*
 * Holds the login form state and runs sign-in for LoginActivity. doLogin checks Name and Password
 * with hasErrors, then calls IAuthService.importAccount. Only if that call completes at the
 * transport level does it call IAuthService.login. A login reply that carries a token and no error
 * is stored through HcsApp's auth object, whose completion saves the user id and publishes Token
 * for the activity. mLoadingEvent, networkError and the two error LiveData report the outcome,
 * while showRecoveryPassword and showPrivacy are one-shot signals raised by startRecoverPassword
 * and onPrivacyClick.
 */
package ru.valrivik.hcs.ui.login;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.valrivik.hcs.Event;
import ru.valrivik.hcs.R;
import ru.valrivik.hcs.domain.infrastructure.interfaces.IAuthService;
import ru.valrivik.hcs.domain.infrastructure.interfaces.IHcsWebApiClient.LoginResponse;
import ru.valrivik.hcs.infrastructure.HcsApp;
import ru.valrivik.hcs.infrastructure.HcsRestClient;
import ru.valrivik.hcs.infrastructure.SingleLiveEvent;
import ru.valrivik.hcs.infrastructure.interfaces.ISimpleCallback;

public class LoginViewModel extends AndroidViewModel {

    public static final String privacyUrl = "http://hcs-provider.example/support/agreement.htm";

    /**
     * Loading state is wrapped in Event, so the activity acts on each value only once.
     */
    private MutableLiveData<Event<Boolean>> mLoadingEvent = new MutableLiveData<>();

    private MutableLiveData<String> userNameError = new MutableLiveData<>();
    private MutableLiveData<String> passwordError = new MutableLiveData<>();

    /**
     * Fields the form binds to; doLogin and LoginActivity read them by getValue.
     */
    private MutableLiveData<String> Name = new MutableLiveData<>();
    private MutableLiveData<String> Password = new MutableLiveData<>();

    private MutableLiveData<String> Token = new MutableLiveData<>();

    /**
     * One-shot signals observed by LoginActivity.
     */
    private SingleLiveEvent<Boolean> networkError = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> gotoRegister = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> showRecoveryPassword = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> showPrivacy = new SingleLiveEvent<>();

    public MutableLiveData<Event<Boolean>> getLoadingEvent() {
        return mLoadingEvent;
    }

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    public SingleLiveEvent<Boolean> getNetworkError() {
        return networkError;
    }

    public SingleLiveEvent<Boolean> getGotoRegister() {
        return gotoRegister;
    }

    public SingleLiveEvent<Boolean> isShowRecoveryPassword() {
        return showRecoveryPassword;
    }

    public SingleLiveEvent<Boolean> isShowPrivacy() {
        return showPrivacy;
    }

    public LiveData<String> getUserNameError() {
        return userNameError;
    }

    public LiveData<String> getPasswordError() {
        return passwordError;
    }

    public MutableLiveData<String> getName() {
        return Name;
    }

    public MutableLiveData<String> getPassword() {
        return Password;
    }

    public LiveData<String> getToken() {
        return Token;
    }

    /**
     * @return признак наличия ошибок заполнения полей
     * Проверяет заполнение полей и заполняет соответствующие поля ошибками
     */
    private boolean hasErrors() {
        // Old messages are cleared first, so a corrected field loses its error. Example: name ""
        // and password "x" set only userNameError and return true.
        userNameError.setValue(null);
        passwordError.setValue(null);
        boolean nameEmpty = TextUtils.isEmpty(Name.getValue());
        boolean passwordEmpty = TextUtils.isEmpty(Password.getValue());

        if (!nameEmpty && !passwordEmpty) {
            return false;
        } else {
            if (nameEmpty) {
                userNameError.setValue(getApplication().getResources().getString(R.string.this_field_required));
            }
            if (passwordEmpty) {
                passwordError.setValue(getApplication().getResources().getString(R.string.this_field_required));
            }
            return true;
        }
    }

    /**
     * Any HTTP reply, including an error status, reports true; only a transport failure reports
     * false.
     */
    private void callImportAccount(IAuthService service, String userName, ISimpleCallback callback) {
        service.importAccount(userName).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                callback.execute(true);
            }

            @Override
            public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
                callback.execute(false);
            }
        });
    }

    private void callLogin(IAuthService service, String userName, String userPass, ISimpleCallback callback) {
        // The grant type comes from resources and is sent with the name and password.
        service.login(getApplication().getResources().getString(R.string.grant_type), userName, userPass).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(@NonNull Call<LoginResponse> call, @NonNull Response<LoginResponse> response) {
                mLoadingEvent.setValue(new Event<>(true));
                if (response.isSuccessful()) {
                    LoginResponse data = response.body();
                    if (data != null) {
                        // Credentials are saved only when Token is non-null and Error is empty;
                        // otherwise Token is not updated.
                        if (data.Token != null && TextUtils.isEmpty(data.Error)) {
                            saveCredentials(data.UserId, userName, userPass, data.Token, data.ExpiresIn);
                        }
                    }
                } else {
                    // Any non-2xx status is shown under the password field as a wrong login or
                    // password.
                    passwordError.setValue(getApplication().getResources().getString(R.string.login_or_password_incorrect));
                }
                // true here means the server answered, whatever its verdict; doLogin then only
                // ends loading.
                callback.execute(true);
            }

            @Override
            public void onFailure(@NonNull Call<LoginResponse> call, @NonNull Throwable t) {
                callback.execute(false);
            }
        });
    }

    /**
     * Returns early on validation errors without touching loading. Otherwise loading starts and
     * the import call runs, then the login call. The login callback always ends loading and raises
     * networkError only on a transport failure.
     */
    public void doLogin() {
        if (hasErrors()) {
            return;
        }

        mLoadingEvent.setValue(new Event<>(true));
        HcsRestClient client = new HcsRestClient();
        IAuthService service = client.createService(IAuthService.class);

        // The callbacks read Name and Password again when they run, so they use the current
        // values.
        callImportAccount(service, Name.getValue(), result -> {
            if (result) {
                callLogin(service, Name.getValue(), Password.getValue(), loginResult -> {
                    mLoadingEvent.setValue(new Event<>(false));

                    if (!loginResult) {
                        networkError.setValue(true);
                    }
                });
            } else {
                // If the import call fails at the transport level, the login call is never made;
                // loading ends and a network error is signalled.
                mLoadingEvent.setValue(new Event<>(false));
                networkError.setValue(true);
            }
        });
    }

    /**
     * Сохраняет данные об учетной записи и о сессии.
     */
    private void saveCredentials(String userId, String userName, String userPassword, String token, int expiresIn) {
        // The cast assumes the application object is HcsApp.
        HcsApp app = (HcsApp) getApplication();

        // Token is set only in this completion callback, after the auth data is stored, so
        // LoginActivity's observer fires once the login is saved.
        app.getAuth().setLogin(userName, userPassword, token, expiresIn, "LoginViewModel", () -> {
            app.getApplicationSettings().saveUserId(userId);
            Token.setValue(token);
        });
    }

    /**
     * Raises the one-shot signal that LoginActivity answers with showPrivacy.
     */
    public void onPrivacyClick() {
        showPrivacy.setValue(true);
    }

    /**
     * Raises the one-shot signal that LoginActivity answers by starting password recovery.
     */
    public void startRecoverPassword() {
        showRecoveryPassword.setValue(true);
    }
}
