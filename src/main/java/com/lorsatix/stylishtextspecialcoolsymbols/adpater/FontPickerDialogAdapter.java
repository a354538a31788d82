/*
 * Lists font styles in font_picker_item_list rows, showing each model's getStyle_sample text. A
 * tap sends that model's id to TextArtActivity.setFont. It works like FontPickerAdapter, which
 * targets FancyTextActivityDemo instead. Rows still show under another context, but taps then do
 * nothing.
 */
package com.lorsatix.stylishtextspecialcoolsymbols.adpater;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorsatix.stylishtextspecialcoolsymbols.R;
import com.lorsatix.stylishtextspecialcoolsymbols.model.FontModel;
import com.lorsatix.stylishtextspecialcoolsymbols.ui.TextArtActivity;

import java.util.List;

public class FontPickerDialogAdapter extends RecyclerView.Adapter<FontPickerDialogAdapter.ViewHolder> {

    private List<FontModel> fontPicker;
    private Context context;
    private LayoutInflater inflater;


    /**
     * Keeps the caller's list object itself; the adapter reads its items and size at each call.
     */
    public FontPickerDialogAdapter(Context context, List<FontModel> font_name) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        fontPicker = font_name;
    }


    @Override
    public FontPickerDialogAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.font_picker_item_list, parent, false);
        FontPickerDialogAdapter.ViewHolder viewHolder = new FontPickerDialogAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(FontPickerDialogAdapter.ViewHolder holder, final int position) {
        // Selection is reported by id rather than position, so the activity gets the same value
        // however the list is ordered.
        holder.font_picker_view.setText(fontPicker.get(position).getStyle_sample());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The instanceof check keeps a different context from causing a
                // ClassCastException; the tap is simply ignored.
                if (context instanceof TextArtActivity) {

                    ((TextArtActivity)context).setFont(fontPicker.get(position).getId());

                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return fontPicker.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView font_picker_view;

        public ViewHolder(View itemView) {
            super(itemView);

            font_picker_view = (TextView) itemView.findViewById(R.id.font_picker_view);
        }

    }
}
