/*
 * Lists the video editor's draft projects from MainViewModel in a two-column grid and opens a
 * tapped draft in VideoClipsActivity. An edit dialog either enters selection mode, where taps
 * toggle drafts into listId, or asks to clear all drafts. One confirm dialog serves both cases,
 * and isDelete decides which deletion runs. After deleting, initDraftProjects reloads the list
 * through the observer, and cancelEdit leaves selection mode.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.hms.videoeditor.sdk.HVEProject;
import com.huawei.hms.videoeditor.sdk.HVEProjectManager;
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;
import com.huawei.hms.videoeditor.ui.p.vc0;
import com.huawei.hms.videoeditor.viewmodel.MainViewModel;
import com.huawei.secure.android.common.intent.SafeIntent;

import czqf.jljj.jsnab.R;

import flc.ast.BaseAc;
import flc.ast.adapter.RecordAdapter;
import flc.ast.databinding.ActivityHomeRecordBinding;

import java.util.ArrayList;
import java.util.List;

public class HomeRecordActivity extends BaseAc<ActivityHomeRecordBinding> {

    private MainViewModel mainViewModel;
    /**
     * True while in selection mode; item taps then toggle selection instead of opening the draft.
     */
    private boolean isEdit = false;
    /**
     * Set to true by the clear-all choice and to false by the delete-selected button; read when
     * the delete dialog is confirmed.
     */
    private boolean isDelete = false;
    /**
     * Project ids of the selected drafts, in tap order; emptied by cancelEdit.
     */
    private List<String> listId = new ArrayList<>();
    /**
     * Rebuilt by the draft observer whenever it gets a non-empty list, and trimmed directly by the
     * delete branches.
     */
    private List<vc0> listShow = new ArrayList<>();

    private RecordAdapter recordAdapter;

    /**
     * Both dialogs are built once in initView and reused on each show.
     */
    private Dialog myEditDialog;
    private Dialog myDeleteDialog;
    private TextView dialogText;

    /**
     * Besides restoring the toolbar, it empties listId and sets e to false on every adapter item,
     * so no old selection carries into the next edit session.
     */
    private void cancelEdit() {
        isEdit = false;
        mDataBinding.ivRecordEdit.setVisibility(View.VISIBLE);
        mDataBinding.llRecordCancel.setVisibility(View.GONE);
        mDataBinding.rlRecordDelete.setVisibility(View.GONE);

        listId.clear();
        for (vc0 draft:recordAdapter.getValidData()){
            draft.e = false;
        }
        recordAdapter.editMode = false;
        recordAdapter.notifyDataSetChanged();
    }

    private void deleteDialog(){
        myDeleteDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete, null);
        myDeleteDialog.setContentView(inflate);
        myDeleteDialog.setCancelable(true);
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // Bottom-anchored at 90% of the screen width, truncated to int, e.g. 1080 px gives 972 px,
        // and raised 50 px from the bottom.
        params.width = (int) (dm.widthPixels * 0.9);
        params.y = 50;
        window.setAttributes(params);

        ImageView ivCancel = inflate.findViewById(R.id.ivDialogDeleteCancel);
        ImageView ivRight = inflate.findViewById(R.id.ivDialogDeleteRight);
        // Kept as a field so onClickCallback can switch the message between dialog_text and
        // dialog_text2 before showing this dialog.
        dialogText = inflate.findViewById(R.id.tvDialogDeleteText);

        ivCancel.setOnClickListener(this);
        ivRight.setOnClickListener(this);
    }


    private void editDialog() {
        myEditDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_edit, null);
        myEditDialog.setContentView(inflate);
        Window window = myEditDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (dm.widthPixels * 0.9);
        params.y = 50;
        window.setAttributes(params);

        TextView tvEditMore = inflate.findViewById(R.id.tvDialogEditMore);
        TextView tvEditClear = inflate.findViewById(R.id.tvDialogEditClear);
        TextView tvEditCan = inflate.findViewById(R.id.tvDialogEditCancel);

        tvEditMore.setOnClickListener(this);
        tvEditClear.setOnClickListener(this);
        tvEditCan.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_home_record;
    }


    @Override
    public void initData() {
        ViewModelProvider.AndroidViewModelFactory factory = new ViewModelProvider.AndroidViewModelFactory(getApplication());
        mainViewModel = new ViewModelProvider(this,factory).get(MainViewModel.class);
        // A non-empty result rebuilds listShow and shows the grid; an empty one only swaps the
        // grid for the empty view and leaves listShow as it is.
        mainViewModel.getDraftProjects().observe(this,projects -> {  //注册自动刷新
            if (projects.size() > 0) {
                listShow.clear();
                for (HVEProject project:projects){
                    listShow.add(new vc0(project.getProjectId(),
                            project.getCoverPath(),
                            project.getName(),
                            project.getDuration(),false));
                }
                recordAdapter.setList(listShow);
                mDataBinding.rvRecordList.setVisibility(View.VISIBLE);
                mDataBinding.recordEmptyView.setVisibility(View.GONE);
            } else {
                mDataBinding.rvRecordList.setVisibility(View.GONE);
                mDataBinding.recordEmptyView.setVisibility(View.VISIBLE);
            }
        });
        // Called after the observer is registered; the confirm branch calls it again to refresh
        // after deleting.
        mainViewModel.initDraftProjects();
    }

    @Override
    public void initView() {

        mDataBinding.ivRecordBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                finish();
            }
        });

        mDataBinding.ivRecordEdit.setOnClickListener(this);
        mDataBinding.llRecordCancel.setOnClickListener(this);
        mDataBinding.rlRecordDelete.setOnClickListener(this);

        mDataBinding.rvRecordList.setLayoutManager(new GridLayoutManager(mContext, 2));
        recordAdapter = new RecordAdapter();
        mDataBinding.rvRecordList.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(this);
        editDialog();
        deleteDialog();
    }


    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivRecordEdit:
                // With nothing listed the edit dialog is not opened.
                if (listShow.size() == 0) {
                    return;
                }
                myEditDialog.show();
                break;
            case R.id.tvDialogEditMore:
                isEdit = true;
                mDataBinding.ivRecordEdit.setVisibility(View.GONE);

                mDataBinding.llRecordCancel.setVisibility(View.VISIBLE);
                mDataBinding.rlRecordDelete.setVisibility(View.VISIBLE);

                recordAdapter.editMode = true;
                recordAdapter.notifyDataSetChanged();

                myEditDialog.dismiss();
                break;
            case R.id.tvDialogEditClear:
                myEditDialog.dismiss();
                isDelete = true;
                dialogText.setText(R.string.dialog_text2);
                myDeleteDialog.show();
                break;
            case R.id.tvDialogEditCancel:
                myEditDialog.dismiss();
                break;
            case R.id.llRecordCancel:
                cancelEdit();
                break;
            case R.id.rlRecordDelete:
                // With nothing selected the confirm dialog is not opened.
                if (listId.size() == 0) {
                    return;
                }
                isDelete = false;
                dialogText.setText(R.string.dialog_text);
                myDeleteDialog.show();
                break;
            case R.id.ivDialogDeleteCancel:
                myDeleteDialog.dismiss();
                break;
                case R.id.ivDialogDeleteRight:
                    myDeleteDialog.dismiss();
                    // Clear-all deletes every project in the adapter's data; otherwise only
                    // projects whose ids are in listId are deleted.
                    if (isDelete) {
                        for(vc0 draft: recordAdapter.getValidData()){
                            HVEProjectManager.deleteProject(draft.a);
                        }
                        listShow.clear();
                    } else {
                        // For each listed draft, it scans listId for its id and deletes and
                        // removes the first match, e.g. list [A,B,C] with listId [B] removes B at
                        // i=1, then checks C.
                        for (int i = 0; i < listShow.size(); i++) {
                            for (int j = 0; j < listId.size(); j++) {
                                if (listShow.get(i).a.equals(listId.get(j))) {
                                    HVEProjectManager.deleteProject(listShow.get(i).a);
                                    listShow.remove(i);
                                    // the next item has moved into slot i
                                    i--;
                                    break;
                                }
                            }
                        }
                    }
                    // Reloading lets the observer rebuild the grid, and cancelEdit then clears
                    // listId and the flags.
                    mainViewModel.initDraftProjects();
                    cancelEdit();
                    break;
            default:
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // In selection mode, e is flipped and the id is added to or removed from listId to match,
        // then only that row is redrawn.
        if (isEdit) {
            if (recordAdapter.getItem(position).e) {
                recordAdapter.getItem(position).e = false;
                listId.remove(recordAdapter.getItem(position).a);
            } else {
                recordAdapter.getItem(position).e = true;
                listId.add(recordAdapter.getItem(position).a);
            }
            recordAdapter.notifyItemChanged(position);
        } else {
            // Outside selection mode, the draft's id goes to VideoClipsActivity with clipsViewType
            // 3 and extra_from_self_mode true.
            SafeIntent intent = new SafeIntent(new Intent());
            intent.setClass(this, VideoClipsActivity.class);
            intent.putExtra("clipsViewType", 3);
            intent.putExtra("extra_from_self_mode", true);
            intent.putExtra("projectId", recordAdapter.getItem(position).a);
            startActivity(intent);
        }
    }
}
