/*
 * Keeps final references to a screen built around a GLTextureView, with back and save TextViews
 * and three groups of views named by the suffixes Filter, Tran and Music. Each group has a
 * LinearLayout, an ImageView, a TextView and a RecyclerView. A subclass resolves all fifteen views
 * and passes them to the constructor once; activity code then uses the public fields directly, and
 * the references never change.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.stark.photomovie.render.GLTextureView;

public abstract class ActivityMusicAlbumBinding extends ViewDataBinding {
    @NonNull
    public final GLTextureView glTextureView;
    @NonNull
    public final TextView ivMusicAlbumBack;
    @NonNull
    public final ImageView ivMusicAlbumFilter;
    @NonNull
    public final ImageView ivMusicAlbumMusic;
    @NonNull
    public final TextView ivMusicAlbumSave;
    @NonNull
    public final ImageView ivMusicAlbumTran;
    @NonNull
    public final LinearLayout llMusicAlbumFilter;
    @NonNull
    public final LinearLayout llMusicAlbumMusic;
    @NonNull
    public final LinearLayout llMusicAlbumTran;
    @NonNull
    public final RecyclerView rvMusicAlbumFilter;
    @NonNull
    public final RecyclerView rvMusicAlbumMusic;
    @NonNull
    public final RecyclerView rvMusicAlbumTran;
    @NonNull
    public final TextView tvMusicAlbumFilter;
    @NonNull
    public final TextView tvMusicAlbumMusic;
    @NonNull
    public final TextView tvMusicAlbumTran;

    /**
     * Stores fifteen views after the base class records component, root and observed-field count.
     * Parameters are ordered by field, not by group, and several share a type: three ImageViews,
     * three LinearLayouts, three RecyclerViews and five TextViews. A swapped argument would
     * compile and wire, say, the Music list into the Tran field.
     */
    public ActivityMusicAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
            GLTextureView glTextureView,
            TextView ivMusicAlbumBack,
            ImageView ivMusicAlbumFilter,
            ImageView ivMusicAlbumMusic,
            TextView ivMusicAlbumSave,
            ImageView ivMusicAlbumTran,
            LinearLayout llMusicAlbumFilter,
            LinearLayout llMusicAlbumMusic,
            LinearLayout llMusicAlbumTran,
            RecyclerView rvMusicAlbumFilter,
            RecyclerView rvMusicAlbumMusic,
            RecyclerView rvMusicAlbumTran,
            TextView tvMusicAlbumFilter,
            TextView tvMusicAlbumMusic,
            TextView tvMusicAlbumTran) {
        super(_bindingComponent, _root, _localFieldCount);
        this.glTextureView = glTextureView;
        this.ivMusicAlbumBack = ivMusicAlbumBack;
        this.ivMusicAlbumFilter = ivMusicAlbumFilter;
        this.ivMusicAlbumMusic = ivMusicAlbumMusic;
        this.ivMusicAlbumSave = ivMusicAlbumSave;
        this.ivMusicAlbumTran = ivMusicAlbumTran;
        this.llMusicAlbumFilter = llMusicAlbumFilter;
        this.llMusicAlbumMusic = llMusicAlbumMusic;
        this.llMusicAlbumTran = llMusicAlbumTran;
        this.rvMusicAlbumFilter = rvMusicAlbumFilter;
        this.rvMusicAlbumMusic = rvMusicAlbumMusic;
        this.rvMusicAlbumTran = rvMusicAlbumTran;
        this.tvMusicAlbumFilter = tvMusicAlbumFilter;
        this.tvMusicAlbumMusic = tvMusicAlbumMusic;
        this.tvMusicAlbumTran = tvMusicAlbumTran;
    }
}
