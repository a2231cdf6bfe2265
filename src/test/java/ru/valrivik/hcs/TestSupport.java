package ru.valrivik.hcs;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import standin.StandInServer;
import ru.valrivik.hcs.ui.SplashActivity;

import static org.robolectric.Shadows.shadowOf;

/** What the tests share: the stand-in server on this machine, waiting for the app's background work, the start. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Starts the stand-in server on a free port and points the app's web API and registry settings at it. */
    public static StandInServer startServer() {
        StandInServer server = StandInServer.start(0, new File("stubs/server"));
        String url = "http://127.0.0.1:" + server.port() + "/";
        System.setProperty("hcs.api.baseUrl", url);
        System.setProperty("hcs.registry.baseUrl", url);
        return server;
    }

    /** Points the app's settings at a port of this machine where nothing answers. */
    public static void noServer() throws IOException {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("hcs.api.baseUrl", "http://127.0.0.1:" + port + "/");
        System.setProperty("hcs.registry.baseUrl", "http://127.0.0.1:" + port + "/");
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
}
