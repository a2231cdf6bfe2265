/*
 * Runs the start-up sequence off the main thread. onCreate posts startRunnable to the network
 * executor, which checks whether the server is reachable and branches to startOnline or
 * startOffline. Each path sets a current user and house on the shared HcsApp and then hands over
 * to MainActivity through startMainActivity. With a stored account, getToken obtains or reuses a
 * token and passes the outcome to a callback. That callback syncs with SyncWorker and fetches the
 * user with getUser, and falls back to the database user when these fail. View updates and toasts
 * are posted back with runOnUiThread because the work runs on a background thread.
 */
package ru.valrivik.hcs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import retrofit2.Call;
import retrofit2.Response;

import ru.valrivik.hcs.Constants;
import ru.valrivik.hcs.INextDataCommand;
import ru.valrivik.hcs.R;
import ru.valrivik.hcs.Utils;
import ru.valrivik.hcs.data.models.User;
import ru.valrivik.hcs.databinding.ActivitySplashBinding;
import ru.valrivik.hcs.domain.infrastructure.SyncWorker;
import ru.valrivik.hcs.domain.infrastructure.interfaces.IAuthService;
import ru.valrivik.hcs.domain.infrastructure.interfaces.IHcsWebApiClient;
import ru.valrivik.hcs.dto.HouseDto;
import ru.valrivik.hcs.infrastructure.Auth;
import ru.valrivik.hcs.infrastructure.HcsApp;
import ru.valrivik.hcs.infrastructure.HcsRestClient;
import ru.valrivik.hcs.interfaces.IApplicationUser;

/**
 * Стартовый экран: проверяет доступность сервера, загружает пользователя
 * и запускает MainActivity
 */
public class SplashActivity extends AppCompatActivity {
    private final static String TAG = "SplashActivity";

    /**
     * Set in onCreate before the background work is posted, so updateStatusCaption can write to
     * the status text view from any later step.
     */
    private ActivitySplashBinding mBinding;

    /**
     * Runs on the network IO executor rather than the UI thread, so the synchronous Retrofit calls
     * made further down this path do not block drawing.
     */
    private final Runnable startRunnable = () -> {
        final HcsApp app = (HcsApp) getApplication();
        updateStatusCaption("\u041f\u0440\u043e\u0432\u0435\u0440\u043a\u0430 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u044f...");

        // The result decides the whole start path: online mode tries sign-in, sync and a server
        // user, while offline mode only loads or creates the local user.
        if (Utils.hasServerAlive())
        {
            Log.d(TAG, "server alive");
            startOnline(app);
        }
        else
        {
            Log.d(TAG, "server dead");
            startOffline(app);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash);

        // Start-up work goes to the shared network executor so the splash layout can show while
        // the checks run.
        HcsApp.getExecutors().networkIO().execute(startRunnable);
    }

    //region online mode
    private void startOnline(HcsApp app)
    {
        // The mode is recorded on the application before any network step, whatever the outcome of
        // those steps.
        app.setOnlineMode();
        // Without a stored account the start goes on with the database or new local user, while
        // online mode stays set.
        if (app.getAuth().hasAccount()) {
            // For a token already held, or for a failure, the callback runs at once on this
            // network thread.
            getToken(app.getAuth(), (success) -> {
                SyncWorker worker;
                if (success) {
                    updateStatusCaption("\u0421\u0438\u043d\u0445\u0440\u043e\u043d\u0438\u0437\u0430\u0446\u0438\u044f...");
                    worker = new SyncWorker();
                    // A failed sync only shows a toast; the start still goes on to load the user.
                    if (worker.execute().code != Constants.SyncResults.OK)
                        message("\u041e\u0448\u0438\u0431\u043a\u0430 \u0441\u0438\u043d\u0445\u0440\u043e\u043d\u0438\u0437\u0430\u0446\u0438\u0438");

                    updateStatusCaption("\u0417\u0430\u0433\u0440\u0443\u0437\u043a\u0430 \u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u0435\u043b\u044f...");
                    // getUser returns 200 on success, the HTTP status code when the server rejects
                    // the call, or -1 when the call throws, so any value other than 200 is
                    // reported as a load failure.
                    int response = getUser(app);
                    if (response != 200)
                        message("\u041e\u0448\u0438\u0431\u043a\u0430 \u0437\u0430\u0433\u0440\u0443\u0437\u043a\u0438 \u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u0435\u043b\u044f \u0441 \u0441\u0435\u0440\u0432\u0435\u0440\u0430");
                } else {
                    message("\u041e\u0448\u0438\u0431\u043a\u0430 \u0430\u0432\u0442\u043e\u0440\u0438\u0437\u0430\u0446\u0438\u0438");
                }

                // Without a token or the server's user, the start goes on with the user stored here.
                if (app.getCurrentUser() == null) {
                    IApplicationUser appUser = app.loadFromDb();
                    app.setCurrentUser(appUser != null ? appUser : app.createLocalUser());
                    createHouseIfNotExists(app);
                }
                // Every branch of the callback reaches this, so MainActivity opens even after a
                // failed sign-in, sync or user load.
                startMainActivity();
            });
        } else {
            // пользователь не авторизован
            updateStatusCaption("\u0417\u0430\u0433\u0440\u0443\u0437\u043a\u0430 \u043b\u043e\u043a\u0430\u043b\u044c\u043d\u043e\u0433\u043e \u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u0435\u043b\u044f...");
            IApplicationUser appUser = app.loadFromDb();
            if (appUser != null)
                app.setCurrentUser(appUser);
            else {
                updateStatusCaption("\u0420\u0435\u0433\u0438\u0441\u0442\u0440\u0430\u0446\u0438\u044f \u043b\u043e\u043a\u0430\u043b\u044c\u043d\u043e\u0433\u043e \u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u0435\u043b\u044f...");
                app.createLocalUser();
            }
            // createHouseIfNotExists reads the current user, so it has to come after the user step
            // above.
            createHouseIfNotExists(app);
            startMainActivity();
        }
    }

    /**
     * Toasts are requested from the background thread, so the toast is built and shown on the UI
     * thread. The application context is used, so the toast is not tied to this activity, which
     * finishes soon after.
     */
    private void message(String message)
    {
        runOnUiThread(() -> Toast.makeText(getApplicationContext(),
                message, Toast.LENGTH_LONG).show());
    }

    /**
     * Makes sure the current user has at least one house and makes the first house current. Any
     * exception, including one from a missing current user, is printed and swallowed so start-up
     * still reaches MainActivity.
     */
    private void createHouseIfNotExists(HcsApp app)
    {
        // если домов нет, создаем хотя бы один
        try {
            // An empty house list gets one house named from the name_new_house string resource.
            if (app.getCurrentUser().getHouses().size() == 0)
            {
                String houseName = app.getResources().getString(R.string.name_new_house);
                app.getCurrentUser().createHouse(new HouseDto(houseName));
            }
            // The first house becomes the current one.
            app.setCurrentHouse(app.getCurrentUser().getHouses().get(0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //endregion

    //region offline mode
    private void startOffline(HcsApp app)
    {
        // Offline mode skips sign-in and sync; the user comes only from the database or is created
        // locally.
        app.setOfflineMode();
        updateStatusCaption("\u0421\u0435\u0440\u0432\u0435\u0440 \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u0435\u043d.\n\u0417\u0430\u0433\u0440\u0443\u0437\u043a\u0430 \u043b\u043e\u043a\u0430\u043b\u044c\u043d\u043e\u0433\u043e \u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u0435\u043b\u044f...");
        IApplicationUser appUser = app.loadFromDb();

        if (appUser != null)
            app.setCurrentUser(appUser);
        else
            app.createLocalUser();

        createHouseIfNotExists(app);
        startMainActivity();
    }
    //endregion

    private void startMainActivity() {
        // Both calls run on the UI thread. finish removes the splash, so going back from
        // MainActivity does not return here.
        runOnUiThread(() -> {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
    }

    /**
     * Each caption is also logged, so the start-up steps can be followed in logcat.
     */
    private void updateStatusCaption(String caption)
    {
        Log.d(TAG, caption);
        runOnUiThread(() -> mBinding.tvStatusCaption.setText(caption));
    }

    /**
     * Reports its result through command instead of a return value. It passes true at once when a
     * token is already held. Otherwise it logs in synchronously with the stored login and
     * password, and success comes only through setLogin's completion. Empty credentials, an
     * unsuccessful response or an exception give false.
     */
    private void getToken(Auth auth, INextDataCommand<Boolean> command)
    {
        String grantType = getString(R.string.grant_type);
        if (auth.hasToken()) {
            command.execute(true);
            return;
        }

        String login = auth.getLogin();
        String password = auth.getPassword();
        if (!TextUtils.isEmpty(login) && !TextUtils.isEmpty(password)) {
            // создаем сервис авторизации
            IAuthService authService = new HcsRestClient().createService(IAuthService.class);
            // запрашиваем токен
            Call<IHcsWebApiClient.LoginResponse> loginCall = authService.login(grantType, login, password);

            try {
                // Retrofit's execute is synchronous, so this blocks the network thread until a
                // response arrives or an exception is thrown.
                Response<IHcsWebApiClient.LoginResponse> response = loginCall.execute();
                if (response.isSuccessful()) {
                    IHcsWebApiClient.LoginResponse loginResponse = response.body();
                    // The token and its lifetime are stored together with a label naming this
                    // caller; command gets true through the completion callback given to setLogin.
                    auth.setLogin(login, password, loginResponse.Token, loginResponse.ExpiresIn, "getToken in SplashActivity", () -> command.execute(true));
                } else {
                    Log.d(TAG, "response is not success");
                    command.execute(false);
                }
            } catch (Exception e) {
                // Any exception, a network failure included, gives false, which startOnline shows
                // as an authorisation error.
                Log.d(TAG, "exception: " + e.getMessage());
                command.execute(false);
            }
        } else {
            Log.d(TAG, "Login empty or password");
            command.execute(false);
        }
    }

    /**
     * Fetches the user with the stored token, stores it on the app and makes sure a current house
     * exists. Returns 200 on success, response.code() when the server rejects the call, and -1 on
     * any exception.
     */
    private int getUser(HcsApp app) {
        HcsRestClient client = new HcsRestClient(app.getAuth().getToken());
        IHcsWebApiClient webApiClient = client.createService(IHcsWebApiClient.class);
        Call<User> call = webApiClient.getUser();

        try {
            Response<User> response = call.execute();
            if (response.isSuccessful()) {
                app.setUser(response.body());
                // Same empty-house rule as createHouseIfNotExists, but here an exception falls to
                // the catch below and becomes -1.
                if (app.getCurrentUser().getHouses().size() == 0)
                {
                    String houseName = app.getResources().getString(R.string.name_new_house);
                    app.getCurrentUser().createHouse(new HouseDto(houseName));
                }
                app.setCurrentHouse(app.getCurrentUser().getHouses().get(0));

                // A fixed 200 is returned instead of response.code(), so every successful status
                // looks the same to startOnline.
                return 200;
            }
            else
                return response.code();
        } catch (Exception e) {
            return -1;
        }
    }
}
