package com.pelvazo.intellibuild.adapters;

import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.BaseColumns;

import com.pelvazo.intellibuild.businessobjects.MaterialVariant;
import com.pelvazo.intellibuild.businessobjects.MaterialVariantFactory;
import com.pelvazo.intellibuild.utils.Constants;

/**
 * Answers search suggestions for material variants from the local MaterialVariant table, limited to
 * the material picker that the open screen has set. It is asked with
 * content://[authority]/search_suggest_query/[typed text]. Each row's intent data ends in the
 * variant id, which the search screens read back as the URI's last path segment.
 */
public class MaterialVariantSuggestionProvider extends ContentProvider {
    public static final String COLUMN_COLOUR_HEX = "ColourHex";
    public static final String COLUMN_IMAGE_NAME = "ImageName";
    private static final Uri VARIANT_URI = Uri.parse("content://" + Constants.VARIANTS_SUGGESTION_PROVIDER + "/variant");
    private static final String[] COLUMNS = {BaseColumns._ID, SearchManager.SUGGEST_COLUMN_TEXT_1,
            SearchManager.SUGGEST_COLUMN_TEXT_2, COLUMN_COLOUR_HEX, COLUMN_IMAGE_NAME, SearchManager.SUGGEST_COLUMN_INTENT_DATA};

    /**
     * Set from the UI thread while queries run on a background one. Null gives no suggestions.
     */
    private volatile Long mMaterialPickerId;

    public void setMaterialProviderId(Long materialPickerId) {
        mMaterialPickerId = materialPickerId;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Without text after search_suggest_query the query is empty.
        String query = uri.getPathSegments().size() > 1 ? uri.getLastPathSegment() : "";
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        for (MaterialVariant variant : new MaterialVariantFactory().search(mMaterialPickerId, query)) {
            cursor.addRow(new Object[]{variant.getIdAsLong(), variant.getName(), variant.getCode(), variant.getColourHex(),
                    variant.getImageName(), Uri.withAppendedPath(VARIANT_URI, String.valueOf(variant.getIdAsLong())).toString()});
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Suggestions are read-only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Suggestions are read-only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Suggestions are read-only");
    }
}
