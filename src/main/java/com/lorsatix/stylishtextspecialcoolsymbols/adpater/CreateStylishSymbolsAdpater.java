/*
 * Lists font styles and renders each row as a preview from DatabaseAccess.setFontPreview, given a
 * key of "style" plus the model's id and a source text. The source text is the user's entered
 * string, or each style's own name when nothing was entered. Every bind opens and closes the
 * shared DatabaseAccess instance around its single lookup. A tap passes the row position to
 * CreateStylishSymbolsActivity.ShareTxt.
 */
package com.lorsatix.stylishtextspecialcoolsymbols.adpater;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorsatix.stylishtextspecialcoolsymbols.R;
import com.lorsatix.stylishtextspecialcoolsymbols.database.DatabaseAccess;
import com.lorsatix.stylishtextspecialcoolsymbols.model.FontModel;
import com.lorsatix.stylishtextspecialcoolsymbols.ui.CreateStylishSymbolsActivity;

import java.util.List;

public class CreateStylishSymbolsAdpater extends RecyclerView.Adapter<CreateStylishSymbolsAdpater.ViewHolder> {

    private List<FontModel> fontPicker;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Text typed by the user; it must be non-null, because onBindViewHolder calls equals on it
     * directly.
     */
    String enter_txt;

    public CreateStylishSymbolsAdpater(Context context, List<FontModel> font_name, String enter_txt1) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        fontPicker = font_name;
        this.enter_txt = enter_txt1;
    }


    @Override
    public CreateStylishSymbolsAdpater.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.stylish_symbols_font_piker_adapter, parent, false);
        CreateStylishSymbolsAdpater.ViewHolder viewHolder = new CreateStylishSymbolsAdpater.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CreateStylishSymbolsAdpater.ViewHolder holder, final int position) {

        // Shows the zero-based adapter position, so the first row reads 0, not 1.
        holder.count.setText(position + "");

        // Without entered text, preview each style with its own name
        if (enter_txt.equals("")) {
            // Example: a model with id 4 and style name X queries with key "style4" and source
            // text X.
            String font_type = fontPicker.get(position).getStyle_name();
            DatabaseAccess databaseAccess = DatabaseAccess.getInstance(context);
            // open comes before setFontPreview and close comes right after it, so the database is
            // held only for this one row's lookup.
            databaseAccess.open();
            String txt = databaseAccess.setFontPreview("style" + fontPicker.get(position).getId(), font_type);
            databaseAccess.close();
            holder.font_picker_view.setText(txt);
        } else {
            // Same lookup as the branch above, but every row previews the typed text in its own
            // style, e.g. key "style4" with the entered word.
            String font_type = enter_txt;
            DatabaseAccess databaseAccess = DatabaseAccess.getInstance(context);
            databaseAccess.open();
            String txt = databaseAccess.setFontPreview("style" + fontPicker.get(position).getId(), font_type);
            databaseAccess.close();
            holder.font_picker_view.setText(txt);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only the row index reaches ShareTxt, not the preview text rendered here; other
                // contexts ignore the tap.
                if (context instanceof CreateStylishSymbolsActivity) {

                    ((CreateStylishSymbolsActivity) context).ShareTxt(position);

                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return fontPicker.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        TextView font_picker_view, count;

        public ViewHolder(View itemView) {
            super(itemView);

            font_picker_view = (TextView) itemView.findViewById(R.id.font_picker_view);
            count = (TextView) itemView.findViewById(R.id.count);
        }

    }
}
