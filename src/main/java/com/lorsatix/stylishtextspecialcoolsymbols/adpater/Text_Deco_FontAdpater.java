/*
 * Lists font keys, but each row displays the string DatabaseAccess.setFontPreview returns for that
 * key and the sample "Aa", not the key itself. A tap passes the raw key, not the preview, to
 * TextDecoration_Activity.addFont. Taps are ignored for any other kind of context.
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
import com.lorsatix.stylishtextspecialcoolsymbols.ui.TextDecoration_Activity;

import java.util.List;

public class Text_Deco_FontAdpater extends RecyclerView.Adapter<Text_Deco_FontAdpater.ViewHolder>{
    private LayoutInflater inflater;
    private List<String> fontPicker;

    private Context context;

    public Text_Deco_FontAdpater(Context context, List<String> fontPicker) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.fontPicker =fontPicker;
    }

    @Override
    public Text_Deco_FontAdpater.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Shares the symbols_adpater row layout, and passing false lets RecyclerView attach the
        // row.
        View view= inflater.inflate(R.layout.symbols_adpater,parent,false);
        Text_Deco_FontAdpater.ViewHolder viewHolder=new Text_Deco_FontAdpater.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(Text_Deco_FontAdpater.ViewHolder holder,  int position) {
        // A fixed sample is used, so every row previews the same two letters and rows differ only
        // by font key.
        String  text = "Aa";
        // The database is opened for this one lookup and closed before the result is set, once per
        // bind.
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(context);
        databaseAccess.open();
        String datastr = databaseAccess.setFontPreview(fontPicker.get(position),text);
        databaseAccess.close();
        holder.list_text.setText(datastr);
        // The listener is replaced on each bind so that a recycled row sends its current key and
        // not an earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context instanceof TextDecoration_Activity) {
                    ((TextDecoration_Activity) context).addFont(fontPicker.get(position));
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // One row per font key, and none for an empty list.
        return fontPicker.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView list_text;

        public ViewHolder(View itemView) {
            super(itemView);
            list_text=(TextView)itemView.findViewById(R.id.list_text);
        }
    }
}
