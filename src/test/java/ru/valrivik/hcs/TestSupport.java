package ru.valrivik.hcs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import retrofit2.Retrofit;
import standin.StandInServer;
import ru.valrivik.hcs.domain.infrastructure.interfaces.IAuthService;
import ru.valrivik.hcs.domain.infrastructure.interfaces.IHcsWebApiClient;
import ru.valrivik.hcs.infrastructure.HcsApp;
import ru.valrivik.hcs.infrastructure.HcsRestClient;
import ru.valrivik.hcs.ui.SplashActivity;

import static org.robolectric.Shadows.shadowOf;

/** What the tests share: the stand-in server on this machine, waiting for the app's background work, the start. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Starts the stand-in server on a free port and points the app's web API and registry settings at it. */
    public static StandInServer startServer() {
        asOnADevice();
        StandInServer server = StandInServer.start(0, new File("stubs/server"));
        String url = "http://127.0.0.1:" + server.port() + "/";
        System.setProperty("hcs.api.baseUrl", url);
        System.setProperty("hcs.registry.baseUrl", url);
        return server;
    }

    /** Points the app's settings at a port of this machine where nothing answers. */
    public static void noServer() throws IOException {
        asOnADevice();
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("hcs.api.baseUrl", "http://127.0.0.1:" + port + "/");
        System.setProperty("hcs.registry.baseUrl", "http://127.0.0.1:" + port + "/");
    }

    /**
     * What differs from a device in a test JVM: Retrofit hands the app's callbacks to the main thread only when it
     * sees Android's VM name when it first sets up, and the view-model factory keeps the first test's application
     * in a static field (a device has one application).
     */
    private static void asOnADevice() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, Retrofit.class.getClassLoader());
            Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            factory.setAccessible(true);
            factory.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** Runs the main looper until the condition holds (the app works on its own threads), at most 15 s. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity that the given one started, once it has started one. */
    public static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor("an activity started by " + activity.getClass().getSimpleName(),
                () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts the app from its launcher as Android does and returns the activity that SplashActivity opens. */
    public static Activity startApp() throws ClassNotFoundException {
        Intent next = nextStarted(Robolectric.setupActivity(SplashActivity.class));
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The first view under root, depth first, that shows exactly this text; null if none does. */
    public static View viewWithText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = viewWithText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Swipes the row to the left as a finger does, lets it settle open over its buttons (drawing the list lays them out), then taps the button at its right end. */
    public static void swipeOpenAndTapTheButton(RecyclerView list, View row) {
        float y = row.getTop() + row.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, row.getRight() - 5, y, 0));
        for (int i = 1; i <= 10; i++)
            list.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 16, MotionEvent.ACTION_MOVE, row.getRight() - 5 - i * (row.getWidth() - 10) / 10f, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 176, MotionEvent.ACTION_UP, row.getLeft() + 5, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.draw(new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888)));
        time = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, row.getRight() - 5, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, row.getRight() - 5, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A long press on the row at the position, then a finger drags it down past the next row and lets go. */
    public static void dragDownPastTheNextRow(RecyclerView list, int position) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        float x = row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int i = 1; i <= 4; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + i * row.getHeight() * 0.275f, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + 1.1f * row.getHeight(), 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Registers an account on the stand-in server through the app's own HcsApp.register. */
    public static void register(HcsApp app, String email, String password) {
        boolean[] done = new boolean[1];
        app.register(email, password, (userId, error) -> done[0] = true);
        waitFor("the registration", () -> done[0]);
    }

    /** Registers, then signs in as the app's login screen does: /token, then Auth.setLogin and the user id. */
    public static String signIn(HcsApp app, String email, String password) throws IOException {
        register(app, email, password);
        IHcsWebApiClient.LoginResponse login = new HcsRestClient().createService(IAuthService.class)
                .login(app.getString(R.string.grant_type), email, password).execute().body();
        app.getAuth().setLogin(email, password, login.Token, login.ExpiresIn, "test",
                () -> app.getApplicationSettings().saveUserId(login.UserId));
        return login.UserId;
    }
}
