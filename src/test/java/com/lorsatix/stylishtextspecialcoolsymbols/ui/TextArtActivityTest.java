/*
 * Drives TextArtActivity under Robolectric and checks, through the Screens helpers, what its
 * twelve art rows show while the user edits the text, picks a font in the dialog, copies, shares
 * and goes back. start builds a fresh activity before each test, so the chosen font and the edited
 * text never carry over from one test to the next. Rows are read through row(), which runs the
 * main looper and scrolls, so a view holder exists for every position asked for.
 */
package com.lorsatix.stylishtextspecialcoolsymbols.ui;

import static com.lorsatix.stylishtextspecialcoolsymbols.ui.Screens.clipboard;
import static com.lorsatix.stylishtextspecialcoolsymbols.ui.Screens.row;
import static com.lorsatix.stylishtextspecialcoolsymbols.ui.Screens.shared;
import static com.lorsatix.stylishtextspecialcoolsymbols.ui.Screens.text;
import static com.lorsatix.stylishtextspecialcoolsymbols.ui.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.lorsatix.stylishtextspecialcoolsymbols.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TextArtActivityTest {
    private TextArtActivity screen;
    private EditText fontStyle;
    private RecyclerView arts;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume, so its views exist before
        // they are looked up.
        screen = Robolectric.buildActivity(TextArtActivity.class).setup().get();
        fontStyle = screen.findViewById(R.id.font_style);
        arts = screen.findViewById(R.id.add_text_font_recycler_view);
    }

    /**
     * row scrolls the position into view first, so a row past the visible ones, such as 10, still
     * yields its text.
     */
    private String art(int position) {
        return text(row(arts, position), R.id.font_picker_view);
    }

    @Test
    public void everyRowWrapsTheTextInItsArtAndFollowsEditsAndDelete() {
        // Before any edit, each row frames "Good Morning" in bold letters; setting the field
        // re-renders all rows.
        assertEquals(12, arts.getAdapter().getItemCount());
        assertEquals("꧁  𝐆𝐨𝐨𝐝 𝐌𝐨𝐫𝐧𝐢𝐧𝐠  ꧂", art(0));
        assertEquals("★·.·´¯`·.·★  𝐆𝐨𝐨𝐝 𝐌𝐨𝐫𝐧𝐢𝐧𝐠  ★·.·´¯`·.·★", art(1));
        fontStyle.setText("Hi 2");
        assertEquals("꧁  𝐇𝐢 𝟐  ꧂", art(0));
        assertEquals("↤↤  𝐇𝐢 𝟐  ↦↦", art(10));
        screen.findViewById(R.id.delete).performClick();
        // Delete leaves a single space rather than an empty field, so row 0 shows its two-space
        // padding on each side plus that space: five spaces between the marks.
        assertEquals(" ", fontStyle.getText().toString());
        assertEquals("꧁     ꧂", art(0));
    }

    @Test
    public void tappedFontInTheDialogReRendersEveryRowAndClosesIt() {
        screen.findViewById(R.id.text).performClick();
        Dialog fonts = ShadowDialog.getLatestDialog();
        assertTrue(fonts.isShowing());
        RecyclerView list = fonts.findViewById(R.id.add_text_font_recycler_view);
        assertEquals(161, list.getAdapter().getItemCount());
        // Tapping font 1 closes the dialog and turns every row's letters italic while each row
        // keeps its own frame.
        row(list, 1).performClick();
        assertFalse(fonts.isShowing());
        assertEquals("꧁  𝐺𝑜𝑜𝑑 𝑀𝑜𝑟𝑛𝑖𝑛𝑔  ꧂", art(0));
        assertEquals("☆彡  𝐺𝑜𝑜𝑑 𝑀𝑜𝑟𝑛𝑖𝑛𝑔  彡☆", art(7));
    }

    @Test
    public void rowCopyAndShareUseTheRowTextAndBackCloses() {
        row(arts, 2).findViewById(R.id.copyicon).performClick();
        // The clipboard gets row 2's exact text, frame included.
        assertEquals("•°¯`••  𝐆𝐨𝐨𝐝 𝐌𝐨𝐫𝐧𝐢𝐧𝐠  ••´¯°•", clipboard());
        assertEquals("Text Copy to Clipboard", toast());
        row(arts, 0).findViewById(R.id.shareicon).performClick();
        assertEquals("꧁  𝐆𝐨𝐨𝐝 𝐌𝐨𝐫𝐧𝐢𝐧𝐠  ꧂", shared(screen));
        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
    }
}
