/*
 * Opens TextFragment over a bare AppCompatActivity with a Text whose text is "old", and listens
 * through a TextEditor whose onBackButton fails the test. The first test types "Hello", taps the
 * third colour in the palette, sets the size to 90 and saves. It then checks that those values
 * arrive in onDone while the original still has "old" and white. The second test recreates the
 * activity and saves without editing, and expects the original text and red colour to still reach
 * the listener that was set before.
 */
package com.miratix.photo.editor.collage.maker.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.miratix.photo.editor.collage.maker.Editor.Text;
import com.miratix.photo.editor.collage.maker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The text tool: typed text and chosen style come back through onDone; an edit works on a copy. */
@RunWith(RobolectricTestRunner.class)
public class TextFragmentTest {

    @Test
    public void doneHandsTheStyledTextOver() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        Text original = new Text();
        original.setText("old");
        TextFragment fragment = TextFragment.show(activity, original);
        Text[] done = {null};
        fragment.setOnTextEditorListener(new TextFragment.TextEditor() {
            public void onDone(Text text) {
                done[0] = text;
            }

            public void onBackButton() {
                fail();
            }
        });
        // Idling lets the pending fragment transaction run, so requireView returns the inflated
        // view.
        shadowOf(Looper.getMainLooper()).idle();
        View root = fragment.requireView();
        ((android.widget.EditText) root.findViewById(R.id.add_text_edit_text)).setText("Hello");
        root.findViewById(R.id.linearLayoutColor).performClick();
        RecyclerView colors = root.findViewById(R.id.recycler_view_color);
        // The colour list is measured and laid out by hand so that its first rows exist as
        // children; child 2 is the third colour shown.
        colors.measure(0, 0);
        colors.layout(0, 0, 1000, 100);
        colors.getChildAt(2).performClick();
        ((SeekBar) root.findViewById(R.id.seekbar_text_size)).setProgress(90);
        root.findViewById(R.id.image_view_save_change).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Hello", done[0].getText());
        // The expected colour is the value that palette row 2 holds; the size is expected to match
        // the seek bar's progress of 90.
        assertEquals(0xFFF44336, done[0].getTextColor());
        assertEquals(90, done[0].getTextSize());
        // The original still has "old" and a white colour, so the edit was made on a separate
        // Text.
        assertEquals("old", original.getText());
        assertEquals(Color.WHITE, original.getTextColor());
    }

    @Test
    public void aTurnedScreenKeepsTheTextAndWhereDoneGoes() {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        Text original = new Text();
        original.setText("old");
        // A non-white colour shows that the restored fragment kept the original's style and not
        // the style of a fresh Text.
        original.setTextColor(Color.RED);
        Text[] done = {null};
        TextFragment.show(screen.get(), original).setOnTextEditorListener(new TextFragment.TextEditor() {
            public void onDone(Text text) {
                done[0] = text;
            }

            public void onBackButton() {
                fail();
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // After recreation, the fragment is fetched again by TextFragment.TAG, and its save must
        // still reach the done slot.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        TextFragment fragment = (TextFragment) screen.get().getSupportFragmentManager().findFragmentByTag(TextFragment.TAG);
        fragment.requireView().findViewById(R.id.image_view_save_change).performClick();
        assertEquals("old", done[0].getText());
        assertEquals(Color.RED, done[0].getTextColor());
    }
}
