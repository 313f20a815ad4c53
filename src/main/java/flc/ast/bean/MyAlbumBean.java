/*
 * Plain mutable holder: AlbumAdapter shows path as the thumbnail, duration as text and selected as
 * the mark, and SelVideoActivity hands uri to its import step.
 */
package flc.ast.bean;

/**
 * One video in an album grid: file path, content uri (empty for album files), duration as mm:ss.
 */
public class MyAlbumBean {
    public String path;
    public String uri;
    public String duration;
    public boolean selected;

    public MyAlbumBean(String path, String uri, String duration, boolean selected) {
        this.path = path;
        this.uri = uri;
        this.duration = duration;
        this.selected = selected;
    }

    public String getPath() {
        return path;
    }

    public String getUri() {
        return uri;
    }
}
