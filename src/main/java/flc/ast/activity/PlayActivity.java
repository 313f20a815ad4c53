/*
 * Reads the static videoPlayUrl once in initData and starts it in the layout's VideoView, with the
 * platform controller for seeking and pausing. onPause pauses playback, and no code here resumes
 * it on return.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.MediaController;

import czqf.jljj.jsnab.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPlayBinding;

/**
 * Plays videoPlayUrl (a file path or a content uri) with the platform controller.
 */
public class PlayActivity extends BaseAc<ActivityPlayBinding> {
    /**
     * Set by the caller before starting this screen.
     */
    public static String videoPlayUrl;

    @Override
    public int onCreate() {
        return R.layout.activity_play;
    }

    @Override
    public void initView() {
        mDataBinding.tvPlayBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.videoView.setMediaController(new MediaController(this));
    }

    @Override
    public void initData() {
        // setVideoPath parses the string as a uri, so both "/path/x.mp4" and "content://..." play.
        mDataBinding.videoView.setVideoPath(videoPlayUrl);
        // Calling start() right after setVideoPath works because VideoView holds the request until
        // the source is prepared.
        mDataBinding.videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mDataBinding.videoView.pause();
    }
}
