/*
 * Drives FancyTextActivityDemo through its panels, settings menu and buttons. Typed letters and
 * digits are restyled in the current font, and a newly chosen font affects only characters typed
 * after the choice. The font, decorative, symbols, emoji and history panels open one at a time.
 * Saving goes to the database and comes back through the history panel, while alignment and text
 * size are set through dialogs opened from the menu. Each test starts from a fresh activity built
 * in start.
 */
package com.lorsatix.stylishtextspecialcoolsymbols.ui;

import static com.lorsatix.stylishtextspecialcoolsymbols.ui.Screens.clipboard;
import static com.lorsatix.stylishtextspecialcoolsymbols.ui.Screens.idle;
import static com.lorsatix.stylishtextspecialcoolsymbols.ui.Screens.row;
import static com.lorsatix.stylishtextspecialcoolsymbols.ui.Screens.shared;
import static com.lorsatix.stylishtextspecialcoolsymbols.ui.Screens.text;
import static com.lorsatix.stylishtextspecialcoolsymbols.ui.Screens.toast;
import static com.lorsatix.stylishtextspecialcoolsymbols.ui.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.SeekBar;
import android.widget.Spinner;

import com.lorsatix.stylishtextspecialcoolsymbols.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class FancyTextActivityDemoTest {
    private FancyTextActivityDemo screen;
    private EditText fontStyle;

    @Before
    public void start() {
        screen = Robolectric.buildActivity(FancyTextActivityDemo.class).setup().get();
        fontStyle = screen.findViewById(R.id.font_style);
    }

    private View view(int id) {
        return screen.findViewById(id);
    }

    private RecyclerView list(int id) {
        return screen.findViewById(id);
    }

    /** Opens the settings menu and picks the item with that title. */
    private void menu(String title) {
        // Instead of clicking a view inside the popup, this calls the listener captured by
        // ShadowPopupMenu with the item whose title matches. A title that is not found fails the
        // test rather than doing nothing.
        view(R.id.setting).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        Menu items = popup.getMenu();
        for (int i = 0; i < items.size(); i++) {
            if (items.getItem(i).getTitle().equals(title)) {
                shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(items.getItem(i));
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    @Test
    public void typedLettersAndDigitsTurnIntoStyle0AndOtherCharactersStay() {
        // Only A, b, 1 and z are expected to change, so the space and the exclamation mark must
        // pass through unstyled.
        type(fontStyle, "Ab1 z!");
        assertEquals("𝐀𝐛𝟏 𝐳!", fontStyle.getText().toString());
    }

    @Test
    public void fontPanelListsEveryFontAndTheTappedFontStylesTheNextLetters() {
        type(fontStyle, "a");
        // The font panel lists all 161 fonts, each previewing a fixed sample text rather than the
        // typed one.
        view(R.id.font_icon).performClick();
        assertEquals(View.VISIBLE, view(R.id.font_layout).getVisibility());
        assertEquals(161, list(R.id.add_text_font_recycler_view).getAdapter().getItemCount());
        assertEquals("𝐒𝐭𝐲𝐥𝐢𝐬𝐡 𝐓𝐞𝐱𝐭", text(row(list(R.id.add_text_font_recycler_view), 0)));
        View italic = row(list(R.id.add_text_font_recycler_view), 1);
        assertEquals("𝑆𝑡𝑦𝑙𝑖𝑠ℎ 𝑇𝑒𝑥𝑡", text(italic));
        // After italic is chosen, the a already typed keeps its style 0 form and only the next a
        // is italic, giving a bold a followed by an italic a.
        italic.performClick();
        type(fontStyle, "a");
        assertEquals("𝐚𝑎", fontStyle.getText().toString());
    }

    @Test
    public void decorativePanelStagesTappedRowsAndTickAppendsThem() {
        type(fontStyle, "Hi ");
        view(R.id.emoji_icon).performClick();
        assertEquals(View.VISIBLE, view(R.id.emoji_deco_layout).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.decorative_text).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.tick2).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.emoji_recycler_view).getVisibility());
        // Taps in this panel go to the decorative_text staging view, not the field, and
        // consecutive rows are joined with no separator.
        row(list(R.id.emoji_recycler_view), 0).performClick();

        view(R.id.decrativetxt).performClick();
        assertEquals(View.GONE, view(R.id.emoji_recycler_view).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.decorative_recycler_view).getVisibility());
        row(list(R.id.decorative_recycler_view), 0).performClick();
        assertEquals("😍💕 I Love You 💕😍★彡 Stylish 彡★", text(view(R.id.decorative_text)));

        // tick2 appends the staged text right after the typed text, here after the trailing space.
        // It leaves the staged letters unstyled and empties the staging view.
        view(R.id.tick2).performClick();
        assertEquals("𝐇𝐢 😍💕 I Love You 💕😍★彡 Stylish 彡★", fontStyle.getText().toString());
        assertEquals("", text(view(R.id.decorative_text)));

        view(R.id.emojitxt).performClick();
        assertEquals(View.VISIBLE, view(R.id.emoji_recycler_view).getVisibility());
        assertEquals(View.GONE, view(R.id.decorative_recycler_view).getVisibility());
    }

    @Test
    public void symbolsPanelShowsTheChosenCategoryAndAppendsTheTappedSymbol() {
        view(R.id.symbols).performClick();
        assertEquals(View.VISIBLE, view(R.id.symbols_layout).getVisibility());
        Spinner categories = screen.findViewById(R.id.cat_spinner);
        assertEquals(5, categories.getAdapter().getCount());
        assertEquals("Stars", categories.getAdapter().getItem(0));
        assertEquals("★", text(row(list(R.id.recyclerview_bottom_sheet), 0)));
        categories.setSelection(2);
        idle();
        // Category 2 must hold twelve symbols, and row 1 is the one tapped.
        assertEquals(12, list(R.id.recyclerview_bottom_sheet).getAdapter().getItemCount());
        row(list(R.id.recyclerview_bottom_sheet), 1).performClick();
        assertEquals("↑", fontStyle.getText().toString());
    }

    @Test
    public void emojiPanelShowsTheChosenCategoryAndAppendsTheTappedEmoji() {
        view(R.id.emoicon).performClick();
        assertEquals(View.VISIBLE, view(R.id.emoji_layout).getVisibility());
        Spinner categories = screen.findViewById(R.id.cat_spinner2);
        assertEquals(4, categories.getAdapter().getCount());
        assertEquals("😀", text(row(list(R.id.recyclerview_bottom_sheet2), 0)));
        categories.setSelection(1);
        idle();
        row(list(R.id.recyclerview_bottom_sheet2), 0).performClick();
        assertEquals("🐶", fontStyle.getText().toString());
    }

    @Test
    public void saveStoresTheTextAndHistoryPutsItBack() {
        // Saving an empty field must show the Add Some Text toast.
        menu("Save");
        assertEquals("Add Some Text", toast());

        type(fontStyle, "Saved 7");
        menu("Save");
        // The field is cleared before history opens, so the restored text can only have come from
        // the saved row.
        fontStyle.setText("");
        view(R.id.history_icon).performClick();
        assertEquals(View.VISIBLE, view(R.id.history_layout).getVisibility());
        RecyclerView history = list(R.id.recycle_history);
        // The text just saved is expected as the last history row.
        View saved = row(history, history.getAdapter().getItemCount() - 1);
        assertEquals("𝐒𝐚𝐯𝐞𝐝 𝟕", text(saved));
        saved.performClick();
        assertEquals("𝐒𝐚𝐯𝐞𝐝 𝟕", fontStyle.getText().toString());
    }

    @Test
    public void alignmentTextSizeAndEditChangeTheText() {
        type(fontStyle, "ok");
        int[] ids = {R.id.left_i, R.id.center_i, R.id.right_i};
        int[] gravities = {Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT};
        // Each alignment is picked in a fresh dialog. The tap must close that dialog, and the
        // field's horizontal gravity, with the vertical bits masked off, must match.
        for (int i = 0; i < ids.length; i++) {
            menu("Alignment");
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(ids[i]).performClick();
            assertFalse(dialog.isShowing());
            assertEquals(gravities[i], fontStyle.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        }

        menu("Text Size");
        Dialog sizes = ShadowDialog.getLatestDialog();
        ((SeekBar) sizes.findViewById(R.id.seekBar)).setProgress(30);
        // A seek bar at progress 30 must show 30 and set the text size to 30 sp, checked in pixels
        // as 30 times scaledDensity with a 0.01 tolerance.
        assertEquals("30", text(sizes.findViewById(R.id.textsizevalue)));
        assertEquals(30f * screen.getResources().getDisplayMetrics().scaledDensity, fontStyle.getTextSize(), 0.01f);
        sizes.findViewById(R.id.close).performClick();
        assertFalse(sizes.isShowing());

        // Edit on non-empty text clears it, so the second Edit meets an empty field and must show
        // the Add Some Text toast instead.
        menu("Edit");
        assertEquals("", fontStyle.getText().toString());
        menu("Edit");
        assertEquals("Add Some Text", toast());
    }

    @Test
    public void copySharesAndDeleteUseTheText() {
        type(fontStyle, "Hi");
        view(R.id.copy).performClick();
        // Copy and share use the styled field text, not the letters as typed.
        assertEquals("𝐇𝐢", clipboard());
        assertEquals("Text Copy to Clipboard", toast());
        view(R.id.share).performClick();
        assertEquals("𝐇𝐢", shared(screen));
        view(R.id.delete).performClick();
        assertEquals("", fontStyle.getText().toString());
    }

    @Test
    public void backIconAndBackKeyCloseTheScreen() {
        view(R.id.back).performClick();
        assertTrue(screen.isFinishing());
        // A second activity is needed because the first is already finishing after the back icon.
        FancyTextActivityDemo other = Robolectric.buildActivity(FancyTextActivityDemo.class).setup().get();
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }

    @Test
    public void openingOnePanelClosesTheOpenOneAndItsIconClosesIt() {
        // Opening a panel hides whichever one was shown before. Tapping the history icon twice
        // opens history and then closes it, after which all five panels must be GONE.
        view(R.id.font_icon).performClick();
        view(R.id.symbols).performClick();
        assertEquals(View.GONE, view(R.id.font_layout).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.symbols_layout).getVisibility());
        view(R.id.emoji_icon).performClick();
        assertEquals(View.GONE, view(R.id.symbols_layout).getVisibility());
        view(R.id.history_icon).performClick();
        // Opening history also hides the decorative_text staging view along with the emoji and
        // decorative panel.
        assertEquals(View.GONE, view(R.id.emoji_deco_layout).getVisibility());
        assertEquals(View.GONE, view(R.id.decorative_text).getVisibility());
        view(R.id.history_icon).performClick();
        int[] panels = {R.id.font_layout, R.id.emoji_deco_layout, R.id.history_layout, R.id.symbols_layout, R.id.emoji_layout};
        for (int panel : panels) {
            assertEquals(View.GONE, view(panel).getVisibility());
        }
    }
}
