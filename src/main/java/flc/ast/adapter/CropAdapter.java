/*
 * Binds MyCropBean items to item_crop rows, showing each item's image and name and marking the
 * selected ones. The adapter registers a StkSingleSpanProvider built with 95 and a
 * CropItemProvider reporting view type 1.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import czqf.jljj.jsnab.R;

import flc.ast.bean.MyCropBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class CropAdapter extends StkProviderMultiAdapter<MyCropBean> {
    public CropAdapter() {
        addItemProvider(new StkSingleSpanProvider<MyCropBean>(95));
        addItemProvider(new CropItemProvider());
    }

    public class CropItemProvider extends BaseItemProvider<MyCropBean> {

        @Override
        public int getLayoutId() {
            return R.layout.item_crop;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, MyCropBean myCropBean) {
            // imgId is passed straight to setImageResource, so it must be a drawable resource id.
            baseViewHolder.setImageResource(R.id.ivCropItemImg, myCropBean.imgId);
            baseViewHolder.setText(R.id.tvCropItemName, myCropBean.getName());

            // Both branches set the marker, the background and the text color, so a recycled row
            // never keeps the state of the item it showed before. Selected rows show ivCropItemSel
            // in opaque white; other rows show tvCropItemBg, and their text is white with alpha
            // 0x30, roughly 19% opacity.
            if (myCropBean.selected) {
                baseViewHolder.getView(R.id.ivCropItemSel).setVisibility(View.VISIBLE);
                baseViewHolder.getView(R.id.tvCropItemBg).setVisibility(View.GONE);
                baseViewHolder.setTextColor(R.id.tvCropItemName, Color.parseColor("#FFFFFF"));
            } else {
                baseViewHolder.getView(R.id.ivCropItemSel).setVisibility(View.GONE);
                baseViewHolder.getView(R.id.tvCropItemBg).setVisibility(View.VISIBLE);
                baseViewHolder.setTextColor(R.id.tvCropItemName, Color.parseColor("#30FFFFFF"));
            }
        }
    }
}
