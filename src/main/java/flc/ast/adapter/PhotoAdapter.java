/*
 * Loads each media entry's path into a recycler list row with Glide and shows selection in one of
 * two modes chosen by selectMode. In multi-select mode the check mark follows the entry's own
 * checked flag, and a badge shows the entry's 1-based order in selectedPaths. In single mode the
 * check mark follows selectedPosition and the badge is hidden.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import czqf.jljj.jsnab.R;

import flc.ast.databinding.ItemRvPhotoStyleBinding;

import java.util.List;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class PhotoAdapter extends BaseDBRVAdapter<SelectMediaEntity, ItemRvPhotoStyleBinding> {
    /**
     * Read only when selectMode is false; -1 leaves every row unchecked.
     */
    public int selectedPosition = -1;
    public boolean selectMode;
    /**
     * Read by getSelectedIndex; null or empty hides every badge.
     */
    public List<String> selectedPaths;

    public PhotoAdapter() {
        super(R.layout.item_rv_photo_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvPhotoStyleBinding> holder, SelectMediaEntity item) {
        super.convert(holder, item);
        ItemRvPhotoStyleBinding dataBinding = holder.getDataBinding();
        Glide.with(getContext()).load(item.getPath()).into(dataBinding.ivPhoto);
        int position = holder.getAdapterPosition();

        if (selectMode) {
            dataBinding.ivSelect.setSelected(item.isChecked());
            if (getSelectedIndex(item.getPath()) == -1) {
                dataBinding.tvIndex.setVisibility(View.GONE);
            } else {
                // For example, a path that is third in selectedPaths shows "3".
                dataBinding.tvIndex.setText(getSelectedIndex(item.getPath()) + "");
                dataBinding.tvIndex.setVisibility(View.VISIBLE);
            }
        } else {
            dataBinding.ivSelect.setSelected(position == selectedPosition);
            dataBinding.tvIndex.setVisibility(View.GONE);
        }
    }

    // 1-based position of the path among the selected paths, or -1 if it is not selected
    public final int getSelectedIndex(String path) {
        // Returning before the loop keeps a null list from being dereferenced.
        if (CollectionUtils.isEmpty(selectedPaths)) return -1;
        for (int i = 0, size = selectedPaths.size(); i < size; i++) {
            String item = selectedPaths.get(i);
            if (item.equals(path)) {
                return i + 1;
            }
        }
        return -1;
    }
}
