/*
 * Hosts two fragments in one container and switches between them with show and hide, so both stay
 * alive and keep their state. Both are added once, synchronously with commitNow, so later show and
 * hide transactions find them attached. showTab is the one place that changes the tab: it swaps
 * visibility and recolours and selects both labels.
 */
package flc.ast;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;

import czqf.jljj.jsnab.R;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.AlbumFragment;
import flc.ast.fragment.PlayFragment;

/**
 * The start screen: PlayFragment and AlbumFragment under a two-tab bar.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    private Fragment[] fragments;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.tvHomePlay.setOnClickListener(this);
        mDataBinding.tvHomeAlbum.setOnClickListener(this);
        fragments = new Fragment[]{new PlayFragment(), new AlbumFragment()};
        getSupportFragmentManager().beginTransaction()
                .add(R.id.flHomeContainer, fragments[0])
                .add(R.id.flHomeContainer, fragments[1])
                .commitNow();
    }

    @Override
    public void initData() {
        showTab(0);
    }

    @Override
    public void onClickCallback(View v) {
        // Any click that is not the album label, including the play label, selects tab 0.
        showTab(v.getId() == R.id.tvHomeAlbum ? 1 : 0);
    }

    private void showTab(int index) {
        getSupportFragmentManager().beginTransaction()
                .show(fragments[index]).hide(fragments[1 - index]).commit();
        mDataBinding.tvHomePlay.setTextColor(index == 0 ? Color.parseColor("#FF1272") : Color.WHITE);
        mDataBinding.tvHomeAlbum.setTextColor(index == 1 ? Color.parseColor("#FF1272") : Color.WHITE);
        mDataBinding.tvHomePlay.setSelected(index == 0);
        mDataBinding.tvHomeAlbum.setSelected(index == 1);
    }
}
