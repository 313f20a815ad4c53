package flc.ast.adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hms.videoeditor.ui.p.xc0;

import czqf.jljj.jsnab.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Binds xc0 items to item_video_filter rows: field b becomes the label, field c the color tinting
 * the preview image, and field d toggles the rlVideoFilterItemSel overlay. The adapter registers a
 * StkSingleSpanProvider built with 80 and a VideoFilterItemProvider reporting view type 1.
 */
public class VideoFilterAdapter extends StkProviderMultiAdapter<xc0> {
    public VideoFilterAdapter() {
        addItemProvider(new StkSingleSpanProvider<xc0>(80));
        addItemProvider(new VideoFilterItemProvider());
    }

    public class VideoFilterItemProvider extends BaseItemProvider<xc0> {
        @Override
        public int getLayoutId() {
            return R.layout.item_video_filter;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, xc0 filterBean) {
            baseViewHolder.setText(R.id.tvVideoFilterItemName, filterBean.b);
            ImageFilterView videoFilterItemImg = baseViewHolder.getView(R.id.ivVideoFilterItemImg);
            // Field c must be a string Color.parseColor accepts, such as #RRGGBB or #AARRGGBB, or
            // it throws IllegalArgumentException. LIGHTEN keeps the brighter of the tint and the
            // image for each channel, so the tint only brightens the preview.
            videoFilterItemImg.setColorFilter(Color.parseColor(filterBean.c), PorterDuff.Mode.LIGHTEN);

            if (filterBean.d) {
                baseViewHolder.getView(R.id.rlVideoFilterItemSel).setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE, unlike GONE, keeps the overlay's space in layout, so selecting an
                // item does not change the row size.
                baseViewHolder.getView(R.id.rlVideoFilterItemSel).setVisibility(View.INVISIBLE);
            }
        }
    }
}
