/*
 * Two providers are registered: the library's single-span one and AlbumItemProvider with view type
 * 1, which binds every cell. Each bind loads the thumbnail from the path with Glide, shows the
 * preformatted duration, and reads editMode and selected afresh. A caller that changes either must
 * refresh the list for the cells to follow.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import czqf.jljj.jsnab.R;

import flc.ast.bean.MyAlbumBean;

import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Video grid: thumbnail and duration; in editMode each cell shows its selection mark.
 */
public class AlbumAdapter extends StkProviderMultiAdapter<MyAlbumBean> {
    public boolean editMode;

    public AlbumAdapter() {
        addItemProvider(new StkSingleSpanProvider<MyAlbumBean>(110));
        addItemProvider(new AlbumItemProvider());
    }

    public List<MyAlbumBean> getValidData() {
        return getData();
    }

    public class AlbumItemProvider extends BaseItemProvider<MyAlbumBean> {

        @Override
        public int getLayoutId() {
            return R.layout.item_own_album;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, MyAlbumBean bean) {
            Glide.with(getContext()).load(bean.getPath()).into((ImageView) holder.getView(R.id.ivAlbumItemImg));
            holder.setText(R.id.tvAlbumItemTime, bean.duration);
            View sel = holder.getView(R.id.vAlbumItemSel);
            sel.setVisibility(editMode ? View.VISIBLE : View.GONE);
            // Visibility and drawable are both set on every bind because cells are recycled; a
            // reused cell would otherwise keep its previous mark.
            sel.setBackgroundResource(bean.selected ? R.drawable.own_sel_on : R.drawable.own_sel_off);
        }
    }
}
