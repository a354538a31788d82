/*
 * Screen where the user builds emoticon text by tapping symbols from a category grid in a bottom
 * sheet, then saves it to the database or shares it through the system chooser. At creation it
 * loads a banner and two interstitials, fills a spinner with categories from the database, and
 * fills a horizontal row with saved emoticons. Picking a category queries that category's symbols
 * and rebuilds the grid. Back and share both pass through the interstitials, and the shared status
 * field tells the Facebook dismiss callback whether to open the chooser or close the screen. Each
 * database read or write opens the DatabaseAccess instance, runs one call and closes it again.
 */
package com.lorsatix.stylishtextspecialcoolsymbols.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.lorsatix.stylishtextspecialcoolsymbols.R;
import com.lorsatix.stylishtextspecialcoolsymbols.adpater.EmoticonFaceAdpater;
import com.lorsatix.stylishtextspecialcoolsymbols.adpater.SavedHistoryAdpater;
import com.lorsatix.stylishtextspecialcoolsymbols.database.DatabaseAccess;
import com.lorsatix.stylishtextspecialcoolsymbols.model.SymbolCat_Model;
import com.lorsatix.stylishtextspecialcoolsymbols.model.SymbolsModel;

import java.util.ArrayList;

public class CreateEmoticon_Activity extends AppCompatActivity {
    EditText font_style;
    FloatingActionButton add,share;
    Spinner  cat_spinner;
    ArrayList<SymbolCat_Model> symbolCat_models=new ArrayList<>();
    /**
     * cat_id and cat_name are filled index for index from symbolCat_models, so spinner position i
     * maps to cat_id.get(i).
     */
    ArrayList<String> cat_id=new ArrayList<>();
    ArrayList<String> cat_name=new ArrayList<>();
    ArrayList<SymbolsModel> symbolsModels=new ArrayList<>();
    ArrayList<String> savedHistory=new ArrayList<>();
    String enter_txt;
    private CoordinatorLayout parent_container;
    private View persistentbottomSheet;
    private BottomSheetBehavior behavior;
    RecyclerView recyclerview_bottom_sheet,recyclerview_bottom_sheet2;
    ImageView back;
    AdView mAdView;
    InterstitialAd interstitialAd;
    com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    /**
     * Set to "a1" only by the share button. The Facebook dismiss callback reads it to choose
     * between opening the share chooser and closing the screen, and both share paths reset it to
     * empty.
     */
    String status="";

    /**
     * Back path. It tries the Google interstitial first, then the Facebook one. The screen closes
     * from the ad's close callback, or at once when neither ad is loaded.
     */
    public void displayInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {

            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                interstitialAd.show();

            } else {
                // Neither ad is ready: new loads are requested for both, and the screen closes
                // here directly, since no ad will be closed to trigger a callback.
                interstitialAd.loadAd();
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);
                finish();
            }
        }
    }
    /**
     * Share path. A loaded Facebook ad is shown and the share happens in its dismiss callback.
     * Otherwise status is cleared, a reload is requested and the chooser opens directly.
     */
    public void ShowFacebook(){
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();

        } else {
            // Cleared because no ad will be dismissed for this share, so a later Facebook ad shown
            // from the back path still closes the screen when dismissed.
            status="";
            interstitialAd.loadAd();
            Intent i = new Intent();
            i.setAction(Intent.ACTION_SEND);
            String emoticon= font_style.getText().toString();
            i.putExtra(Intent.EXTRA_TEXT, emoticon);
            i.setType("text/plain");
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Intent shareShow = Intent.createChooser(i,"Share Via...");
            startActivity(shareShow);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.createemoticon_activity);
        // Initialized before the banner and the Google interstitial below make their first ad
        // requests.
        MobileAds.initialize(getApplicationContext(),
                getString(R.string.initialize));

        mAdView = (AdView)findViewById(R.id.adView);
        AdRequest request = new AdRequest.Builder().build();
        mAdView.loadAd(request);


        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstil));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        // Requested at creation so displayInterstitial can find an ad ready when back is pressed;
        // the close listener is attached just after.
        mInterstitialAd.loadAd(adRequest1);

        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {

                // Requests a new ad only when none is pending or ready, so a second request is not
                // stacked. The screen then closes in every case, because this ad is shown only
                // from the back path.
                if (!mInterstitialAd.isLoading() && !mInterstitialAd.isLoaded()) {
                    AdRequest request1 = new AdRequest.Builder().build();
                    mInterstitialAd.loadAd(request1);

                }
                finish();
            }
        });


        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.facebook_intrestail));
        interstitialAd.setAdListener(new InterstitialAdListener() {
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

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // "a1" means the ad came from the share button: the current text is shared once
                // the ad is gone, and the flag is cleared so the next dismissal counts as a back
                // press. Any other value means the ad came from the back path, so the screen
                // closes.
                if(status.equals("a1")){

                status="";
                Intent i = new Intent();
                i.setAction(Intent.ACTION_SEND);
                String emoticon= font_style.getText().toString();
                i.putExtra(Intent.EXTRA_TEXT, emoticon);
                i.setType("text/plain");
                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Intent shareShow = Intent.createChooser(i,"Share Via...");
                startActivity(shareShow);
            }else {
                finish();
            }

            }
        });
        // Loaded after its listener is set, so the load and dismiss events reach the handlers
        // above.
        interstitialAd.loadAd();


        font_style=findViewById(R.id.font_style);
        parent_container=findViewById(R.id.parent_container);
        persistentbottomSheet = parent_container.findViewById(R.id.bottomsheet);
        BottomSheetBehavior.from(persistentbottomSheet);
        // Both bottom-sheet lists are looked up inside parent_container, so they must run after it
        // is found above.
        setSymbolCat();
        SavedHistory();
        back=findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                displayInterstitial();
            }
        });
        add= findViewById(R.id.add);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Saves the current text as a custom emoticon and clears the field. The history
                // row is read only in SavedHistory during creation, so a new entry shows there
                // only when the screen is created again.
                DatabaseAccess databaseAccess=DatabaseAccess.getInstance(CreateEmoticon_Activity.this);
                databaseAccess.open();
                databaseAccess.insertCustomEmoticon(font_style.getText().toString());
                databaseAccess.close();
                Toast.makeText(getApplicationContext(),"Emoticon is Saved Successfully" , Toast.LENGTH_LONG).show();
                font_style.setText("");
            }
        });

        share=findViewById(R.id.share);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Must be set before ShowFacebook so that dismissing the ad opens the chooser
                // instead of closing the screen.
                status="a1";
                ShowFacebook();


            }
        });
    }
    /**
     * Reads the saved emoticons once and gives that list to SavedHistoryAdpater for the horizontal
     * row.
     */
    public  void SavedHistory(){
        recyclerview_bottom_sheet2=parent_container.findViewById(R.id.recyclerview_bottom_sheet2);
        recyclerview_bottom_sheet2.setHasFixedSize(true);
        recyclerview_bottom_sheet2.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        DatabaseAccess  databaseAccess=  DatabaseAccess.getInstance(this);
        databaseAccess.open();
        savedHistory=databaseAccess.getSavedEmoticon();
        databaseAccess.close();
        SavedHistoryAdpater adpater=new SavedHistoryAdpater(this,savedHistory);
        recyclerview_bottom_sheet2.setAdapter(adpater);

    }
    public  void setSymbolCat(){
        recyclerview_bottom_sheet=parent_container.findViewById(R.id.recyclerview_bottom_sheet);
        recyclerview_bottom_sheet.setHasFixedSize(true);
        // Six-column grid for the symbols of the selected category.
        recyclerview_bottom_sheet.setLayoutManager(new GridLayoutManager(this,6));
        ///Symbol cat//
        cat_spinner=parent_container.findViewById(R.id.cat_spinner);
        DatabaseAccess databaseAccess=DatabaseAccess.getInstance(this);
        databaseAccess.open();
        symbolCat_models=databaseAccess.getEmoticonSymbol_Cat();
        databaseAccess.close();
        for (int c=0; c<symbolCat_models.size(); c++){
            cat_id.add(symbolCat_models.get(c).getId());
            cat_name.add(symbolCat_models.get(c).getName());
        }
        ArrayAdapter<String> Cateogry_Adapter = new ArrayAdapter<String>(this, R.layout.show_spinner_item, cat_name);
        Cateogry_Adapter.setDropDownViewResource(R.layout.drop_down_spinner_item2);
        cat_spinner.setAdapter(Cateogry_Adapter);
        // The spinner reports its initial selection once its adapter holds items, so the first
        // category's symbols fill the grid at start. With no categories, nothing is selected and
        // the grid has no adapter.
        cat_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                DatabaseAccess  databaseAccess=  DatabaseAccess.getInstance(CreateEmoticon_Activity.this);
                databaseAccess.open();
                // Queries the chosen category again and replaces the grid adapter on every
                // selection; for example, picking position 2 loads the symbols for cat_id.get(2).
                symbolsModels=databaseAccess.getEmoticonSymbol(cat_id.get(i));
                databaseAccess.close();
                EmoticonFaceAdpater emoticonFaceAdpater= new EmoticonFaceAdpater(CreateEmoticon_Activity.this,symbolsModels);
                recyclerview_bottom_sheet.setAdapter(emoticonFaceAdpater);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        databaseAccess.close();
    }
    public void addEmoticonSymbols(String symbols){
        // Appends the symbol after all of the current text, whatever the cursor position: "ab"
        // plus "c" sets the field to "abc".
        enter_txt = font_style.getText() + symbols;
        font_style.setText(enter_txt);
    }

@Override
public void onBackPressed() {
    // System back takes the same ad-then-close path as the back icon instead of closing directly.
    displayInterstitial();
    }
    @Override
    public void onDestroy() {
        // Releases the Facebook interstitial before the activity is torn down. The null check
        // covers destruction before it was created.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }

        super.onDestroy();
    }

}
