/*
 * Shows SymbolsModel names in symbols_adpater rows. A tap passes the tapped name string to
 * FancyTextActivityDemo.addEmoji, so that activity receives the text itself rather than an index.
 * Each bind sets the row text and replaces the row's click listener. Taps do nothing when the
 * context is not that activity.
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
import com.lorsatix.stylishtextspecialcoolsymbols.ui.FancyTextActivityDemo;

import java.util.List;

public class EmojiFancyAdpater extends RecyclerView.Adapter<EmojiFancyAdpater.ViewHolder> {

    private List<SymbolsModel> fontPicker;
    private Context context;
    private LayoutInflater inflater;

    /**
     * The caller's list is stored as is; its current size is what getItemCount returns.
     */
    public EmojiFancyAdpater(Context context, List<SymbolsModel> font_name) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        fontPicker = font_name;
    }


    @Override
    public EmojiFancyAdpater.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Same row layout as AsaciFaceAdpater and EmoticonFaceAdpater; false leaves attaching the
        // row to RecyclerView.
        View view = inflater.inflate(R.layout.symbols_adpater, parent, false);
        EmojiFancyAdpater.ViewHolder viewHolder = new EmojiFancyAdpater.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(EmojiFancyAdpater.ViewHolder holder, final int position) {
        holder.list_text.setText(fontPicker.get(position).getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Guards the cast; any other context drops the tap without an exception.
                if (context instanceof FancyTextActivityDemo) {

                    ((FancyTextActivityDemo) context).addEmoji(fontPicker.get(position).getName());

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
