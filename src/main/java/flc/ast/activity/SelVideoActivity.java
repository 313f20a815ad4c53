/*
 * Media permission comes first, then MediaLoadUtil type 2 is loaded off the main thread, and each
 * entry is wrapped as an unselected MyAlbumBean with path, uri and mm:ss duration for a
 * three-column grid. kind decides what a tap does. 0 puts the path in PlayFormatActivity's static
 * field and opens it, leaving this list on the back stack. Any other value passes the item's uri
 * and a new .mp4 path to nr.a in the background behind a progress dialog, then toasts and
 * finishes.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.hms.videoeditor.ui.p.nr;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.utils.MediaLoadUtil;

import czqf.jljj.jsnab.R;

import flc.ast.BaseAc;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.bean.MyAlbumBean;
import flc.ast.databinding.ActivitySelVideoBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.TimeUtil;

/**
 * Lists the device's videos; a tap picks one. kind 0 opens it in PlayFormatActivity, kind 1 and 2
 * copy it into the public or the privacy album folder and return.
 */
public class SelVideoActivity extends BaseAc<ActivitySelVideoBinding> {
    /**
     * Set by the caller before starting this screen.
     */
    public static int kind;
    private AlbumAdapter albumAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_video;
    }

    @Override
    public void initView() {
        mDataBinding.tvSelVideoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.rvSelVideoList.setLayoutManager(new GridLayoutManager(mContext, 3));
        albumAdapter = new AlbumAdapter();
        mDataBinding.rvSelVideoList.setAdapter(albumAdapter);
        albumAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.get_storage_permission)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onDenied(boolean isNeverDenied) {
                mDataBinding.rvSelVideoList.setVisibility(View.GONE);
                mDataBinding.tvSelVideoEmpty.setVisibility(View.VISIBLE);
            }

            @Override
            public void onGranted() {
                getData();
            }
        }).request();
    }

    private void getData() {
        RxUtil.create(new RxUtil.Callback<List<MyAlbumBean>>() {
            @Override
            public void doBackground(ObservableEmitter<List<MyAlbumBean>> emitter) {
                List<MyAlbumBean> list = new ArrayList<>();
                for (SelectMediaEntity entity : MediaLoadUtil.loadMedia(mContext, 2)) {
                    // Duration is formatted once here, so the adapter only shows the stored
                    // string.
                    list.add(new MyAlbumBean(entity.getPath(), entity.getUri(), TimeUtil.getMmss(entity.getDuration()), false));
                }
                emitter.onNext(list);
            }

            @Override
            public void accept(List<MyAlbumBean> list) {
                albumAdapter.setList(list);
                // No videos found gives the same view as a denied permission.
                mDataBinding.rvSelVideoList.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
                mDataBinding.tvSelVideoEmpty.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        MyAlbumBean bean = albumAdapter.getItem(position);
        if (kind == 0) {
            PlayFormatActivity.videoPath = bean.getPath();
            startActivity(PlayFormatActivity.class);
            return;
        }
        // The same folders AlbumActivity lists (FileUtil works under zg0.c()).
        String folder = kind == 2 ? "/myPrivacyAlbum" : "/myPublicAlbum";
        showDialog(getString(R.string.import_ing));
        // Handler() binds to the looper of the thread handling the tap, so the job is scheduled
        // 500 ms after the dialog was requested. The import itself then runs in RxUtil's
        // background step.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        // Each import gets its own generated .mp4 name in the chosen folder.
                        nr.a(bean.getUri(), FileUtil.generateFilePath(folder, ".mp4"));
                        // The emitted value is ignored; its arrival alone lets accept close the
                        // dialog and the screen.
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(String s) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.import_suc);
                        // Finishing after the import returns to whichever screen opened the
                        // picker.
                        finish();
                    }
                });
            }
        }, 500);
    }
}
