/*
 * Builds a photo-movie screen: it previews the pictures in the static listPath on a GL texture
 * view, lets the user pick a filter, a transition and background music, and exports the result.
 * initView wires the click handlers and passes this activity and listPath to the presenter.
 * initData fills three horizontal option lists and, one second later, applies defaults chosen by
 * the static kind. Row taps go through onItemClickCallback, which keeps one marked row per list
 * and forwards the choice to the presenter, its renderer or setMusic. Progress for loading, photo
 * preparation and saving is shown in a dialog, and a successful save copies the video to public
 * storage and opens HomeActivity.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.hms.videoeditor.ui.p.e00;
import com.huawei.hms.videoeditor.ui.p.uc0;
import com.huawei.hms.videoeditor.ui.p.wc0;
import com.stark.photomovie.PhotoMovieFactory;
import com.stark.photomovie.PhotoMoviePlayer;
import com.stark.photomovie.render.GLMovieRenderer;
import com.stark.photomovie.render.GLTextureView;
import com.stark.pmu.PhotoMoviePresenter;
import com.stark.pmu.bean.FilterItem;
import com.stark.pmu.bean.FilterType;

import czqf.jljj.jsnab.R;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.adapter.FilterAdapter;
import flc.ast.adapter.MusicAdapter;
import flc.ast.adapter.TranAdapter;
import flc.ast.databinding.ActivityMusicAlbumBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public class MusicAlbumActivity extends BaseAc<ActivityMusicAlbumBinding> implements e00 {

    private FilterAdapter filterAdapter;
    private TranAdapter tranAdapter;
    private MusicAdapter musicAdapter;
    /**
     * Static inputs: listPath is handed to the presenter in initView and kind picks the default
     * transition or music in setDefSettings, so both keep their values across instances of this
     * screen.
     */
    public static List<String> listPath = new ArrayList<>();
    public static int kind;

    /**
     * Index of the currently marked row in each list; all three start at 0, which matches filter
     * row 0 being preselected in initData.
     */
    private int oldFilterPos = 0;
    private int oldTranPos = 0;
    private int oldMusicPos = 0;

    private PhotoMoviePresenter mMoviePresenter;


    @Override
    public int onCreate() {
        return R.layout.activity_music_album;
    }

    @Override
    public void initView() {
        mDataBinding.ivMusicAlbumBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MusicAlbumActivity.this.finish();
            }
        });

        mDataBinding.ivMusicAlbumSave.setOnClickListener(this);
        mDataBinding.llMusicAlbumFilter.setOnClickListener(this);
        mDataBinding.llMusicAlbumTran.setOnClickListener(this);
        mDataBinding.llMusicAlbumMusic.setOnClickListener(this);

        if (mMoviePresenter == null) {
            mMoviePresenter = new PhotoMoviePresenter(mContext, this);
        }
        // The presenter is created only once per instance, and then a and d are called, in that
        // order, with this activity and the path list.
        mMoviePresenter.a(this);
        mMoviePresenter.d(listPath);
    }

    @Override
    public void initData() {
        List<FilterItem> filterItems = new ArrayList<>();
        filterItems.add(new FilterItem(R.drawable.filter_1, getString(R.string.filter_name1), FilterType.NONE));
        filterItems.add(new FilterItem(R.drawable.filter_2, getString(R.string.filter_name2), FilterType.GRAY));
        filterItems.add(new FilterItem(R.drawable.filter_3, getString(R.string.filter_name3), FilterType.SNOW));
        filterItems.add(new FilterItem(R.drawable.filter_4, getString(R.string.filter_name4), FilterType.KUWAHARA));
        filterItems.add(new FilterItem(R.drawable.filter_5, getString(R.string.filter_name5), FilterType.LUT1));
        filterItems.add(new FilterItem(R.drawable.filter_6, getString(R.string.filter_name6), FilterType.LUT2));
        filterItems.add(new FilterItem(R.drawable.filter_7, getString(R.string.filter_name7), FilterType.CAMEO));
        filterItems.add(new FilterItem(R.drawable.filter_8, getString(R.string.filter_name8), FilterType.LUT3));
        filterItems.add(new FilterItem(R.drawable.filter_9, getString(R.string.filter_name9), FilterType.LUT5));
        filterItems.add(new FilterItem(R.drawable.filter_10, getString(R.string.filter_name10), FilterType.LUT4));
        // The filter row order fixes the indices that oldFilterPos refers to.
        mDataBinding.rvMusicAlbumFilter.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        filterAdapter = new FilterAdapter();
        mDataBinding.rvMusicAlbumFilter.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);
        filterAdapter.setList(filterItems);
        // Row 0 (FilterType.NONE) starts marked so that it agrees with oldFilterPos being 0.
        filterAdapter.getItem(0).setSelected(true);
        filterAdapter.notifyItemChanged(0);

        // The transition rows must stay in this order because setDefSettings uses kind 0 to 4
        // directly as a row index, e.g. kind 2 marks row 2, the GRADIENT row.
        List<wc0> tranItems = new ArrayList<>();
        tranItems.add(new wc0(R.drawable.shangxia99, PhotoMovieFactory.PhotoMovieType.VERTICAL_TRANS, false));
        tranItems.add(new wc0(R.drawable.zuoyou99, PhotoMovieFactory.PhotoMovieType.HORIZONTAL_TRANS, false));
        tranItems.add(new wc0(R.drawable.jianbian99, PhotoMovieFactory.PhotoMovieType.GRADIENT, false));
        tranItems.add(new wc0(R.drawable.diejia99, PhotoMovieFactory.PhotoMovieType.THAW, false));
        tranItems.add(new wc0(R.drawable.chuangkou99, PhotoMovieFactory.PhotoMovieType.WINDOW, false));
        tranItems.add(new wc0(R.drawable.suofang99, PhotoMovieFactory.PhotoMovieType.SCALE, false));
        mDataBinding.rvMusicAlbumTran.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        tranAdapter = new TranAdapter();
        mDataBinding.rvMusicAlbumTran.setAdapter(tranAdapter);
        tranAdapter.setOnItemClickListener(this);
        tranAdapter.setList(tranItems);

        // The music rows must stay in this order because setDefSettings marks row kind minus 5,
        // e.g. kind 5 marks row 0, which holds music2, the track kind 5 loads.
        List<uc0> musics = new ArrayList<>();
        musics.add(new uc0(R.drawable.shuqinglangman, R.raw.music2, false));
        musics.add(new uc0(R.drawable.dongganjiezou, R.raw.music1, false));
        musics.add(new uc0(R.drawable.huankuaimingliang, R.raw.music3, false));
        musics.add(new uc0(R.drawable.langmansakesi, R.raw.music4, false));
        musics.add(new uc0(R.drawable.anjingwenrou, R.raw.music5, false));
        musics.add(new uc0(R.drawable.huopoxiari, R.raw.music6, false));
        mDataBinding.rvMusicAlbumMusic.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        musicAdapter = new MusicAdapter();
        mDataBinding.rvMusicAlbumMusic.setAdapter(musicAdapter);
        musicAdapter.setOnItemClickListener(this);
        musicAdapter.setList(musics);

        // The load dialog stays up until setDefSettings dismisses it; the Handler posts to the
        // looper of the thread calling initData, and the runnable fires after 1000 ms.
        showDialog(getString(R.string.load_tran_music_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Not after onDestroy, which releases the presenter.
                if (mMoviePresenter != null) {
                    setDefSettings();
                }
            }
        }, 1000);
    }

    @Override
    public void onClickCallback(View v) {
        // clearView first resets all three tabs to white and hides all three lists, so after any
        // tab tap exactly one list is visible and one tab is highlighted in #FF1272.
        switch (v.getId()) {
            case R.id.ivMusicAlbumSave:
                saveMusicAlbum();
                break;
            case R.id.llMusicAlbumFilter:
                clearView();
                mDataBinding.ivMusicAlbumFilter.setImageResource(R.drawable.lvjing99);
                mDataBinding.tvMusicAlbumFilter.setTextColor(Color.parseColor("#FF1272"));
                mDataBinding.rvMusicAlbumFilter.setVisibility(View.VISIBLE);
                break;
            case R.id.llMusicAlbumTran:
                clearView();
                mDataBinding.ivMusicAlbumTran.setImageResource(R.drawable.zhaunchang99);
                mDataBinding.tvMusicAlbumTran.setTextColor(Color.parseColor("#FF1272"));
                mDataBinding.rvMusicAlbumTran.setVisibility(View.VISIBLE);
                break;
            case R.id.llMusicAlbumMusic:
                clearView();
                mDataBinding.ivMusicAlbumMusic.setImageResource(R.drawable.yinyue99);
                mDataBinding.tvMusicAlbumMusic.setTextColor(Color.parseColor("#FF1272"));
                mDataBinding.rvMusicAlbumMusic.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Each branch follows the same pattern: clear the old row, refresh it, store the new
        // position, then mark and refresh that row. For example, with oldFilterPos 0 and a tap on
        // row 3, row 0 is cleared, row 3 is marked and oldFilterPos becomes 3. Tapping the row
        // that is already marked leaves it marked.
        if (adapter == filterAdapter) {
            filterAdapter.getItem(oldFilterPos).setSelected(false);
            filterAdapter.notifyItemChanged(oldFilterPos);
            oldFilterPos = position;

            filterAdapter.getItem(oldFilterPos).setSelected(true);
            filterAdapter.notifyItemChanged(oldFilterPos);

            FilterItem f = filterAdapter.getItem(position);
            // This throws NullPointerException if the presenter has already been set to null by
            // onDestroy.
            Objects.requireNonNull(mMoviePresenter);
            if (f != null) {
                GLMovieRenderer renderer = mMoviePresenter.b;
                // The filter is applied only when the presenter's renderer b exists.
                if (renderer != null) {
                    renderer.setMovieFilter(f.initFilter());
                }
            }
        } else if (adapter == tranAdapter) {
            // Transition rows are wc0 objects whose b holds the PhotoMovieType given in initData,
            // and that type is passed to e.
            tranAdapter.getItem(oldTranPos).c = false;
            tranAdapter.notifyItemChanged(oldTranPos);
            oldTranPos = position;

            tranAdapter.getItem(oldTranPos).c = true;
            tranAdapter.notifyItemChanged(oldTranPos);

            mMoviePresenter.e(tranAdapter.getItem(position).b);
        } else if (adapter == musicAdapter) {
            // Music rows are uc0 objects whose b holds the raw resource id given in initData, and
            // setMusic turns that id into a resource URI.
            musicAdapter.getItem(oldMusicPos).c = false;
            musicAdapter.notifyItemChanged(oldMusicPos);
            oldMusicPos = position;

            musicAdapter.getItem(oldMusicPos).c = true;
            musicAdapter.notifyItemChanged(oldMusicPos);

            setMusic(musicAdapter.getItem(position).b);
        }
    }

    @Override
    public void onPreparingPhoto(float progress) {
        // The progress value is ignored, so every call shows the same text again.
        showDialog(getString(R.string.load_img_ing));
    }

    @Override
    public void onPreparedPhoto(int photoWidth, int photoHeight) {
        dismissDialog();
    }

    @Override
    public void onPreparedError() {
        dismissDialog();
    }

    @Override
    @NonNull
    public GLTextureView getGLTextureView() {
        return mDataBinding.glTextureView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Setting the presenter to null is what the delayed runnable in initData checks before
        // applying the defaults.
        mMoviePresenter = null;
    }

    private void saveMusicAlbum() {
        // The save dialog text is updated on each progress report, e.g. progress 42 shows the
        // music_tip2 string followed by "42%".
        mMoviePresenter.c(new PhotoMoviePresenter.c() {
            @Override
            public void onStart() {
                showDialog(getString(R.string.music_tip1));
            }

            @Override
            public void onProgress(int progress) {
                showDialog(getString(R.string.music_tip2) + progress + "%");
            }

            @Override
            public void a(boolean isSuc, String localPath) {
                if (isSuc) {
                    // On success the dialog stays open while the file is copied to public storage
                    // in doBackground. After the empty string is emitted, accept dismisses it,
                    // shows the success toast and starts HomeActivity.
                    RxUtil.create(new RxUtil.Callback<String>() {
                        @Override
                        public void doBackground(ObservableEmitter<String> emitter) {
                            FileP2pUtil.copyPrivateVideoToPublic(mContext, localPath);
                            emitter.onNext("");
                        }

                        @Override
                        public void accept(String s) {
                            dismissDialog();
                            ToastUtils.showShort(R.string.save_suc);
                            startActivity(HomeActivity.class);
                        }
                    });
                } else {
                    dismissDialog();
                    // On failure the dialog is dismissed first, then the presenter's b is called
                    // before the failure toast.
                    mMoviePresenter.b();
                    ToastUtils.showShort(R.string.save_def);
                }
            }
        });
    }

    public void setMusic(int resId) {
        Uri uri = Uri.parse(new StringBuilder("android.resource://").append(getPackageName()).append("/").append(resId).toString());
        if (uri == null) {
            return;
        }
        showDialog(getString(R.string.load_music_ing));
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // The URI is stored in the presenter's f. If the player a exists, it also receives
                // the URI together with the presenter's e.
                mMoviePresenter.f = uri;
                PhotoMoviePlayer player = mMoviePresenter.a;
                if (player != null) {
                    player.setMusic(mMoviePresenter.e, uri);
                }
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean tran) {
                // After the background step emits true, the presenter's g is passed to e and the
                // music dialog is closed.
                mMoviePresenter.e(mMoviePresenter.g);
                dismissDialog();
            }
        });
    }

    private void clearView() {
        mDataBinding.ivMusicAlbumFilter.setImageResource(R.drawable.lvjing00);
        mDataBinding.ivMusicAlbumTran.setImageResource(R.drawable.zhaunchang00);
        mDataBinding.ivMusicAlbumMusic.setImageResource(R.drawable.yinyue00);
        mDataBinding.tvMusicAlbumFilter.setTextColor(Color.WHITE);
        mDataBinding.tvMusicAlbumTran.setTextColor(Color.WHITE);
        mDataBinding.tvMusicAlbumMusic.setTextColor(Color.WHITE);
        mDataBinding.rvMusicAlbumFilter.setVisibility(View.GONE);
        mDataBinding.rvMusicAlbumTran.setVisibility(View.GONE);
        mDataBinding.rvMusicAlbumMusic.setVisibility(View.GONE);
    }

    private void setDefSettings() {
        // The defaults are the horizontal transition and music1. kind 0 to 4 change only the
        // transition (kind 1 keeps horizontal), and kind 5 to 10 change only the music (kind 6
        // keeps music1).
        PhotoMovieFactory.PhotoMovieType tran = PhotoMovieFactory.PhotoMovieType.HORIZONTAL_TRANS;
        int music = R.raw.music1;
        switch (kind) {
            case 0:
                tran = PhotoMovieFactory.PhotoMovieType.VERTICAL_TRANS;
                break;
            case 1:
                break;
            case 2:
                tran = PhotoMovieFactory.PhotoMovieType.GRADIENT;
                break;
            case 3:
                tran = PhotoMovieFactory.PhotoMovieType.THAW;
                break;
            case 4:
                tran = PhotoMovieFactory.PhotoMovieType.WINDOW;
                break;
            case 5:
                music = R.raw.music2;
                break;
            case 6:
                break;
            case 7:
                music = R.raw.music3;
                break;
            case 8:
                music = R.raw.music4;
                break;
            case 9:
                music = R.raw.music5;
                break;
            case 10:
                music = R.raw.music6;
                break;
        }
        // For kind 3: THAW is applied and transition row 3 is marked. For kind 7: music3 is
        // loaded, transition row 1 (the default horizontal) and music row 2 (the music3 row) are
        // marked.
        if (kind <= 4) {
            mMoviePresenter.e(tran);
            // Here kind doubles as the transition row index, so its cases must match the order of
            // rows built in initData.
            oldTranPos = kind;
            tranAdapter.getItem(oldTranPos).c = true;
        } else {
            setMusic(music);
            // For music defaults the transition row stays at 1, the horizontal row, because tran
            // was not changed for kind above 4.
            oldTranPos = 1;
            tranAdapter.getItem(oldTranPos).c = true;
            oldMusicPos = kind - 5;
            musicAdapter.getItem(oldMusicPos).c = true;
        }
        // This closes the dialog shown in initData, while setMusic, if it was called, has opened
        // its own load dialog.
        dismissDialog();
    }
}
