/*
 * Tests signing in through the Android account system. The path runs from the authenticator
 * service found by its intent action, through Authenticator.addAccount and the LoginActivity
 * intent it returns, to a stored account, auth token and user id. Other tests cover the login
 * form's errors, the registration dialog, password recovery, closing the screen while a reset
 * request is pending, the privacy link, and the fallback order of getAuthToken. Each test starts a
 * server and usually registers an account on it with TestSupport.register first. The results are
 * read from AccountManager, the activity's result, the app settings and the server's account
 * records. Asynchronous results are awaited with waitFor.
 */
package ru.valrivik.hcs.ui.login;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.ArrayList;

import standin.StandInServer;
import ru.valrivik.hcs.R;
import ru.valrivik.hcs.TestSupport;
import ru.valrivik.hcs.infrastructure.Auth;
import ru.valrivik.hcs.infrastructure.Authenticator;
import ru.valrivik.hcs.infrastructure.AuthenticatorService;
import ru.valrivik.hcs.infrastructure.HcsApp;
import ru.valrivik.hcs.ui.SplashActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.valrivik.hcs.TestSupport.nextStarted;
import static ru.valrivik.hcs.TestSupport.startServer;
import static ru.valrivik.hcs.TestSupport.waitFor;

/** Signing in through the Android account system: AuthenticatorService, Authenticator, LoginActivity with LoginViewModel. */
@RunWith(RobolectricTestRunner.class)
public class AuthenticatorTest {
    /**
     * The account type under which the tests look up accounts and call the authenticator.
     */
    private static final String TYPE = "ru.valrivik.hcs";

    private StandInServer server;
    private HcsApp app;

    @Before
    public void setUp() throws Exception {
        // A fresh server per test, so an account registered in one test is not visible in another.
        server = startServer();
        app = (HcsApp) RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void addingAnAccountOpensLoginWhichSignsIn() throws Exception {
        // The account must exist on the server before the form submits, or the sign-in below would
        // fail.
        TestSupport.register(app, "anna@mail.example", "secret");
        // The authenticator service is found the way the platform finds it, through the
        // authenticator intent action limited to the app's package. Binding it must give a
        // non-null binder.
        Intent bind = new Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT).setPackage(app.getPackageName());
        ResolveInfo service = app.getPackageManager().queryIntentServices(bind, 0).get(0);
        assertEquals(AuthenticatorService.class.getName(), service.serviceInfo.name);
        assertNotNull(Robolectric.setupService(AuthenticatorService.class).onBind(bind));

        // Called with a null response and null options. The answer carries an intent for the login
        // screen rather than a finished account.
        Bundle answer = new Authenticator(app).addAccount(null, TYPE, "full_access", null, null);
        Intent login = answer.getParcelable(AccountManager.KEY_INTENT);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        type(activity, "anna@mail.example", "secret");
        activity.findViewById(R.id.btnLogin).performClick();

        // A successful sign-in starts SplashActivity and finishes the login screen with RESULT_OK.
        assertEquals(SplashActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Account account = AccountManager.get(app).getAccountsByType(TYPE)[0];
        assertEquals("anna@mail.example", account.name);
        // The token in the result intent is the same one AccountManager now holds for the account
        // under full_access.
        assertEquals(AccountManager.get(app).peekAuthToken(account, "full_access"),
                shadowOf(activity).getResultIntent().getStringExtra(AccountManager.KEY_AUTHTOKEN));
        // The app's user id is taken from the server's UserId for the signed-in login.
        assertEquals(server.accounts().get("anna@mail.example").get("UserId").getAsString(), app.getApplicationSettings().getUserId());
    }

    @Test
    public void loginShowsEmptyFieldsAndAWrongPassword() {
        TestSupport.register(app, "anna@mail.example", "secret");
        Activity activity = Robolectric.setupActivity(LoginActivity.class);

        // With both fields empty, the click sets the required-field error on both layouts at once,
        // without any server round trip.
        activity.findViewById(R.id.btnLogin).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.this_field_required), field(activity, R.id.tilLogin).getError());
        assertEquals(app.getString(R.string.this_field_required), field(activity, R.id.tilPassword).getError());

        type(activity, "anna@mail.example", "wrong");
        activity.findViewById(R.id.btnLogin).performClick();
        String incorrect = app.getString(R.string.login_or_password_incorrect);
        // A wrong password comes back from the server asynchronously, so the test polls; the error
        // lands on the password field.
        waitFor("the wrong-password message", () -> incorrect.equals(String.valueOf(field(activity, R.id.tilPassword).getError())));
        // A failed sign-in adds no account.
        assertEquals(0, AccountManager.get(app).getAccountsByType(TYPE).length);
    }

    @Test
    public void registerFromLoginCreatesTheAccountAndSignsIn() {
        Activity activity = Robolectric.setupActivity(LoginActivity.class);
        activity.findViewById(R.id.btnGoToRegister).performClick();
        // The register button shows a dialog fragment; registerDialog waits until the fragment
        // exists and has its view.
        DialogFragment register = registerDialog(activity);
        ((TextView) register.requireView().findViewById(R.id.textInputLogin)).setText("boris@mail.example");
        ((TextView) register.requireView().findViewById(R.id.textInputPassword)).setText("secret");
        register.requireView().findViewById(R.id.btnRegister).performClick();

        assertEquals(SplashActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("boris@mail.example", AccountManager.get(app).getAccountsByType(TYPE)[0].name);
        // Registration creates the account both on the server and in AccountManager, and signs in
        // as well.
        assertNotNull(server.accounts().get("boris@mail.example"));
    }

    @Test
    public void registerDialogRefusesAMalformedOrTakenEmail() {
        TestSupport.register(app, "anna@mail.example", "secret");
        Activity activity = Robolectric.setupActivity(LoginActivity.class);
        activity.findViewById(R.id.btnGoToRegister).performClick();
        DialogFragment register = registerDialog(activity);
        TextInputLayout login = register.requireView().findViewById(R.id.textLayoutLogin);
        ((TextView) register.requireView().findViewById(R.id.textInputPassword)).setText("secret");

        ((TextView) register.requireView().findViewById(R.id.textInputLogin)).setText("anna");
        // A value without an e-mail shape is refused on the spot, so the error is asserted without
        // waiting.
        register.requireView().findViewById(R.id.btnRegister).performClick();
        assertEquals("Некорректный E-mail", login.getError());

        ((TextView) register.requireView().findViewById(R.id.textInputLogin)).setText("anna@mail.example");
        register.requireView().findViewById(R.id.btnRegister).performClick();
        // A well-formed but registered e-mail is refused only after the server answers, so this
        // one is polled.
        waitFor("the taken-e-mail message", () -> "Данный E-mail уже занят".equals(String.valueOf(login.getError())));
        assertEquals(0, AccountManager.get(app).getAccountsByType(TYPE).length);
    }

    @Test
    public void recoverPasswordAsksForTheLoginThenSendsTheLink() {
        TestSupport.register(app, "anna@mail.example", "secret");
        Activity activity = Robolectric.setupActivity(LoginActivity.class);
        withText(activity, app.getString(R.string.recover_password)).performClick();
        // The idle lets the prompt dialog be shown before it is taken as the latest dialog.
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        // The prompt's only input is found by walking its decor view, since its id is not used
        // here.
        editText(prompt.getWindow().getDecorView()).setText("anna@mail.example");
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Submitting the prompt opens a second dialog, which must be confirmed before the request
        // is sent.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        waitFor("the reset link message", () -> app.getString(R.string.reset_password_link_sent).equals(ShadowToast.getTextOfLatestToast()));
        // The server stores a ResetToken for the account once the reset is requested.
        assertNotNull(server.accounts().get("anna@mail.example").get("ResetToken"));
    }

    @Test
    public void closingTheScreenDuringAResetRequestClosesItsProgressWindow() throws Exception {
        // Built through a controller so the test can later drive pause, stop and destroy itself.
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        // A socket that is bound but never accepted: the connection is made, but no answer ever
        // comes, so the reset request stays pending.
        try (ServerSocket silent = new ServerSocket(0)) {
            // The app's API base URL is read from this system property, so the reset request goes
            // to the silent socket.
            System.setProperty("hcs.api.baseUrl", "http://127.0.0.1:" + silent.getLocalPort() + "/");
            withText(screen.get(), app.getString(R.string.recover_password)).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
            editText(prompt.getWindow().getDecorView()).setText("anna@mail.example");
            prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Dialog progress = ShadowDialog.getLatestDialog();
            // While the request is pending, the progress dialog is the latest dialog and is
            // showing.
            assertTrue(progress.isShowing());

            // Destroying the screen mid-request must also close its progress window.
            screen.pause().stop().destroy();
            assertFalse(progress.isShowing());
        }
    }

    @Test
    public void privacyLinkOpensTheAgreementPage() {
        Activity activity = Robolectric.setupActivity(LoginActivity.class);
        withText(activity, "Соглашение о конфиденциальности").performClick();

        Intent page = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The page intent opens the URL held in LoginViewModel.privacyUrl.
        assertEquals(Uri.parse(LoginViewModel.privacyUrl), page.getData());
    }

    @Test
    public void getAuthTokenAnswersTheStoredTokenElseAFreshLoginElseTheLoginScreen() throws Exception {
        TestSupport.register(app, "anna@mail.example", "secret");
        AccountManager manager = AccountManager.get(app);
        Authenticator authenticator = new Authenticator(app);
        Account account = new Account("anna@mail.example", TYPE);
        // The account is stored locally with the password that the authenticator can reuse to log
        // in again.
        manager.addAccountExplicitly(account, "secret", null);

        manager.setAuthToken(account, "full_access", "stored");
        // A token already stored is returned unchanged, with no call to the server.
        assertEquals("stored", authenticator.getAuthToken(null, account, "full_access", null).getString(AccountManager.KEY_AUTHTOKEN));

        manager.invalidateAuthToken(TYPE, "stored");
        // Once the stored token is invalidated, the authenticator logs in again with the stored
        // password and returns a new token.
        String fresh = authenticator.getAuthToken(null, account, "full_access", null).getString(AccountManager.KEY_AUTHTOKEN);
        assertNotNull(fresh);
        // The expiry kept under KEY_EXPIRED must be later than now plus 86400000 ms, that is, more
        // than 24 hours ahead.
        assertTrue(Long.parseLong(manager.getUserData(account, Auth.KEY_EXPIRED)) > System.currentTimeMillis() + 86400000L);

        manager.setPassword(account, "wrong");
        // With a stored password the server rejects, no token is returned. The answer carries an
        // intent for LoginActivity instead.
        Bundle answer = authenticator.getAuthToken(null, account, "full_access", null);
        assertNull(answer.getString(AccountManager.KEY_AUTHTOKEN));
        assertEquals(LoginActivity.class.getName(), ((Intent) answer.getParcelable(AccountManager.KEY_INTENT)).getComponent().getClassName());
    }

    /**
     * Fills the EditTexts inside the login and password layouts, which are the same fields the
     * tests read errors from.
     */
    private static void type(Activity activity, String login, String password) {
        field(activity, R.id.tilLogin).getEditText().setText(login);
        field(activity, R.id.tilPassword).getEditText().setText(password);
    }

    private static TextInputLayout field(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static DialogFragment registerDialog(Activity activity) {
        // A one-element array lets the polling lambda hand back the fragment it found.
        DialogFragment[] dialog = new DialogFragment[1];
        waitFor("the register dialog", () -> (dialog[0] = (DialogFragment) ((LoginActivity) activity)
                .getSupportFragmentManager().findFragmentByTag("DIALOG_REGISTER")) != null && dialog[0].getView() != null);
        return dialog[0];
    }

    /**
     * Depth-first search that returns the first EditText under the view, or null if there is none.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static View withText(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Takes the first view that matches the text; get(0) throws if nothing matches.
        return found.get(0);
    }
}
