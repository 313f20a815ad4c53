/*
 * Shows each color integer as a filled swatch in a recycler list row, outlines only the first
 * swatch, and shows the marker view on the row whose position equals selectedPosition.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import czqf.jljj.jsnab.R;

import flc.ast.databinding.ItemRvBgColorStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class BgColorAdapter extends BaseDBRVAdapter<Integer, ItemRvBgColorStyleBinding> {
    /**
     * -1 matches no adapter position, so no swatch is marked until a caller sets it.
     */
    public int selectedPosition = -1;

    public BgColorAdapter() {
        super(R.layout.item_rv_bg_color_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvBgColorStyleBinding> holder, Integer item) {
        super.convert(holder, item);
        ItemRvBgColorStyleBinding dataBinding = holder.getDataBinding();
        int position = holder.getAdapterPosition();
        GradientDrawable drawable = (GradientDrawable) dataBinding.viewColor.getBackground();
        drawable.setColor(item);
        // Only position 0 gets a 1-pixel light-grey border; every other row clears the stroke,
        // because a reused holder still carries the stroke from whatever row it showed before.
        if (position == 0) {
            drawable.setStroke(1, Color.parseColor("#EEEEEE"));
        } else {
            drawable.setStroke(0, 0);
        }
        dataBinding.viewSelected.setVisibility(selectedPosition == position ? View.VISIBLE : View.INVISIBLE);
    }
}
