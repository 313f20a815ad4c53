// Stand-in for the video editor SDK's UI helpers (not served): the device's media from MediaStore.
package com.huawei.hms.videoeditor.ui.p;

import android.content.Context;

import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.utils.MediaLoadUtil;

import java.util.ArrayList;

public class ba0 {

    /** type 1 = images, 2 = videos; newest first. */
    public static ArrayList<SelectMediaEntity> a(Context context, int type) {
        return new ArrayList<>(MediaLoadUtil.loadMedia(context, type));
    }
}
