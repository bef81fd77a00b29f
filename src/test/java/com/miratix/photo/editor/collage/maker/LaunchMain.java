package com.miratix.photo.editor.collage.maker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as a launcher would, under Robolectric: the manifest's MAIN/LAUNCHER activity (or the one
 * named by the environment variable LAUNCH_ACTIVITY, e.g. ".features.home.HomeActivity"), lets the start run
 * its course (the main looper idles in steps of virtual time) and follows each activity the app starts. It
 * prints each screen reached and saves a picture of it as target/screens/NN-Name.png.
 * Run: mvn -B -q test-compile exec:exec@launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchMain {
    private static final int MAX_SCREENS = 12, MAX_WAIT_SECONDS = 30;

    public static void main(String[] args) {
        Result r = new JUnitCore().run(LaunchMain.class);
        r.getFailures().forEach(f -> System.out.println("FAILED: " + f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String only = System.getenv("LAUNCH_ACTIVITY");
        Intent intent = only == null || only.isEmpty() ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, only.startsWith(".") ? app.getPackageName() + only : only);
        if (intent == null) throw new AssertionError("the manifest names no MAIN/LAUNCHER activity");
        File dir = new File("target/screens");
        dir.mkdirs();
        ActivityController<? extends Activity> current = null;
        for (int n = 1; n <= MAX_SCREENS && intent != null; n++) {
            String name = intent.getComponent().getClassName();
            Class<? extends Activity> cls;
            try {
                cls = Class.forName(name).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("screen " + n + ": " + name + " is not built (its source is left out of the build)");
                return;
            }
            if (current != null) {
                current.pause().stop();
                if (current.get().isFinishing()) current.destroy();
            }
            current = Robolectric.buildActivity(cls, intent).setup();
            idle(Duration.ofMillis(500));
            File png = new File(dir, String.format("%02d-%s.png", n, cls.getSimpleName()));
            save(current.get().getWindow().getDecorView(), png);
            System.out.println("screen " + n + ": " + cls.getSimpleName() + " -> " + png.getPath());
            intent = null;
            for (int s = 0; s < MAX_WAIT_SECONDS && intent == null; s++) {
                idle(Duration.ofSeconds(1));
                intent = shadowOf(app).getNextStartedActivity();
                while (intent != null && intent.getComponent() == null) {
                    System.out.println("  started outside the app: " + intent);
                    intent = shadowOf(app).getNextStartedActivity();
                }
            }
        }
        System.out.println("the start has come to rest");
    }

    /** Lets the main looper run for the given virtual time, giving background threads real time to post. */
    private static void idle(Duration d) throws InterruptedException {
        for (long ms = 0; ms < d.toMillis(); ms += 100) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static void save(View v, File png) throws Exception {
        Bitmap b = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream(png)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
