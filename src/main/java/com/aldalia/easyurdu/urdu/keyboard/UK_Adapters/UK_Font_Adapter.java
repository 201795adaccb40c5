/*
 * Feeds the font picker's rows from a list of UK_FontModel that is held as given, not copied. Each
 * model's viewtype chooses both the row layout and whether the row is bound. For type 1 rows, the
 * model's title is used as a drawable resource id and set on the row's ImageView.
 */
package com.aldalia.easyurdu.urdu.keyboard.UK_Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aldalia.easyurdu.urdu.keyboard.R;
import com.aldalia.easyurdu.urdu.keyboard.UK_keyboard.UK_FontModel;

import java.util.List;

/**
 * Rows of the font picker: viewtype 1 shows the preview drawable whose id is the model's title,
 * viewtype 2 is a separator.
 */
public class UK_Font_Adapter extends RecyclerView.Adapter<UK_Font_Adapter.Holder> {
    private final List<UK_FontModel> fonts;
    private final Context context;

    public UK_Font_Adapter(List<UK_FontModel> fonts, Context context) {
        this.fonts = fonts;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        return fonts.get(position).getViewtype();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any viewtype other than 1 gets the separator layout, so an unexpected type shows as a
        // separator instead of failing.
        int layout = viewType == 1 ? R.layout.uk_font_item : R.layout.uk_font_separator;
        return new Holder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        UK_FontModel font = fonts.get(position);
        // Separator rows need no binding. The cast relies on uk_font_item's root view being an
        // ImageView.
        if (font.getViewtype() == 1) {
            ((ImageView) holder.itemView).setImageResource(font.getTitle());
        }
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }

    /**
     * Holds nothing beyond itemView; binding reads itemView directly, so no child lookups are
     * cached.
     */
    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
