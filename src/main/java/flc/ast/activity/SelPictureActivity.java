/*
 * Once the media permission is granted, MediaLoadUtil type 1 is loaded off the main thread into a
 * three-column grid. On denial or an empty result, the empty label replaces the grid. The adapter
 * holds selList itself, so every tap changes the list it draws from. Confirm hands
 * MusicAlbumActivity a copy of the list and the static kind.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.utils.MediaLoadUtil;

import czqf.jljj.jsnab.R;

import flc.ast.BaseAc;
import flc.ast.adapter.PhotoAdapter;
import flc.ast.databinding.ActivitySelPictureBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Multi-select photo picker for the photo movie: the picked paths, in picking order, and kind
 * (the template tapped in AlbumFragment, 0-10) go to MusicAlbumActivity's static fields.
 */
public class SelPictureActivity extends BaseAc<ActivitySelPictureBinding> {
    /**
     * Set by the caller before starting this screen.
     */
    public static int kind;
    private PhotoAdapter photoAdapter;
    /**
     * Paths in the order they were ticked. The adapter holds this same instance, so it is only
     * changed in place and never reassigned.
     */
    private final List<String> selList = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_sel_picture;
    }

    @Override
    public void initView() {
        mDataBinding.tvSelPictureBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvSelPictureConfirm.setOnClickListener(this);
        mDataBinding.rvSelPictureList.setLayoutManager(new GridLayoutManager(mContext, 3));
        photoAdapter = new PhotoAdapter();
        // Both are set before the adapter is attached, so its first bind already uses select mode
        // and the shared list.
        photoAdapter.selectMode = true;
        photoAdapter.selectedPaths = selList;
        mDataBinding.rvSelPictureList.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.get_storage_permission)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onDenied(boolean isNeverDenied) {
                mDataBinding.rvSelPictureList.setVisibility(View.GONE);
                mDataBinding.tvSelPictureEmpty.setVisibility(View.VISIBLE);
            }

            @Override
            public void onGranted() {
                getData();
            }
        }).request();
    }

    private void getData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                emitter.onNext(MediaLoadUtil.loadMedia(mContext, 1));
            }

            @Override
            public void accept(List<SelectMediaEntity> list) {
                photoAdapter.setList(list);
                // An empty result is handled like a denial: the grid is hidden and the empty label
                // shown.
                mDataBinding.rvSelPictureList.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
                mDataBinding.tvSelPictureEmpty.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        SelectMediaEntity entity = photoAdapter.getItem(position);
        // The entity's checked flag and selList change together. remove drops the first equal
        // path, so the two stay in step while each path appears once.
        entity.setChecked(!entity.isChecked());
        if (entity.isChecked()) {
            selList.add(entity.getPath());
        } else {
            selList.remove(entity.getPath());
        }
        // The badges of the other picked photos renumber, so every row is redrawn.
        photoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvSelPictureConfirm) {
            // Confirm with nothing ticked only shows a hint and stays here.
            if (selList.isEmpty()) {
                ToastUtils.showShort(R.string.please_first_choose_hint);
                return;
            }
            // A copy is passed, so ticking more photos after coming back cannot alter the list
            // MusicAlbumActivity received.
            MusicAlbumActivity.listPath = new ArrayList<>(selList);
            MusicAlbumActivity.kind = kind;
            startActivity(MusicAlbumActivity.class);
        }
    }
}
