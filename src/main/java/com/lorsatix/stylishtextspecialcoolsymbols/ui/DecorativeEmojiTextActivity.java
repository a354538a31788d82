/*
 * An Android screen for building text in an editable field by appending decorative lines, emoji
 * text and ASCII faces picked from lists loaded through DatabaseAccess. Three tab labels switch
 * which pane is visible. onCreate reads the decorative and emoji lists once and binds them to
 * adapters, and setEmojiCat fills a category spinner whose selection reloads the ASCII face grid.
 * Ad handling runs alongside: a Google banner falls back to a Facebook banner, and leaving the
 * screen goes through displayInterstitial, which closes the activity either at once or when a
 * shown interstitial is closed. Share and copy send the current editor text out.
 */
package com.lorsatix.stylishtextspecialcoolsymbols.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.lorsatix.stylishtextspecialcoolsymbols.R;
import com.lorsatix.stylishtextspecialcoolsymbols.adpater.AsaciFaceAdpater;
import com.lorsatix.stylishtextspecialcoolsymbols.adpater.DecorativeAdapter;
import com.lorsatix.stylishtextspecialcoolsymbols.adpater.EmojiAdapter;
import com.lorsatix.stylishtextspecialcoolsymbols.database.DatabaseAccess;
import com.lorsatix.stylishtextspecialcoolsymbols.model.DecorativeModel;
import com.lorsatix.stylishtextspecialcoolsymbols.model.EmojiModel;
import com.lorsatix.stylishtextspecialcoolsymbols.model.SymbolCat_Model;
import com.lorsatix.stylishtextspecialcoolsymbols.model.SymbolsModel;
import com.lorsatix.stylishtextspecialcoolsymbols.model.TextModel;

import java.util.ArrayList;

public class DecorativeEmojiTextActivity extends AppCompatActivity {

    RecyclerView emoji_recycler_view, decorative_recycler_view;
    /**
     * Replaced in onCreate by the database result; setDecorativeEmoji indexes this same list, so
     * it must stay the list the decorative adapter was built with.
     */
    ArrayList<DecorativeModel> decorativeModels = new ArrayList<>();
    /**
     * Same pairing as decorativeModels, used by the non-"a1" branch of setDecorativeEmoji.
     */
    ArrayList<EmojiModel> emojiModelArrayList = new ArrayList<>();

    RelativeLayout emoji_layout;
    TextView emojitxt, decrativetxt, asciiface;
    EditText font_style;
    ImageView back, delete, copy, share;
    /**
     * Facebook interstitial, created and first loaded in onCreate; its dismiss callback finishes
     * the activity.
     */
    InterstitialAd interstitialAd;


    LinearLayout adContainer;
    com.facebook.ads.AdView adView;
    com.google.android.gms.ads.AdView mAdView;
    /**
     * Google interstitial, created in onCreate; displayInterstitial dereferences it without a null
     * check, so it may only run after onCreate.
     */
    com.google.android.gms.ads.InterstitialAd mInterstitialAd;

    /**
     * Tries the Google interstitial first, then the Facebook one, and only finishes directly when
     * neither is ready. When an ad is shown, finish happens later in that ad's close or dismiss
     * listener, so the screen stays open until the ad goes away.
     */
    public void displayInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            } else {
                // Neither ad is ready here: both networks are asked to load again and the activity
                // closes without waiting for them.
                interstitialAd.loadAd();
                AdRequest adRequest1 = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest1);
                finish();
            }
        }
    }

    RecyclerView recyclerview_bottom_sheet2;
    ArrayList<TextModel> textModels = new ArrayList<>();
    /**
     * Holds the ASCII face categories read by setEmojiCat.
     */
    ArrayList<SymbolCat_Model> symbolCat_models2 = new ArrayList<>();
    /**
     * cat_id2 and cat_name2 are parallel lists, so spinner position i (a name) maps to
     * cat_id2.get(i). setEmojiCat appends to them without clearing, so it is called once, from
     * onCreate.
     */
    ArrayList<String> cat_id2 = new ArrayList<String>();
    ArrayList<String> cat_name2 = new ArrayList<String>();
    /**
     * Replaced on every spinner selection with the faces of the chosen category.
     */
    ArrayList<SymbolsModel> symbolsModels2 = new ArrayList<>();
    Spinner cat_spinner2;


    /**
     * Needs setContentView to have run, since it looks up its views. It reads all categories,
     * shows their names in the spinner, and on each selection queries the faces for that
     * category's id and sets a fresh adapter on the three-column grid. With no categories the
     * spinner is empty, nothing is selected and the grid gets no adapter.
     */
    public void setEmojiCat() {
        recyclerview_bottom_sheet2 = (RecyclerView) findViewById(R.id.recyclerview_bottom_sheet2);
        recyclerview_bottom_sheet2.setHasFixedSize(true);
        recyclerview_bottom_sheet2.setLayoutManager(new GridLayoutManager(this, 3));
        cat_spinner2 = (Spinner) findViewById(R.id.cat_spinner2);
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        symbolCat_models2 = databaseAccess.getFaces_Cat();
        databaseAccess.close();
        // Copies each category into the two parallel lists in the same order; with two categories,
        // cat_id2 becomes [id0, id1] and cat_name2 becomes [name0, name1].
        for (int i = 0; i < symbolCat_models2.size(); i++) {
            cat_id2.add(symbolCat_models2.get(i).getId());
            cat_name2.add(symbolCat_models2.get(i).getName());
        }
        ArrayAdapter dataAdapter = new ArrayAdapter<String>(this, R.layout.show_spinner_item, cat_name2);
        dataAdapter.setDropDownViewResource(R.layout.drop_down_spinner_item2);
        cat_spinner2.setAdapter(dataAdapter);
        cat_spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                DatabaseAccess databaseAccess = DatabaseAccess.getInstance(DecorativeEmojiTextActivity.this);
                databaseAccess.open();
                // The position matches cat_id2 because the spinner adapter was built from
                // cat_name2, which was filled in the same order.
                symbolsModels2 = databaseAccess.getASCIIFACES(cat_id2.get(position));

                databaseAccess.close();
                // A new adapter replaces the previous one on each selection, so the grid only ever
                // shows the current category.
                AsaciFaceAdpater asaciFaceAdpater = new AsaciFaceAdpater(DecorativeEmojiTextActivity.this, symbolsModels2);
                recyclerview_bottom_sheet2.setAdapter(asaciFaceAdpater);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        databaseAccess.close();


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decorative_emoji_text);


        adContainer = (LinearLayout) findViewById(R.id.banner_container);
        // The Mobile Ads SDK is initialised with the app id from resources before any Google ad
        // view or interstitial is loaded.
        MobileAds.initialize(getApplicationContext(), getString(R.string.initialize));
        mAdView = (com.google.android.gms.ads.AdView) findViewById(R.id.adView);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest1);
        // Banner fallback: when Google loads, the Facebook container is hidden; when it fails, a
        // Facebook banner is built and shown instead. If both fail, the container stays visible
        // but empty.
        mAdView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Kept in the adView field so onDestroy can destroy it; it stays null when the
                // Google banner never fails.
                adView = new com.facebook.ads.AdView(DecorativeEmojiTextActivity.this, getResources().getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50);
                adContainer.setVisibility(View.VISIBLE);
                adContainer.addView(adView);
                adView.setAdListener(new com.facebook.ads.AdListener() {

                    @Override
                    public void onError(Ad ad, AdError adError) {
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Once the Facebook banner has loaded, the failed Google view is hidden so
                        // only one banner takes space.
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
        // set the ad unit ID
        mInterstitialAd.setAdUnitId(getString(R.string.interstil));

        AdRequest adRequest = new AdRequest.Builder().build();

        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(adRequest);
        // Requests a new ad only when one is neither loading nor loaded, then always finishes. The
        // interstitial is only shown from displayInterstitial, so closing it completes the exit.
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                if (mInterstitialAd.isLoading()) {
                } else if (mInterstitialAd.isLoaded()) {
                } else {
                    AdRequest adRequest1 = new AdRequest.Builder().build();
                    mInterstitialAd.loadAd(adRequest1);

                }
                finish();
            }
        });
        // The Facebook interstitial has handlers for several events, but only dismissal acts, by
        // finishing; on an error isAdLoaded stays false and displayInterstitial falls through to
        // its last branch.
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.facebook_intrestail));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDismissed(Ad ad) {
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

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }


        });
        // Loaded up front so it may be ready by the time the user presses back.
        interstitialAd.loadAd();
        emoji_layout = (RelativeLayout) findViewById(R.id.emoji_layout);

        decorative_recycler_view = findViewById(R.id.decorative_recycler_view);
        LinearLayoutManager horizontalLayoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        decorative_recycler_view.setLayoutManager(horizontalLayoutManager1);
        // The divider takes its orientation from the layout manager, so it always matches the list
        // direction.
        final DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(decorative_recycler_view.getContext(), horizontalLayoutManager1.getOrientation());
        decorative_recycler_view.addItemDecoration(dividerItemDecoration);
        decorative_recycler_view.setHasFixedSize(true);
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        // Positions passed to setDecorativeEmoji with "a1" index into this list.
        decorativeModels = databaseAccess.getDecoTxt();
        databaseAccess.close();
        DecorativeAdapter decorativeAdapter = new DecorativeAdapter(this, decorativeModels);
        decorative_recycler_view.setAdapter(decorativeAdapter);

        // Sets up the ASCII face spinner and grid before the emoji list, after the decorative list
        // is bound.
        setEmojiCat();
        emoji_recycler_view = findViewById(R.id.emoji_recycler_view);
        LinearLayoutManager horizontalLayoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        emoji_recycler_view.setLayoutManager(horizontalLayoutManager2);
        final DividerItemDecoration dividerItemDecoration1 = new DividerItemDecoration(emoji_recycler_view.getContext(), horizontalLayoutManager2.getOrientation());
        emoji_recycler_view.addItemDecoration(dividerItemDecoration1);
        emoji_recycler_view.setHasFixedSize(true);
        DatabaseAccess databaseAccess1 = DatabaseAccess.getInstance(this);
        databaseAccess1.open();
        // Positions passed to setDecorativeEmoji with any other from value index into this list.
        emojiModelArrayList = databaseAccess1.getEmojiTxt();
        databaseAccess1.close();
        EmojiAdapter emojiAdapter = new EmojiAdapter(this, emojiModelArrayList);
        emoji_recycler_view.setAdapter(emojiAdapter);

        emojitxt = (TextView) findViewById(R.id.emojitxt);
        decrativetxt = (TextView) findViewById(R.id.decrativetxt);
        asciiface = (TextView) findViewById(R.id.asciiface);

        // The emoji tab starts highlighted; each tab listener below sets the same accent and white
        // scheme.
        emojitxt.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        emojitxt.setTextColor(getResources().getColor(R.color.whitecolor));


        // Each of the three tab listeners highlights its own label, resets the other two, and
        // makes exactly one pane visible: emoji list, decorative list, or emoji_layout for the
        // asciiface tab. Adding a tab means updating all three listeners so the panes stay
        // mutually exclusive.
        emojitxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emojitxt.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                emojitxt.setTextColor(getResources().getColor(R.color.whitecolor));

                decrativetxt.setBackgroundColor(getResources().getColor(R.color.whitecolor));
                decrativetxt.setTextColor(getResources().getColor(R.color.colorAccent));
                asciiface.setBackgroundColor(getResources().getColor(R.color.whitecolor));
                asciiface.setTextColor(getResources().getColor(R.color.colorAccent));
                emoji_recycler_view.setVisibility(View.VISIBLE);
                decorative_recycler_view.setVisibility(View.GONE);
                emoji_layout.setVisibility(View.GONE);

            }
        });
        decrativetxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                decrativetxt.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                decrativetxt.setTextColor(getResources().getColor(R.color.whitecolor));
                emojitxt.setBackgroundColor(getResources().getColor(R.color.whitecolor));
                emojitxt.setTextColor(getResources().getColor(R.color.colorAccent));
                asciiface.setBackgroundColor(getResources().getColor(R.color.whitecolor));
                asciiface.setTextColor(getResources().getColor(R.color.colorAccent));

                emoji_recycler_view.setVisibility(View.GONE);
                emoji_layout.setVisibility(View.GONE);
                decorative_recycler_view.setVisibility(View.VISIBLE);

            }
        });
        asciiface.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                asciiface.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                asciiface.setTextColor(getResources().getColor(R.color.whitecolor));
                decrativetxt.setBackgroundColor(getResources().getColor(R.color.whitecolor));
                decrativetxt.setTextColor(getResources().getColor(R.color.colorAccent));
                emojitxt.setBackgroundColor(getResources().getColor(R.color.whitecolor));
                emojitxt.setTextColor(getResources().getColor(R.color.colorAccent));


                emoji_recycler_view.setVisibility(View.GONE);
                emoji_layout.setVisibility(View.VISIBLE);
                decorative_recycler_view.setVisibility(View.GONE);

            }
        });


        back = (ImageView) findViewById(R.id.back);
        // The back icon takes the same path as the system back button, through
        // displayInterstitial.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayInterstitial();
            }
        });


        font_style = (EditText) findViewById(R.id.font_style);

        delete = (ImageView) findViewById(R.id.delete);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the editor and sets a hint, which shows while the field is empty.
                font_style.setText("");
                font_style.setHint("Decorative Text & Emoji Text");
            }
        });

        copy = (ImageView) findViewById(R.id.copy);

        share = (ImageView) findViewById(R.id.share);
        share.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                // Sends whatever is in the editor as plain text through the system chooser; an
                // empty editor shares an empty string.
                String text = font_style.getText().toString();

                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_TEXT, text);
                share.setType("text/plain");
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                view.getContext().startActivity(Intent.createChooser(share, "Share Via..."));

            }

        });
        copy.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {

                // Below API 11 (Honeycomb) only the older text ClipboardManager exists; newer
                // versions store a labelled ClipData. Both branches copy the full editor text and
                // show the same toast.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                    android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    clipboard.setText(font_style.getText().toString());
                    Toast.makeText(DecorativeEmojiTextActivity.this, "Text Copy to Clipboard", Toast.LENGTH_LONG).show();
                }
                else {
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    android.content.ClipData clip = android.content.ClipData.newPlainText("Copied Text",font_style.getText().toString());
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(DecorativeEmojiTextActivity.this, "Text Copy to Clipboard", Toast.LENGTH_LONG).show();
                }
            }

        });
    }

    /**
     * Appends the chosen item to the editor on a new line. A from value of "a1" picks from the
     * decorative list, and any other value picks from the emoji list. position must be a valid
     * index in the chosen list. An empty editor still gets the newline first, so "" becomes "\nX".
     */
    public void setDecorativeEmoji(String from, int position) {

        // from must not be null, since equals is called on it.
        if (from.equals("a1")) {
            String textString = font_style.getText().toString();
            textString = textString + "\n" + decorativeModels.get(position).getName();
            font_style.setText("");
            font_style.setText(textString);
        } else {
            String textString = font_style.getText().toString();
            textString = textString + "\n" + emojiModelArrayList.get(position).getEmoji_txt();
            font_style.setText("");
            font_style.setText(textString);
        }

    }

    /**
     * Uses the same newline-then-append rule as setDecorativeEmoji: editor "Hi" with txt "X"
     * becomes "Hi\nX". A null txt is appended as the four letters "null" by Java string
     * concatenation.
     */
    public void addAsciiFaces(String txt) {
        String textString = font_style.getText().toString();
        textString = textString + "\n" + txt;
        font_style.setText("");
        font_style.setText(textString);

    }

    /**
     * super is not called, so back never closes the screen directly; the exit goes through
     * displayInterstitial and its ad listeners.
     */
    @Override
    public void onBackPressed() {
        displayInterstitial();
    }

    /**
     * Destroys the Facebook banner, when one was created, and the Facebook interstitial before the
     * activity goes away.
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
