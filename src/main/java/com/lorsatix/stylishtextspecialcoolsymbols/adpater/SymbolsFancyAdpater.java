/*
 * Shows the name of each SymbolsModel in the shared symbols_adpater row layout and, on tap, sends
 * that same name to FancyTextActivityDemo.addSymbols. The displayed text and the value passed on
 * both come from getName of the same list entry. The list is used as given by the constructor, and
 * taps are ignored unless the constructor's context is a FancyTextActivityDemo.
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

public class SymbolsFancyAdpater extends RecyclerView.Adapter<SymbolsFancyAdpater.ViewHolder>{
    private LayoutInflater inflater;
    private List<SymbolsModel> fontPicker;

    private Context context;

    public SymbolsFancyAdpater(Context context, List<SymbolsModel> fontPicker) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.fontPicker =fontPicker;
    }

    @Override
    public SymbolsFancyAdpater.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses symbols_adpater with its list_text view, and false lets RecyclerView attach the
        // inflated row itself.
        View view= inflater.inflate(R.layout.symbols_adpater,parent,false);
        SymbolsFancyAdpater.ViewHolder viewHolder=new SymbolsFancyAdpater.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SymbolsFancyAdpater.ViewHolder holder,  int position) {
        holder.list_text.setText(fontPicker.get(position).getName());
        // The listener is replaced on each bind so that a recycled holder acts on its current item
        // and not on an earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context instanceof FancyTextActivityDemo) {
                    ((FancyTextActivityDemo) context).addSymbols(fontPicker.get(position).getName());
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // Rows follow the size of the list held by reference, and an empty list shows none.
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
