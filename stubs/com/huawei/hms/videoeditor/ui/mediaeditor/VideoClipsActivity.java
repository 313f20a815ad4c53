// Stand-in for the video editor SDK's editing screen (the SDK is not served): shows the name of the
// draft whose id is in the "projectId" extra.
package com.huawei.hms.videoeditor.ui.mediaeditor;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.huawei.hms.videoeditor.sdk.HVEProject;
import com.huawei.hms.videoeditor.sdk.HVEProjectManager;
import com.huawei.secure.android.common.intent.SafeIntent;

public class VideoClipsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id = new SafeIntent(getIntent()).getStringExtra("projectId");
        HVEProject project = id == null ? null : HVEProjectManager.getProject(id);
        TextView tv = new TextView(this);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(20);
        tv.setText(project == null ? "" : project.getName());
        setContentView(tv);
    }
}
