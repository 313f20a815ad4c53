package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hms.videoeditor.ui.p.wc0;

import czqf.jljj.jsnab.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Binds wc0 items to item_tran rows: field a goes to the row image, and field c shows or hides the
 * rlTranItemSel overlay. The adapter registers a StkSingleSpanProvider built with 62 and a
 * TranItemProvider reporting view type 1.
 */
public class TranAdapter extends StkProviderMultiAdapter<wc0> {
    public TranAdapter() {
        addItemProvider(new StkSingleSpanProvider<wc0>(62));
        addItemProvider(new TranItemProvider());
    }

    public class TranItemProvider extends BaseItemProvider<wc0> {

        @Override
        public int getLayoutId() {
            return R.layout.item_tran;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, wc0 tranBean) {
            baseViewHolder.setImageResource(R.id.ivTranItemImg, tranBean.a);
            // Both branches set visibility, so a recycled row never shows the overlay of the item
            // it held before.
            if (tranBean.c) {
                baseViewHolder.getView(R.id.rlTranItemSel).setVisibility(View.VISIBLE);
            } else {
                baseViewHolder.getView(R.id.rlTranItemSel).setVisibility(View.GONE);
            }
        }
    }

}
