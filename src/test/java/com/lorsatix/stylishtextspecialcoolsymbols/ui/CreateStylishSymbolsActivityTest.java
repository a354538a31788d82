/*
 * Checks CreateStylishSymbolsActivity's font list. While the field is empty, its 161 rows name
 * their own fonts, and once text is typed they preview it. The tests also cover symbols appended
 * from the grid and sharing the text in a tapped row's font.
 */
package com.lorsatix.stylishtextspecialcoolsymbols.ui;

import static com.lorsatix.stylishtextspecialcoolsymbols.ui.Screens.row;
import static com.lorsatix.stylishtextspecialcoolsymbols.ui.Screens.shared;
import static com.lorsatix.stylishtextspecialcoolsymbols.ui.Screens.text;
import static com.lorsatix.stylishtextspecialcoolsymbols.ui.Screens.type;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.lorsatix.stylishtextspecialcoolsymbols.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CreateStylishSymbolsActivityTest {
    private CreateStylishSymbolsActivity screen;
    private EditText fontStyle;
    private RecyclerView fonts;

    @Before
    public void start() {
        screen = Robolectric.buildActivity(CreateStylishSymbolsActivity.class).setup().get();
        fontStyle = screen.findViewById(R.id.font_style);
        fonts = screen.findViewById(R.id.add_text_font_recycler_view);
    }

    @Test
    public void listsEveryFontByItsNameUntilTextIsTypedThenPreviewsTheText() {
        // Before typing, enter_txt is empty, so each row shows the font's own name rendered in
        // that font, checked here for rows 0 and 1.
        assertEquals(161, fonts.getAdapter().getItemCount());
        assertEquals("𝐁𝐨𝐥𝐝", text(row(fonts, 0), R.id.font_picker_view));
        assertEquals("𝐼𝑡𝑎𝑙𝑖𝑐", text(row(fonts, 1), R.id.font_picker_view));
        // type goes through the TextWatcher, which replaces the adapter, so the rows read next
        // come from the rebuilt list.
        type(fontStyle, "Hi");
        assertEquals("𝐇𝐢", text(row(fonts, 0), R.id.font_picker_view));
        assertEquals("𝐻𝑖", text(row(fonts, 1), R.id.font_picker_view));
        assertEquals("𝓗𝓲", text(row(fonts, 4), R.id.font_picker_view));
    }

    @Test
    public void tappedSymbolIsAppendedAndTheListReRenders() {
        type(fontStyle, "a");
        // Row 0 of the symbol grid belongs to the category selected when the screen starts.
        row(screen.<RecyclerView>findViewById(R.id.recyclerview_bottom_sheet), 0).performClick();
        assertEquals("a★", fontStyle.getText().toString());
        // The appended symbol is not a letter or digit, so the preview keeps it unchanged after
        // the styled a.
        assertEquals("𝐚★", text(row(fonts, 0), R.id.font_picker_view));
    }

    @Test
    public void tappedFontRowSharesTheTextInThatFont() {
        type(fontStyle, "Hi 5");
        row(fonts, 1).performClick();
        // Row 1's font restyles the letters and the digit but keeps the space, matching what
        // ShareTxt builds through setFontPreview.
        assertEquals("𝐻𝑖 𝟧", shared(screen));
    }
}
