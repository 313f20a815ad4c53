/*
 * Stand-in for XPopup's confirm callback (XPopup is not served): called when a confirm dialog is
 * accepted.
 */
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
