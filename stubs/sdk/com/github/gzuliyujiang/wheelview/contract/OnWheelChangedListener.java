/*
 * Stand-in for the AndroidPicker wheel widgets (com.github.gzuliyujiang, JitPack only, not served by any registry here):
 * the listener a WheelView reports its newly selected position to.
 */
package com.github.gzuliyujiang.wheelview.contract;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public interface OnWheelChangedListener {

    void onWheelSelected(WheelView view, int position);
}
