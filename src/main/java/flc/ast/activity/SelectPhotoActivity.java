/*
 * Lists the device's images in a three-column grid and forwards the user's choice to an editing
 * screen chosen by an integer entry type from the Intent. Type 4 is multi-select: tapped paths
 * collect in mSelList, capped at MultiplyMergerActivity.MAX_IMG_COUNT, and confirm requires at
 * least MIN_IMG_COUNT before opening MultiplyMergerActivity. Every other type is single-select:
 * the last tapped path is kept in mChoosePhoto, and confirm routes it through a switch to one of
 * several activities. Media loading runs in RxUtil's doBackground step, and accept then fills the
 * adapter or shows an empty-state view when nothing was found.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.utils.MediaLoadUtil;

import czqf.jljj.jsnab.R;

import flc.ast.BaseAc;
import flc.ast.adapter.PhotoAdapter;
import flc.ast.databinding.ActivitySelectPhotoBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class SelectPhotoActivity extends BaseAc<ActivitySelectPhotoBinding> {

    private PhotoAdapter mPhotoAdapter;
    /**
     * Paths chosen in multi-select mode, in tap order; the list is created only for type 4 and is
     * also handed to the adapter as its selectedPaths.
     */
    private List<String> mSelList;
    /**
     * Path of the single photo picked in the other modes; it stays null until the first tap, which
     * confirm checks for.
     */
    private String mChoosePhoto;
    /**
     * Entry type from the "type" extra, or -1 if the extra is missing; -1 matches no case in the
     * confirm switch, so confirm does nothing beyond the empty-selection check.
     */
    private int mEnterType;
    
    /**
     * The "pos" extra, defaulting to 0; it is forwarded only to PhotoEditActivity for type 13.
     */
    private int mSelIndex;

    private void getData() {
        RxUtil.create(new RxUtil.Callback<List>() {
            @Override
            public void doBackground(ObservableEmitter<List> emitter) {
                // The loaded list is emitted once, and accept receives it.
                List resultList = MediaLoadUtil.loadMedia(mContext, 1);
                emitter.onNext(resultList);
            }

            @Override
            public void accept(List list) {
                // A null or empty list hides the grid and shows the no-data text; otherwise the
                // grid is shown and the adapter gets the list.
                if (CollectionUtils.isEmpty(list)) {
                    mDataBinding.rvList.setVisibility(View.GONE);
                    mDataBinding.tvNotData.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.rvList.setVisibility(View.VISIBLE);
                    mDataBinding.tvNotData.setVisibility(View.GONE);
                    mPhotoAdapter.setList(list);
                }
            }
        });
    }

    /**
     * Only the type is passed here, so mSelIndex falls back to 0.
     */
    public static void start(Context context, int enterType) {
        Intent intent = IntentUtil.getIntent(context, SelectPhotoActivity.class);
        intent.putExtra("type", enterType);
        context.startActivity(intent);
    }

    /**
     * Also passes "pos", which only the type 13 route to PhotoEditActivity uses.
     */
    public static void startForSize(Context context, int enterType, int selIndex) {
        Intent intent = IntentUtil.getIntent(context, SelectPhotoActivity.class);
        intent.putExtra("type", enterType);
        intent.putExtra("pos", selIndex);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEv1Container);
        mSelIndex = getIntent().getIntExtra("pos", 0);
        mEnterType = getIntent().getIntExtra("type", -1);
        mDataBinding.tvTitle.setOnClickListener(this);
        mPhotoAdapter = new PhotoAdapter();
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The grid is single-select by default; multi-select is switched on below only for type 4.
        mPhotoAdapter.selectMode = false;
        mDataBinding.rvList.setAdapter(mPhotoAdapter);
        // Type 4 lets several photos be picked for merging
        if (mEnterType == 4) {
            mSelList = new ArrayList<>();
            mPhotoAdapter.selectMode = true;
        }
        mPhotoAdapter.setOnItemClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (!FastClickUtil.isFastClick()) {
            int id = view.getId();
            if (id == R.id.tvTitle) {
                onBackPressed();
            } else {
                super.onClick(view);
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvConfirm) {
            if (mEnterType == 4) {
                // Checks run in order: nothing chosen, then fewer than MIN_IMG_COUNT, then launch.
                // For example, with exactly one path chosen, the second hint is shown and nothing
                // opens.
                if (CollectionUtils.isEmpty(mSelList)) {
                    ToastUtils.showShort(R.string.please_first_choose_hint);
                    return;
                } else if (mSelList.size() < MultiplyMergerActivity.MIN_IMG_COUNT) {
                    ToastUtils.showShort(getString(R.string.least_choose_2_hint));
                    return;
                } else {
                    // mSelList is always created as an ArrayList in initView, so the raw cast
                    // holds.
                    MultiplyMergerActivity.start(mContext, MultiplyMergerActivity.class, (ArrayList) mSelList);
                }
            } else {
                if (TextUtils.isEmpty(mChoosePhoto)) {
                    ToastUtils.showShort(R.string.please_first_choose_hint);
                } else {
                    switch (mEnterType) {
                        case 1:
                            MadeIdActivity.start(mContext, mChoosePhoto, getString(R.string.photo_made_title));
                            break;
                        case 2:
                            MadeIdActivity.start(mContext, mChoosePhoto, getString(R.string.change_bg_color_title));
                            break;
                        case 3:
                            MadeIdActivity.start(mContext, mChoosePhoto, getString(R.string.clothes_change_title));
                            break;
                        case 5:
                            WaterMarkActivity.start(mContext, mChoosePhoto);
                            break;
                        case 6:
                            // Type 6 goes through the user-system pay event with the key
                            // "beautiful" and the number 2; PicBeautifulActivity opens only when
                            // that event's callback runs.
                            UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(SelectPhotoActivity.this, "beautiful", 2, isVipUser -> {
                                PicBeautifulActivity.start(SelectPhotoActivity.this, mChoosePhoto);
                            });
                            break;
                        case 7:
                            IDCompressActivity.start(mContext, mChoosePhoto);
                            break;
                        case 8:
                            RangeCompressActivity.start(mContext, mChoosePhoto);
                            break;
                        case 9:
                            PhotoFontActivity.start(mContext, mChoosePhoto);
                            break;
                        case 10:
                            PhotoMosaicActivity.start(mContext, mChoosePhoto);
                            break;
                        case 11:
                            PhotoAdjustActivity.start(mContext, mChoosePhoto);
                            break;
                        case 12:
                            SizeEditActivity.start(mContext, mChoosePhoto, false);
                            break;
                        case 13:
                            PhotoEditActivity.start(mContext, mChoosePhoto, mSelIndex);
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (mEnterType == 4) {
            // The first pick into an empty list is added without a duplicate scan.
            if (CollectionUtils.isEmpty(mSelList)) {
                mPhotoAdapter.getItem(position).setChecked(true);
                mSelList.add(mPhotoAdapter.getItem(position).getPath());
            } else {
                // Scans every chosen path for the tapped one; a match means this tap deselects the
                // photo.
                boolean isExist = false;
                for (String path : mSelList) {
                    if (mPhotoAdapter.getItem(position).getPath().equals(path)) {
                        isExist = true;
                    }
                }
                if (isExist) {
                    mPhotoAdapter.getItem(position).setChecked(false);
                    // remove(Object) drops the first equal path string, and the item's checked
                    // flag is cleared to match.
                    mSelList.remove(mPhotoAdapter.getItem(position).getPath());
                } else {
                    // At most MAX_IMG_COUNT photos. One more pick shows a hint and changes nothing.
                    if (mSelList.size() == MultiplyMergerActivity.MAX_IMG_COUNT) {
                        ToastUtils.showShort(getString(R.string.max_add_nine_hint));
                    } else {
                        mPhotoAdapter.getItem(position).setChecked(true);
                        mSelList.add(mPhotoAdapter.getItem(position).getPath());
                    }
                }
            }
            // The adapter receives the same list object and is then redrawn in full so the check
            // marks update.
            mPhotoAdapter.selectedPaths = mSelList;
            mPhotoAdapter.notifyDataSetChanged();
        } else {
            // In single mode the selection is the adapter position, and the path is read from the
            // same item; a later tap replaces both.
            mPhotoAdapter.selectedPosition = position;
            mPhotoAdapter.notifyDataSetChanged();
            mChoosePhoto = mPhotoAdapter.getItem(position).getPath();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_select_photo;
    }
}
