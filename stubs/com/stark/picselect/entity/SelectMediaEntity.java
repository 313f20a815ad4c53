// Stand-in for the maker's picture-select library (com.stark.picselect, not served): one image or
// video row of the device's MediaStore, with the pick list's checked mark.
package com.stark.picselect.entity;

public class SelectMediaEntity {

    private final String path;
    private final String uri;
    private final String name;
    private final long size;
    private final long duration;
    private final long date;
    private boolean checked;

    public SelectMediaEntity(String path, String uri, String name, long size, long duration, long date) {
        this.path = path;
        this.uri = uri;
        this.name = name;
        this.size = size;
        this.duration = duration;
        this.date = date;
    }

    /** File path (DATA column), or the content uri string when the store gives no path. */
    public String getPath() {
        return path;
    }

    /** content:// uri string of the row. */
    public String getUri() {
        return uri;
    }

    public String getName() {
        return name;
    }

    /** Bytes. */
    public long getSize() {
        return size;
    }

    /** Milliseconds, 0 for images. */
    public long getDuration() {
        return duration;
    }

    /** Time added, milliseconds since the epoch. */
    public long getDate() {
        return date;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
