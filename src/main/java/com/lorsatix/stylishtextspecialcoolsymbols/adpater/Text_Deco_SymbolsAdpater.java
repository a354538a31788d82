/*
 * Lists plain strings in the shared symbols_adpater layout and, on tap, passes the tapped string
 * to TextDecoration_Activity.addSymbols. The list entry serves both as the row text and as the
 * value handed on. The list is kept by reference from the constructor, and a tap does nothing
 * unless the context is a TextDecoration_Activity.
 */
package com.lorsatix.stylishtextspecialcoolsymbols.adpater;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorsatix.stylishtextspecialcoolsymbols.R;
import com.lorsatix.stylishtextspecialcoolsymbols.ui.TextDecoration_Activity;

import java.util.List;

public class Text_Deco_SymbolsAdpater extends RecyclerView.Adapter<Text_Deco_SymbolsAdpater.ViewHolder>{
    private LayoutInflater inflater;
    private List<String> fontPicker;

    private Context context;

    public Text_Deco_SymbolsAdpater(Context context, List<String> fontPicker) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.fontPicker =fontPicker;
    }

    @Override
    public Text_Deco_SymbolsAdpater.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to RecyclerView, while parent still supplies its
        // layout params.
        View view= inflater.inflate(R.layout.symbols_adpater,parent,false);
        Text_Deco_SymbolsAdpater.ViewHolder viewHolder=new Text_Deco_SymbolsAdpater.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(Text_Deco_SymbolsAdpater.ViewHolder holder,  int position) {
        holder.list_text.setText(fontPicker.get(position));
        // The listener is set again on each bind because a recycled holder would otherwise keep
        // the listener, and so the string, from its previous item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context instanceof TextDecoration_Activity) {
                    ((TextDecoration_Activity) context).addSymbols(fontPicker.get(position));
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // The count follows the list held by reference, and an empty list gives no rows.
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
