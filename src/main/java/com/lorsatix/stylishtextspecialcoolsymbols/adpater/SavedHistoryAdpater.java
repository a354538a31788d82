/*
 * Shows a list of plain strings in saved_history_adpater rows for CreateEmoticon_Activity. A tap
 * passes the tapped string itself to addEmoticonSymbols, the same method EmoticonFaceAdpater calls
 * with SymbolsModel names. Taps do nothing when the context is another type.
 */
package com.lorsatix.stylishtextspecialcoolsymbols.adpater;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorsatix.stylishtextspecialcoolsymbols.R;
import com.lorsatix.stylishtextspecialcoolsymbols.ui.CreateEmoticon_Activity;

import java.util.List;

public class SavedHistoryAdpater extends RecyclerView.Adapter<SavedHistoryAdpater.ViewHolder> {

    private List<String> fontPicker;
    private Context context;
    private LayoutInflater inflater;

    /**
     * Holds the caller's list object; its size at each call is the row count.
     */
    public SavedHistoryAdpater(Context context, List<String> font_name) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        fontPicker = font_name;
    }


    @Override
    public SavedHistoryAdpater.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.saved_history_adpater, parent, false);
        SavedHistoryAdpater.ViewHolder viewHolder = new SavedHistoryAdpater.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SavedHistoryAdpater.ViewHolder holder, final int position) {
        // Each entry is shown exactly as stored, with no model object in between.
        holder.list_text.setText(fontPicker.get(position));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Sends the string at this position; without the guard, another context would
                // throw ClassCastException.
                if (context instanceof CreateEmoticon_Activity) {

                    ((CreateEmoticon_Activity) context).addEmoticonSymbols(fontPicker.get(position));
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
