/*
 * Shows the names of DecorativeModel items in font_picker_item_list rows for
 * FancyTextActivityDemo. A tap sends the fixed tag "a1" and the row position to that activity's
 * setDecorativeEmoji. EmojiTxtAdapter calls the same method with "a2", so the tag is what
 * separates the two lists' calls. With any other context the adapter still displays rows, but taps
 * do nothing.
 */
package com.lorsatix.stylishtextspecialcoolsymbols.adpater;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorsatix.stylishtextspecialcoolsymbols.R;
import com.lorsatix.stylishtextspecialcoolsymbols.model.DecorativeModel;
import com.lorsatix.stylishtextspecialcoolsymbols.ui.FancyTextActivityDemo;

import java.util.List;

public class DecorativeTxtAdapter extends RecyclerView.Adapter<DecorativeTxtAdapter.ViewHolder> {

    private List<DecorativeModel> emojiModelList;
    private Context context;
    private LayoutInflater inflater;

    /**
     * Stores the caller's list object itself; getItemCount and onBindViewHolder read it at each
     * call.
     */
    public DecorativeTxtAdapter(Context context, List<DecorativeModel> font_name) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        emojiModelList = font_name;
    }

    @Override
    public DecorativeTxtAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attaching to parent lets RecyclerView add the row itself while the parent's layout
        // params still apply.
        View view = inflater.inflate(R.layout.font_picker_item_list, parent, false);
        DecorativeTxtAdapter.ViewHolder viewHolder = new DecorativeTxtAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(DecorativeTxtAdapter.ViewHolder holder, final int position) {

        holder.font_picker_view.setText(emojiModelList.get(position).getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only the position is passed; the displayed name is not sent to the activity.
                if (context instanceof FancyTextActivityDemo) {

                    ((FancyTextActivityDemo) context).setDecorativeEmoji("a1", position);

                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return emojiModelList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView font_picker_view;

        public ViewHolder(View itemView) {
            super(itemView);

            font_picker_view = (TextView) itemView.findViewById(R.id.font_picker_view);
        }

    }
}
