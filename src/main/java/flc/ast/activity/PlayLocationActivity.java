/*
 * Lists the device's videos in a three-column grid and plays one when it is tapped. In edit mode
 * the user selects videos, then deletes them through the content resolver or copies them into one
 * of two album folders. initView routes every click to onClickCallback or onItemClickCallback and
 * builds both bottom dialogs once. initData asks for a permission, and only a grant runs getData.
 * listPath holds the selected beans and is shared by the selection handlers, deleteVideo and
 * saveToAlbum; when either of those finishes, cancelEdit clears the selection and getData reloads
 * the grid.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.net.Uri;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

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
import flc.ast.databinding.ActivityPlayLocationBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.TimeUtil;

public class PlayLocationActivity extends BaseAc<ActivityPlayLocationBinding> {

    /**
     * Grid adapter. Its editMode flag and each bean's selected flag decide how items draw, so both
     * are changed before each notify call.
     */
    private AlbumAdapter albumAdapter;
    /**
     * True from the edit tap until cancelEdit; it switches item taps from playing a video to
     * toggling its selection.
     */
    private boolean isEdit = false;
    /**
     * The selected beans in the order they were picked. Item taps, select-all and cancelEdit keep
     * it in step with each bean's selected flag, and deleteVideo and saveToAlbum read it.
     */
    private List<MyAlbumBean> listPath = new ArrayList<>();
    /**
     * State of the select-all toggle. Each tap on its icon or text flips it, and cancelEdit sets
     * it back to false.
     */
    private boolean isAll = false;
    /**
     * False picks /myPublicAlbum and true picks /myPrivacyAlbum. It starts false and nothing
     * resets it after an import, so a reopened dialog keeps the last choice.
     */
    private boolean isSave = false;
    private Dialog myDeleteDialog;
    private Dialog myImportDialog;
    /**
     * The two option views in the import dialog. The chosen one gets the shape background and the
     * other gets none.
     */
    private TextView dialogPublic, dialogPrivacy;

    @Override
    public int onCreate() {
        return R.layout.activity_play_location;
    }

    @Override
    public void initView() {
        mDataBinding.ivLocationBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // These views and every dialog button share one listener and are told apart by view id in
        // onClickCallback.
        mDataBinding.llLocationEdit.setOnClickListener(this);
        mDataBinding.llLocationCancel.setOnClickListener(this);
        mDataBinding.ivLocationAllSelImg.setOnClickListener(this);
        mDataBinding.tvLocationAllSelText.setOnClickListener(this);
        mDataBinding.ivLocationDelete.setOnClickListener(this);
        mDataBinding.ivLocationImport.setOnClickListener(this);
        mDataBinding.rvLocationList.setLayoutManager(new GridLayoutManager(mContext, 3));
        albumAdapter = new AlbumAdapter();
        mDataBinding.rvLocationList.setAdapter(albumAdapter);
        albumAdapter.setOnItemClickListener(this);
        // Both dialogs are built once here and are only shown or dismissed after that, because
        // onClickCallback needs their button listeners already set.
        deleteDialog();
        importDialog();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // In edit mode, a tap flips the bean's selected flag, adds the bean to listPath or removes
        // it, and redraws only that item.
        if (isEdit) {
            if (albumAdapter.getItem(position).selected) {
                albumAdapter.getItem(position).selected = false;
                listPath.remove(albumAdapter.getItem(position));
            } else {
                albumAdapter.getItem(position).selected = true;
                listPath.add(albumAdapter.getItem(position));
            }
            albumAdapter.notifyItemChanged(position);
        } else {
            // Outside edit mode, the item's URI goes to PlayActivity through its static field
            // before PlayActivity starts.
            PlayActivity.videoPlayUrl = albumAdapter.getItem(position).getUri();
            startActivity(PlayActivity.class);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.llLocationEdit:
                // Entering edit mode swaps the edit button for cancel and shows the bottom bar
                // with select-all, delete and import.
                isEdit = true;
                mDataBinding.llLocationEdit.setVisibility(View.GONE);
                mDataBinding.llLocationCancel.setVisibility(View.VISIBLE);
                mDataBinding.llLocationBottom.setVisibility(View.VISIBLE);
                albumAdapter.editMode = true;
                albumAdapter.notifyDataSetChanged();
                break;
            case R.id.llLocationCancel:
                cancelEdit();
                break;
            case R.id.ivLocationAllSelImg:
            case R.id.tvLocationAllSelText:
                // listPath is rebuilt from scratch, so it never ends up with duplicates or stale
                // beans. For example, with 5 videos and 2 picked, one tap selects all 5 and a
                // second tap leaves 0 with every flag cleared.
                isAll = !isAll;
                mDataBinding.ivLocationAllSelImg.setImageResource(isAll ? R.drawable.xz1 : R.drawable.wxz1);
                mDataBinding.tvLocationAllSelText.setText(getString(isAll ? R.string.all_no_sel : R.string.all_sel));
                listPath.clear();
                for (MyAlbumBean fileBean : albumAdapter.getValidData()) {
                    if (isAll) {
                        listPath.add(fileBean);
                    }
                    fileBean.selected = isAll;
                }
                albumAdapter.notifyDataSetChanged();
                break;
            case R.id.ivLocationDelete:
                // With nothing selected the tap does nothing and no dialog opens.
                if (listPath.size() == 0) {
                    return;
                }
                myDeleteDialog.show();
                break;
            case R.id.ivLocationImport:
                if (listPath.size() == 0) {
                    return;
                }
                myImportDialog.show();
                break;
            // Picking an option only records the target and moves the highlight; nothing is copied
            // until the confirm button is pressed.
            case R.id.tvDialogImportPublic:
                isSave = false;
                dialogPublic.setBackgroundResource(R.drawable.shape_dialog_public_bg);
                dialogPrivacy.setBackground(null);
                break;
            case R.id.tvDialogImportPrivacy:
                isSave = true;
                dialogPublic.setBackground(null);
                dialogPrivacy.setBackgroundResource(R.drawable.shape_dialog_public_bg);
                break;
            case R.id.ivDialogImportCancel:
                myImportDialog.dismiss();
                break;
            // Confirming maps isSave to a folder name and passes it to saveToAlbum.
            case R.id.ivDialogImportRight:
                myImportDialog.dismiss();
                String path = "/myPublicAlbum";
                if (isSave) {
                    path = "/myPrivacyAlbum";
                }
                saveToAlbum(path);
                break;
            case R.id.ivDialogDeleteCancel:
                myDeleteDialog.dismiss();
                break;
            case R.id.ivDialogDeleteRight:
                myDeleteDialog.dismiss();
                deleteVideo();
                break;
        }
    }

    /**
     * Shows a progress dialog and waits 500 ms through a Handler. doBackground then deletes every
     * selected URI through the content resolver, and accept closes the dialog, leaves edit mode
     * and reloads the list.
     */
    private void deleteVideo() {
        showDialog(getString(R.string.delete_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        for (int i = 0; i < listPath.size(); i++) {
                            mContext.getContentResolver().delete(Uri.parse(listPath.get(i).uri), null, null);
                        }
                        // The emitted empty string only signals completion; accept ignores it.
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(String s) {
                        dismissDialog();
                        // cancelEdit clears listPath, so it must run only after the deletes have
                        // used it.
                        cancelEdit();
                        getData();
                    }
                });
            }
        },500);
    }

    /**
     * Restores the non-edit state: shows edit and hides cancel and the bottom bar, resets the
     * select-all icon and text, empties listPath, clears every bean's flag and turns off the
     * adapter's editMode. The cancel button calls it, and so do the completions of delete and
     * import.
     */
    private void cancelEdit() {
        isEdit = false;
        mDataBinding.llLocationEdit.setVisibility(View.VISIBLE);
        mDataBinding.llLocationCancel.setVisibility(View.GONE);
        mDataBinding.llLocationBottom.setVisibility(View.GONE);
        isAll = false;
        mDataBinding.ivLocationAllSelImg.setImageResource(R.drawable.wxz1);
        mDataBinding.tvLocationAllSelText.setText(R.string.all_sel);
        listPath.clear();
        for (MyAlbumBean fileBean : albumAdapter.getValidData()) {
            fileBean.selected = false;
        }
        albumAdapter.editMode = false;
        albumAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        getPermission();
    }

    /**
     * A denial hides the grid and shows the no-data text. A grant loads the videos.
     */
    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.get_storage_permission)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onDenied(boolean isNeverDenied) {
                mDataBinding.rvLocationList.setVisibility(View.GONE);
                mDataBinding.tvLocationNoData.setVisibility(View.VISIBLE);
            }

            @Override
            public void onGranted() {
                getData();
            }
        }).request();
    }

    /**
     * doBackground loads entries with MediaLoadUtil using type argument 2 and wraps each in an
     * unselected MyAlbumBean holding its path, its URI and its duration formatted by
     * TimeUtil.getMmss. accept then shows the grid or the empty state.
     */
    private void getData() {
        RxUtil.create(new RxUtil.Callback<List<MyAlbumBean>>(){
            @Override
            public void doBackground(ObservableEmitter<List<MyAlbumBean>> emitter) {
                //获取视频
                List<MyAlbumBean> list = new ArrayList<>();
                List<SelectMediaEntity> selectMediaEntities = MediaLoadUtil.loadMedia(mContext, 2);
                for (SelectMediaEntity entity : selectMediaEntities) {
                    list.add(new MyAlbumBean(entity.getPath(), entity.getUri(), TimeUtil.getMmss(entity.getDuration()), false));
                }
                emitter.onNext(list);
            }

            @Override
            public void accept(List<MyAlbumBean> s) {
                // With no videos, setList is skipped, so the adapter keeps its old items but the
                // grid is hidden behind the no-data text.
                if (s.size() > 0) {
                    albumAdapter.setList(s);
                    mDataBinding.rvLocationList.setVisibility(View.VISIBLE);
                    mDataBinding.tvLocationNoData.setVisibility(View.GONE);
                } else {
                    mDataBinding.rvLocationList.setVisibility(View.GONE);
                    mDataBinding.tvLocationNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Builds the cancelable delete dialog, anchored to the bottom edge with a 50 px offset, and
     * points its two buttons at onClickCallback.
     */
    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete, null);
        myDeleteDialog.setContentView(inflate);
        myDeleteDialog.setCancelable(true);
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The dialog takes 90% of the screen width; for example, 1080 px becomes 972.
        attributes.width = (int) (displayMetrics.widthPixels * 0.9);
        attributes.y = 50;
        window.setAttributes(attributes);
        ImageView ivDialogDeleteCancel = inflate.findViewById(R.id.ivDialogDeleteCancel);
        ImageView ivDialogDeleteRight = inflate.findViewById(R.id.ivDialogDeleteRight);
        ivDialogDeleteCancel.setOnClickListener(this);
        ivDialogDeleteRight.setOnClickListener(this);
    }

    /**
     * Like deleteVideo, this waits 500 ms behind a progress dialog. For each selected bean it
     * generates a new .mp4 path under the given folder name and passes the bean's URI and that
     * path to nr.a. It then shows a success toast, leaves edit mode and reloads the list.
     */
    private void saveToAlbum(String name) {
        showDialog(getString(R.string.import_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>(){
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        for (MyAlbumBean fileBean : listPath) {
                            // The path is generated inside the loop, so each bean gets its own
                            // target.
                            String filePath = FileUtil.generateFilePath(name, ".mp4");
                            nr.a(fileBean.getUri(), filePath);
                        }
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(String s) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.import_suc);
                        cancelEdit();
                        getData();
                    }
                });
            }
        },500);
    }

    /**
     * Builds the import dialog the same way as the delete dialog, and keeps both option views in
     * fields so onClickCallback can move the highlight.
     */
    private void importDialog() {
        myImportDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_import, null);
        myImportDialog.setContentView(inflate);
        myImportDialog.setCancelable(true);
        Window window = myImportDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (displayMetrics.widthPixels * 0.9);
        attributes.y = 50;
        window.setAttributes(attributes);
        dialogPublic = inflate.findViewById(R.id.tvDialogImportPublic);
        dialogPrivacy = inflate.findViewById(R.id.tvDialogImportPrivacy);
        ImageView ivDialogImportCancel = inflate.findViewById(R.id.ivDialogImportCancel);
        ImageView ivDialogImportRight = inflate.findViewById(R.id.ivDialogImportRight);
        dialogPublic.setOnClickListener(this);
        dialogPrivacy.setOnClickListener(this);
        ivDialogImportCancel.setOnClickListener(this);
        ivDialogImportRight.setOnClickListener(this);
    }
}
