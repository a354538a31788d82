/*
 * Lists decorated versions of one piece of text, with share and copy buttons on each row. Each row
 * wraps the same preview string in that row's TextArtModel left and right parts. The preview comes
 * from DatabaseAccess.setFontPreview, using the font and text fixed at construction, so rows
 * differ only in their left and right parts. Both buttons read the text back from the row's
 * TextView, so they act on exactly what is displayed.
 */
package com.lorsatix.stylishtextspecialcoolsymbols.adpater;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lorsatix.stylishtextspecialcoolsymbols.R;
import com.lorsatix.stylishtextspecialcoolsymbols.database.DatabaseAccess;
import com.lorsatix.stylishtextspecialcoolsymbols.model.TextArtModel;

import java.util.List;

public class TextArtAdapter extends RecyclerView.Adapter<TextArtAdapter.ViewHolder>{
    private LayoutInflater inflater;
    private List<TextArtModel> fontPicker;

    private Context context;
    /**
     * The text to preview and the font key for setFontPreview are set once in the constructor and
     * used unchanged for every row.
     */
    String entertxt,font;
    public TextArtAdapter(Context context,String entertxt, List<TextArtModel> fontPicker,String font) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.fontPicker =fontPicker;
        this.entertxt= entertxt;
        this.font= font;
    }

    @Override
    public TextArtAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= inflater.inflate(R.layout.text_art_adapter,parent,false);
        TextArtAdapter.ViewHolder viewHolder=new TextArtAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(TextArtAdapter.ViewHolder holder,  int position) {
        // On every bind the database is opened, used for the single setFontPreview lookup and then
        // closed, before the row text is built.
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(context);
        databaseAccess.open();
        String datastr = databaseAccess.setFontPreview(font,entertxt);
        databaseAccess.close();
        // For example, left "<<", preview "abc" and right ">>" give "<<  abc  >>", with two spaces
        // on each side of the preview.
        String ascii= fontPicker.get(position).getLeft()+"  "+datastr+"  "+fontPicker.get(position).getRight();
        holder.font_picker_view.setText(ascii);
        holder.shareicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read from the view at click time, so the shared string is the one
                // this holder currently shows.
                String asciitxt = holder.font_picker_view.getText().toString();
                // Builds an ACTION_SEND text/plain intent carrying the row text and opens a
                // chooser from the clicked view's context, so the user picks the receiving app.
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(android.content.Intent.ACTION_SEND);
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, asciitxt);
                sharingIntent.setType("text/plain");
                sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                v.getContext().startActivity(Intent.createChooser(sharingIntent, "Share Via..."));

            }
        });
        holder.copyicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int sdk = Build.VERSION.SDK_INT;
                // Below HONEYCOMB only the android.text ClipboardManager and its setText exist.
                // Later versions put a ClipData of plain text, labelled "Copied Text", on the
                // clipboard as the primary clip. Both paths show the same long toast.
                if (sdk < android.os.Build.VERSION_CODES.HONEYCOMB) {
                    android.text.ClipboardManager clipboard = (android.text.ClipboardManager)context.getSystemService(context.CLIPBOARD_SERVICE);
                    String text = holder.font_picker_view.getText().toString();
                    clipboard.setText(text);
                    Toast.makeText(context, "Text Copy to Clipboard", Toast.LENGTH_LONG).show();
                } else {
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager)context.getSystemService(context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Copied Text",holder.font_picker_view.getText().toString());
                    clipboard.setPrimaryClip(clip);

                    Toast.makeText(context, "Text Copy to Clipboard", Toast.LENGTH_LONG).show();
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return fontPicker.size();
    }
    /**
     * Holds the preview TextView and the two icon views, each looked up once when the row is
     * created rather than on every bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        TextView font_picker_view;
        ImageView shareicon,copyicon;

        public ViewHolder(View itemView) {
            super(itemView);
            font_picker_view=(TextView)itemView.findViewById(R.id.font_picker_view);
            shareicon=(ImageView)itemView.findViewById(R.id.shareicon);
            copyicon=(ImageView)itemView.findViewById(R.id.copyicon);

        }


    }
}
