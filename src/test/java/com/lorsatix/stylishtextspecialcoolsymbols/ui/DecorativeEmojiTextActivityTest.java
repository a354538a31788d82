/*
 * Exercises DecorativeEmojiTextActivity's three tabs and its copy, share, delete and back buttons.
 * Each tab shows one pane and hides the other two. An item tapped in any pane is added to the text
 * field with a line break before it, so three taps give three lines after a leading break.
 */
package com.lorsatix.stylishtextspecialcoolsymbols.ui;

import static com.lorsatix.stylishtextspecialcoolsymbols.ui.Screens.clipboard;
import static com.lorsatix.stylishtextspecialcoolsymbols.ui.Screens.idle;
import static com.lorsatix.stylishtextspecialcoolsymbols.ui.Screens.row;
import static com.lorsatix.stylishtextspecialcoolsymbols.ui.Screens.shared;
import static com.lorsatix.stylishtextspecialcoolsymbols.ui.Screens.text;
import static com.lorsatix.stylishtextspecialcoolsymbols.ui.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.lorsatix.stylishtextspecialcoolsymbols.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DecorativeEmojiTextActivityTest {
    private DecorativeEmojiTextActivity screen;
    private EditText fontStyle;

    @Before
    public void start() {
        screen = Robolectric.buildActivity(DecorativeEmojiTextActivity.class).setup().get();
        fontStyle = screen.findViewById(R.id.font_style);
    }

    /**
     * Shortens findViewById lookups on the screen under test.
     */
    private View view(int id) {
        return screen.findViewById(id);
    }

    /**
     * Exactly one of the three panes must be VISIBLE and the other two GONE, not merely INVISIBLE.
     */
    private void assertShown(int shown) {
        for (int pane : new int[]{R.id.emoji_recycler_view, R.id.decorative_recycler_view, R.id.emoji_layout}) {
            assertEquals(pane == shown ? View.VISIBLE : View.GONE, view(pane).getVisibility());
        }
    }

    @Test
    public void eachTabShowsItsPaneAndTappedItemsGoOnNewLines() {
        assertShown(R.id.emoji_recycler_view);
        // Row 1 of the emoji list is tapped, and its text becomes the first line of the expected
        // result.
        row((RecyclerView) view(R.id.emoji_recycler_view), 1).performClick();

        view(R.id.decrativetxt).performClick();
        assertShown(R.id.decorative_recycler_view);
        row((RecyclerView) view(R.id.decorative_recycler_view), 0).performClick();

        view(R.id.asciiface).performClick();
        assertShown(R.id.emoji_layout);
        Spinner faces = screen.findViewById(R.id.cat_spinner2);
        // The face spinner must list four categories, with Happy first.
        assertEquals(4, faces.getAdapter().getCount());
        assertEquals("Happy", faces.getAdapter().getItem(0));
        // Picking category 3 and idling before the tap makes row 0 of the face list come from that
        // category rather than from Happy.
        faces.setSelection(3);
        idle();
        row((RecyclerView) view(R.id.recyclerview_bottom_sheet2), 0).performClick();

        // Each of the three items is preceded by a newline, so the text starts with a line break
        // and ends without one.
        assertEquals("\n🌸 Good Morning 🌸\n★彡 Stylish 彡★\nʕ•ᴥ•ʔ", fontStyle.getText().toString());
        view(R.id.emojitxt).performClick();
        assertShown(R.id.emoji_recycler_view);
    }

    @Test
    public void deleteCopyShareAndBack() {
        fontStyle.setText("♥ hi ♥");
        view(R.id.copy).performClick();
        assertEquals("♥ hi ♥", clipboard());
        assertEquals("Text Copy to Clipboard", toast());
        view(R.id.share).performClick();
        assertEquals("♥ hi ♥", shared(screen));
        // Delete must clear the text but leave the hint in place.
        view(R.id.delete).performClick();
        assertEquals("", fontStyle.getText().toString());
        assertEquals("Decorative Text & Emoji Text", fontStyle.getHint().toString());
        // Back must finish the activity.
        view(R.id.back).performClick();
        assertTrue(screen.isFinishing());
    }
}
