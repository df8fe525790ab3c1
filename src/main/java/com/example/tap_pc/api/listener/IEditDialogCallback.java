/*
 * Receives an edit dialog's events: send and hide each carry a string, show carries none.
 */
package com.example.tap_pc.api.listener;

public interface IEditDialogCallback {
    void onSend(String data);
    void onHide(String data);
    void onShow();
}
