/*
 * Keeps every row as a real file. The static root is set by register, and each kind is a subfolder
 * created on demand. Row ids come from file names, so query, update, delete and openFile all
 * resolve a URI by listing the kind's folder and matching the id. An inserted file starts empty
 * and gets its bytes through openFile.
 */
package flc.ast;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Test-scope stand-in for the device's MediaStore (the host's part, which Robolectric lacks): the
 * "media" authority served from a folder, one subfolder per kind (images, video, audio). Rows are
 * the files there; insert makes a new file, openFile reads and writes it, delete removes it.
 */
public class FakeMediaStore extends ContentProvider {
    /**
     * Shared by all provider instances and the static helpers. register must run before add or
     * files, which build their paths from it.
     */
    public static File root;

    /** Registers the provider for MediaStore's authority, serving the files under dir. */
    public static File register(File dir) {
        root = dir;
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        return dir;
    }

    /** Puts a copy of file into the store as kind "images" or "video". */
    public static File add(String kind, File file) throws IOException {
        File dest = new File(kindDir(kind), file.getName());
        // Replaces any earlier file of the same name, which keeps the same id because ids come
        // from names only.
        java.nio.file.Files.copy(file.toPath(), dest.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        return dest;
    }

    public static List<File> files(String kind) {
        List<File> list = new ArrayList<>();
        File[] all = kindDir(kind).listFiles();
        if (all != null) {
            for (File f : all) {
                list.add(f);
            }
        }
        // listFiles has no set order, so sorting by name makes row order, and the first match in
        // find, repeatable.
        list.sort((a, b) -> a.getName().compareTo(b.getName()));
        return list;
    }

    private static File kindDir(String kind) {
        File dir = new File(root, kind);
        dir.mkdirs();
        return dir;
    }

    /** content://media/external/images/media[/id]: the kind is the second segment. */
    private static String kind(Uri uri) {
        List<String> seg = uri.getPathSegments();
        return seg.size() > 1 ? seg.get(1) : "files";
    }

    private static long id(File f) {
        // Masking the sign bit keeps ids non-negative, e.g. a hash of -1 becomes 2147483647. Equal
        // names in different kinds share an id.
        return f.getName().hashCode() & 0x7fffffffL;
    }

    private static File find(Uri uri) {
        // Reads the id from the last segment, so only item URIs ending in a number can be looked
        // up. If two names hash alike, the first in name order wins.
        long id = ContentUris.parseId(uri);
        for (File f : files(kind(uri))) {
            if (id(f) == id) {
                return f;
            }
        }
        return null;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] cols = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DATE_ADDED,
                MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.MediaColumns.DURATION, MediaStore.MediaColumns.WIDTH,
                MediaStore.MediaColumns.HEIGHT, MediaStore.MediaColumns.TITLE, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME};
        // Uses the caller's projection when one is given, else the full column list. Columns that
        // value does not know come back null.
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : cols);
        String kind = kind(uri);
        List<File> list = new ArrayList<>();
        // More than three segments means an item URI: the list holds that one file, or stays empty
        // when no id matches. Otherwise every file of the kind is listed.
        File one = uri.getPathSegments().size() > 3 ? find(uri) : null;
        if (one != null) {
            list.add(one);
        } else if (uri.getPathSegments().size() <= 3) {
            list = files(kind);
        }
        for (File f : list) {
            Object[] row = new Object[cursor.getColumnCount()];
            for (int i = 0; i < row.length; i++) {
                row[i] = value(cursor.getColumnName(i), f, kind);
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    private static Object value(String col, File f, String kind) {
        switch (col) {
            case MediaStore.MediaColumns._ID: return id(f);
            case MediaStore.MediaColumns.DATA: return f.getAbsolutePath();
            case MediaStore.MediaColumns.DISPLAY_NAME:
            case MediaStore.MediaColumns.TITLE: return f.getName();
            // For "photo.JPG" under images this gives "image/jpeg". Every kind except video gets
            // the image prefix.
            case MediaStore.MediaColumns.MIME_TYPE: return (kind.equals("video") ? "video/" : "image/") + ext(f);
            case MediaStore.MediaColumns.SIZE: return f.length();
            case MediaStore.MediaColumns.DATE_ADDED:
            // File times are in milliseconds while these columns hold seconds, e.g. 5000 ms
            // becomes 5.
            case MediaStore.MediaColumns.DATE_MODIFIED: return f.lastModified() / 1000;
            case MediaStore.MediaColumns.BUCKET_DISPLAY_NAME: return kind;
            case MediaStore.MediaColumns.DURATION: return kind.equals("video") ? duration(f) : 0L;
            default: return null;
        }
    }

    private static String ext(File f) {
        String n = f.getName();
        // A name with no dot gives lastIndexOf -1, so the whole name becomes the extension.
        String e = n.substring(n.lastIndexOf('.') + 1).toLowerCase();
        return e.equals("jpg") ? "jpeg" : e;
    }

    /** Reads the length with ffprobe, as Robolectric's retriever knows no real media. */
    private static long duration(File f) {
        try {
            Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                    "-of", "csv=p=0", f.getAbsolutePath()).start();
            String out = new String(p.getInputStream().readAllBytes()).trim();
            p.waitFor();
            // ffprobe prints seconds, e.g. "12.345", which becomes 12345 ms. A missing tool, empty
            // output or unparsable text all end in 0.
            return (long) (Double.parseDouble(out) * 1000);
        } catch (Exception e) {
            return 0L;
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String name = values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
        if (name == null) {
            // Without a display name, a nanoTime-based name keeps successive inserts from landing
            // on the same file.
            name = "media_" + System.nanoTime();
        }
        File f = new File(kindDir(kind(uri)), name);
        try {
            // createNewFile leaves an existing file untouched, and its URI is still returned; only
            // an I/O failure returns null.
            f.createNewFile();
        } catch (IOException e) {
            return null;
        }
        // Appending the id to the collection URI gives the item URI that find later resolves, as
        // long as the file keeps its name.
        return ContentUris.withAppendedId(uri, id(f));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        File f = find(uri);
        return f != null && f.delete() ? 1 : 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // The values are not written; the count only says whether the row exists.
        return find(uri) != null ? 1 : 0;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File f = find(uri);
        if (f == null) {
            throw new FileNotFoundException(uri.toString());
        }
        // parseMode turns "r", "w", "rw" and similar strings into open flags. Writing through a
        // "w" descriptor is how an inserted file gets its content.
        return ParcelFileDescriptor.open(f, ParcelFileDescriptor.parseMode(mode));
    }
}
