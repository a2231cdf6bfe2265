/*
 * Launches the app under Robolectric against a StandInServer, follows SplashActivity to whatever
 * activity it opens, then prints that screen's visible texts and saves a PNG of it. The server's
 * address goes into system properties before any activity starts. The server is stopped in a
 * finally block, so it stops even when the launch fails.
 */
package ru.valrivik.hcs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import standin.StandInServer;
import ru.valrivik.hcs.ui.SplashActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command of the README (not a test: surefire runs it only when named with -Dtest=AppStart).
 * Starts the stand-in server on this machine, runs the app from its launcher as Android would
 * (SplashActivity, then MainActivity), prints the texts the main screen shows and saves it as a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        // The port comes from the port system property, e.g. -Dport=9090, and falls back to 8080;
        // stubs/server is read relative to the working directory.
        StandInServer server = StandInServer.start(Integer.getInteger("port", 8080), new File("stubs/server"));
        System.setProperty("hcs.api.baseUrl", "http://127.0.0.1:" + server.port() + "/");
        System.setProperty("hcs.registry.baseUrl", "http://127.0.0.1:" + server.port() + "/");
        try {
            Activity splash = Robolectric.setupActivity(SplashActivity.class);
            Intent next = null;
            // Polls up to 300 times at 100 ms, about 30 s, idling the main looper each round so
            // work posted by the splash screen runs.
            for (int i = 0; i < 300 && next == null; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(splash).getNextStartedActivity();
            }
            if (next == null) throw new AssertionError("SplashActivity opened nothing");
            // Builds the class the splash intent names and passes the intent itself, so its extras
            // reach the new activity.
            Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            // Lets work posted during setup finish before the screen is read.
            shadowOf(Looper.getMainLooper()).idle();
            View root = main.getWindow().getDecorView();
            System.out.println("== " + main.getClass().getSimpleName() + " shows:");
            printTexts(root);
            // The decor view's laid-out size sets the bitmap size.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/main-screen.png");
            // Creates target if it is absent, so the stream can open.
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== saved " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    /**
     * Depth-first walk in which an invisible or gone view hides its whole subtree. Any TextView
     * subclass with non-empty text is printed, buttons included.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println(((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                printTexts(((ViewGroup) view).getChildAt(i));
    }
}
