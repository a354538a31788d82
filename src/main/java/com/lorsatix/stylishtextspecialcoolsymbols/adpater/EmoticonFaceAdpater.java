/*
 * Shows SymbolsModel names in symbols_adpater rows for CreateEmoticon_Activity. A tap passes the
 * tapped name string to addEmoticonSymbols, the same entry point SavedHistoryAdpater calls with
 * its saved strings. Each bind sets the row text and installs a new click listener. Taps do
 * nothing when the context is another type.
 */
package com.lorsatix.stylishtextspecialcoolsymbols.adpater;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorsatix.stylishtextspecialcoolsymbols.R;
import com.lorsatix.stylishtextspecialcoolsymbols.model.SymbolsModel;
import com.lorsatix.stylishtextspecialcoolsymbols.ui.CreateEmoticon_Activity;

import java.util.List;

public class EmoticonFaceAdpater extends RecyclerView.Adapter<EmoticonFaceAdpater.ViewHolder> {

    private List<SymbolsModel> fontPicker;
    private Context context;
    private LayoutInflater inflater;

    /**
     * The caller's list is kept as the same object, so getItemCount reflects its size at each
     * call.
     */
    public EmoticonFaceAdpater(Context context, List<SymbolsModel> font_name) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        fontPicker = font_name;
    }


    @Override
    public EmoticonFaceAdpater.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // false inflates with the parent's layout params but leaves attaching the row to
        // RecyclerView.
        View view = inflater.inflate(R.layout.symbols_adpater, parent, false);
        EmoticonFaceAdpater.ViewHolder viewHolder = new EmoticonFaceAdpater.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(EmoticonFaceAdpater.ViewHolder holder, final int position) {
        holder.list_text.setText(fontPicker.get(position).getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Guards the cast; a context of another type drops the tap instead of throwing
                // ClassCastException.
                if (context instanceof CreateEmoticon_Activity) {

                    ((CreateEmoticon_Activity) context).addEmoticonSymbols(fontPicker.get(position).getName());

                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return fontPicker.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView list_text;

        public ViewHolder(View itemView) {
            super(itemView);

            list_text = (TextView) itemView.findViewById(R.id.list_text);
        }


    }
}
