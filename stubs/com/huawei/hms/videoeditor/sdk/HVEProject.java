// Stand-in for the video editor SDK's draft project (the SDK is not served): one draft, read from
// <filesDir>/drafts/<id>/project.json = {"name": "...", "time": ms, "duration": ms, "cover": "path"}.
package com.huawei.hms.videoeditor.sdk;

import org.json.JSONObject;

public class HVEProject {

    private final String projectId;
    private final String name;
    private final String coverPath;
    private final long duration;
    private final long updateTime;

    HVEProject(String projectId, JSONObject json) {
        this.projectId = projectId;
        name = json.optString("name");
        coverPath = json.optString("cover");
        duration = json.optLong("duration");
        updateTime = json.optLong("time");
    }

    public String getProjectId() {
        return projectId;
    }

    public String getName() {
        return name;
    }

    public String getCoverPath() {
        return coverPath;
    }

    /** Milliseconds. */
    public long getDuration() {
        return duration;
    }

    public long getUpdateTime() {
        return updateTime;
    }
}
