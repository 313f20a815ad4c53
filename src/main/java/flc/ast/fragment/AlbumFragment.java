/*
 * Shows an album screen whose eleven tappable views each open SelPictureActivity with its own kind
 * index. initView registers the fragment as click listener on five tvAlbumTran text views and six
 * ivAlbumMusic image views. onClickCallback maps each view id to an index from 0 to 10, and
 * gotoSelPicture writes that index into the static SelPictureActivity.kind before starting the
 * activity, so the chosen mode reaches the new screen through shared static state rather than an
 * intent extra.
 */
package flc.ast.fragment;

import android.view.View;

import czqf.jljj.jsnab.R;

import flc.ast.activity.SelPictureActivity;
import flc.ast.databinding.FragmentAlbumBinding;

import stark.common.basic.base.BaseNoModelFragment;

public class AlbumFragment extends BaseNoModelFragment<FragmentAlbumBinding> {

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_album;
    }

    @Override
    public void initView() {
        // All eleven views share this fragment as listener; a view added here also needs a
        // matching case in onClickCallback, or its click falls through the switch and does
        // nothing.
        mDataBinding.tvAlbumTran1.setOnClickListener(this);
        mDataBinding.tvAlbumTran2.setOnClickListener(this);
        mDataBinding.tvAlbumTran3.setOnClickListener(this);
        mDataBinding.tvAlbumTran4.setOnClickListener(this);
        mDataBinding.tvAlbumTran5.setOnClickListener(this);

        mDataBinding.ivAlbumMusic1.setOnClickListener(this);
        mDataBinding.ivAlbumMusic2.setOnClickListener(this);
        mDataBinding.ivAlbumMusic3.setOnClickListener(this);
        mDataBinding.ivAlbumMusic4.setOnClickListener(this);
        mDataBinding.ivAlbumMusic5.setOnClickListener(this);
        mDataBinding.ivAlbumMusic6.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    /**
     * The static field is written before startActivity so it already holds the chosen index when
     * SelPictureActivity starts, and it keeps that value until the next tap writes another.
     */
    private void gotoSelPicture(int position) {
        SelPictureActivity.kind = position;
        startActivity(SelPictureActivity.class);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // Indices follow layout order: the five tvAlbumTran views take 0 to 4 and the six
            // ivAlbumMusic views continue at 5 to 10, so tapping ivAlbumMusic3 sets kind to 7.
            case R.id.tvAlbumTran1:
                gotoSelPicture(0);
                break;
            case R.id.tvAlbumTran2:
                gotoSelPicture(1);
                break;
            case R.id.tvAlbumTran3:
                gotoSelPicture(2);
                break;
            case R.id.tvAlbumTran4:
                gotoSelPicture(3);
                break;
            case R.id.tvAlbumTran5:
                gotoSelPicture(4);
                break;
            case R.id.ivAlbumMusic1:
                gotoSelPicture(5);
                break;
            case R.id.ivAlbumMusic2:
                gotoSelPicture(6);
                break;
            case R.id.ivAlbumMusic3:
                gotoSelPicture(7);
                break;
            case R.id.ivAlbumMusic4:
                gotoSelPicture(8);
                break;
            case R.id.ivAlbumMusic5:
                gotoSelPicture(9);
                break;
            case R.id.ivAlbumMusic6:
                gotoSelPicture(10);
                break;
        }
    }
}
