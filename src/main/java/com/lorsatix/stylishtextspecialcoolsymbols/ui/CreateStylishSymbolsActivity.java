package com.lorsatix.stylishtextspecialcoolsymbols.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.lorsatix.stylishtextspecialcoolsymbols.R;
import com.lorsatix.stylishtextspecialcoolsymbols.adpater.CreateStylishSymbolsAdpater;
import com.lorsatix.stylishtextspecialcoolsymbols.adpater.SymbolsAdpater;
import com.lorsatix.stylishtextspecialcoolsymbols.database.DatabaseAccess;
import com.lorsatix.stylishtextspecialcoolsymbols.model.FontModel;
import com.lorsatix.stylishtextspecialcoolsymbols.model.SymbolCat_Model;
import com.lorsatix.stylishtextspecialcoolsymbols.model.SymbolsModel;

import java.util.ArrayList;

/**
 * Lists every font previewing the entered text, or the font's own name while it is empty. Symbols
 * tapped in the grid are appended to the text, and tapping a font row shares the text in that font.
 */
public class CreateStylishSymbolsActivity extends AppCompatActivity {
    EditText font_style;
    RecyclerView add_text_font_recycler_view;
    RecyclerView recyclerview_bottom_sheet;
    Spinner cat_spinner;
    ArrayList<FontModel> font = new ArrayList<>();
    ArrayList<SymbolCat_Model> symbolCat_models = new ArrayList<>();
    /**
     * Filled in the same loop as cat_name, so spinner position i queries cat_id[i].
     */
    ArrayList<String> cat_id = new ArrayList<>();
    ArrayList<String> cat_name = new ArrayList<>();
    ArrayList<SymbolsModel> symbolsModels = new ArrayList<>();
    /**
     * Never null, because the font adapter calls equals on it.
     */
    String enter_txt = "";

    /**
     * Symbol grid, built like the fancy text screen's symbols panel. It appends to cat_id and
     * cat_name, so it must run only once.
     */
    public void setSymbolCat() {
        recyclerview_bottom_sheet = findViewById(R.id.recyclerview_bottom_sheet);
        recyclerview_bottom_sheet.setHasFixedSize(true);
        recyclerview_bottom_sheet.setLayoutManager(new GridLayoutManager(this, 6));

        cat_spinner = findViewById(R.id.cat_spinner);

        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        symbolCat_models = databaseAccess.getSymbol_Cat();
        databaseAccess.close();

        for (int i = 0; i < symbolCat_models.size(); i++) {
            cat_id.add(symbolCat_models.get(i).getId());
            cat_name.add(symbolCat_models.get(i).getName());
        }

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.show_spinner_item, cat_name);
        dataAdapter.setDropDownViewResource(R.layout.drop_down_spinner_item2);
        cat_spinner.setAdapter(dataAdapter);

        cat_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                DatabaseAccess databaseAccess = DatabaseAccess.getInstance(CreateStylishSymbolsActivity.this);
                databaseAccess.open();
                symbolsModels = databaseAccess.getSymbol(cat_id.get(position));
                databaseAccess.close();
                SymbolsAdpater symbolsAdpater = new SymbolsAdpater(CreateStylishSymbolsActivity.this, symbolsModels);
                recyclerview_bottom_sheet.setAdapter(symbolsAdpater);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.createstylishsymbols_activity);

        font_style = findViewById(R.id.font_style);
        add_text_font_recycler_view = findViewById(R.id.add_text_font_recycler_view);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        add_text_font_recycler_view.setLayoutManager(mLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(add_text_font_recycler_view.getContext(),
                mLayoutManager.getOrientation());
        add_text_font_recycler_view.addItemDecoration(dividerItemDecoration);
        add_text_font_recycler_view.setHasFixedSize(true);

        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        font = databaseAccess.getFont();
        databaseAccess.close();
        CreateStylishSymbolsAdpater fontAdapter = new CreateStylishSymbolsAdpater(this, font, enter_txt);
        add_text_font_recycler_view.setAdapter(fontAdapter);

        // Every edit, typed or from addSymbols, rebuilds the list with the new text.
        font_style.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                enter_txt = font_style.getText().toString();
                CreateStylishSymbolsAdpater fontAdapter = new CreateStylishSymbolsAdpater(CreateStylishSymbolsActivity.this, font, enter_txt);
                add_text_font_recycler_view.setAdapter(fontAdapter);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        setSymbolCat();
    }

    /**
     * Appends at the end of the text, not at the cursor; the watcher then re-renders the list.
     */
    public void addSymbols(String symbol) {
        font_style.setText(font_style.getText().toString() + symbol);
        font_style.setSelection(font_style.length());
    }

    /**
     * Shares the entered text in the font of the row at position, the value that row shows.
     */
    public void ShareTxt(int position) {
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        String txt = databaseAccess.setFontPreview("style" + font.get(position).getId(), enter_txt);
        databaseAccess.close();
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, txt);
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, "Share Via..."));
    }
}
