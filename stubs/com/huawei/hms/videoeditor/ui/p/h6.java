// Stand-in for the video editor SDK's UI helpers (not served): base of the item providers of a provider
// multi-adapter (BRVAH's BaseItemProvider).
package com.huawei.hms.videoeditor.ui.p;

import com.chad.library.adapter.base.provider.BaseItemProvider;

public abstract class h6<T> extends BaseItemProvider<T> {
}
