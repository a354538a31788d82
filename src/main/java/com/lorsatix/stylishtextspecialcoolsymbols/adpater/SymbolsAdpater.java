/*
 * Shows the name of each SymbolsModel as one row of a RecyclerView, and on tap passes that name to
 * CreateStylishSymbolsActivity.addSymbols. The list is kept by reference from the constructor, not
 * copied, so getItemCount and the bound rows follow whatever that list holds. The constructor's
 * context supplies the inflater and also receives the taps, so taps do nothing when it is any
 * other kind of context.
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
import com.lorsatix.stylishtextspecialcoolsymbols.ui.CreateStylishSymbolsActivity;

import java.util.List;

public class SymbolsAdpater extends RecyclerView.Adapter<SymbolsAdpater.ViewHolder>{
    private LayoutInflater inflater;
    private List<SymbolsModel> fontPicker;

    private Context context;

    public SymbolsAdpater(Context context,List<SymbolsModel> fontPicker) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.fontPicker =fontPicker;
    }

    @Override
    public SymbolsAdpater.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to RecyclerView, while parent still supplies the
        // layout params for the row's root view.
        View view= inflater.inflate(R.layout.symbols_adpater,parent,false);
        SymbolsAdpater.ViewHolder viewHolder=new SymbolsAdpater.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SymbolsAdpater.ViewHolder holder,  int position) {
        holder.list_text.setText(fontPicker.get(position).getName());
        // The listener is set again on every bind because a recycled holder would otherwise keep
        // the listener, and so the item, it had before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context instanceof CreateStylishSymbolsActivity) {
                    ((CreateStylishSymbolsActivity) context).addSymbols(fontPicker.get(position).getName());
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, so onBindViewHolder is never called.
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
