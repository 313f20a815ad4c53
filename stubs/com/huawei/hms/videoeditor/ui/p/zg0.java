// Stand-in for the video editor SDK's UI helpers (not served): the app's work dir (the same base as
// stark.common.basic.utils.WorkPathUtil and FileUtil).
package com.huawei.hms.videoeditor.ui.p;

import stark.common.basic.utils.WorkPathUtil;

public class zg0 {

    public static String c() {
        return WorkPathUtil.getWorkDir();
    }
}
