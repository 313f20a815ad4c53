/*
 * Every cell is bound by ColorItemProvider, view type 1, next to the library's single-span
 * provider. Selection lives only in each bean's flag, so whoever changes it must update the beans
 * and refresh.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import czqf.jljj.jsnab.R;

import flc.ast.bean.MyColorBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Colour swatches; the picked one (its selected flag) is ringed.
 */
public class ColorAdapter extends StkProviderMultiAdapter<MyColorBean> {
    public ColorAdapter() {
        addItemProvider(new StkSingleSpanProvider<MyColorBean>(40));
        addItemProvider(new ColorItemProvider());
    }

    public class ColorItemProvider extends BaseItemProvider<MyColorBean> {

        @Override
        public int getLayoutId() {
            return R.layout.item_own_color;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        /**
         * getColor must return a string Color.parseColor accepts, such as "#RRGGBB", or binding
         * throws IllegalArgumentException.
         */
        @Override
        public void convert(@NonNull BaseViewHolder holder, MyColorBean bean) {
            // mutate() so that each swatch keeps its own colour instead of the shared shape state.
            ((GradientDrawable) holder.getView(R.id.vColorItemColor).getBackground().mutate())
                    .setColor(Color.parseColor(bean.getColor()));
            // INVISIBLE, not GONE, keeps the ring's layout space when the swatch is not picked.
            // Setting it on every bind clears a recycled cell's ring.
            holder.getView(R.id.vColorItemSel).setVisibility(bean.selected ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
