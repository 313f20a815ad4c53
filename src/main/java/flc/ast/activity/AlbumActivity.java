/*
 * Shows the videos of one album folder in a three-column grid and lets the user play, add or
 * delete them. getData reloads the list on every onResume, so the grid is rebuilt each time this
 * screen comes back to the front. Edit state is shared across several places: isEdit, the
 * adapter's editMode flag, each bean's selected flag and listPath change together, set when
 * multi-select starts and reset by cancelMore. Both dialogs send their button clicks to
 * onClickCallback, so initView must build them before any click arrives. A confirmed delete runs
 * deleteVideo, which ends by leaving edit mode and reloading.
 */
package flc.ast.activity;

import android.app.Dialog;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.hms.videoeditor.ui.p.mr;
import com.huawei.hms.videoeditor.ui.p.nr;
import com.huawei.hms.videoeditor.ui.p.zg0;

import czqf.jljj.jsnab.R;

import flc.ast.BaseAc;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.bean.MyAlbumBean;
import flc.ast.databinding.ActivityAlbumBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

/**
 * Lists the videos in one of two album folders. A tap plays a video, or, in edit mode, selects it
 * for deletion. isPrivacy picks the folder and the title.
 */
public class AlbumActivity extends BaseAc<ActivityAlbumBinding> {

    /**
     * Static, so it must be set before this screen starts and applies to every instance; initData,
     * the add button and getData all read it.
     */
    public static boolean isPrivacy;
    private Dialog myDeleteDialog;
    private Dialog myEditDialog;
    /**
     * Rebuilt by getData; its size decides whether the edit dialog opens and whether the grid or
     * the empty text is shown.
     */
    private List<MyAlbumBean> listShow = new ArrayList<>();
    /**
     * True only between choosing multi-select and cancelMore; decides whether a tap selects an
     * item or plays it.
     */
    private boolean isEdit = false;
    /**
     * Paths queued for deletion. Edit-mode taps or "clear" fill it; entering multi-select and
     * cancelMore empty it.
     */
    private List<String> listPath = new ArrayList<>();
    private AlbumAdapter albumAdapter;
    /**
     * Message view inside the delete dialog, assigned by deleteDialog and given one of two texts
     * before each showing.
     */
    private TextView dialogText;

    @Override
    public int onCreate() {
        return R.layout.activity_album;
    }

    @Override
    public void initView() {
        mDataBinding.ivAlbumBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mDataBinding.ivAlbumEdit.setOnClickListener(this);
        mDataBinding.ivAlbumAdd.setOnClickListener(this);
        mDataBinding.llAlbumCancel.setOnClickListener(this);
        mDataBinding.rlAlbumDelete.setOnClickListener(this);

        mDataBinding.rvAlbumList.setLayoutManager(new GridLayoutManager(mContext, 3));
        albumAdapter = new AlbumAdapter();
        mDataBinding.rvAlbumList.setAdapter(albumAdapter);
        albumAdapter.setOnItemClickListener(this);

        // Both dialogs are built once here, because onClickCallback uses them and dialogText from
        // the first click on.
        editDialog();
        deleteDialog();
    }

    @Override
    public void initData() {
        // Only the title is set here; the list itself loads in onResume.
        mDataBinding.tvAlbumTitle.setText(getString(isPrivacy ? R.string.privacy_album : R.string.public_album));
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivAlbumAdd:
                // The album choice reaches the picker through a static field set before the start:
                // 2 for the privacy album, 1 for the public one.
                SelVideoActivity.kind = isPrivacy ? 2 : 1;
                startActivity(SelVideoActivity.class);
                break;
            case R.id.ivAlbumEdit:
                // With no videos there is nothing to edit, so the dialog is not opened.
                if (listShow.size() == 0) {
                    return;
                }
                myEditDialog.show();
                break;
            case R.id.tvDialogEditMore:
                // Switch to multi-select mode
                isEdit = true;
                listPath.clear();
                mDataBinding.ivAlbumEdit.setVisibility(View.GONE);
                mDataBinding.ivAlbumAdd.setVisibility(View.GONE);
                mDataBinding.llAlbumCancel.setVisibility(View.VISIBLE);
                mDataBinding.rlAlbumDelete.setVisibility(View.VISIBLE);
                albumAdapter.editMode = true;
                albumAdapter.notifyDataSetChanged();
                myEditDialog.dismiss();
                break;
            case R.id.tvDialogEditClear:
                // Mark every item for deletion
                myEditDialog.dismiss();
                listPath.clear();
                // isEdit stays false on this path; the paths of all valid items are queued, and
                // the confirm dialog shows the second text instead of the one used for a
                // selection.
                List<MyAlbumBean> delete = albumAdapter.getValidData();
                for (int i = 0; i < delete.size(); i++) {
                    listPath.add(delete.get(i).getPath());
                }
                dialogText.setText(R.string.dialog_text2);
                myDeleteDialog.show();
                break;
            case R.id.tvDialogEditCancel:
                myEditDialog.dismiss();
                break;
            case R.id.llAlbumCancel:
                cancelMore();
                break;
            case R.id.rlAlbumDelete:
                // With nothing selected there is nothing to confirm, so the delete dialog stays
                // closed.
                if (listPath.size() == 0) {
                    return;
                }
                dialogText.setText(R.string.dialog_text);
                myDeleteDialog.show();
                break;
            case R.id.ivDialogDeleteCancel:
                myDeleteDialog.dismiss();
                break;
            case R.id.ivDialogDeleteRight:
                myDeleteDialog.dismiss();
                // Deletion runs only from this confirm button; cancelling the dialog leaves
                // listPath as it was.
                deleteVideo();
                break;
        }
    }

    /**
     * Leaves multi-select mode by restoring the toolbar buttons, emptying listPath and clearing
     * every bean's selected flag, so a later selection starts from nothing. It then redraws all
     * items with editMode off.
     */
    private void cancelMore() {
        isEdit = false;
        mDataBinding.ivAlbumEdit.setVisibility(View.VISIBLE);
        mDataBinding.ivAlbumAdd.setVisibility(View.VISIBLE);
        mDataBinding.llAlbumCancel.setVisibility(View.GONE);
        mDataBinding.rlAlbumDelete.setVisibility(View.GONE);
        listPath.clear();
        List<MyAlbumBean> all = albumAdapter.getValidData();
        for (MyAlbumBean item : all) {
            item.selected = false;
        }
        albumAdapter.editMode = false;
        albumAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        // Reloading here rather than in initData picks up videos added or removed while another
        // screen was in front.
        super.onResume();
        getData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // In edit mode a tap toggles. Tapping the item at position 2 once queues its path, and
        // tapping it again removes one matching entry from listPath; only that cell is redrawn.
        if (isEdit) {
            if (albumAdapter.getItem(position).selected) {
                albumAdapter.getItem(position).selected = false;
                listPath.remove(albumAdapter.getItem(position).getPath());
            } else {
                albumAdapter.getItem(position).selected = true;
                listPath.add(albumAdapter.getItem(position).getPath());
            }
            albumAdapter.notifyItemChanged(position);
        } else {
            // Outside edit mode the path is handed to the player through a static field before the
            // player starts.
            PlayActivity.videoPlayUrl = albumAdapter.getItem(position).getPath();
            startActivity(PlayActivity.class);
        }
    }

    private void editDialog() {
        myEditDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_edit, null);
        myEditDialog.setContentView(inflate);
        Window window = myEditDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Width is 90% of the screen, e.g. 1080 px gives 972 px; with bottom gravity, y lifts the
        // dialog 50 px off the bottom edge.
        attributes.width = (int) (d.widthPixels * 0.9);
        attributes.y = 50;
        window.setAttributes(attributes);

        TextView moreText = inflate.findViewById(R.id.tvDialogEditMore);
        TextView clearText = inflate.findViewById(R.id.tvDialogEditClear);
        TextView cancelText = inflate.findViewById(R.id.tvDialogEditCancel);
        moreText.setOnClickListener(this);
        clearText.setOnClickListener(this);
        cancelText.setOnClickListener(this);
    }

    /**
     * Shows a progress dialog, waits 500 ms, then passes every queued path to nr.h inside
     * RxUtil.create.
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
                            nr.h(listPath.get(i));
                        }

                        // The value is emitted only after the loop ends. So accept, and the
                        // cancelMore that empties listPath, run only after every path has been
                        // handled.
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(String res) {
                        dismissDialog();
                        cancelMore();
                        getData();
                    }
                });
            }

        }, 500);
    }

    /**
     * Uses the same placement as the edit dialog and also stores the message view in dialogText
     * for the two delete prompts.
     */
    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete, null);
        myDeleteDialog.setContentView(inflate);
        myDeleteDialog.setCancelable(true);
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (d.widthPixels * 0.9);
        attributes.y = 50;
        window.setAttributes(attributes);

        ImageView cancel = inflate.findViewById(R.id.ivDialogDeleteCancel);
        ImageView right = inflate.findViewById(R.id.ivDialogDeleteRight);
        dialogText = inflate.findViewById(R.id.tvDialogDeleteText);
        cancel.setOnClickListener(this);
        right.setOnClickListener(this);
    }

    /**
     * Rebuilds listShow from the folder chosen by isPrivacy. Each bean gets the file path, an
     * empty string, the duration as mm:ss and selected set to false.
     */
    private void getData() {
        listShow.clear();
        List<File> files = nr.v(
                nr.m(zg0.c() + (isPrivacy ? "/myPrivacyAlbum" : "/myPublicAlbum")), new mr(), false
        );
        // An empty result leaves listShow empty and falls through to the empty-state branch.
        if (files.size() > 0) {
            for (File f : files) {
                listShow.add(
                        new MyAlbumBean(
                                f.getPath(), "",
                                TimeUtil.getMmss(MediaUtil.getDuration(f.getPath())),
                                false
                        )
                );
            }
        }

        // When the list is empty the adapter is not given the new list; the grid is only hidden
        // and the empty text shown.
        if (listShow.size() > 0) {
            albumAdapter.setList(listShow);
            mDataBinding.rvAlbumList.setVisibility(View.VISIBLE);
            mDataBinding.tvAlbumEmpty.setVisibility(View.GONE);
        } else {
            mDataBinding.rvAlbumList.setVisibility(View.GONE);
            mDataBinding.tvAlbumEmpty.setVisibility(View.VISIBLE);
        }
    }

}
