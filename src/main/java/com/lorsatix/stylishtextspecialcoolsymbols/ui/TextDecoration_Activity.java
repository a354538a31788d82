/*
 * Screen that turns typed text into a decorated preview: each input char is rendered in a chosen
 * font, looked up per char through DatabaseAccess.setFontPreview, and followed by one chosen
 * symbol, emoji or face string. The choices are held in the fields sym, emo, fac and fon. The
 * public methods addSymbols, addEmoji, addFace and addFont update those fields and rebuild the
 * preview, and the TextWatcher rebuilds it on every edit of the input. The latest single-line
 * result is kept in doing_value, so the repeat button can stack copies of it up to five lines and
 * the remove button can drop the last line. Banner and interstitial ads from the Google and
 * Facebook ad libraries are set up in onCreate, and both the back icon and the back key go through
 * displayInterstitial.
 */
package com.lorsatix.stylishtextspecialcoolsymbols.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.google.android.gms.ads.MobileAds;
import com.lorsatix.stylishtextspecialcoolsymbols.R;
import com.lorsatix.stylishtextspecialcoolsymbols.adpater.Text_Deco_EmojiAdpater;
import com.lorsatix.stylishtextspecialcoolsymbols.adpater.Text_Deco_FaceAdpater;
import com.lorsatix.stylishtextspecialcoolsymbols.adpater.Text_Deco_FontAdpater;
import com.lorsatix.stylishtextspecialcoolsymbols.adpater.Text_Deco_SymbolsAdpater;
import com.lorsatix.stylishtextspecialcoolsymbols.database.DatabaseAccess;

import java.util.ArrayList;

public class TextDecoration_Activity extends AppCompatActivity {

    ImageView back;

    /**
     * Symbol, emoji and face lists are replaced in onCreate by the database query results; this
     * initial empty list is only a placeholder until then.
     */
    ArrayList<String> symbolList = new ArrayList<>();
    ArrayList<String> emojiList = new ArrayList<>();
    /**
     * Filled in onCreate with the names style0 to style160, which feed the font grid's adapter.
     */
    ArrayList<String> fontList = new ArrayList<>();
    ArrayList<String> faceList = new ArrayList<>();


    /**
     * The current decoration strings; an empty string means none is chosen. After any add* call
     * other than addFont, at most one of these three is non-empty.
     */
    String sym = "";
    String emo = "";
    String fac = "";
    /**
     * Font key passed to setFontPreview for every char; it starts as style0, so a font is applied
     * even before the user picks one.
     */
    String fon = "style0";
    RecyclerView emoji_recyclerview, symbol_recyclerview, font_recyclerview, face_recyclerview;
    ImageView symbols, emoicon, font_icon, emoji_icon;

    TextView double_value, remove;

    Text_Deco_SymbolsAdpater symbolsAdpater;
    Text_Deco_EmojiAdpater emojiAdpater;
    Text_Deco_FontAdpater fontAdpater;
    Text_Deco_FaceAdpater faceAdpater;
    /**
     * Last single-line preview result, which the repeat button appends as a new line; the remove
     * button does not change it.
     */
    String doing_value = "";
    /**
     * font_style is the user's input; font_style2 shows the decorated preview built from it.
     */
    EditText font_style;
    TextView font_style2;

    LinearLayout adContainer;

    com.google.android.gms.ads.AdView mAdView;
    com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    AdView adView;
    InterstitialAd interstitialAd;

    /**
     * Tries the Google interstitial first, then the Facebook one. If neither is ready, it requests
     * fresh loads of both and finishes right away. If an ad is shown, the screen finishes later
     * from that ad's close or dismiss listener.
     */
    public void displayInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            } else {
                interstitialAd.loadAd();
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);
                finish();
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.text_decoration_activity);

        // The bound is inclusive, so 161 names are added: style0 through style160.
        for (int pos = 0; pos <= 160; pos++) {
            String done = "style" + pos;
            fontList.add(done);
        }

        adContainer = findViewById(R.id.banner_container);

        MobileAds.initialize(getApplicationContext(), getString(R.string.initialize));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The Google banner is tried first; the Facebook container is the fallback and is hidden
        // if the Google ad loads.
        mAdView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

                // Only on a Google failure is a 50dp Facebook banner created and added to the
                // container. Each failure builds and adds a new view.
                adView = new AdView(TextDecoration_Activity.this, getResources().getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50);
                adContainer.setVisibility(View.VISIBLE);
                adContainer.addView(adView);
                adView.setAdListener(new com.facebook.ads.AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {

                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Once the Facebook banner is up, the Google banner view is hidden so only
                        // one banner shows.
                        mAdView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                });
                adView.loadAd();
            }


        });

        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstil));
        AdRequest adRequest_in = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest_in);
        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                // A new Google interstitial is requested only if none is already loading or
                // loaded, so the next show has one ready.
                if (!mInterstitialAd.isLoading() && !mInterstitialAd.isLoaded()) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    mInterstitialAd.loadAd(adRequest);
                }
                // Closing the ad always ends the screen; this is how a back press that showed an
                // ad completes.
                finish();
            }
        });

        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.facebook_intrestail));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Dismissing the Facebook interstitial likewise ends the screen.
                finish();
            }

            @Override
            public void onError(Ad ad, AdError adError) {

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
        });
        interstitialAd.loadAd();

        font_style = findViewById(R.id.font_style);
        font_style2 = findViewById(R.id.font_style2);

        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayInterstitial();
            }
        });


        // Seeds the preview and doing_value from any text already in the input, before the watcher
        // is attached.
        font_style2.setText(font_style.getText().toString());
        doing_value = font_style2.getText().toString();
        font_style.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Rebuilds the whole preview from the full input on every change, in the chosen font,
            // and appends the chosen decoration after each char. For example, input "ab" with "*"
            // selected gives "a*b*" with each letter in that font.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The decoration is chosen in the order symbol, then emoji, then face. A font
                // empty string means the raw char is used; any other value is mapped through the
                // database per char.
                if (sym.equals("")) {
                    if (!emo.equals("")) {
                        if (fon.equals("")) {
                            // Each char is concatenated unchanged with the emoji. For example,
                            // "hi" with emoji E gives "hEiE".
                            char[] array = font_style.getText().toString().toCharArray();
                            String sending_text = "";
                            for (int pos = 0; pos < array.length; pos++) {
                                String fine = array[pos] + emo;
                                sending_text = sending_text + fine;
                            }
                            font_style2.setText("");
                            font_style2.setText(sending_text);
                            doing_value = font_style2.getText().toString();


                        } else {

                            // A database handle is opened per edit and each char is looked up one
                            // at a time, so the cost grows with input length.
                            DatabaseAccess databaseAccess = DatabaseAccess.getInstance(TextDecoration_Activity.this);
                            databaseAccess.open();
                            char[] array = font_style.getText().toString().toCharArray();
                            String sending_text = "";
                            for (int pos = 0; pos < array.length; pos++) {
                                String fine = databaseAccess.setFontPreview(fon, "" + array[pos]) + emo;
                                sending_text = sending_text + fine;
                            }
                            font_style2.setText("");
                            font_style2.setText(sending_text);
                            doing_value = font_style2.getText().toString();

                        }
                    } else if (!fac.equals("")) {
                        // Same as the emoji branch, but the face string is appended after each
                        // char.
                        if (fon.equals("")) {
                            char[] array = font_style.getText().toString().toCharArray();
                            String sending_text = "";
                            for (int pos = 0; pos < array.length; pos++) {
                                String fine = array[pos] + fac;
                                sending_text = sending_text + fine;
                            }
                            font_style2.setText("");
                            font_style2.setText(sending_text);
                            doing_value = font_style2.getText().toString();

                        } else {

                            DatabaseAccess databaseAccess = DatabaseAccess.getInstance(TextDecoration_Activity.this);
                            databaseAccess.open();
                            char[] array = font_style.getText().toString().toCharArray();
                            String sending_text = "";
                            for (int pos = 0; pos < array.length; pos++) {
                                String fine = databaseAccess.setFontPreview(fon, "" + array[pos]) + fac;
                                sending_text = sending_text + fine;
                            }
                            font_style2.setText("");
                            font_style2.setText(sending_text);
                            doing_value = font_style2.getText().toString();

                        }
                    } else {
                        // No decoration is set on this path. With a font, each char is only
                        // converted; with no font, the input is copied as is.
                        if (!fon.equals("")) {
                            DatabaseAccess databaseAccess = DatabaseAccess.getInstance(TextDecoration_Activity.this);
                            databaseAccess.open();
                            if (!sym.equals("")) {
                                char[] array = font_style.getText().toString().toCharArray();
                                String sending_text = "";
                                for (int pos = 0; pos < array.length; pos++) {
                                    String fine = databaseAccess.setFontPreview(fon, "" + array[pos]) + sym;
                                    sending_text = sending_text + fine;
                                }
                                font_style2.setText("");
                                font_style2.setText(sending_text);
                                doing_value = font_style2.getText().toString();

                            } else if (!emo.equals("")) {
                                char[] array = font_style.getText().toString().toCharArray();
                                String sending_text = "";
                                for (int pos = 0; pos < array.length; pos++) {
                                    String fine = databaseAccess.setFontPreview(fon, "" + array[pos]) + emo;
                                    sending_text = sending_text + fine;
                                }
                                font_style2.setText("");
                                font_style2.setText(sending_text);
                                doing_value = font_style2.getText().toString();

                            } else if (fac.equals("")) {
                                char[] array = font_style.getText().toString().toCharArray();
                                String sending_text = "";
                                for (int pos = 0; pos < array.length; pos++) {
                                    String fine = databaseAccess.setFontPreview(fon, "" + array[pos]) + fac;
                                    sending_text = sending_text + fine;
                                }
                                font_style2.setText("");
                                font_style2.setText(sending_text);
                                doing_value = font_style2.getText().toString();

                            }
                        } else {
                            // Rebuilding char by char with an empty suffix gives the same text as
                            // the input.
                            char[] array = font_style.getText().toString().toCharArray();
                            String sending_text = "";
                            for (int pos = 0; pos < array.length; pos++) {
                                String fine = array[pos] + "";
                                sending_text = sending_text + fine;
                            }
                            font_style2.setText("");
                            font_style2.setText(sending_text);
                            doing_value = font_style2.getText().toString();
                        }
                    }
                } else {
                    // Symbol chosen: it is appended after each char, either raw or font-converted.
                    if (fon.equals("")) {
                        char[] array = font_style.getText().toString().toCharArray();
                        String sending_text = "";
                        for (int pos = 0; pos < array.length; pos++) {
                            String fine = array[pos] + sym;
                            sending_text = sending_text + fine;
                        }
                        font_style2.setText("");
                        font_style2.setText(sending_text);
                        doing_value = font_style2.getText().toString();
                    } else {
                        Log.e("omer", fon);
                        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(TextDecoration_Activity.this);
                        databaseAccess.open();
                        char[] array = font_style.getText().toString().toCharArray();
                        String sending_text = "";
                        for (int pos = 0; pos < array.length; pos++) {
                            // For example, input "ab" with symbol "~" gives the font form of a,
                            // then "~", then the font form of b, then "~".
                            String fine = databaseAccess.setFontPreview(fon, "" + array[pos]) + sym;
                            sending_text = sending_text + fine;
                        }
                        font_style2.setText("");
                        font_style2.setText(sending_text);
                        doing_value = font_style2.getText().toString();

                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        symbol_recyclerview = findViewById(R.id.symbol_recyclerview);
        symbol_recyclerview.setHasFixedSize(true);
        // Grid widths differ per panel: 6 columns for symbols and emoji, 4 for fonts, 3 for faces.
        symbol_recyclerview.setLayoutManager(new GridLayoutManager(this, 6));


        emoji_recyclerview = findViewById(R.id.emoji_recyclerview);
        emoji_recyclerview.setHasFixedSize(true);
        emoji_recyclerview.setLayoutManager(new GridLayoutManager(this, 6));

        font_recyclerview = findViewById(R.id.font_recyclerview);
        font_recyclerview.setHasFixedSize(true);
        font_recyclerview.setLayoutManager(new GridLayoutManager(this, 4));

        face_recyclerview = findViewById(R.id.face_recyclerview);
        face_recyclerview.setHasFixedSize(true);
        face_recyclerview.setLayoutManager(new GridLayoutManager(this, 3));


        // Each decoration list is read with its own open, query and close, before its adapter is
        // built from the result.
        DatabaseAccess databaseAccess_symbol = DatabaseAccess.getInstance(this);
        databaseAccess_symbol.open();
        symbolList = databaseAccess_symbol.getTextDeco_Symbol();
        databaseAccess_symbol.close();
        symbolsAdpater = new Text_Deco_SymbolsAdpater(this, symbolList);
        symbol_recyclerview.setAdapter(symbolsAdpater);

        DatabaseAccess databaseAccess_emoji = DatabaseAccess.getInstance(this);
        databaseAccess_emoji.open();
        emojiList = databaseAccess_emoji.getTextDeco_Emoji();
        databaseAccess_emoji.close();
        emojiAdpater = new Text_Deco_EmojiAdpater(this, emojiList);
        emoji_recyclerview.setAdapter(emojiAdpater);

        DatabaseAccess databaseAccess_face = DatabaseAccess.getInstance(this);
        databaseAccess_face.open();
        faceList = databaseAccess_face.getTextDeco_Face();
        databaseAccess_face.close();
        faceAdpater = new Text_Deco_FaceAdpater(this, faceList);
        face_recyclerview.setAdapter(faceAdpater);

        // The font grid needs no query; it uses the generated style names.
        fontAdpater = new Text_Deco_FontAdpater(this, fontList);
        font_recyclerview.setAdapter(fontAdpater);

        symbols = findViewById(R.id.symbols);
        emoicon = findViewById(R.id.emoicon);
        font_icon = findViewById(R.id.font_icon);
        emoji_icon = findViewById(R.id.emoji_icon);


        // Each of the four icons shows one grid and hides the other three, so only one panel is
        // visible at a time.
        symbols.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                symbol_recyclerview.setVisibility(View.VISIBLE);
                emoji_recyclerview.setVisibility(View.GONE);
                font_recyclerview.setVisibility(View.GONE);
                face_recyclerview.setVisibility(View.GONE);

            }
        });
        emoicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                symbol_recyclerview.setVisibility(View.GONE);
                emoji_recyclerview.setVisibility(View.VISIBLE);
                font_recyclerview.setVisibility(View.GONE);
                face_recyclerview.setVisibility(View.GONE);

            }
        });

        font_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                symbol_recyclerview.setVisibility(View.GONE);
                emoji_recyclerview.setVisibility(View.GONE);
                font_recyclerview.setVisibility(View.VISIBLE);
                face_recyclerview.setVisibility(View.GONE);

            }
        });

        // Despite its name, this icon shows the face grid; the emoji grid is shown by emoicon.
        emoji_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                symbol_recyclerview.setVisibility(View.GONE);
                emoji_recyclerview.setVisibility(View.GONE);
                font_recyclerview.setVisibility(View.GONE);
                face_recyclerview.setVisibility(View.VISIBLE);

            }
        });

        double_value = findViewById(R.id.double_value);
        remove = findViewById(R.id.remove);


        // Appends doing_value as a new line while the laid-out line count is 1 to 4, so the text
        // stops at 5 lines. Wrapped lines
        // count too, and a count of 0 before layout falls through to the toast.
        double_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Line count includes wrapped lines, so one long entry that wraps can use up the
                // limit sooner than five entries.
                if (font_style2.getLineCount() == 1) {

                    String set = font_style2.getText().toString() + "\n" + doing_value;
                    font_style2.setText(set);
                } else {
                    if (font_style2.getLineCount() > 1 && font_style2.getLineCount() < 5) {
                        String set = font_style2.getText().toString() + "\n" + doing_value;
                        font_style2.setText(set);
                    } else {
                        Toast.makeText(getApplicationContext(), "Limit is 5 Line", Toast.LENGTH_LONG).show();
                    }

                }
            }
        });

        remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only acts when the count is not 1. It cuts everything from the last newline on.
                // For example, "a*\nb*" becomes "a*". With no newline, lastIndexOf gives -1 and
                // substring throws; the catch ignores it and the text stays as it is. A count of 0
                // before layout also enters this path.
                if (font_style2.getLineCount() != 1) {
                    try {
                        String g = font_style2.getText().toString();
                        String one_line_remove = g.substring(0, g.lastIndexOf("\n"));
                        font_style2.setText(one_line_remove);
                    } catch (Exception e) {

                    }
                }
            }
        });


    }

    /**
     * Choosing a symbol clears emoji and face, so at most one of the three is set. The preview is
     * rebuilt in the chosen font.
     */
    public void addSymbols(String sym) {

        // The argument shadows the field, so this.sym is used in the loop to read the stored
        // value.
        this.sym = sym;
        emo = "";
        fac = "";

        // Unlike the watcher, this path always goes through the font lookup, since fon is used
        // without checking for an empty value.
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        char[] array = font_style.getText().toString().toCharArray();
        String sending_text = "";
        for (int pos = 0; pos < array.length; pos++) {
            String fine = databaseAccess.setFontPreview(fon, "" + array[pos]) + this.sym;
            sending_text = sending_text + fine;
        }
        font_style2.setText("");
        font_style2.setText(sending_text);
        // Rebuilding replaces any stacked lines, so the preview returns to a single copy after a
        // new choice.
        doing_value = font_style2.getText().toString();

    }

    /**
     * Choosing an emoji clears symbol and face, then rebuilds the preview in the chosen font.
     */
    public void addEmoji(String emo) {
        // The three decoration fields are reset before the new emoji is stored, which keeps at
        // most one of them non-empty.
        sym = "";
        this.emo = emo;
        fac = "";

        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        char[] array = font_style.getText().toString().toCharArray();
        String sending_text = "";
        for (int pos = 0; pos < array.length; pos++) {
            // Each char is converted with the current font, then the emoji is appended.
            String fine = databaseAccess.setFontPreview(fon, "" + array[pos]) + this.emo;
            sending_text = sending_text + fine;
        }
        font_style2.setText("");
        font_style2.setText(sending_text);
        doing_value = font_style2.getText().toString();

    }

    /**
     * Choosing a face clears symbol and emoji, then rebuilds the preview in the chosen font.
     */
    public void addFace(String fac) {
        // Clears the other two decorations so the watcher's symbol-then-emoji-then-face checks
        // pick this face.
        sym = "";
        emo = "";
        this.fac = fac;

        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        char[] array = font_style.getText().toString().toCharArray();
        String sending_text = "";
        for (int pos = 0; pos < array.length; pos++) {
            // The suffix is the face string, such as a multi-char emoticon, after every converted
            // char.
            String fine = databaseAccess.setFontPreview(fon, "" + array[pos]) + this.fac;
            sending_text = sending_text + fine;
        }
        font_style2.setText("");
        font_style2.setText(sending_text);
        doing_value = font_style2.getText().toString();

    }

    /**
     * Changes only the font and keeps the current decoration. The preview is rebuilt by checking
     * symbol, then emoji, and otherwise using fac, which may be empty and then adds nothing.
     */
    public void addFont(String pos) {

        // The new font key is stored before the rebuild, so the loop below and later edits both
        // use it.
        this.fon = pos;

        DatabaseAccess databaseAccess_symbol = DatabaseAccess.getInstance(this);
        databaseAccess_symbol.open();
        if (!sym.equals("")) {
            char[] array = font_style.getText().toString().toCharArray();
            String sending_text = "";
            for (int pos2 = 0; pos2 < array.length; pos2++) {
                String fine = databaseAccess_symbol.setFontPreview(fon, "" + array[pos2]) + sym;
                sending_text = sending_text + fine;
            }
            font_style2.setText("");
            font_style2.setText(sending_text);
            doing_value = font_style2.getText().toString();

        } else if (!emo.equals("")) {
            char[] array = font_style.getText().toString().toCharArray();
            String sending_text = "";
            for (int pos2 = 0; pos2 < array.length; pos2++) {
                String fine = databaseAccess_symbol.setFontPreview(fon, "" + array[pos2]) + emo;
                sending_text = sending_text + fine;
            }
            font_style2.setText("");
            font_style2.setText(sending_text);
            doing_value = font_style2.getText().toString();

        } else {
            char[] array = font_style.getText().toString().toCharArray();
            String sending_text = "";
            for (int pos2 = 0; pos2 < array.length; pos2++) {
                // If no decoration is set, fac is empty and the result is the input in the new
                // font only.
                String fine = databaseAccess_symbol.setFontPreview(fon, "" + array[pos2]) + fac;
                sending_text = sending_text + fine;
            }
            font_style2.setText("");
            font_style2.setText(sending_text);
            // doing_value is refreshed, so later repeats copy the text in the new font.
            doing_value = font_style2.getText().toString();

        }

    }


    @Override
    public void onBackPressed() {
        // Back is routed through the interstitial logic instead of closing directly; the screen
        // then finishes from an ad listener or from displayInterstitial itself.
        displayInterstitial();
    }

    @Override
    public void onDestroy() {
        // Only the Facebook banner and interstitial are released here; adView stays null unless
        // the Google banner failed.
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }

        super.onDestroy();
    }

}
