/*
 * Tests the in-app account dialog that the main screen opens: signing in, registering, recovering
 * a password, and the errors each can show. The dialog does a server check when it opens, so
 * dialog() waits for its progress bar to hide before a test types anything. A successful sign-in
 * moves the local user's data and change log to the account's user id and restarts through
 * SplashActivity. Two tests point the API at laterServer and answer requests by hand with answer.
 * This lets them send an answer without a token, or close a dialog while its request is still
 * pending.
 */
package ru.valrivik.hcs.ui.login;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import standin.StandInServer;
import ru.valrivik.hcs.R;
import ru.valrivik.hcs.TestSupport;
import ru.valrivik.hcs.data.models.House;
import ru.valrivik.hcs.data.models.User;
import ru.valrivik.hcs.infrastructure.HcsApp;
import ru.valrivik.hcs.ui.SplashActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.valrivik.hcs.TestSupport.nextStarted;
import static ru.valrivik.hcs.TestSupport.startApp;
import static ru.valrivik.hcs.TestSupport.startServer;
import static ru.valrivik.hcs.TestSupport.waitFor;

/** The in-app account dialog (FirstAuthDialog): sign in, register, recover a password, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * The user id whose change log the first test expects to be empty once sign-in has moved the
     * data to the account.
     */
    private static final String LOCAL_USER = new UUID(0L, 0L).toString();

    private StandInServer server;
    private HcsApp app;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        app = (HcsApp) RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void signInFromTheDrawerHandsTheLocalUserToTheAccountAndRestarts() throws Exception {
        // Registered on the server first, so that signing in with these details succeeds.
        TestSupport.register(app, "anna@mail.example", "secret");
        FragmentActivity main = (FragmentActivity) startApp();
        // Closes the dialog shown on first start. The idle lets the app finish that start,
        // including creating the local house read on the next line.
        dialog(main).dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        String houseId = app.getCurrentUser().getHouses().get(0).getId();

        // The drawer's sync link opens the same dialog again. dialog() waits for its server check
        // to finish.
        main.findViewById(R.id.tvAuthForSync).performClick();
        DialogFragment dialog = dialog(main);
        type(dialog, "anna@mail.example", "secret");
        dialog.requireView().findViewById(R.id.btnLogin).performClick();

        Intent restart = nextStarted(main);
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(main.isFinishing());
        // The server's UserId for the login is what the app must switch to.
        String userId = server.accounts().get("anna@mail.example").get("UserId").getAsString();
        Account account = AccountManager.get(app).getAccountsByType("ru.valrivik.hcs")[0];
        assertEquals("anna@mail.example", account.name);
        assertNotNull(AccountManager.get(app).peekAuthToken(account, "full_access"));
        assertEquals(userId, app.getApplicationSettings().getUserId());
        // The local User and House rows now carry the account's user id instead of the local one.
        assertEquals(userId, app.getData().getAll(User.class).get(0).UserId);
        assertEquals(userId, app.getData().getAll(House.class).get(0).UserId);
        // The house's log entry moved under the account's id, and the local id has no log left.
        assertEquals(houseId, app.getLogs(userId).get(0).ObjectId);
        assertTrue(app.getLogs(LOCAL_USER).isEmpty());

        // The restarted app sends the local house under the account and keeps it.
        Robolectric.buildActivity(SplashActivity.class, restart).setup();
        // The upload is asynchronous, so the test polls the server's Houses for the local house's
        // Id.
        waitFor("the house on the server", () -> server.entities(userId).get("Houses").containsKey(houseId));
        // The house keeps the Id it had as a local house.
        assertEquals(houseId, app.getCurrentUser().getHouses().get(0).getId());
    }

    @Test
    public void emptyFieldsAndAWrongPasswordAreShownOnTheFields() throws Exception {
        TestSupport.register(app, "anna@mail.example", "secret");
        FragmentActivity main = (FragmentActivity) startApp();
        DialogFragment dialog = dialog(main);

        dialog.requireView().findViewById(R.id.btnLogin).performClick();
        // This dialog uses the mandatory_field string, not the one the login screen uses, and sets
        // it on both empty fields.
        assertEquals(app.getString(R.string.mandatory_field), field(dialog, R.id.tilLogin).getError());
        assertEquals(app.getString(R.string.mandatory_field), field(dialog, R.id.tilPassword).getError());

        type(dialog, "anna@mail.example", "wrong");
        dialog.requireView().findViewById(R.id.btnLogin).performClick();
        String incorrect = app.getString(R.string.login_or_password_incorrect);
        // Here the wrong-password error is placed on the login field rather than on the password
        // field.
        waitFor("the wrong-password message", () -> incorrect.equals(String.valueOf(field(dialog, R.id.tilLogin).getError())));
        assertEquals(0, AccountManager.get(app).getAccountsByType("ru.valrivik.hcs").length);
    }

    @Test
    public void registerFromTheFirstStartDialogCreatesTheAccountAndSignsIn() throws Exception {
        FragmentActivity main = (FragmentActivity) startApp();
        DialogFragment dialog = dialog(main);
        type(dialog, "boris@mail.example", "secret");
        // The register button uses the same two fields that were typed for sign-in.
        dialog.requireView().findViewById(R.id.btnRegistration).performClick();

        assertEquals(SplashActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        String userId = server.accounts().get("boris@mail.example").get("UserId").getAsString();
        assertEquals("boris@mail.example", AccountManager.get(app).getAccountsByType("ru.valrivik.hcs")[0].name);
        assertEquals(userId, app.getData().getAll(User.class).get(0).UserId);
    }

    @Test
    public void registeringATakenEmailSaysSo() throws Exception {
        TestSupport.register(app, "anna@mail.example", "secret");
        FragmentActivity main = (FragmentActivity) startApp();
        DialogFragment dialog = dialog(main);
        // This login differs from the registered one only in letter case. The test expects it to
        // be refused as taken, so the check must ignore case.
        type(dialog, "Anna@mail.example", "other");
        dialog.requireView().findViewById(R.id.btnRegistration).performClick();

        waitFor("the taken-e-mail message", () -> "Данный E-mail уже занят".equals(String.valueOf(field(dialog, R.id.tilLogin).getError())));
        assertEquals(0, AccountManager.get(app).getAccountsByType("ru.valrivik.hcs").length);
    }

    @Test
    public void forgottenPasswordSendsTheResetLink() throws Exception {
        TestSupport.register(app, "anna@mail.example", "secret");
        FragmentActivity main = (FragmentActivity) startApp();
        DialogFragment dialog = dialog(main);
        // Only the login is typed; the recovery dialog takes it over, as the check below shows.
        type(dialog, "anna@mail.example", "");
        dialog.requireView().findViewById(R.id.tvForgotPassword).performClick();

        waitFor("the recovery dialog", () -> shown(main, "recovery_dialog") != null);
        DialogFragment recovery = shown(main, "recovery_dialog");
        assertEquals("anna@mail.example", ((TextView) recovery.requireView().findViewById(R.id.etLogin)).getText().toString());
        recovery.requireView().findViewById(R.id.btnResetPassword).performClick();

        waitFor("the reset link message", () -> app.getString(R.string.reset_password_link_sent).equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(server.accounts().get("anna@mail.example").get("ResetToken"));
        // After the link is sent, the recovery dialog is removed.
        assertFalse(recovery.isAdded());
    }

    @Test
    public void anAnswerWithoutATokenSaysSoAndGivesTheControlsBack() throws Exception {
        FragmentActivity main = (FragmentActivity) startApp();
        DialogFragment dialog = dialog(main);
        type(dialog, "anna@mail.example", "secret");
        // Set up after dialog() has returned, so the dialog's opening check has already gone to
        // the normal server and only the sign-in request comes here.
        try (ServerSocket later = laterServer()) {
            dialog.requireView().findViewById(R.id.btnLogin).performClick();
            // Answers with an empty JSON object, a 200 response that has no token. Leaving the try
            // then closes the listening socket.
            answer(later.accept(), "{}");
        }

        String retry = app.getString(R.string.error_try_later);
        waitFor("the error message", () -> retry.equals(String.valueOf(field(dialog, R.id.tilLogin).getError())));
        // The progress bar is hidden again, so the dialog's controls are back in use after the
        // error.
        assertEquals(View.GONE, dialog.requireView().findViewById(R.id.progress).getVisibility());
        assertEquals(0, AccountManager.get(app).getAccountsByType("ru.valrivik.hcs").length);
    }

    @Test
    public void dialogsClosedBeforeTheServerAnswersLeaveTheAppRunning() throws Exception {
        FragmentActivity main = (FragmentActivity) startApp();
        // The password is left empty; only the login is needed for the recovery dialog opened
        // next.
        type(dialog(main), "anna@mail.example", "");
        Throwable[] crash = new Throwable[1];
        Thread.UncaughtExceptionHandler reporter = Thread.getDefaultUncaughtExceptionHandler();
        // Records any exception thrown on any thread, such as the app's network thread, in place
        // of the default handler. The finally block restores the old handler.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try (ServerSocket later = laterServer()) {
            // The reset request of the recovery dialog is under way when it closes.
            dialog(main).requireView().findViewById(R.id.tvForgotPassword).performClick();
            waitFor("the recovery dialog", () -> shown(main, "recovery_dialog") != null);
            shown(main, "recovery_dialog").requireView().findViewById(R.id.btnResetPassword).performClick();
            // Blocks, for up to the 15-second timeout, until the reset request reaches the socket.
            Socket reset = later.accept();
            // The recovery dialog is closed while its request is still waiting for an answer.
            shown(main, "recovery_dialog").dismiss();
            shadowOf(Looper.getMainLooper()).idle();
            // The answer arrives only after the dialog is gone; the empty body is what the app
            // then handles.
            answer(reset, "");
            // Gives the app's network thread time to deal with the answer. The idle then runs
            // whatever it posted to the main thread.
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();

            // So is the server check of the sign-in dialog.
            main.findViewById(R.id.tvAuthForSync).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Opening the sign-in dialog sends its server check here. accept waits for that check
            // to arrive.
            Socket check = later.accept();
            shown(main, "first_auth_dialog").dismiss();
            shadowOf(Looper.getMainLooper()).idle();
            answer(check, "");
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(reporter);
        }
        // No exception was reported from any thread during either late answer.
        assertNull(crash[0]);
    }

    /** Points the app's web API at a port where requests wait until the test answers them. */
    private static ServerSocket laterServer() throws IOException {
        // Port 0 lets the system choose a free port.
        ServerSocket socket = new ServerSocket(0);
        // With this timeout, accept gives up with an exception after 15000 ms instead of hanging
        // the test when no request comes.
        socket.setSoTimeout(15000);
        System.setProperty("hcs.api.baseUrl", "http://127.0.0.1:" + socket.getLocalPort() + "/");
        return socket;
    }

    /** Answers the waiting request with 200 and this body, then waits until the app has read it and hung up. */
    private static void answer(Socket request, String body) throws IOException {
        // Content-Length must count bytes, so it is taken from the UTF-8 bytes and not from the
        // string's length.
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        request.setSoTimeout(15000);
        request.getOutputStream().write(("HTTP/1.1 200 OK\r\nConnection: close\r\nContent-Type: application/json\r\nContent-Length: "
                + bytes.length + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        request.getOutputStream().write(bytes);
        while (request.getInputStream().read() != -1) ;
        request.close();
    }

    /** The sign-in dialog once its server check is done. */
    private static DialogFragment dialog(FragmentActivity main) {
        DialogFragment[] dialog = new DialogFragment[1];
        waitFor("the sign-in dialog", () -> (dialog[0] = shown(main, "first_auth_dialog")) != null
                && dialog[0].requireView().findViewById(R.id.progress).getVisibility() == View.GONE);
        return dialog[0];
    }

    private static DialogFragment shown(FragmentActivity activity, String tag) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // Returns null both when no fragment has the tag and when the fragment has no view yet, so
        // callers can call requireView safely.
        return dialog != null && dialog.getView() != null ? dialog : null;
    }

    private static void type(DialogFragment dialog, String login, String password) {
        ((TextView) dialog.requireView().findViewById(R.id.tvLogin)).setText(login);
        ((TextView) dialog.requireView().findViewById(R.id.tvPassword)).setText(password);
    }

    private static TextInputLayout field(DialogFragment dialog, int id) {
        // The error text layout with this id inside the dialog's view; the tests read its
        // getError.
        return dialog.requireView().findViewById(id);
    }
}
