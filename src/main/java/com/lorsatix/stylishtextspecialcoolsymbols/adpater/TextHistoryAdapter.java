/*
 * Shows the text of each TextHistoryModel as a row, and on tap hands that text to
 * FancyTextActivityDemo.setHistoryTxt. The displayed string and the one passed on are both getTxt
 * of the same list entry. The list is used as given, not copied, and a tap has no effect when the
 * constructor's context is not a FancyTextActivityDemo.
 */
package com.lorsatix.stylishtextspecialcoolsymbols.adpater;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorsatix.stylishtextspecialcoolsymbols.R;
import com.lorsatix.stylishtextspecialcoolsymbols.model.TextHistoryModel;
import com.lorsatix.stylishtextspecialcoolsymbols.ui.FancyTextActivityDemo;

import java.util.List;

public class TextHistoryAdapter extends RecyclerView.Adapter<TextHistoryAdapter.ViewHolder>{
    private LayoutInflater inflater;
    private List<TextHistoryModel> textHistoryModels;

    private Context context;

    public TextHistoryAdapter(Context context, List<TextHistoryModel> textHistoryModels) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.textHistoryModels =textHistoryModels;
    }

    @Override
    public TextHistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses text_history_item, whose font_picker_view TextView the holder looks up once at
        // creation. Passing false leaves attaching the row to RecyclerView.
        View view= inflater.inflate(R.layout.text_history_item,parent,false);
        TextHistoryAdapter.ViewHolder viewHolder=new TextHistoryAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(TextHistoryAdapter.ViewHolder holder,  int position) {
        holder.font_picker_view.setText(textHistoryModels.get(position).getTxt());
        // The listener is replaced on every bind so that a recycled row sends its current item's
        // text, not an earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context instanceof FancyTextActivityDemo) {
                    ((FancyTextActivityDemo) context).setHistoryTxt(textHistoryModels.get(position).getTxt());
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // An empty history list shows no rows.
        return textHistoryModels.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView font_picker_view;

        public ViewHolder(View itemView) {
            super(itemView);
            font_picker_view=(TextView)itemView.findViewById(R.id.font_picker_view);
        }
    }
}
