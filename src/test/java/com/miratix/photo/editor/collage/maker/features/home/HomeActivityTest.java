/*
 * Robolectric tests that drive HomeActivity through real clicks and then read back what it
 * started. setUp builds a fresh, fully set-up activity before every test. The click helper pairs
 * one click with one read of the activity's started-intent queue. The tests cover the backdrop
 * menu entries (share, feedback, policy, apps, rate and setting), the order of back presses, the
 * remote update dialog, the saved language that SettingActivity shows, and the path from a refused
 * permission to the app's system settings screen.
 */
package com.miratix.photo.editor.collage.maker.features.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.activities.PolicyActivity;
import com.miratix.photo.editor.collage.maker.activities.ThankYouActivity;
import com.miratix.photo.editor.collage.maker.dialog.RateDialog;
import com.miratix.photo.editor.collage.maker.dialog.RemoteUpdateDialog;
import com.miratix.photo.editor.collage.maker.features.language.LanguageActivity;
import com.miratix.photo.editor.collage.maker.features.setting.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private HomeActivity home;

    @Before
    public void setUp() {
        // setup() runs the activity through create, start and resume and makes it visible, so its
        // views exist and respond to performClick as they would on screen.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * Clicks the view with this id and returns the intent that the click started, or null if it
     * started none. getNextStartedActivity removes the intent it returns, so each later call sees
     * only newer starts.
     */
    private Intent click(int id) {
        home.findViewById(id).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void eachMenuItemSendsItsIntent() {
        // Opens the backdrop first, because the share click below is expected to close it again.
        home.findViewById(R.id.imageViewSettings).performClick();
        assertTrue(home.backdropAnimation.isBackdropShown());

        Intent share = click(R.id.linearLayoutShare);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + home.getPackageName()));
        assertFalse(home.backdropAnimation.isBackdropShown());

        // Registers one fake mail app for a mailto ACTION_SENDTO intent, so the package manager
        // resolves a handler for the intent that the feedback click builds.
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "mail.app";
        mailApp.activityInfo.name = "Mail";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mailApp);
        Intent mail = click(R.id.linearLayoutFeedback);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(home.getString(R.string.email_feedback), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        Intent policy = click(R.id.linearLayoutPrivacy);
        assertEquals(PolicyActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals(home.getString(R.string.policy_url), policy.getStringExtra("url"));

        Intent apps = click(R.id.linearLayoutApps);
        assertEquals("market://search?q=pub:" + home.getString(R.string.developer_account_link), apps.getDataString());
        // The store links take a developer id or name, not a whole URL.
        assertNull(Uri.parse(home.getString(R.string.developer_account_link)).getScheme());

        // Rate starts no activity; it shows a RateDialog, which is checked through the latest
        // dialog that Robolectric tracked.
        home.findViewById(R.id.linearLayoutRate).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RateDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        assertEquals(SettingActivity.class.getName(), click(R.id.itemSetting).getComponent().getClassName());
    }

    @Test
    public void backClosesTheMenuFirstThenOpensGoodbye() {
        // The first back press only closes the opened backdrop and leaves the activity running;
        // the second starts ThankYouActivity and finishes home.
        home.findViewById(R.id.imageViewSettings).performClick();
        home.onBackPressed();
        assertFalse(home.backdropAnimation.isBackdropShown());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertEquals(ThankYouActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void updateDialogOnlyWhenRemoteVersionIsAboveTheApps() {
        // Right after setup, the latest dialog (null if none was shown) is expected not to be a
        // RemoteUpdateDialog; instanceof is false on null.
        Dialog shown = ShadowDialog.getLatestDialog();
        assertFalse(shown instanceof RemoteUpdateDialog);
        // Sets the remote default for "version" to 35 and then calls dialogUpdateShow directly,
        // without waiting for a fetch.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.<String, Object>singletonMap("version", 35L));
        home.dialogUpdateShow();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RemoteUpdateDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void settingsShowsTheSavedLanguage() {
        // Writes "ja" under the key "lanquage" in "mypref" with commit, which writes
        // synchronously, so the SettingActivity built next can read it while it is created.
        home.getSharedPreferences("mypref", MODE_PRIVATE).edit().putString("lanquage", "ja").commit();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(settings.getString(R.string.Japan), ((android.widget.TextView) settings.findViewById(R.id.tvLanguage)).getText().toString());
        // Clicking the language row is expected to open LanguageActivity.
        settings.findViewById(R.id.itemLanguage).performClick();
        assertEquals(LanguageActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusedPhotoAccessOffersTheAppsSettings() {
        // Clicking the editor tile makes the activity request permissions; the test answers that
        // same request code with PERMISSION_DENIED for every permission that was asked.
        home.findViewById(R.id.relativeLayoutEditor).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        int[] refused = new int[asked.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
        // Idling the main looper runs posted work, so the alert is showing before its positive
        // button is clicked; the second idle lets the click's started activity be recorded.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The settings screen is started for a result, so it is read from the for-result queue;
        // its data must be "package:" followed by the app's own package name.
        ShadowActivity.IntentForResult settings = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals("package:" + home.getPackageName(), settings.intent.getDataString());
    }

    /**
     * Shorthand for Context.MODE_PRIVATE, used by settingsShowsTheSavedLanguage.
     */
    private static final int MODE_PRIVATE = android.content.Context.MODE_PRIVATE;
}
