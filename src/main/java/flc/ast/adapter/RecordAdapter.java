/*
 * RecordItemProvider, view type 1, binds every cell beside the library's single-span provider.
 * editMode is read on each bind, so toggling it takes a list refresh before the cells change.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hms.videoeditor.ui.p.vc0;

import czqf.jljj.jsnab.R;

import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.utils.TimeUtil;

/**
 * Draft grid: cover (b), name (c), duration (d); in editMode each cell shows its selection mark (e).
 */
public class RecordAdapter extends StkProviderMultiAdapter<vc0> {
    public boolean editMode;

    public RecordAdapter() {
        addItemProvider(new StkSingleSpanProvider<vc0>(160));
        addItemProvider(new RecordItemProvider());
    }

    public List<vc0> getValidData() {
        return getData();
    }

    public class RecordItemProvider extends BaseItemProvider<vc0> {

        @Override
        public int getLayoutId() {
            return R.layout.item_own_record;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, vc0 draft) {
            Glide.with(getContext()).load(draft.b).into((ImageView) holder.getView(R.id.ivRecordItemImg));
            holder.setText(R.id.tvRecordItemName, draft.c);
            // draft.d goes through TimeUtil.getMmss, the same formatting SelVideoActivity applies
            // to video durations.
            holder.setText(R.id.tvRecordItemTime, TimeUtil.getMmss(draft.d));
            View sel = holder.getView(R.id.vRecordItemSel);
            sel.setVisibility(editMode ? View.VISIBLE : View.GONE);
            // The mark's drawable is set even while it is hidden, so turning editMode on shows the
            // right state after a refresh. Both lines run on every bind because cells are
            // recycled.
            sel.setBackgroundResource(draft.e ? R.drawable.own_sel_on : R.drawable.own_sel_off);
        }
    }
}
