// Stand-in for the video editor SDK's project manager (the SDK is not served): drafts are folders
// <filesDir>/drafts/<id>/ holding project.json (see HVEProject).
package com.huawei.hms.videoeditor.sdk;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class HVEProjectManager {

    private static File draftsDir() {
        return new File(Utils.getApp().getFilesDir(), "drafts");
    }

    /** All readable drafts, newest first. */
    public static List<HVEProject> getDraftProjects() {
        List<HVEProject> list = new ArrayList<>();
        File[] dirs = draftsDir().listFiles(File::isDirectory);
        if (dirs != null) {
            for (File dir : dirs) {
                HVEProject p = getProject(dir.getName());
                if (p != null) list.add(p);
            }
        }
        list.sort((x, y) -> Long.compare(y.getUpdateTime(), x.getUpdateTime()));
        return list;
    }

    /** The draft with this id, or null when there is none. */
    public static HVEProject getProject(String projectId) {
        File json = new File(new File(draftsDir(), projectId), "project.json");
        try {
            return new HVEProject(projectId, new JSONObject(
                    new String(Files.readAllBytes(json.toPath()), StandardCharsets.UTF_8)));
        } catch (IOException | JSONException e) {
            return null;
        }
    }

    public static boolean deleteProject(String projectId) {
        return FileUtils.delete(new File(draftsDir(), projectId));
    }
}
