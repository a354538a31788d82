/*
 * Drives TextDecoration_Activity: text typed into font_style appears in the font_style2 preview in
 * the chosen font. Four tab icons each show one of four grids: symbols, emoji, fonts and faces. A
 * font tap re-renders the preview, while a symbol, emoji or face tap puts that item after every
 * character. The double and remove buttons repeat or drop lines. Each test starts from a fresh
 * activity.
 */
package com.lorsatix.stylishtextspecialcoolsymbols.ui;

import static com.lorsatix.stylishtextspecialcoolsymbols.ui.Screens.row;
import static com.lorsatix.stylishtextspecialcoolsymbols.ui.Screens.text;
import static com.lorsatix.stylishtextspecialcoolsymbols.ui.Screens.toast;
import static com.lorsatix.stylishtextspecialcoolsymbols.ui.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.lorsatix.stylishtextspecialcoolsymbols.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextDecorationActivityTest {
    private TextDecoration_Activity screen;
    private EditText fontStyle;

    @Before
    public void start() {
        screen = Robolectric.buildActivity(TextDecoration_Activity.class).setup().get();
        fontStyle = screen.findViewById(R.id.font_style);
    }

    private String preview() {
        return text(screen.findViewById(R.id.font_style2));
    }

    /** Taps the tab icon, checks that only its grid shows, and taps the grid's item. */
    private View tap(int tab, int grid, int position) {
        // After the tab tap, the loop requires the given grid to be VISIBLE and the other three
        // GONE.
        screen.findViewById(tab).performClick();
        for (int each : new int[]{R.id.symbol_recyclerview, R.id.emoji_recyclerview, R.id.font_recyclerview, R.id.face_recyclerview}) {
            assertEquals(each == grid ? View.VISIBLE : View.GONE, screen.findViewById(each).getVisibility());
        }
        // The tapped item is returned so a caller can read the sample text the grid shows for it.
        View item = row((RecyclerView) screen.findViewById(grid), position);
        item.performClick();
        return item;
    }

    @Test
    public void typedTextShowsInStyle0() {
        // type appends one character at a time, so the screen reacts to each key; "Ab 1" comes out
        // in bold with the space kept.
        type(fontStyle, "Ab 1");
        assertEquals("𝐀𝐛 𝟏", preview());
    }

    @Test
    public void gridsPutTheirItemAfterEveryCharacterAndFontsReRender() {
        type(fontStyle, "ab");
        assertEquals(161, ((RecyclerView) screen.findViewById(R.id.font_recyclerview)).getAdapter().getItemCount());
        assertEquals("𝐴𝑎", text(tap(R.id.font_icon, R.id.font_recyclerview, 1)));
        assertEquals("𝑎𝑏", preview());
        tap(R.id.symbols, R.id.symbol_recyclerview, 0);
        // The chosen symbol follows each character: a★b★. The next steps show that a font tap
        // keeps the stars, and that a new emoji or face replaces the earlier decoration rather
        // than adding to it.
        assertEquals("𝑎★𝑏★", preview());
        tap(R.id.font_icon, R.id.font_recyclerview, 0);
        assertEquals("𝐚★𝐛★", preview());
        tap(R.id.emoicon, R.id.emoji_recyclerview, 0);
        assertEquals("𝐚😀𝐛😀", preview());
        tap(R.id.emoji_icon, R.id.face_recyclerview, 0);
        assertEquals("𝐚(◕‿◕)𝐛(◕‿◕)", preview());
        tap(R.id.font_icon, R.id.font_recyclerview, 1);
        assertEquals("𝑎(◕‿◕)𝑏(◕‿◕)", preview());
    }

    @Test
    public void typingKeepsTheChosenFontWithEachDecoration() {
        tap(R.id.font_icon, R.id.font_recyclerview, 1);
        tap(R.id.symbols, R.id.symbol_recyclerview, 0);
        type(fontStyle, "a");
        // A font and a symbol chosen before typing apply to each typed character. Choosing an
        // emoji then redraws the earlier "a" with the emoji too.
        assertEquals("𝑎★", preview());
        tap(R.id.emoicon, R.id.emoji_recyclerview, 0);
        type(fontStyle, "b");
        assertEquals("𝑎😀𝑏😀", preview());
        tap(R.id.emoji_icon, R.id.face_recyclerview, 0);
        type(fontStyle, "c");
        assertEquals("𝑎(◕‿◕)𝑏(◕‿◕)𝑐(◕‿◕)", preview());
    }

    @Test
    public void doubleRepeatsTheLineUpToFiveLinesAndRemoveDropsTheLast() {
        type(fontStyle, "ab");
        View twice = screen.findViewById(R.id.double_value);
        for (int i = 0; i < 4; i++) {
            twice.performClick();
        }
        // Four taps give the original line plus four copies, five in all, and no toast has been
        // shown yet in this test.
        assertNull(toast());
        assertEquals("𝐚𝐛\n𝐚𝐛\n𝐚𝐛\n𝐚𝐛\n𝐚𝐛", preview());
        twice.performClick();
        // A fifth tap only shows the limit toast and leaves five lines.
        assertEquals("Limit is 5 Line", toast());
        assertEquals(5, preview().split("\n").length);
        screen.findViewById(R.id.remove).performClick();
        assertEquals("𝐚𝐛\n𝐚𝐛\n𝐚𝐛\n𝐚𝐛", preview());
        // Back finishes the activity.
        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
    }
}
