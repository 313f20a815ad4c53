// Stand-in for the maker's picture-select library (com.stark.picselect, not served): lists the
// device's images or videos through the MediaStore content provider.
package com.stark.picselect.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

public class MediaLoadUtil {

    /** type 1 = images, 2 = videos; newest first. */
    public static List<SelectMediaEntity> loadMedia(Context context, int type) {
        Uri base = type == 2 ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE,
                MediaStore.MediaColumns.DURATION, MediaStore.MediaColumns.DATE_ADDED};
        List<SelectMediaEntity> list = new ArrayList<>();
        try (Cursor c = context.getContentResolver().query(base, projection, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            if (c == null) return list;
            while (c.moveToNext()) {
                String uri = ContentUris.withAppendedId(base, getLong(c, MediaStore.MediaColumns._ID)).toString();
                String path = getString(c, MediaStore.MediaColumns.DATA);
                list.add(new SelectMediaEntity(TextUtils.isEmpty(path) ? uri : path, uri,
                        getString(c, MediaStore.MediaColumns.DISPLAY_NAME),
                        getLong(c, MediaStore.MediaColumns.SIZE),
                        getLong(c, MediaStore.MediaColumns.DURATION),
                        getLong(c, MediaStore.MediaColumns.DATE_ADDED) * 1000));
            }
        }
        return list;
    }

    private static String getString(Cursor c, String column) {
        int i = c.getColumnIndex(column);
        return i < 0 ? null : c.getString(i);
    }

    private static long getLong(Cursor c, String column) {
        int i = c.getColumnIndex(column);
        return i < 0 || c.isNull(i) ? 0 : c.getLong(i);
    }
}
