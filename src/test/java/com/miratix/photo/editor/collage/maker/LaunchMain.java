package com.miratix.photo.editor.collage.maker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
 * its course (the main looper idles in steps of virtual time) and follows each activity the app starts, clicking
 * as a person would where a screen waits for one (a language, Done, Next through onboarding). Then it starts the
 * launcher activity once more with the stored state kept (a later start). It prints each screen reached and
 * saves a picture of it as target/screens/NN-Name.png.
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
        int n = 0;
        // A first start, then (unless one screen is named) a later start of the launcher activity: the stored
        // state the first one left (e.g. StorageLocal's flag under HomeActivity's name) is kept, as on a device.
        for (int start = 1; start <= (only == null || only.isEmpty() ? 2 : 1); start++) {
            System.out.println(start == 1 ? "first start:" : "later start:");
            n = follow(app, start == 1 ? intent : new Intent(intent), dir, n);
        }
    }

    /** Follows the activities started from the intent, doing what a person does on a screen that waits for one. */
    private static int follow(Application app, Intent intent, File dir, int n) throws Exception {
        ActivityController<? extends Activity> current = null;
        for (int end = n + MAX_SCREENS; n < end && intent != null; ) {
            String name = intent.getComponent().getClassName();
            Class<? extends Activity> cls;
            try {
                cls = Class.forName(name).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("screen " + (n + 1) + ": " + name + " is not built (its source is left out of the build)");
                return n;
            }
            if (current != null) {
                current.pause().stop();
                if (current.get().isFinishing()) current.destroy();
            }
            current = Robolectric.buildActivity(cls, intent).setup();
            idle(Duration.ofMillis(500));
            n = save(current.get(), dir, n, "");
            intent = null;
            for (int s = 0, page = 1; s < MAX_WAIT_SECONDS && intent == null; s++) {
                String did = act(current.get());
                if (did != null) System.out.println("  " + did);
                idle(Duration.ofSeconds(1));
                intent = shadowOf(app).getNextStartedActivity();
                while (intent != null && intent.getComponent() == null) {
                    System.out.println("  started outside the app: " + intent);
                    intent = shadowOf(app).getNextStartedActivity();
                }
                if (did != null && intent == null) n = save(current.get(), dir, n, " page " + ++page);
            }
        }
        System.out.println("the start has come to rest");
        if (current != null) current.pause().stop().destroy();
        return n;
    }

    /**
     * On a screen that waits for a person, clicks the view its own code listens on: a language row (the first,
     * English) on the first language list, Done on the second, Next on onboarding. Says what it clicked, or null.
     */
    private static String act(Activity a) {
        String screen = a.getClass().getSimpleName();
        if (screen.equals("Languagedup")) {
            RecyclerView list = a.findViewById(R.id.rcl_language);
            if (list.getChildCount() == 0) return null;
            list.getChildAt(0).performClick();
            return "picked " + ((TextView) list.getChildAt(0).findViewById(R.id.tv_title_language)).getText();
        }
        int id = screen.equals("LanguageActivity") ? R.id.iv_done : screen.equals("OnboardingActivity") ? R.id.ivNextIntro : 0;
        if (id == 0) return null;
        a.findViewById(id).performClick();
        return "clicked " + a.getResources().getResourceEntryName(id);
    }

    /** Lets the main looper run for the given virtual time, giving background threads real time to post. */
    private static void idle(Duration d) throws InterruptedException {
        for (long ms = 0; ms < d.toMillis(); ms += 100) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Saves a picture of the activity's window as the next NN-Name.png and prints the line for it. */
    private static int save(Activity a, File dir, int n, String what) throws Exception {
        View v = a.getWindow().getDecorView();
        File png = new File(dir, String.format("%02d-%s.png", ++n, a.getClass().getSimpleName() + what.replace(' ', '-')));
        Bitmap b = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream(png)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + n + ": " + a.getClass().getSimpleName() + what + " -> " + png.getPath());
        return n;
    }
}
