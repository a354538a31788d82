/*
 * Drives CreateEmoticon_Activity through its category spinner and grids using the shared Screens
 * helpers. The tests build an emoticon from parts of several categories, save one and find it in a
 * freshly created screen's saved list, then share and close. Each test starts from a new activity
 * built in start.
 */
package com.lorsatix.stylishtextspecialcoolsymbols.ui;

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
public class CreateEmoticonActivityTest {
    private CreateEmoticon_Activity screen;
    private EditText fontStyle;

    @Before
    public void start() {
        // setup() runs the activity through resume, so its database-backed spinner and grids are
        // filled before any view is looked up.
        screen = Robolectric.buildActivity(CreateEmoticon_Activity.class).setup().get();
        fontStyle = screen.findViewById(R.id.font_style);
    }

    @Test
    public void chosenCategoryPartsAreAppendedWhenTapped() {
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bottomsheet).getVisibility());
        Spinner categories = screen.findViewById(R.id.cat_spinner);
        assertEquals(5, categories.getAdapter().getCount());
        RecyclerView parts = screen.findViewById(R.id.recyclerview_bottom_sheet);
        // This first tap lands on row 2 of the category shown at start, before any selection
        // change.
        row(parts, 2).performClick();
        categories.setSelection(2);
        // idle() follows each setSelection so that the new selection takes effect before the
        // grid's rows are read and tapped.
        idle();
        row(parts, 0).performClick();
        row(parts, 3).performClick();
        row(parts, 0).performClick();
        categories.setSelection(0);
        idle();
        row(parts, 3).performClick();
        // The expected value is the five taps concatenated in tap order, so each part must be
        // appended at the end of the text.
        assertEquals("ʕ◕ʘ◕ʔ", fontStyle.getText().toString());
    }

    @Test
    public void addSavesAndClearsAndTheNextOpeningListsTheSavedEmoticon() {
        fontStyle.setText("(◕‿◕✿)");
        screen.findViewById(R.id.add).performClick();
        assertEquals("Emoticon is Saved Successfully", toast());
        assertEquals("", fontStyle.getText().toString());

        // A second activity is built so the saved list is read from the database again, and the
        // emoticon just saved is expected as its last row.
        CreateEmoticon_Activity next = Robolectric.buildActivity(CreateEmoticon_Activity.class).setup().get();
        RecyclerView saved = next.findViewById(R.id.recyclerview_bottom_sheet2);
        View last = row(saved, saved.getAdapter().getItemCount() - 1);
        assertEquals("(◕‿◕✿)", text(last));
        last.performClick();
        // Tapping a saved row must put its text into the new screen's field, not the first
        // screen's.
        assertEquals("(◕‿◕✿)", ((EditText) next.findViewById(R.id.font_style)).getText().toString());
    }

    @Test
    public void shareOpensTheChooserAndBackCloses() {
        fontStyle.setText("ʕ•ᴥ•ʔ");
        screen.findViewById(R.id.share).performClick();
        assertEquals("ʕ•ᴥ•ʔ", shared(screen));
        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
    }
}
