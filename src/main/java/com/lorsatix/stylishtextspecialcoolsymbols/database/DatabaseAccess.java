/*
 * Reads and writes one prepackaged SQLite database that holds symbols, emoji, faces, font styles
 * and saved text. A single shared instance wraps a DatabaseOpenHelper. open() must run before any
 * query or insert, because every other method uses the handle that open() stores, and close()
 * releases that handle. Each query method runs a raw SELECT and walks the cursor from the first
 * row to past the last. It builds one model or string per row from columns picked by position,
 * then closes the cursor before returning. setFontPreview turns plain text into styled text by
 * looking up each ASCII letter or digit in the textstyle table.
 */
package com.lorsatix.stylishtextspecialcoolsymbols.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.lorsatix.stylishtextspecialcoolsymbols.model.DecorativeModel;
import com.lorsatix.stylishtextspecialcoolsymbols.model.EmojiModel;
import com.lorsatix.stylishtextspecialcoolsymbols.model.FontModel;
import com.lorsatix.stylishtextspecialcoolsymbols.model.SymbolCat_Model;
import com.lorsatix.stylishtextspecialcoolsymbols.model.SymbolsModel;
import com.lorsatix.stylishtextspecialcoolsymbols.model.TextArtModel;
import com.lorsatix.stylishtextspecialcoolsymbols.model.TextHistoryModel;

import java.util.ArrayList;

public class DatabaseAccess {
    /**
     * Created once in the constructor; it opens the database file and hands out the handle.
     */
    private SQLiteOpenHelper openHelper;
    /**
     * Null until open() runs. After close() it still points at the closed handle, so open() must
     * run again before further use.
     */
    private SQLiteDatabase database;
    /**
     * The one shared instance, created on the first getInstance call and kept for the life of the
     * process.
     */
    private static DatabaseAccess instance;

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private DatabaseAccess(Context context) {
        this.openHelper = new DatabaseOpenHelper(context);
    }

    /**
     * Creates the instance on the first call only. The Context passed on that first call is the
     * one the helper keeps, and contexts passed on later calls are ignored.
     */
    public static DatabaseAccess getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseAccess(context);
        }
        return instance;
    }

    /**
     * Asks the helper for a writable handle. On first use SQLiteAssetHelper prepares the database
     * from the packaged asset before opening it.
     */
    public void open() {
        this.database = openHelper.getWritableDatabase();
    }

    /**
     * Closes the handle only if open() has run; the field is not cleared afterwards.
     */
    public void close() {
        if (database != null) {
            this.database.close();
        }
    }

    //insert data////////////////////
    public void insertTxT(String txt) {

        // Only the txt column is set; any other column of save_txt takes the table's default.
        ContentValues contentValues = new ContentValues();
        contentValues.put("txt", txt);
        // SQLiteDatabase.insert returns -1 instead of throwing when the insert fails, and that
        // result is not passed back to the caller.
        database.insert("save_txt", null, contentValues);
        Log.e("data", "insertCategory: " + contentValues);
    }
    //getdata////////////////

    public ArrayList<TextHistoryModel> getSavedTxt() {
        ArrayList<TextHistoryModel> list = new ArrayList<>();
        Cursor cursor = database.rawQuery("SELECT * FROM save_txt", null);
        // On an empty table moveToFirst leaves the cursor after the last row, so the loop is
        // skipped and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // getString returns integer ids as their string form, so the model always receives a
            // String.
            String id = cursor.getString(0);
            String txt = cursor.getString(1);
            TextHistoryModel model = new TextHistoryModel(id, txt);
            list.add(model);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    /**
     * Uses the same pattern as getSavedTxt over emoji_txt, with column 0 as the id and column 1 as
     * the text.
     */
    public ArrayList<EmojiModel> getEmojiTxt() {
        ArrayList<EmojiModel> list = new ArrayList<>();
        Cursor cursor = database.rawQuery("SELECT * FROM emoji_txt", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String id = cursor.getString(0);
            String txt = cursor.getString(1);
            EmojiModel model = new EmojiModel(id, txt);
            list.add(model);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    /**
     * Reads each styletype row as id, text and a third column that is passed to FontModel as its
     * image.
     */
    public ArrayList<FontModel> getFont() {
        ArrayList<FontModel> list = new ArrayList<>();
        Cursor cursor = database.rawQuery("SELECT * FROM styletype", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String id = cursor.getString(0);
            String txt = cursor.getString(1);
            String image = cursor.getString(2);

            FontModel model = new FontModel(id, txt, image);
            list.add(model);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    /**
     * Builds the styled text one character at a time. cat is pasted into the SQL as a column name
     * of textstyle, so it must name an existing column, while pos is bound as a parameter. Each
     * ASCII letter or digit costs one query. For example, for "Hi!" H gives pos 7 and i gives 34,
     * so the result is the cat value at pos 7, then the value at pos 34, then "!" unchanged. An
     * empty txt returns "".
     */
    public String setFontPreview(String cat, String txt) {
        String text = "";
        // The initial value never reaches a query, because only the 62 mapped characters are
        // looked up and each of them sets pos first.
        String pos = "0";

        for (int i = 0; i < txt.length(); i++) {
            // A character outside the Basic Multilingual Plane, such as many emoji, arrives as two
            // surrogate chars. Both halves are at or above 128, so each is copied unchanged and
            // the pair stays in order.
            String tt = txt.charAt(i) + "";
            // Row of the character in textstyle; any other character keeps the previous position
            if (tt.toString().equals("A")) {
                pos = "0";
            } else if (tt.toString().equals("B")) {
                pos = "1";
            } else if (tt.toString().equals("C")) {
                pos = "2";
            } else if (tt.toString().equals("D")) {
                pos = "3";
            } else if (tt.toString().equals("E")) {
                pos = "4";
            } else if (tt.toString().equals("F")) {
                pos = "5";
            } else if (tt.toString().equals("G")) {
                pos = "6";
            } else if (tt.toString().equals("H")) {
                pos = "7";
            } else if (tt.toString().equals("I")) {
                pos = "8";
            } else if (tt.toString().equals("J")) {
                pos = "9";
            } else if (tt.toString().equals("K")) {
                pos = "10";
            } else if (tt.toString().equals("L")) {
                pos = "11";
            } else if (tt.toString().equals("M")) {
                pos = "12";
            } else if (tt.toString().equals("N")) {
                pos = "13";
            } else if (tt.toString().equals("O")) {
                pos = "14";
            } else if (tt.toString().equals("P")) {
                pos = "15";
            } else if (tt.toString().equals("Q")) {
                pos = "16";
            } else if (tt.toString().equals("R")) {
                pos = "17";
            } else if (tt.toString().equals("S")) {
                pos = "18";
            } else if (tt.toString().equals("T")) {
                pos = "19";
            } else if (tt.toString().equals("U")) {
                pos = "20";
            } else if (tt.toString().equals("V")) {
                pos = "21";
            } else if (tt.toString().equals("W")) {
                pos = "22";
            } else if (tt.toString().equals("X")) {
                pos = "23";
            } else if (tt.toString().equals("Y")) {
                pos = "24";
            } else if (tt.toString().equals("Z")) {
                pos = "25";
            } else if (tt.toString().equals("a")) {
                pos = "26";
            } else if (tt.toString().equals("b")) {
                pos = "27";
            } else if (tt.toString().equals("c")) {
                pos = "28";
            } else if (tt.toString().equals("d")) {
                pos = "29";
            } else if (tt.toString().equals("e")) {
                pos = "30";
            } else if (tt.toString().equals("f")) {
                pos = "31";
            } else if (tt.toString().equals("g")) {
                pos = "32";
            } else if (tt.toString().equals("h")) {
                pos = "33";
            } else if (tt.toString().equals("i")) {
                pos = "34";
            } else if (tt.toString().equals("j")) {
                pos = "35";
            } else if (tt.toString().equals("k")) {
                pos = "36";
            } else if (tt.toString().equals("l")) {
                pos = "37";
            } else if (tt.toString().equals("m")) {
                pos = "38";
            } else if (tt.toString().equals("n")) {
                pos = "39";
            } else if (tt.toString().equals("o")) {
                pos = "40";
            } else if (tt.toString().equals("p")) {
                pos = "41";
            } else if (tt.toString().equals("q")) {
                pos = "42";
            } else if (tt.toString().equals("r")) {
                pos = "43";
            } else if (tt.toString().equals("s")) {
                pos = "44";
            } else if (tt.toString().equals("t")) {
                pos = "45";
            } else if (tt.toString().equals("u")) {
                pos = "46";
            } else if (tt.toString().equals("v")) {
                pos = "47";
            } else if (tt.toString().equals("w")) {
                pos = "48";
            } else if (tt.toString().equals("x")) {
                pos = "49";
            } else if (tt.toString().equals("y")) {
                pos = "50";
            } else if (tt.toString().equals("z")) {
                pos = "51";
            } else if (tt.toString().equals("0")) {
                pos = "52";
            } else if (tt.toString().equals("1")) {
                pos = "53";
            } else if (tt.toString().equals("2")) {
                pos = "54";
            } else if (tt.toString().equals("3")) {
                pos = "55";
            } else if (tt.toString().equals("4")) {
                pos = "56";
            } else if (tt.toString().equals("5")) {
                pos = "57";
            } else if (tt.toString().equals("6")) {
                pos = "58";
            } else if (tt.toString().equals("7")) {
                pos = "59";
            } else if (tt.toString().equals("8")) {
                pos = "60";
            } else if (tt.toString().equals("9")) {
                pos = "61";
            }

            // A space is appended directly without a query.
            if (tt.toString().equals(" ")) {
                text = text + " ";
            } else if (tt.toString().equals("  ")) {
                text = text + "  ";
            } else {
                char dd = tt.charAt(0);
                // Only the 62 mapped ASCII letters and digits are looked up; any other letter,
                // such as é, is copied unchanged too.
                boolean result = dd < 128 && Character.isLetterOrDigit(dd);
                if (!result) {
                    text = text + tt;
                } else {
                    // Selects the cat column of the textstyle row keyed by the position found
                    // above.
                    Cursor cursor = database.rawQuery("SELECT " + cat + " FROM textstyle WHERE pos=?", new String[]{String.valueOf(pos)});
                    cursor.moveToFirst();
                    String txt_response = "";
                    // If several rows share the pos, the last one read wins. If none match,
                    // txt_response stays "", so that character disappears from the output.
                    while (!cursor.isAfterLast()) {
                        txt_response = cursor.getString(0);
                        cursor.moveToNext();
                    }
                    cursor.close();
                    text = text + txt_response;
                }

            }
        }

        return text;
    }

    /**
     * Returns column 1 of every leftrightsymbols row.
     */
    public ArrayList<String> getLeftIcon() {
        ArrayList<String> list = new ArrayList<>();
        Cursor cursor = database.rawQuery("SELECT * FROM leftrightsymbols", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String left_txt = cursor.getString(1);
            list.add(left_txt);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    /**
     * Reads column 2 of the same table that getLeftIcon reads column 1 from.
     */
    public ArrayList<String> getRightIcon() {
        ArrayList<String> list = new ArrayList<>();
        Cursor cursor = database.rawQuery("SELECT * FROM leftrightsymbols", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String right_txt = cursor.getString(2);
            list.add(right_txt);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    /**
     * Turns each symbol_category row into a model of its first two columns, an id and a name.
     */
    public ArrayList<SymbolCat_Model> getSymbol_Cat() {
        ArrayList<SymbolCat_Model> list = new ArrayList<>();
        Cursor cursor = database.rawQuery("SELECT * FROM symbol_category", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String id_cat = cursor.getString(0);
            String cat = cursor.getString(1);
            SymbolCat_Model model = new SymbolCat_Model(id_cat, cat);
            list.add(model);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    /**
     * Returns the symbol_details rows whose s_id equals cat. The value is bound as an argument, so
     * it is matched literally, and an id with no rows gives an empty list.
     */
    public ArrayList<SymbolsModel> getSymbol(String cat) {
        ArrayList<SymbolsModel> list = new ArrayList<>();
        Cursor cursor = database.rawQuery("SELECT * FROM symbol_details WHERE s_id=?", new String[]{String.valueOf(cat)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String id = cursor.getString(0);
            String cat_ = cursor.getString(1);
            String symbol = cursor.getString(2);

            SymbolsModel model = new SymbolsModel(id, cat_, symbol);
            list.add(model);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    /**
     * Uses the same pattern as getSymbol_Cat, reading emoticon_category instead.
     */
    public ArrayList<SymbolCat_Model> getEmoticonSymbol_Cat() {
        ArrayList<SymbolCat_Model> list = new ArrayList<>();
        Cursor cursor = database.rawQuery("SELECT * FROM emoticon_category", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String id_cat = cursor.getString(0);
            String cat = cursor.getString(1);
            SymbolCat_Model model = new SymbolCat_Model(id_cat, cat);
            list.add(model);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    /**
     * Filters emoticon_details on cat_id and reads each row as id, category and symbol, like
     * getSymbol.
     */
    public ArrayList<SymbolsModel> getEmoticonSymbol(String cat) {
        ArrayList<SymbolsModel> list = new ArrayList<>();
        Cursor cursor = database.rawQuery("SELECT * FROM emoticon_details WHERE cat_id=?", new String[]{String.valueOf(cat)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String id = cursor.getString(0);
            String cat_ = cursor.getString(1);
            String symbol = cursor.getString(2);

            SymbolsModel model = new SymbolsModel(id, cat_, symbol);
            list.add(model);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    /**
     * Stores one emoticon in the faces column of create_faces; getSavedEmoticon reads that table
     * back.
     */
    public void insertCustomEmoticon(String emoticon) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("faces", emoticon);
        database.insert("create_faces", null, contentValues);
        Log.e("data", "insertCategory: " + contentValues);
    }

    /**
     * Returns column 1 of every create_faces row, without the id.
     */
    public ArrayList<String> getSavedEmoticon() {
        ArrayList<String> list = new ArrayList<>();
        Cursor cursor = database.rawQuery("SELECT * FROM create_faces", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            String emoticon = cursor.getString(1);
            list.add(emoticon);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    /**
     * Looks up one styled character. cat names the textstyle column and is pasted into the SQL,
     * and pos is the row key given directly, for example "52" for the digit 0 in setFontPreview's
     * order. Unlike setFontPreview, it returns null when no row matches. When several rows match,
     * the last one wins.
     */
    public String setFont(String cat, String txt, String pos) {
        Log.e("FontColumn", cat);
        Log.e("pos", pos + "");
        Cursor cursor = database.rawQuery("SELECT " + cat + " FROM textstyle WHERE pos=?", new String[]{String.valueOf(pos)});
        cursor.moveToFirst();
        String txt_response = null;
        while (!cursor.isAfterLast()) {
            txt_response = cursor.getString(0);
            Log.e("FontResult", txt_response);
            cursor.moveToNext();
        }
        cursor.close();

        return txt_response;
    }

    /**
     * Reads each decrative_txt row as id and text.
     */
    public ArrayList<DecorativeModel> getDecoTxt() {
        ArrayList<DecorativeModel> list = new ArrayList<>();
        Cursor cursor = database.rawQuery("SELECT * FROM decrative_txt", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String id = cursor.getString(0);
            String txt = cursor.getString(1);
            DecorativeModel model = new DecorativeModel(id, txt);
            list.add(model);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    /**
     * Reads emoji_category rows as id and name, like the other category queries.
     */
    public ArrayList<SymbolCat_Model> getEnoji_Cat() {
        ArrayList<SymbolCat_Model> list = new ArrayList<>();
        Cursor cursor = database.rawQuery("SELECT * FROM emoji_category", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String id_cat = cursor.getString(0);
            String cat = cursor.getString(1);
            SymbolCat_Model model = new SymbolCat_Model(id_cat, cat);
            list.add(model);
            cursor.moveToNext();
        }
        cursor.close();
        return list;

    }

    /**
     * Returns the emoji_details rows whose e_id equals cat, each as id, category and symbol.
     */
    public ArrayList<SymbolsModel> getEmoji(String cat) {
        ArrayList<SymbolsModel> list = new ArrayList<>();
        Cursor cursor = database.rawQuery("SELECT * FROM emoji_details WHERE e_id=?", new String[]{String.valueOf(cat)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String id = cursor.getString(0);
            String cat_ = cursor.getString(1);
            String symbol = cursor.getString(2);

            SymbolsModel model = new SymbolsModel(id, cat_, symbol);
            list.add(model);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    /**
     * Reads face_category rows as id and name.
     */
    public ArrayList<SymbolCat_Model> getFaces_Cat() {
        ArrayList<SymbolCat_Model> list = new ArrayList<>();
        Cursor cursor = database.rawQuery("SELECT * FROM face_category", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String id_cat = cursor.getString(0);
            String cat = cursor.getString(1);
            SymbolCat_Model model = new SymbolCat_Model(id_cat, cat);
            list.add(model);
            cursor.moveToNext();
        }
        cursor.close();
        return list;

    }

    /**
     * Returns the face_details rows whose c_id equals cat, each as id, category and symbol.
     */
    public ArrayList<SymbolsModel> getASCIIFACES(String cat) {
        ArrayList<SymbolsModel> list = new ArrayList<>();
        Cursor cursor = database.rawQuery("SELECT * FROM face_details WHERE c_id=?", new String[]{String.valueOf(cat)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String id = cursor.getString(0);
            String cat_ = cursor.getString(1);
            String symbol = cursor.getString(2);

            SymbolsModel model = new SymbolsModel(id, cat_, symbol);
            list.add(model);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    /**
     * Reads each textarts row as id, text and a third column passed to TextArtModel as its image.
     */
    public ArrayList<TextArtModel> getTextArt() {
        ArrayList<TextArtModel> list = new ArrayList<>();
        Cursor cursor = database.rawQuery("SELECT * FROM textarts", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String id = cursor.getString(0);
            String txt = cursor.getString(1);
            String image = cursor.getString(2);

            TextArtModel model = new TextArtModel(id, txt, image);
            list.add(model);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    /**
     * Returns the symbol in column 2 of every symbol_details row across all categories; the id and
     * category are read but not returned.
     */
    public ArrayList<String> getTextDeco_Symbol() {
        ArrayList<String> list = new ArrayList<>();
        Cursor cursor = database.rawQuery("SELECT * FROM symbol_details", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String id = cursor.getString(0);
            String cat_ = cursor.getString(1);
            String symbol = cursor.getString(2);

            list.add(symbol);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    /**
     * Uses the same pattern as getTextDeco_Symbol over every emoji_details row.
     */
    public ArrayList<String> getTextDeco_Emoji() {
        ArrayList<String> list = new ArrayList<>();
        Cursor cursor = database.rawQuery("SELECT * FROM emoji_details", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String id = cursor.getString(0);
            String cat_ = cursor.getString(1);
            String symbol = cursor.getString(2);

            list.add(symbol);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    /**
     * Uses the same pattern as getTextDeco_Symbol over every face_details row.
     */
    public ArrayList<String> getTextDeco_Face() {
        ArrayList<String> list = new ArrayList<>();
        Cursor cursor = database.rawQuery("SELECT * FROM face_details", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String id = cursor.getString(0);
            String cat_ = cursor.getString(1);
            String symbol = cursor.getString(2);

            list.add(symbol);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }
}
