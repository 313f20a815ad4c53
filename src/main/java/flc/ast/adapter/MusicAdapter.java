/*
 * Binds uc0 items to item_music rows: field a goes to the row image, and field c shows or hides
 * the rlMusicItemSel overlay. The adapter registers a StkSingleSpanProvider built with 66 and a
 * MusicItemProvider reporting view type 1.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hms.videoeditor.ui.p.uc0;

import czqf.jljj.jsnab.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MusicAdapter extends StkProviderMultiAdapter<uc0> {
    public MusicAdapter() {
        addItemProvider(new StkSingleSpanProvider<uc0>(66));
        addItemProvider(new MusicItemProvider());
    }

    public class MusicItemProvider extends BaseItemProvider<uc0> {

        @Override
        public int getLayoutId() {
            return R.layout.item_music;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, uc0 musicBean) {
            baseViewHolder.setImageResource(R.id.ivMusicItemImg, musicBean.a);

            // Visibility is set in both branches, so a recycled row never keeps the overlay of the
            // item it showed before; GONE also drops the overlay from layout.
            if (musicBean.c) {
                baseViewHolder.getView(R.id.rlMusicItemSel).setVisibility(View.VISIBLE);
            } else {
                baseViewHolder.getView(R.id.rlMusicItemSel).setVisibility(View.GONE);
            }
        }
    }

}
