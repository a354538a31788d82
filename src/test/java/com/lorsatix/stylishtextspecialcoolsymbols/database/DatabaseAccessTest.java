/*
 * Opens the DatabaseAccess singleton before each test and closes it after. Between those calls,
 * the tests check the per-character font lookups, the saved text and emoticon tables, and the size
 * and distinctness of the font set. Inserted rows are checked against counts read just before the
 * insert, not against fixed sizes.
 */
package com.lorsatix.stylishtextspecialcoolsymbols.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.lorsatix.stylishtextspecialcoolsymbols.model.TextHistoryModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * The bundled spcial_symbol.db, read and written through DatabaseAccess as the screens call it.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseAccessTest {
    /**
     * A character's index in this string is the pos passed to setFont: "A" is 0, "a" is 26 and "0"
     * is 52, for 62 positions in all.
     */
    private static final String CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private DatabaseAccess databaseAccess;

    @Before
    public void open() {
        databaseAccess = DatabaseAccess.getInstance(RuntimeEnvironment.getApplication());
        databaseAccess.open();
    }

    @After
    public void close() {
        databaseAccess.close();
    }

    @Test
    public void fontPreviewMapsLettersAndDigitsToTheirRowsAndPassesOtherCharacters() {
        for (int pos = 0; pos < CHARACTERS.length(); pos++) {
            String character = CHARACTERS.substring(pos, pos + 1);
            // The preview of each single character must equal setFont's answer for that
            // character's index. This ties setFontPreview's lookup to the order of CHARACTERS, and
            // the character itself is the failure message.
            assertEquals(character, databaseAccess.setFont("style7", character, "" + pos),
                    databaseAccess.setFontPreview("style7", character));
        }
        assertEquals("𝐀𝐛𝟏", databaseAccess.setFontPreview("style0", "Ab1"));
        // Characters not in CHARACTERS must pass through unchanged while A, b and 1 are restyled.
        // Here those are a space, an accented letter, punctuation and an emoji.
        assertEquals("𝐀 é-𝐛, 😀 𝟏!", databaseAccess.setFontPreview("style0", "A é-b, 😀 1!"));
        // Empty input must give empty output rather than null.
        assertEquals("", databaseAccess.setFontPreview("style0", ""));
    }

    @Test
    public void savedTextsAndEmoticonsComeBackAfterTheOnesBefore() {
        int texts = databaseAccess.getSavedTxt().size();
        databaseAccess.insertTxT("𝐇𝐢 there");
        ArrayList<TextHistoryModel> saved = databaseAccess.getSavedTxt();
        assertEquals(texts + 1, saved.size());
        assertEquals("𝐇𝐢 there", saved.get(texts).getTxt());

        int emoticons = databaseAccess.getSavedEmoticon().size();
        // The same emoticon is inserted twice and both rows must come back, so duplicates are kept
        // and new rows follow the earlier ones in order.
        databaseAccess.insertCustomEmoticon("ʕ•ᴥ•ʔ");
        databaseAccess.insertCustomEmoticon("ʕ•ᴥ•ʔ");
        ArrayList<String> faces = databaseAccess.getSavedEmoticon();
        assertEquals(emoticons + 2, faces.size());
        assertEquals("ʕ•ᴥ•ʔ", faces.get(emoticons));
        assertEquals("ʕ•ᴥ•ʔ", faces.get(emoticons + 1));
    }

    @Test
    public void everyOneOf161FontsAnswersEveryPositionWithADistinctStyledForm() {
        assertEquals(161, databaseAccess.getFont().size());
        Set<String> fonts = new HashSet<>();
        // Styles 0 through 160 inclusive are the 161 names queried. Every position must answer
        // with a non-empty string that contains no plain ASCII letter or digit.
        for (int style = 0; style <= 160; style++) {
            StringBuilder font = new StringBuilder();
            for (int pos = 0; pos < CHARACTERS.length(); pos++) {
                String styled = databaseAccess.setFont("style" + style, "", "" + pos);
                assertNotNull("style" + style + " pos " + pos, styled);
                assertFalse("style" + style + " pos " + pos, styled.isEmpty() || styled.matches(".*[A-Za-z0-9].*"));
                font.append(styled).append('|');
            }
            // Each style's 62 forms are joined with a separator and collected in a set. The final
            // count of 161 then fails if any two styles map every position identically.
            fonts.add(font.toString());
        }
        assertEquals(161, fonts.size());
    }
}
