/*
 * Feeds a SearchView's suggestion dropdown: the filter turns the typed text into a suggestion
 * query URI, the content resolver sends it to the suggestion provider, and bindView fills each row
 * from the returned cursor.
 */
package com.pelvazo.intellibuild.adapters;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.widget.ResourceCursorAdapter;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.utils.Constants;

/**
 * The search box's suggestion list: asks MaterialVariantSuggestionProvider for the typed text and
 * shows each suggested variant with its colour, name and code.
 */
public class MaterialVariantSuggestionsAdapter extends ResourceCursorAdapter {

    /**
     * Starts with no cursor and flags 0, so the list is empty until the first filter result and no
     * content observer is registered.
     */
    public MaterialVariantSuggestionsAdapter(Context context, SearchableInfo searchableInfo, SearchView searchView) {
        super(context, R.layout.list_item_variant_search, null, 0);
    }

    /**
     * Called by the search box's filter, off the UI thread, as the user types.
     */
    @Override
    public Cursor runQueryOnBackgroundThread(CharSequence constraint) {
        // appendPath encodes the text, so "red brick" travels as red%20brick and the provider
        // reads it back decoded; a null constraint becomes an empty segment, which the provider
        // treats as empty text.
        Uri uri = new Uri.Builder().scheme("content").authority(Constants.VARIANTS_SUGGESTION_PROVIDER)
                .appendPath(SearchManager.SUGGEST_URI_PATH_QUERY)
                .appendPath(constraint == null ? "" : constraint.toString()).build();
        return mContext.getContentResolver().query(uri, null, null, null, null);
    }

    /**
     * Columns are read by name, so their order in the provider's cursor does not matter.
     */
    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ((TextView) view.findViewById(R.id.name)).setText(cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1)));
        ((TextView) view.findViewById(R.id.code)).setText(cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_2)));
        MaterialVariantSearchResultsAdapter.showSwatch((ImageView) view.findViewById(R.id.variant),
                cursor.getString(cursor.getColumnIndex(MaterialVariantSuggestionProvider.COLUMN_COLOUR_HEX)),
                cursor.getString(cursor.getColumnIndex(MaterialVariantSuggestionProvider.COLUMN_IMAGE_NAME)));
    }
}
