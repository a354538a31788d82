/*
 * Shows the emoji text of each EmojiModel in font_picker_item_list rows for
 * DecorativeEmojiTextActivity. A tap calls that activity's setDecorativeEmoji with the fixed tag
 * "a2" and the row position. DecorativeAdapter calls the same method with "a1", so the tag is what
 * separates the two lists' calls. Taps from any other context are ignored.
 */
package com.lorsatix.stylishtextspecialcoolsymbols.adpater;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorsatix.stylishtextspecialcoolsymbols.R;
import com.lorsatix.stylishtextspecialcoolsymbols.model.EmojiModel;
import com.lorsatix.stylishtextspecialcoolsymbols.ui.DecorativeEmojiTextActivity;

import java.util.List;

public class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.ViewHolder> {

    private List<EmojiModel> emojiModelList;
    private Context context;
    private LayoutInflater inflater;

    /**
     * Keeps the caller's list object; the adapter reads its size and items at each call instead of
     * taking a snapshot.
     */
    public EmojiAdapter(Context context, List<EmojiModel> font_name) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        emojiModelList = font_name;
    }


    @Override
    public EmojiAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.font_picker_item_list, parent, false);
        EmojiAdapter.ViewHolder viewHolder = new EmojiAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final EmojiAdapter.ViewHolder holder, final int position) {

        // Rows show getEmoji_txt, while the tap below reports only the index of that entry.
        holder.font_picker_view.setText(emojiModelList.get(position).getEmoji_txt());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The instanceof check turns a mismatched context into a no-op rather than a
                // ClassCastException.
                if (context instanceof DecorativeEmojiTextActivity) {

                    ((DecorativeEmojiTextActivity) context).setDecorativeEmoji("a2", position);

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
