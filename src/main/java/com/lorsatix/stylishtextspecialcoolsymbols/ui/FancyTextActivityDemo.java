/*
 * Runs a stylish-text editor screen. Letters and digits typed into the main field are swapped for
 * styled forms looked up in a local database under the current font key. Five slide-up panels let
 * the user pick a font, collect decorative or emoji text, insert symbols or emoji, or restore
 * saved texts. The public methods setFont, addSymbols, addEmoji, setDecorativeEmoji and
 * setHistoryTxt are entry points for code outside this class, and they write into the shared
 * fields font_name, font_style and decorative_text. Google and Facebook banners and interstitials
 * are set up with fallbacks, and leaving the screen goes through displayInterstitial.
 */
package com.lorsatix.stylishtextspecialcoolsymbols.ui;

import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.ClipboardManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.lorsatix.stylishtextspecialcoolsymbols.R;
import com.lorsatix.stylishtextspecialcoolsymbols.adpater.DecorativeTxtAdapter;
import com.lorsatix.stylishtextspecialcoolsymbols.adpater.EmojiFancyAdpater;
import com.lorsatix.stylishtextspecialcoolsymbols.adpater.EmojiTxtAdapter;
import com.lorsatix.stylishtextspecialcoolsymbols.adpater.FontPickerAdapter;
import com.lorsatix.stylishtextspecialcoolsymbols.adpater.SymbolsFancyAdpater;
import com.lorsatix.stylishtextspecialcoolsymbols.adpater.TextHistoryAdapter;
import com.lorsatix.stylishtextspecialcoolsymbols.database.DatabaseAccess;
import com.lorsatix.stylishtextspecialcoolsymbols.model.DecorativeModel;
import com.lorsatix.stylishtextspecialcoolsymbols.model.EmojiModel;
import com.lorsatix.stylishtextspecialcoolsymbols.model.FontModel;
import com.lorsatix.stylishtextspecialcoolsymbols.model.SymbolCat_Model;
import com.lorsatix.stylishtextspecialcoolsymbols.model.SymbolsModel;
import com.lorsatix.stylishtextspecialcoolsymbols.model.TextHistoryModel;

import java.util.ArrayList;

/**
 * The views, lists and ad objects are package-private fields so that the anonymous listeners in
 * onCreate and the public entry methods can reach them. Apart from the lists and font_name, every
 * field is null until onCreate assigns it, so no entry method may run before onCreate.
 */
public class FancyTextActivityDemo extends AppCompatActivity {
    /**
     * Second field that collects pieces from the emoji-text panel before tick2 appends them to
     * font_style. Only emoji_icon makes it visible; every other panel icon hides it.
     */
    EditText decorative_text;
    /**
     * Scratch string for the concatenated result in tick2's handler, addSymbols and addEmoji. Each
     * of them overwrites it, and nothing reads it afterwards.
     */
    String enter_txt;
    /**
     * Icon that toggles the emoji-text panel and shows decorative_text together with tick2.
     */
    ImageView emoji_icon;
    /**
     * Icon that toggles the emoji grid panel filled by setEmojiCat.
     */
    ImageView emoicon;
    /**
     * Icon that toggles the font list panel.
     */
    ImageView font_icon;
    /**
     * Main editing field. Copy, share, save, alignment and size all act on it, and its TextWatcher
     * restyles the last character after each change.
     */
    EditText font_style;
    /**
     * Icon that reloads saved texts and toggles the history panel.
     */
    ImageView history_icon;
    TextView decrativetxt;
    TextView emojitxt;
    /**
     * List of decorative entries, shown by the decrativetxt tab inside the emoji-text panel.
     */
    RecyclerView decorative_recycler_view;
    /**
     * List of emoji-text entries, shown by the emojitxt tab inside the emoji-text panel.
     */
    RecyclerView emoji_recycler_view;
    /**
     * Font list. Its adapter receives this activity as context.
     */
    RecyclerView add_text_font_recycler_view;
    /**
     * Six-column symbol grid. Each category chosen in cat_spinner gives it a new adapter.
     */
    RecyclerView recyclerview_bottom_sheet;
    /**
     * Six-column emoji grid. Each category chosen in cat_spinner2 gives it a new adapter.
     */
    RecyclerView recyclerview_bottom_sheet2;
    /**
     * Toolbar and action icons. symbols toggles the symbol panel, and tick2 confirms
     * decorative_text.
     */
    ImageView back, delete, share, copy, setting, symbols, tick2;
    /**
     * Fonts read once in onCreate for the font list.
     */
    ArrayList<FontModel> font = new ArrayList<>();
    /**
     * Symbol categories read from the database. cat_id and cat_name are filled from it in the same
     * order, so a spinner position indexes both lists.
     */
    ArrayList<SymbolCat_Model> symbolCat_models = new ArrayList<>();
    /**
     * Category ids, parallel to cat_name. The spinner's selected position is used as an index into
     * this list.
     */
    ArrayList<String> cat_id = new ArrayList<>();
    /**
     * Category names shown in cat_spinner. The spinner's adapter wraps this list directly.
     */
    ArrayList<String> cat_name = new ArrayList<>();
    /**
     * Symbols of the category selected in cat_spinner. Each selection replaces this list.
     */
    ArrayList<SymbolsModel> symbolsModels = new ArrayList<>();

    /**
     * Emoji counterparts of the four symbol lists above. setEmojiCat fills them, and cat_spinner2
     * drives them with the same parallel-index rule.
     */
    ArrayList<SymbolCat_Model> symbolCat_models2 = new ArrayList<>();
    ArrayList<String> cat_id2 = new ArrayList<>();
    ArrayList<String> cat_name2 = new ArrayList<>();
    ArrayList<SymbolsModel> symbolsModels2 = new ArrayList<>();
    /**
     * Font key passed as the first argument of DatabaseAccess.setFont. It starts as "style",
     * onCreate sets it to "style0", and setFont(pos) builds "style" plus pos, so "4" gives
     * "style4".
     */
    String font_name = "style";
    /**
     * Rows behind decorative_recycler_view. setDecorativeEmoji indexes this list by position when
     * the caller passes "a1".
     */
    ArrayList<DecorativeModel> decorativeModels;
    /**
     * Rows behind emoji_recycler_view. setDecorativeEmoji indexes this list for every custom_name
     * other than "a1".
     */
    ArrayList<EmojiModel> emojiModelArrayList;
    /**
     * Adapter for the history list. Each history_icon tap creates a new one.
     */
    TextHistoryAdapter textHistoryAdapter;
    /**
     * History list. Its layout is set in onCreate, but it gets an adapter only when history_icon
     * is tapped.
     */
    RecyclerView recycle_history;
    /**
     * Saved texts. Each history_icon tap points this field at a fresh list from getSavedTxt.
     */
    ArrayList<TextHistoryModel> textHistoryModels = new ArrayList<>();
    /**
     * Spinner of symbol category names.
     */
    Spinner cat_spinner;
    /**
     * Spinner of emoji category names.
     */
    Spinner cat_spinner2;
    /**
     * The five slide-up panels. Each icon handler closes at most one other panel before opening
     * its own. So if at most one panel is open before a tap, at most one is open after it.
     */
    RelativeLayout font_layout, emoji_deco_layout, history_layout, symbols_layout, emoji_layout;
    /**
     * Google banner declared in the layout. Its listener decides whether the Facebook banner in
     * adContainer is needed.
     */
    com.google.android.gms.ads.AdView mAdView;
    /**
     * Google interstitial, the first choice in displayInterstitial. Closing it finishes the
     * activity.
     */
    com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    /**
     * Facebook banner. It is created only after the Google banner fails to load and stays null
     * otherwise, which is why onDestroy checks it.
     */
    AdView adView;
    /**
     * Facebook interstitial, the second choice in displayInterstitial. Dismissing it finishes the
     * activity.
     */
    InterstitialAd interstitialAd;
    /**
     * Slot for the Facebook banner. It is hidden when the Google banner loads and shown when the
     * Google banner fails.
     */
    LinearLayout adContainer;
/**
 * Exit path for both the back arrow and the system back key. It shows the Google interstitial if
 * that one is loaded, otherwise the Facebook one if it is loaded; the activity then finishes from
 * that ad's close or dismiss callback. When neither ad is ready, it starts new loads on both
 * networks and finishes immediately. Every branch therefore ends with the activity finished,
 * either now or when the shown ad goes away.
 */
public void displayInterstitial() {
        // Checked first, so the Google ad wins whenever both are ready.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {

            // Both requests are fired without waiting for them; finish() follows straight away.
            interstitialAd.loadAd();
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
            // Matches the close callbacks, so this branch ends the screen just as a dismissed ad
            // does.
            finish();
        }
    }

/**
 * Builds the symbols panel: a six-column grid plus a spinner of symbol categories read from the
 * database. Choosing a category queries its symbols and swaps a new SymbolsFancyAdpater into the
 * grid. cat_id and cat_name are appended to and never cleared, so this runs once, from onCreate; a
 * second call would list every category twice.
 */
public void setSymbolCat() {
        recyclerview_bottom_sheet = findViewById(R.id.recyclerview_bottom_sheet);
        recyclerview_bottom_sheet.setHasFixedSize(true);
        // Six items per row. The layout manager is kept while the adapters are swapped.
        recyclerview_bottom_sheet.setLayoutManager(new GridLayoutManager(this, 6));

        cat_spinner = findViewById(R.id.cat_spinner);

        // The connection is opened just around each query and closed right after. Every database
        // call in this class follows the same pattern.
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
        databaseAccess.open();
        symbolCat_models = databaseAccess.getSymbol_Cat();
        databaseAccess.close();

        // Copies id and name in the same order so that spinner position i maps to cat_id.get(i).
        // With no categories, both lists stay empty and the spinner offers nothing to choose.
        for (int i = 0; i < symbolCat_models.size(); i++) {
            cat_id.add(symbolCat_models.get(i).getId());
            cat_name.add(symbolCat_models.get(i).getName());
        }

        // The spinner uses separate layouts for the closed item and its drop-down rows.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.show_spinner_item, cat_name);
        dataAdapter.setDropDownViewResource(R.layout.drop_down_spinner_item2);
        cat_spinner.setAdapter(dataAdapter);

        // A Spinner reports its initial selection once laid out, so the first category's symbols
        // fill the grid without a tap.
        cat_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                databaseAccess.open();
                // The position comes from the adapter over cat_name and indexes cat_id through the
                // parallel order built above. For example, position 2 loads the symbols for the
                // third category's id.
                symbolsModels = databaseAccess.getSymbol(cat_id.get(position));
                databaseAccess.close();
                // A new adapter is built for each selection instead of updating the old one, so
                // nothing carries over between categories.
                SymbolsFancyAdpater symbolsFancyAdpater = new SymbolsFancyAdpater(FancyTextActivityDemo.this, symbolsModels);
                recyclerview_bottom_sheet.setAdapter(symbolsFancyAdpater);
            }

            // The grid keeps the last category's symbols.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        databaseAccess.close();

    }

    /**
     * Same construction as setSymbolCat, applied to the emoji panel. It uses the second set of
     * lists, cat_spinner2, the emoji queries and EmojiFancyAdpater. Like its twin, it appends to
     * lists that are never cleared, so it runs once, from onCreate.
     */
    public void setEmojiCat() {
        recyclerview_bottom_sheet2 = findViewById(R.id.recyclerview_bottom_sheet2);
        recyclerview_bottom_sheet2.setHasFixedSize(true);
        recyclerview_bottom_sheet2.setLayoutManager(new GridLayoutManager(this, 6));

        cat_spinner2 = findViewById(R.id.cat_spinner2);

        // Opened just for the category query and closed immediately after.
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        // Emoji categories come back as SymbolCat_Model rows, so id and name are read exactly as
        // for symbols.
        symbolCat_models2 = databaseAccess.getEnoji_Cat();
        databaseAccess.close();

        // Parallel fill, so a cat_spinner2 position indexes cat_id2.
        for (int i = 0; i < symbolCat_models2.size(); i++) {
            cat_id2.add(symbolCat_models2.get(i).getId());
            cat_name2.add(symbolCat_models2.get(i).getName());
        }

        // Same spinner layouts as the symbol spinner, so both panels look alike.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.show_spinner_item, cat_name2);
        dataAdapter.setDropDownViewResource(R.layout.drop_down_spinner_item2);
        cat_spinner2.setAdapter(dataAdapter);

        // Fires for the initial selection too, so the first emoji category shows without a tap.
        cat_spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                databaseAccess.open();
                // Emoji rows reuse SymbolsModel and the field symbolsModels2. The position indexes
                // cat_id2 in the order filled above.
                symbolsModels2 = databaseAccess.getEmoji(cat_id2.get(position));
                databaseAccess.close();
                EmojiFancyAdpater symbolsFancyAdpater = new EmojiFancyAdpater(FancyTextActivityDemo.this, symbolsModels2);
                // A fresh adapter for each category replaces the previous grid contents.
                recyclerview_bottom_sheet2.setAdapter(symbolsFancyAdpater);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        databaseAccess.close();

    }

    /**
     * Wires the whole screen in a fixed order. First come the layout and both ad stacks, then the
     * text fields with the restyling watcher and the action buttons. After that come the panel
     * lists filled from the database, the panel toggles, the tab switch in the emoji-text panel
     * and the settings menu. setEmojiCat and setSymbolCat are called here exactly once each.
     * Listeners read fields assigned earlier in this method, so those assignments must stay ahead
     * of the code that attaches listeners using them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, since they search this layout.
        setContentView(R.layout.fancytextactivitydemo);

        adContainer = findViewById(R.id.banner_container);
        // The Google banner is requested first; adContainer is used only as the fallback slot.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The Google banner loaded, so the fallback slot is collapsed and takes no space.
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // Fall back to a Facebook banner when the AdMob banner fails
                adView = new AdView(FancyTextActivityDemo.this, getResources().getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50);
                // The container is shown and the Facebook view is added before loadAd, so the view
                // is already on screen when its content arrives.
                adContainer.setVisibility(View.VISIBLE);
                adContainer.addView(adView);
                // Only onAdLoaded acts. On a Facebook error, the empty container and the failed
                // Google view are left as they are.
                adView.setAdListener(new com.facebook.ads.AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {

                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Hiding the Google view leaves the Facebook banner as the only banner
                        // shown.
                        mAdView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                });
                // Each time this failure callback runs, it creates and adds another Facebook view;
                // adView holds only the most recent one for onDestroy.
                adView.loadAd();

            }
        });


        // Created and requested at startup so that it can already be loaded when
        // displayInterstitial runs.
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstil));
        AdRequest adRequest2 = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest2);
        // Closing the ad is the end of this screen, whether the ad was shown from
        // displayInterstitial or not.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // A new request is made only when none is pending and none is held, so repeated
                // closes don't stack requests. finish() follows in either case.
                if (!mInterstitialAd.isLoading() && !mInterstitialAd.isLoaded()) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    mInterstitialAd.loadAd(adRequest);
                }
                finish();
            }
        });
        // Facebook interstitial, the second choice after the Google one. Its listener reacts only
        // to dismissal.
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.facebook_intrestail));
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Dismissal finishes the activity, matching the Google onAdClosed path.
                finish();
            }

            // A load error is ignored. displayInterstitial then finds isAdLoaded false and takes
            // its else branch if Google is not ready either.
            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        interstitialAd.setAdListener(interstitialAdListener);
        // The load starts right after the listener is attached.
        interstitialAd.loadAd();
        // Default font key for keystrokes until setFont is called.
        font_name = "style0";

        // The five panels, toggled by the icon handlers below.
        font_layout = findViewById(R.id.font_layout);
        emoji_deco_layout = findViewById(R.id.emoji_deco_layout);
        history_layout = findViewById(R.id.history_layout);
        symbols_layout = findViewById(R.id.symbols_layout);
        emoji_layout = findViewById(R.id.emoji_layout);
        // The main field must be found before its watcher and every button handler that reads it.
        font_style = findViewById(R.id.font_style);
        decorative_text = findViewById(R.id.decorative_text);

        // Replaces the last typed character with its styled form from the selected font
        font_style.addTextChangedListener(new TextWatcher() {
            // Looks at the last character of the whole text, not at the inserted range, and maps
            // it to an index: A–Z give 0–25, a–z give 26–51 and 0–9 give 52–61.
            // DatabaseAccess.setFont(font_name, character, index) returns the styled string, and
            // every occurrence of that plain character in the field is replaced with it. Any other
            // last character, including one that is already styled, changes nothing.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text, for example after delete or Edit, skips all work, so the watcher is
                // not removed or re-added in that case.
                if (s.length() > 0) {
                    // Removed before any setText below so that the replacement does not call this
                    // watcher again and recurse. It is re-added at the end of this block.
                    font_style.removeTextChangedListener(this);

                    // substring keeps a single UTF-16 unit. A last emoji or styled symbol stored
                    // as a surrogate pair therefore yields half a pair, which matches no branch.
                    String select_data = s.toString().substring(s.length() - 1);

                    // Only an exact one-character match reaches a branch. The branches differ only
                    // in the character replaced and the index string passed.
                    if (select_data.toString().equals("A")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        // The result of this first lookup is discarded; the lookup on the next
                        // line supplies the replacement.
                        databaseAccess.setFont(font_name, select_data.toString(), "0");
                        // Works on the full text and writes it back with setText. That moves the
                        // cursor, so the next line puts it at the end again.
                        font_style.setText("" + font_style.getText().toString().replace("A", databaseAccess.setFont(font_name, select_data.toString(), "0")));
                        // Keeps the cursor at the end, so the next keystroke lands after the
                        // styled text and is itself the last character the watcher examines.
                        font_style.setSelection(font_style.length());
                        // Closed only after the lookup inside setText's argument has run, since
                        // the query happens while the new string is built.
                        databaseAccess.close();
                    } else if (select_data.toString().equals("B")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        // Index strings rise by one per letter: "B" is "1", so "Z" ends at "25".
                        font_style.setText("" + font_style.getText().toString().replace("B", databaseAccess.setFont(font_name, select_data.toString(), "1")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("C")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        font_style.setText("" + font_style.getText().toString().replace("C", databaseAccess.setFont(font_name, select_data.toString(), "2")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("D")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        font_style.setText("" + font_style.getText().toString().replace("D", databaseAccess.setFont(font_name, select_data.toString(), "3")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("E")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        font_style.setText("" + font_style.getText().toString().replace("E", databaseAccess.setFont(font_name, select_data.toString(), "4")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("F")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        font_style.setText("" + font_style.getText().toString().replace("F", databaseAccess.setFont(font_name, select_data.toString(), "5")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("G")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        font_style.setText("" + font_style.getText().toString().replace("G", databaseAccess.setFont(font_name, select_data.toString(), "6")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("H")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        font_style.setText("" + font_style.getText().toString().replace("H", databaseAccess.setFont(font_name, select_data.toString(), "7")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("I")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        font_style.setText("" + font_style.getText().toString().replace("I", databaseAccess.setFont(font_name, select_data.toString(), "8")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("J")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        font_style.setText("" + font_style.getText().toString().replace("J", databaseAccess.setFont(font_name, select_data.toString(), "9")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("K")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        // Two-digit indexes start here: "K" is "10".
                        font_style.setText("" + font_style.getText().toString().replace("K", databaseAccess.setFont(font_name, select_data.toString(), "10")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("L")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        font_style.setText("" + font_style.getText().toString().replace("L", databaseAccess.setFont(font_name, select_data.toString(), "11")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("M")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        font_style.setText("" + font_style.getText().toString().replace("M", databaseAccess.setFont(font_name, select_data.toString(), "12")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("N")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        font_style.setText("" + font_style.getText().toString().replace("N", databaseAccess.setFont(font_name, select_data.toString(), "13")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("O")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        font_style.setText("" + font_style.getText().toString().replace("O", databaseAccess.setFont(font_name, select_data.toString(), "14")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("P")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        font_style.setText("" + font_style.getText().toString().replace("P", databaseAccess.setFont(font_name, select_data.toString(), "15")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("Q")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        font_style.setText("" + font_style.getText().toString().replace("Q", databaseAccess.setFont(font_name, select_data.toString(), "16")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("R")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        font_style.setText("" + font_style.getText().toString().replace("R", databaseAccess.setFont(font_name, select_data.toString(), "17")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("S")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        font_style.setText("" + font_style.getText().toString().replace("S", databaseAccess.setFont(font_name, select_data.toString(), "18")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("T")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        font_style.setText("" + font_style.getText().toString().replace("T", databaseAccess.setFont(font_name, select_data.toString(), "19")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("U")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        font_style.setText("" + font_style.getText().toString().replace("U", databaseAccess.setFont(font_name, select_data.toString(), "20")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("V")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        font_style.setText("" + font_style.getText().toString().replace("V", databaseAccess.setFont(font_name, select_data.toString(), "21")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("W")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        font_style.setText("" + font_style.getText().toString().replace("W", databaseAccess.setFont(font_name, select_data.toString(), "22")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("X")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        font_style.setText("" + font_style.getText().toString().replace("X", databaseAccess.setFont(font_name, select_data.toString(), "23")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("Y")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        font_style.setText("" + font_style.getText().toString().replace("Y", databaseAccess.setFont(font_name, select_data.toString(), "24")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("Z")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        font_style.setText("" + font_style.getText().toString().replace("Z", databaseAccess.setFont(font_name, select_data.toString(), "25")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("a")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        // As in the "A" branch, this extra lookup passes "0" and its result is not
                        // used; the replacement below uses "26".
                        databaseAccess.setFont(font_name, select_data.toString(), "0");
                        font_style.setText("" + font_style.getText().toString().replace("a", databaseAccess.setFont(font_name, select_data.toString(), "26")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("b")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        font_style.setText("" + font_style.getText().toString().replace("b", databaseAccess.setFont(font_name, select_data.toString(), "27")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("c")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        font_style.setText("" + font_style.getText().toString().replace("c", databaseAccess.setFont(font_name, select_data.toString(), "28")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("d")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        font_style.setText("" + font_style.getText().toString().replace("d", databaseAccess.setFont(font_name, select_data.toString(), "29")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("e")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        font_style.setText("" + font_style.getText().toString().replace("e", databaseAccess.setFont(font_name, select_data.toString(), "30")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("f")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        font_style.setText("" + font_style.getText().toString().replace("f", databaseAccess.setFont(font_name, select_data.toString(), "31")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("g")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        font_style.setText("" + font_style.getText().toString().replace("g", databaseAccess.setFont(font_name, select_data.toString(), "32")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("h")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        font_style.setText("" + font_style.getText().toString().replace("h", databaseAccess.setFont(font_name, select_data.toString(), "33")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("i")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        font_style.setText("" + font_style.getText().toString().replace("i", databaseAccess.setFont(font_name, select_data.toString(), "34")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("j")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        font_style.setText("" + font_style.getText().toString().replace("j", databaseAccess.setFont(font_name, select_data.toString(), "35")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("k")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        font_style.setText("" + font_style.getText().toString().replace("k", databaseAccess.setFont(font_name, select_data.toString(), "36")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("l")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        font_style.setText("" + font_style.getText().toString().replace("l", databaseAccess.setFont(font_name, select_data.toString(), "37")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("m")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        font_style.setText("" + font_style.getText().toString().replace("m", databaseAccess.setFont(font_name, select_data.toString(), "38")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("n")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        font_style.setText("" + font_style.getText().toString().replace("n", databaseAccess.setFont(font_name, select_data.toString(), "39")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("o")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        font_style.setText("" + font_style.getText().toString().replace("o", databaseAccess.setFont(font_name, select_data.toString(), "40")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("p")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        font_style.setText("" + font_style.getText().toString().replace("p", databaseAccess.setFont(font_name, select_data.toString(), "41")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("q")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        font_style.setText("" + font_style.getText().toString().replace("q", databaseAccess.setFont(font_name, select_data.toString(), "42")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("r")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        font_style.setText("" + font_style.getText().toString().replace("r", databaseAccess.setFont(font_name, select_data.toString(), "43")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("s")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        font_style.setText("" + font_style.getText().toString().replace("s", databaseAccess.setFont(font_name, select_data.toString(), "44")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("t")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        font_style.setText("" + font_style.getText().toString().replace("t", databaseAccess.setFont(font_name, select_data.toString(), "45")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("u")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        font_style.setText("" + font_style.getText().toString().replace("u", databaseAccess.setFont(font_name, select_data.toString(), "46")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("v")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        font_style.setText("" + font_style.getText().toString().replace("v", databaseAccess.setFont(font_name, select_data.toString(), "47")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("w")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        font_style.setText("" + font_style.getText().toString().replace("w", databaseAccess.setFont(font_name, select_data.toString(), "48")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("x")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        font_style.setText("" + font_style.getText().toString().replace("x", databaseAccess.setFont(font_name, select_data.toString(), "49")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("y")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        font_style.setText("" + font_style.getText().toString().replace("y", databaseAccess.setFont(font_name, select_data.toString(), "50")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("z")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        font_style.setText("" + font_style.getText().toString().replace("z", databaseAccess.setFont(font_name, select_data.toString(), "51")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("0")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        font_style.setText("" + font_style.getText().toString().replace("0", databaseAccess.setFont(font_name, select_data.toString(), "52")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("1")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        font_style.setText("" + font_style.getText().toString().replace("1", databaseAccess.setFont(font_name, select_data.toString(), "53")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("2")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        font_style.setText("" + font_style.getText().toString().replace("2", databaseAccess.setFont(font_name, select_data.toString(), "54")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("3")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        font_style.setText("" + font_style.getText().toString().replace("3", databaseAccess.setFont(font_name, select_data.toString(), "55")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("4")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        font_style.setText("" + font_style.getText().toString().replace("4", databaseAccess.setFont(font_name, select_data.toString(), "56")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("5")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        font_style.setText("" + font_style.getText().toString().replace("5", databaseAccess.setFont(font_name, select_data.toString(), "57")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("6")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        font_style.setText("" + font_style.getText().toString().replace("6", databaseAccess.setFont(font_name, select_data.toString(), "58")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("7")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        font_style.setText("" + font_style.getText().toString().replace("7", databaseAccess.setFont(font_name, select_data.toString(), "59")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("8")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        font_style.setText("" + font_style.getText().toString().replace("8", databaseAccess.setFont(font_name, select_data.toString(), "60")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    } else if (select_data.toString().equals("9")) {
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                        databaseAccess.open();
                        font_style.setText("" + font_style.getText().toString().replace("9", databaseAccess.setFont(font_name, select_data.toString(), "61")));
                        font_style.setSelection(font_style.length());
                        databaseAccess.close();
                    }

                    // Re-attached only after all replacement work, so later user edits reach the
                    // watcher again.
                    font_style.addTextChangedListener(this);
                }
            }

            // Unused; all the work happens in onTextChanged.
            @Override
            public void afterTextChanged(Editable s) {
            }

            // Unused; the old text is not needed because the watcher reads only the new last
            // character.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }


        });
        // tick2 confirms decorative_text and is shown and hidden together with it.
        tick2 = findViewById(R.id.tick2);
        copy = findViewById(R.id.copy);
        share = findViewById(R.id.share);
        delete = findViewById(R.id.delete);

        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before Honeycomb only the text-package clipboard exists, and it stores a string
                // directly. Later versions use ClipData.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    clipboard.setText(font_style.getText().toString());
                    Toast.makeText(FancyTextActivityDemo.this, "Text Copy to Clipboard", Toast.LENGTH_LONG).show();
                } else {
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    // The label "Copied Text" describes the clip. The content is the current field
                    // text, styled characters included.
                    ClipData clip = ClipData.newPlainText("Copied Text", font_style.getText().toString());
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(FancyTextActivityDemo.this, "Text Copy to Clipboard", Toast.LENGTH_LONG).show();
                }

            }
        });
        // Sends the current text as plain text through a chooser, so the user picks the receiving
        // app every time.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String shareBody = font_style.getText().toString();
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                sendIntent.setType("text/plain");
                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // Started from the clicked view's context, which is this activity.
                v.getContext().startActivity(Intent.createChooser(sendIntent, "Share Via..."));
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing runs the watcher with empty text, which it ignores.
                font_style.setText("");
            }
        });
        font_icon = findViewById(R.id.font_icon);
        emoji_icon = findViewById(R.id.emoji_icon);
        history_icon = findViewById(R.id.history_icon);
        symbols = findViewById(R.id.symbols);
        emoicon = findViewById(R.id.emoicon);

        // Font list: a vertical list with dividers, filled once from getFont. The adapter receives
        // this activity as its context.
        add_text_font_recycler_view = findViewById(R.id.add_text_font_recycler_view);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        add_text_font_recycler_view.setLayoutManager(linearLayoutManager1);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(add_text_font_recycler_view.getContext(),
                linearLayoutManager1.getOrientation());
        add_text_font_recycler_view.addItemDecoration(dividerItemDecoration);
        add_text_font_recycler_view.setHasFixedSize(true);

        // The fonts are read once at creation; the list is not refreshed while the screen is open.
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
        databaseAccess.open();
        font = databaseAccess.getFont();
        databaseAccess.close();
        FontPickerAdapter fontPickerAdapter = new FontPickerAdapter(FancyTextActivityDemo.this, font);
        add_text_font_recycler_view.setAdapter(fontPickerAdapter);
        // Toggles the font panel. If it is open, it slides out. Otherwise the first open panel
        // found, checked in the order emoji-text, symbols, emoji, history, slides out and the font
        // panel slides in. Only one branch runs. decorative_text and tick2 are hidden in every
        // case because they belong to the emoji-text panel.
        font_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                decorative_text.setVisibility(View.GONE);
                tick2.setVisibility(View.GONE);
                if (font_layout.getVisibility() == View.VISIBLE) {
                    // original_to_bottom slides a panel away and bottom_to_original brings one up.
                    // Each animation is attached before the visibility change it accompanies.
                    Animation animation_slide_out = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.original_to_bottom);
                    font_layout.setAnimation(animation_slide_out);
                    font_layout.setVisibility(View.GONE);

                } else if (emoji_deco_layout.getVisibility() == View.VISIBLE) {
                    Animation animation_slide_out = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.original_to_bottom);
                    emoji_deco_layout.setAnimation(animation_slide_out);
                    emoji_deco_layout.setVisibility(View.GONE);

                    Animation animation_slide_in = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_to_original);
                    font_layout.setAnimation(animation_slide_in);
                    font_layout.setVisibility(View.VISIBLE);
                } else if (symbols_layout.getVisibility() == View.VISIBLE) {
                    Animation animation_slide_out = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.original_to_bottom);
                    symbols_layout.setAnimation(animation_slide_out);
                    symbols_layout.setVisibility(View.GONE);

                    Animation animation_slide_in = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_to_original);
                    font_layout.setAnimation(animation_slide_in);
                    font_layout.setVisibility(View.VISIBLE);
                } else if (emoji_layout.getVisibility() == View.VISIBLE) {
                    Animation animation_slide_out = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.original_to_bottom);
                    emoji_layout.setAnimation(animation_slide_out);
                    emoji_layout.setVisibility(View.GONE);

                    Animation animation_slide_in = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_to_original);
                    font_layout.setAnimation(animation_slide_in);
                    font_layout.setVisibility(View.VISIBLE);
                } else if (history_layout.getVisibility() == View.VISIBLE) {
                    Animation animation_slide_out = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.original_to_bottom);
                    history_layout.setAnimation(animation_slide_out);
                    history_layout.setVisibility(View.GONE);

                    Animation animation_slide_in = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_to_original);
                    font_layout.setAnimation(animation_slide_in);
                    font_layout.setVisibility(View.VISIBLE);
                } else {
                    Animation animation_slide_in = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_to_original);
                    font_layout.setAnimation(animation_slide_in);
                    font_layout.setVisibility(View.VISIBLE);
                }
            }
        });


        // The decorative and emoji-text lists share the emoji-text panel; the emojitxt and
        // decrativetxt tabs choose which one is visible.
        decorative_recycler_view = findViewById(R.id.decorative_recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        decorative_recycler_view.setLayoutManager(linearLayoutManager);
        // The divider orientation is read from the font list's manager. Every manager here is
        // vertical, so the result is the same.
        DividerItemDecoration dividerItemDecoration_1 = new DividerItemDecoration(decorative_recycler_view.getContext(),
                linearLayoutManager1.getOrientation());
        decorative_recycler_view.addItemDecoration(dividerItemDecoration_1);
        decorative_recycler_view.setHasFixedSize(true);

        // Loaded once. setDecorativeEmoji later indexes decorativeModels by the positions this
        // adapter shows.
        DatabaseAccess databaseAccess2 = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
        databaseAccess2.open();
        decorativeModels = databaseAccess2.getDecoTxt();
        databaseAccess2.close();
        DecorativeTxtAdapter decorativeTxtAdapter = new DecorativeTxtAdapter(FancyTextActivityDemo.this, decorativeModels);
        decorative_recycler_view.setAdapter(decorativeTxtAdapter);

        emoji_recycler_view = findViewById(R.id.emoji_recycler_view);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        emoji_recycler_view.setLayoutManager(linearLayoutManager2);
        DividerItemDecoration dividerItemDecoration_2 = new DividerItemDecoration(emoji_recycler_view.getContext(),
                linearLayoutManager1.getOrientation());
        emoji_recycler_view.addItemDecoration(dividerItemDecoration_2);
        emoji_recycler_view.setHasFixedSize(true);

        // Loaded once. setDecorativeEmoji indexes emojiModelArrayList for any custom_name other
        // than "a1".
        DatabaseAccess databaseAccess3 = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
        databaseAccess3.open();
        emojiModelArrayList = databaseAccess3.getEmojiTxt();
        databaseAccess3.close();
        EmojiTxtAdapter emojiTxtAdapter = new EmojiTxtAdapter(FancyTextActivityDemo.this, emojiModelArrayList);
        emoji_recycler_view.setAdapter(emojiTxtAdapter);

        // Toggles the emoji-text panel using the same branch order as the font icon.
        // decorative_text and tick2 are shown in every branch, even the one that closes the panel,
        // so they stay on screen until another icon hides them.
        emoji_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                decorative_text.setVisibility(View.VISIBLE);
                tick2.setVisibility(View.VISIBLE);
                if (emoji_deco_layout.getVisibility() == View.VISIBLE) {

                    Animation animation_slide_out = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.original_to_bottom);
                    emoji_deco_layout.setAnimation(animation_slide_out);
                    emoji_deco_layout.setVisibility(View.GONE);
                } else if (font_layout.getVisibility() == View.VISIBLE) {
                    Animation animation_slide_out = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.original_to_bottom);
                    font_layout.setAnimation(animation_slide_out);
                    font_layout.setVisibility(View.GONE);
                    Animation animation_slide_in = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_to_original);
                    emoji_deco_layout.setAnimation(animation_slide_in);
                    emoji_deco_layout.setVisibility(View.VISIBLE);
                } else if (symbols_layout.getVisibility() == View.VISIBLE) {
                    Animation animation_slide_out = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.original_to_bottom);
                    symbols_layout.setAnimation(animation_slide_out);
                    symbols_layout.setVisibility(View.GONE);
                    Animation animation_slide_in = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_to_original);
                    emoji_deco_layout.setAnimation(animation_slide_in);
                    emoji_deco_layout.setVisibility(View.VISIBLE);
                } else if (emoji_layout.getVisibility() == View.VISIBLE) {
                    Animation animation_slide_out = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.original_to_bottom);
                    emoji_layout.setAnimation(animation_slide_out);
                    emoji_layout.setVisibility(View.GONE);
                    Animation animation_slide_in = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_to_original);
                    emoji_deco_layout.setAnimation(animation_slide_in);
                    emoji_deco_layout.setVisibility(View.VISIBLE);
                } else if (history_layout.getVisibility() == View.VISIBLE) {
                    Animation animation_slide_out = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.original_to_bottom);
                    history_layout.setAnimation(animation_slide_out);
                    history_layout.setVisibility(View.GONE);
                    Animation animation_slide_in = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_to_original);
                    emoji_deco_layout.setAnimation(animation_slide_in);
                    emoji_deco_layout.setVisibility(View.VISIBLE);
                } else {
                    Animation animation_slide_in = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_to_original);
                    emoji_deco_layout.setAnimation(animation_slide_in);
                    emoji_deco_layout.setVisibility(View.VISIBLE);
                }
            }
        });

        // The history list's layout is set now; its adapter is attached only when history_icon is
        // tapped.
        recycle_history = findViewById(R.id.recycle_history);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycle_history.setLayoutManager(linearLayoutManager3);
        DividerItemDecoration dividerItemDecoration_3 = new DividerItemDecoration(recycle_history.getContext(),
                linearLayoutManager1.getOrientation());
        recycle_history.addItemDecoration(dividerItemDecoration_3);
        recycle_history.setHasFixedSize(true);

        // Reloads saved texts on every tap, whether the panel is opening or closing, and installs
        // a fresh TextHistoryAdapter. It then toggles the history panel in the same way as the
        // other icons.
        history_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                decorative_text.setVisibility(View.GONE);
                tick2.setVisibility(View.GONE);
                // The old list is emptied and the adapter reference dropped before the reload; the
                // field is then pointed at the new list from getSavedTxt.
                textHistoryModels.clear();
                textHistoryAdapter = null;
                DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                databaseAccess.open();
                textHistoryModels = databaseAccess.getSavedTxt();
                databaseAccess.close();
                textHistoryAdapter = new TextHistoryAdapter(FancyTextActivityDemo.this, textHistoryModels);
                recycle_history.setAdapter(textHistoryAdapter);

                if (history_layout.getVisibility() == View.VISIBLE) {
                    Animation animation_slide_out = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.original_to_bottom);
                    history_layout.setAnimation(animation_slide_out);
                    history_layout.setVisibility(View.GONE);
                } else if (font_layout.getVisibility() == View.VISIBLE) {
                    Animation animation_slide_out = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.original_to_bottom);
                    font_layout.setAnimation(animation_slide_out);
                    font_layout.setVisibility(View.GONE);
                    Animation animation_slide_in = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_to_original);
                    history_layout.setAnimation(animation_slide_in);
                    history_layout.setVisibility(View.VISIBLE);
                } else if (symbols_layout.getVisibility() == View.VISIBLE) {
                    Animation animation_slide_out = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.original_to_bottom);
                    symbols_layout.setAnimation(animation_slide_out);
                    symbols_layout.setVisibility(View.GONE);
                    Animation animation_slide_in = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_to_original);
                    history_layout.setAnimation(animation_slide_in);
                    history_layout.setVisibility(View.VISIBLE);
                } else if (emoji_layout.getVisibility() == View.VISIBLE) {
                    Animation animation_slide_out = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.original_to_bottom);
                    emoji_layout.setAnimation(animation_slide_out);
                    emoji_layout.setVisibility(View.GONE);
                    Animation animation_slide_in = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_to_original);
                    history_layout.setAnimation(animation_slide_in);
                    history_layout.setVisibility(View.VISIBLE);
                } else if (emoji_deco_layout.getVisibility() == View.VISIBLE) {
                    Animation animation_slide_out = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.original_to_bottom);
                    emoji_deco_layout.setAnimation(animation_slide_out);
                    emoji_deco_layout.setVisibility(View.GONE);
                    Animation animation_slide_in = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_to_original);
                    history_layout.setAnimation(animation_slide_in);
                    history_layout.setVisibility(View.VISIBLE);
                } else {
                    Animation animation_slide_in = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_to_original);
                    history_layout.setAnimation(animation_slide_in);
                    history_layout.setVisibility(View.VISIBLE);
                }
            }
        });
        // Called before the emoji icon's listener is set, so the emoji grid and spinner are filled
        // before the panel first opens.
        setEmojiCat();
        // Toggles the emoji grid panel with the same branch pattern, hiding decorative_text and
        // tick2 first.
        emoicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                decorative_text.setVisibility(View.GONE);
                tick2.setVisibility(View.GONE);

                if (emoji_layout.getVisibility() == View.VISIBLE) {
                    Animation animation_slide_out = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.original_to_bottom);
                    emoji_layout.setAnimation(animation_slide_out);
                    emoji_layout.setVisibility(View.GONE);
                } else if (font_layout.getVisibility() == View.VISIBLE) {
                    Animation animation_slide_out = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.original_to_bottom);
                    font_layout.setAnimation(animation_slide_out);
                    font_layout.setVisibility(View.GONE);
                    Animation animation_slide_in = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_to_original);
                    emoji_layout.setAnimation(animation_slide_in);
                    emoji_layout.setVisibility(View.VISIBLE);
                } else if (emoji_deco_layout.getVisibility() == View.VISIBLE) {
                    Animation animation_slide_out = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.original_to_bottom);
                    emoji_deco_layout.setAnimation(animation_slide_out);
                    emoji_deco_layout.setVisibility(View.GONE);
                    Animation animation_slide_in = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_to_original);
                    emoji_layout.setAnimation(animation_slide_in);
                    emoji_layout.setVisibility(View.VISIBLE);
                } else if (symbols_layout.getVisibility() == View.VISIBLE) {
                    Animation animation_slide_out = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.original_to_bottom);
                    symbols_layout.setAnimation(animation_slide_out);
                    symbols_layout.setVisibility(View.GONE);
                    Animation animation_slide_in = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_to_original);
                    emoji_layout.setAnimation(animation_slide_in);
                    emoji_layout.setVisibility(View.VISIBLE);
                } else if (history_layout.getVisibility() == View.VISIBLE) {
                    Animation animation_slide_out = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.original_to_bottom);
                    history_layout.setAnimation(animation_slide_out);
                    history_layout.setVisibility(View.GONE);
                    Animation animation_slide_in = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_to_original);
                    emoji_layout.setAnimation(animation_slide_in);
                    emoji_layout.setVisibility(View.VISIBLE);
                } else {
                    Animation animation_slide_in = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_to_original);
                    emoji_layout.setAnimation(animation_slide_in);
                    emoji_layout.setVisibility(View.VISIBLE);
                }
            }
        });


        // Called before the symbols icon's listener is set, so the symbol grid and spinner are
        // filled before the panel first opens.
        setSymbolCat();
        // Toggles the symbol grid panel with the same branch pattern, hiding decorative_text and
        // tick2 first.
        symbols.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                decorative_text.setVisibility(View.GONE);
                tick2.setVisibility(View.GONE);
                if (symbols_layout.getVisibility() == View.VISIBLE) {
                    Animation animation_slide_out = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.original_to_bottom);
                    symbols_layout.setAnimation(animation_slide_out);
                    symbols_layout.setVisibility(View.GONE);
                } else if (font_layout.getVisibility() == View.VISIBLE) {
                    Animation animation_slide_out = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.original_to_bottom);
                    font_layout.setAnimation(animation_slide_out);
                    font_layout.setVisibility(View.GONE);
                    Animation animation_slide_in = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_to_original);
                    symbols_layout.setAnimation(animation_slide_in);
                    symbols_layout.setVisibility(View.VISIBLE);
                } else if (emoji_deco_layout.getVisibility() == View.VISIBLE) {
                    Animation animation_slide_out = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.original_to_bottom);
                    emoji_deco_layout.setAnimation(animation_slide_out);
                    emoji_deco_layout.setVisibility(View.GONE);
                    Animation animation_slide_in = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_to_original);
                    symbols_layout.setAnimation(animation_slide_in);
                    symbols_layout.setVisibility(View.VISIBLE);
                } else if (emoji_layout.getVisibility() == View.VISIBLE) {
                    Animation animation_slide_out = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.original_to_bottom);
                    emoji_layout.setAnimation(animation_slide_out);
                    emoji_layout.setVisibility(View.GONE);
                    Animation animation_slide_in = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_to_original);
                    symbols_layout.setAnimation(animation_slide_in);
                    symbols_layout.setVisibility(View.VISIBLE);
                } else if (history_layout.getVisibility() == View.VISIBLE) {
                    Animation animation_slide_out = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.original_to_bottom);
                    history_layout.setAnimation(animation_slide_out);
                    history_layout.setVisibility(View.GONE);
                    Animation animation_slide_in = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_to_original);
                    symbols_layout.setAnimation(animation_slide_in);
                    symbols_layout.setVisibility(View.VISIBLE);
                } else {
                    Animation animation_slide_in = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_to_original);
                    symbols_layout.setAnimation(animation_slide_in);
                    symbols_layout.setVisibility(View.VISIBLE);
                }
            }
        });
        // Tab pair inside the emoji-text panel.
        emojitxt = findViewById(R.id.emojitxt);
        decrativetxt = findViewById(R.id.decrativetxt);

        // emojitxt starts highlighted with the accent background and white text.
        emojitxt.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        emojitxt.setTextColor(getResources().getColor(R.color.whitecolor));
        // Selecting a tab swaps the accent and white colors between the two tabs and shows only
        // that tab's list.
        emojitxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emojitxt.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                emojitxt.setTextColor(getResources().getColor(R.color.whitecolor));
                decrativetxt.setBackgroundColor(getResources().getColor(R.color.whitecolor));
                decrativetxt.setTextColor(getResources().getColor(R.color.colorAccent));

                emoji_recycler_view.setVisibility(View.VISIBLE);
                decorative_recycler_view.setVisibility(View.GONE);
            }
        });
        // Mirror of the emojitxt handler: highlights decrativetxt and shows only the decorative
        // list.
        decrativetxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                decrativetxt.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                decrativetxt.setTextColor(getResources().getColor(R.color.whitecolor));

                emojitxt.setBackgroundColor(getResources().getColor(R.color.whitecolor));
                emojitxt.setTextColor(getResources().getColor(R.color.colorAccent));

                emoji_recycler_view.setVisibility(View.GONE);
                decorative_recycler_view.setVisibility(View.VISIBLE);
            }
        });

        // Appends the collected decorative text to the main field, then clears the collector. The
        // setText runs the watcher, so if the combined text ends in a plain letter or digit, that
        // character is restyled everywhere in the field; appending "ok", for example, restyles
        // every plain "k".
        tick2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enter_txt = font_style.getText().toString() + decorative_text.getText().toString();
                font_style.setText(enter_txt);
                // Cleared afterwards, so the next pieces start a new fragment.
                decorative_text.setText("");
            }
        });
        back = findViewById(R.id.back);
        setting = findViewById(R.id.setting);
        // The back arrow uses the same exit as the system back key.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayInterstitial();
            }
        });
        // Builds a new PopupMenu on every tap. Items are matched by their displayed title, so the
        // menu resource titles must read exactly Alignment, Text Size, Edit and Save; any other
        // title does nothing.
        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Anchored to the settings icon.
                PopupMenu menu = new PopupMenu(FancyTextActivityDemo.this, setting);
                menu.getMenuInflater().inflate(R.menu.poupup_menu, menu.getMenu());
                menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        if (item.getTitle().equals("Alignment")) {
                            // Translucent theme with no title bar. It is cancelable, so the back
                            // key dismisses it.
                            final Dialog alignment_dialog = new Dialog(FancyTextActivityDemo.this, android.R.style.Theme_Translucent);
                            alignment_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            alignment_dialog.setCancelable(true);
                            alignment_dialog.setContentView(R.layout.alignment_dialog);
                            ImageView left_i = (ImageView) alignment_dialog.findViewById(R.id.left_i);
                            ImageView center_i = (ImageView) alignment_dialog.findViewById(R.id.center_i);
                            ImageView right_i = (ImageView) alignment_dialog.findViewById(R.id.right_i);
                            left_i.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alignment_dialog.dismiss();
                                    // Gravity applies to the whole field, not a selection, and is
                                    // not stored with saved text.
                                    font_style.setGravity(Gravity.LEFT);

                                }
                            });
                            // Each choice dismisses the dialog before applying its gravity.
                            center_i.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alignment_dialog.dismiss();
                                    font_style.setGravity(Gravity.CENTER);
                                }
                            });
                            right_i.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alignment_dialog.dismiss();
                                    font_style.setGravity(Gravity.RIGHT);
                                }
                            });
                            // Closes without changing alignment.
                            Button close = (Button) alignment_dialog.findViewById(R.id.close);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alignment_dialog.dismiss();
                                }
                            });


                            alignment_dialog.show();
                        } else if (item.getTitle().equals("Text Size")) {
                            // Built the same way as the alignment dialog, with a seekbar layout.
                            final Dialog textsize_dialog = new Dialog(FancyTextActivityDemo.this, android.R.style.Theme_Translucent);
                            textsize_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            textsize_dialog.setCancelable(true);
                            textsize_dialog.setContentView(R.layout.size_dialog);
                            // Every progress change sets the size at once, so dragging resizes the
                            // text live. The seekbar's range and start value come from the dialog
                            // layout.
                            SeekBar seek = (SeekBar) textsize_dialog.findViewById(R.id.seekBar);
                            final TextView textsizevalue = (TextView) textsize_dialog.findViewById(R.id.textsizevalue);
                            seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                // Holds the latest progress and is used only to feed setTextSize.
                                int pval = 0;

                                @Override
                                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                    // Shows the raw progress number next to the bar.
                                    textsizevalue.setText("" + progress);
                                    pval = progress;
                                    // setTextSize with a single float uses scaled-pixel units, so
                                    // progress 24 means 24sp, and progress 0 gives size zero.
                                    // Parsing the decimal string yields the same value as pval.
                                    font_style.setTextSize(Float.parseFloat("" + pval));

                                }

                                @Override
                                public void onStartTrackingTouch(SeekBar seekBar) {

                                }

                                @Override
                                public void onStopTrackingTouch(SeekBar seekBar) {

                                }
                            });

                            // Closing keeps whatever size the last drag set.
                            Button close = (Button) textsize_dialog.findViewById(R.id.close);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    textsize_dialog.dismiss();
                                }
                            });


                            textsize_dialog.show();
                        } else if (item.getTitle().equals("Edit")) {
                            // The net effect is an empty field: the middle setText reads back text
                            // that has already been cleared. An empty field gets a toast instead.
                            if (!font_style.getText().toString().equals("")) {
                                font_style.setText("");
                                font_style.setText(font_style.getText().toString());
                                font_style.setText("");
                            } else {
                                Toast.makeText(FancyTextActivityDemo.this, "Add Some Text", Toast.LENGTH_LONG).show();
                            }
                        } else if (item.getTitle().equals("Save")) {
                            // Stores the current text, styled characters included, through
                            // insertTxT. It shows up in the history list on the next history_icon
                            // tap, since that tap always reloads. Empty text is not saved and gets
                            // a toast.
                            if (!font_style.getText().toString().equals("")) {
                                DatabaseAccess saveTxt = DatabaseAccess.getInstance(FancyTextActivityDemo.this);
                                saveTxt.open();
                                saveTxt.insertTxT(font_style.getText().toString());
                                saveTxt.close();

                            } else {
                                Toast.makeText(FancyTextActivityDemo.this, "Add Some Text", Toast.LENGTH_LONG).show();
                            }
                        }

                        // Returning true marks every click as handled, including titles that match
                        // no branch.
                        return true;
                    }
                });
                // The menu is shown each time the icon is tapped.
                menu.show();
            }
        });
    }


    /**
     * Sets the font key for later keystrokes: pos "3" gives "style3". Text already in the field
     * keeps its styling, and only characters typed afterwards, along with plain copies of them
     * already in the field, use the new key.
     */
    public void setFont(String pos) {
        font_name = "style" + pos;
    }

    /**
     * Appends a symbol through setText, which runs the watcher. A symbol that ends in something
     * other than a plain letter or digit passes through unchanged; one ending in such a character
     * has that character restyled everywhere.
     */
    public void addSymbols(String symbol) {
        enter_txt = font_style.getText().toString() + symbol;
        font_style.setText(enter_txt);
    }

    /**
     * Same path as addSymbols: appends the emoji and lets the watcher look at the new last
     * character.
     */
    public void addEmoji(String emoji) {
        enter_txt = font_style.getText().toString() + emoji;
        font_style.setText(enter_txt);
    }

    /**
     * Appends one entry to decorative_text, not to the main field. "a1" takes the name from
     * decorativeModels, and any other custom_name takes the emoji text from emojiModelArrayList.
     * position must lie between 0 and that list's size minus one, or ArrayList.get throws
     * IndexOutOfBoundsException.
     */
    public void setDecorativeEmoji(String custom_name, int position) {
        if (custom_name.equals("a1")) {
            String text = decorative_text.getText().toString() + decorativeModels.get(position).getName();
            decorative_text.setText(text);
        } else {
            String text = decorative_text.getText().toString() + emojiModelArrayList.get(position).getEmoji_txt();
            decorative_text.setText(text);
        }
    }

    /**
     * Posts the replacement to the UI thread, so callers on any thread can use it; runOnUiThread
     * runs it at once when already on that thread. The whole field is replaced and the watcher
     * then restyles the last plain letter or digit wherever it occurs. For example, a saved
     * "Hello" under key "style1" has every plain "o" restyled.
     */
    public void setHistoryTxt(final String text) {
        FancyTextActivityDemo.this.runOnUiThread(new Runnable() {
            public void run() {
                font_style.setText(text);
            }
        });
    }

    /**
     * Does not call super; leaving the screen goes through displayInterstitial, which finishes the
     * activity.
     */
    @Override
    public void onBackPressed() {
        displayInterstitial();
    }


    /**
     * Releases the Facebook banner and interstitial before the superclass tears down. The banner
     * needs the null check because it exists only after a Google banner failure.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
