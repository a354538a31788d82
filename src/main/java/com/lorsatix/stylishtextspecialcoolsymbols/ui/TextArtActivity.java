/*
 * Shows the user's text drawn in many text-art styles and lets them choose a font style, with
 * banner and interstitial ads around it. onCreate reads the art list from DatabaseAccess into a
 * RecyclerView. Every text edit, clear or font choice builds a fresh TextArtAdapter from
 * enter_txt, modellist and font_name. Leaving by the back arrow or back key goes through
 * displayInterstitial. The activity then finishes either at once or when the shown ad is closed.
 */
package com.lorsatix.stylishtextspecialcoolsymbols.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.lorsatix.stylishtextspecialcoolsymbols.R;
import com.lorsatix.stylishtextspecialcoolsymbols.adpater.FontPickerDialogAdapter;
import com.lorsatix.stylishtextspecialcoolsymbols.adpater.TextArtAdapter;
import com.lorsatix.stylishtextspecialcoolsymbols.database.DatabaseAccess;
import com.lorsatix.stylishtextspecialcoolsymbols.model.FontModel;
import com.lorsatix.stylishtextspecialcoolsymbols.model.TextArtModel;

import java.util.ArrayList;

public class TextArtActivity extends AppCompatActivity {
    /**
     * Empty until onCreate replaces it with the database rows; each TextArtAdapter gets whatever
     * list this field holds when it is built.
     */
    ArrayList<TextArtModel> modellist = new ArrayList<>();
    ImageView back,text,delete;
    EditText font_style;
    RecyclerView add_text_font_recycler_view;
    LinearLayout adContainer;
    AdView adView ;
    /**
     * Text the adapters render. It starts equal to the field's initial text and is re-read from
     * font_style before each rebuild.
     */
    String enter_txt="Good Morning";
    com.google.android.gms.ads.AdView mAdView;
    com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    InterstitialAd interstitialAd;
    Dialog share_dialog;
    /**
     * Style key passed to TextArtAdapter, built as "style" plus a position.
     */
    String font_name = "style";
    /**
     * The Google interstitial is tried before the Facebook one. When either is shown, finishing is
     * left to its close or dismiss listener; when neither is ready, the activity finishes here
     * directly.
     */
    public void displayInterstitial() {
        // Show a loaded interstitial; otherwise reload both and close the screen.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            interstitialAd.loadAd();

            AdRequest adRequest1 = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest1);
            finish();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.textartactivity);
        adContainer = findViewById(R.id.banner_container);
        MobileAds.initialize(getApplicationContext(),getString(R.string.initialize));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest1);
        // The Google banner is tried first. Its onAdLoaded hides the Facebook container, which is
        // only filled after a Google failure.
        mAdView.setAdListener(new com.google.android.gms.ads.AdListener() {

            @Override
            public void onAdLoaded() {
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // The Facebook banner is created only here, so adView stays null unless the Google
                // banner failed; onDestroy relies on that null check.
                adView = new AdView(TextArtActivity.this, getResources().getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50);
                adContainer.setVisibility(View.VISIBLE);
                // Add the ad view to your activity layout
                adContainer.addView(adView);
                adView.setAdListener(new com.facebook.ads.AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {

                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Once the fallback loads, the failed Google view is hidden so only one
                        // banner takes space.
                        mAdView.setVisibility(View.GONE);

                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                });

                // Request an ad
                adView.loadAd();

            }
        });

        mInterstitialAd =new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstil));

        AdRequest adRequest11 = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest11);
        mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {
                // A new request is made only when none is in flight or ready. The activity is then
                // finished, because the ad was shown from a back action.
                if (!mInterstitialAd.isLoading() && !mInterstitialAd.isLoaded()) {
                    AdRequest adRequest1 = new AdRequest.Builder().build();
                    mInterstitialAd.loadAd(adRequest1);
                }
                finish();
            }
        });

        // Facebook interstitial
        interstitialAd = new InterstitialAd(TextArtActivity.this, getResources().getString(R.string.facebook_intrestail));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            // Dismissing the Facebook ad ends the activity, the same as closing the Google one.
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                finish();

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });
        interstitialAd.loadAd();


       // The default style key is "style0" until setFont picks another.
       font_name = "style"+0;
        font_style =  findViewById(R.id.font_style);
        // The text is set before the watcher is attached, so this does not fire onTextChanged
        // while add_text_font_recycler_view is still unassigned.
        font_style.setText("Good Morning");
        font_style.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
              // Each change builds a brand-new adapter rather than updating the old one, so every
              // row is redrawn with the current text and style.
              enter_txt =  font_style.getText().toString();
                TextArtAdapter fontDemoAdapter = new TextArtAdapter(TextArtActivity.this,enter_txt,modellist,font_name);
                add_text_font_recycler_view.setAdapter(fontDemoAdapter);


            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                displayInterstitial();
            }
        });
        add_text_font_recycler_view = findViewById(R.id.add_text_font_recycler_view);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(TextArtActivity.this, LinearLayoutManager.VERTICAL, false);
       add_text_font_recycler_view.setLayoutManager(mLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(add_text_font_recycler_view.getContext(),
                mLayoutManager.getOrientation());
        add_text_font_recycler_view.addItemDecoration(dividerItemDecoration);
        add_text_font_recycler_view.setHasFixedSize(true);
        // The database is opened, read and closed in one step. The list stays in memory for all
        // later adapter rebuilds.
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        modellist = databaseAccess.getTextArt();
        databaseAccess.close();
        TextArtAdapter fontDemoAdapter = new TextArtAdapter(TextArtActivity.this,enter_txt,modellist,font_name);
        add_text_font_recycler_view.setAdapter(fontDemoAdapter);
        text = findViewById(R.id.text);
        delete = findViewById(R.id.delete);
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog and a fresh font list from the database are built on every tap.
                // share_dialog keeps the latest dialog so setFont can dismiss it.
                share_dialog = new Dialog(TextArtActivity.this, android.R.style.Theme_Translucent);
                share_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                share_dialog.setCancelable(true);
                share_dialog.setContentView(R.layout.font_dilaog);
                RecyclerView add_text_font = share_dialog.findViewById(R.id.add_text_font_recycler_view);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(TextArtActivity.this, LinearLayoutManager.VERTICAL, false);
                add_text_font.setLayoutManager(mLayoutManager);
                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(add_text_font.getContext(),
                        mLayoutManager.getOrientation());
                add_text_font.addItemDecoration(dividerItemDecoration);
                add_text_font.setHasFixedSize(true);
                DatabaseAccess databaseAccess = DatabaseAccess.getInstance(TextArtActivity.this);
                databaseAccess.open();
               ArrayList<FontModel> list = databaseAccess.getFont();
                databaseAccess.close();
                FontPickerDialogAdapter fontDemoAdapter = new FontPickerDialogAdapter(TextArtActivity.this, list);
                add_text_font.setAdapter(fontDemoAdapter);
                share_dialog.show();
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Replacing the text with a single space fires the watcher, which redraws every
                // row with that space.
                font_style.setText(" ");

            }
        });
    }

    /**
     * Expects the font dialog to have been opened at least once, because it dismisses
     * share_dialog. For example, pos = "3" gives font_name "style3".
     */
    public void setFont(String pos) {
        font_name = "style"+pos;
        // The picker is closed before the list is redrawn with the new style and the field's
        // current text.
        share_dialog.dismiss();
        enter_txt =  font_style.getText().toString();
        TextArtAdapter fontDemoAdapter = new TextArtAdapter(TextArtActivity.this,enter_txt,modellist,font_name);
        add_text_font_recycler_view.setAdapter(fontDemoAdapter);



    }


    @Override
    public void onBackPressed() {
        // The back key takes the same ad-then-finish path as the back arrow.
        displayInterstitial();
    }


    @Override
    public void onDestroy() {
        // The banner exists only after a Google banner failure, hence the null check. Both
        // Facebook ads are released before the superclass teardown.
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
    }
