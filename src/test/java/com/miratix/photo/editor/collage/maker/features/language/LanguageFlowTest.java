/*
 * Tests the language picker flow. The first screen, Languagedup, lists the languages with none
 * checked, and tapping one starts LanguageActivity with that choice already checked. On done,
 * LanguageActivity saves the code under "lanquage" in "mypref", switches the resources' locale and
 * opens OnboardingActivity. Once StorageLocal holds true for HomeActivity's class name, done goes
 * to HomeActivity instead and the back view is visible. shownList is shared with other tests to
 * lay out a RecyclerView so that its rows are bound.
 */
package com.miratix.photo.editor.collage.maker.features.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.activities.Languagedup;
import com.miratix.photo.editor.collage.maker.features.home.HomeActivity;
import com.miratix.photo.editor.collage.maker.features.onboarding.OnboardingActivity;
import com.miratix.photo.editor.collage.maker.model.LanguageModel;
import com.miratix.photo.editor.collage.maker.storage.data.StorageLocal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class LanguageFlowTest {
    @Before
    public void setUp() {
        // Replaces the io() scheduler with trampoline so work subscribed on it runs on the calling
        // thread before the assertions; tearDown resets the handler so it does not carry into
        // later tests in the same process.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /**
     * Runs pending main-looper work, then measures and lays out the list at a fixed 1080 by 4000
     * so the adapter binds its rows. Without a layout pass, findViewHolderForAdapterPosition has
     * no holders to return.
     */
    public static RecyclerView shownList(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    @Test
    public void firstChoiceIsCheckedOnSecondScreenAndAppliedOnDone() {
        Languagedup first = Robolectric.buildActivity(Languagedup.class).setup().get();
        RecyclerView list = shownList(first, R.id.rcl_language);
        LanguageAdapter adapter = (LanguageAdapter) list.getAdapter();
        // The list is expected to hold 22 languages, and none of them is checked before any tap.
        assertEquals(22, adapter.getItemCount());
        for (LanguageModel m : adapter.getDataList()) assertTrue(!m.isCheck);
        // Position 4 is expected to be Indonesian; the name assertion fails first if the list
        // order changes.
        int indonesian = 4;
        assertEquals(first.getString(R.string.Indonesian), adapter.getDataList().get(indonesian).languageName);
        list.findViewHolderForAdapterPosition(indonesian).itemView.performClick();

        // The choice travels in the intent that starts LanguageActivity, and building the second
        // activity from that same intent carries its extras over.
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        LanguageActivity second = Robolectric.buildActivity(LanguageActivity.class, next).setup().get();
        LanguageAdapter secondAdapter = (LanguageAdapter) shownList(second, R.id.rcl_language).getAdapter();
        StringBuilder checked = new StringBuilder();
        // The codes of all checked rows are joined together, and the result is expected to be only
        // "in".
        for (LanguageModel m : secondAdapter.getDataList()) if (m.isCheck) checked.append(m.isoLanguage);
        assertEquals("in", checked.toString());

        second.findViewById(R.id.iv_done).performClick();
        assertEquals("in", second.getSharedPreferences("mypref", Context.MODE_PRIVATE).getString("lanquage", null));
        // The expected language goes through new Locale("in").getLanguage() rather than the
        // literal, because Locale may normalise legacy language codes.
        assertEquals(new Locale("in").getLanguage(), second.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(OnboardingActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void doneGoesHomeOnceHomeWasReached() {
        // Marks home as already reached, which switches done from onboarding to HomeActivity.
        StorageLocal.put(HomeActivity.class.getName(), true);
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.back).getVisibility());
        activity.findViewById(R.id.iv_done).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
