/*
 * Parameterless network-change notification; a listener that needs connectivity details must look
 * them up itself.
 */
package com.example.tap_pc.api.listener;

public interface OnNetChangeListener {
    public void onNetChange();
}
