/*
 * Generic item-click callback that passes the adapter position and the item of type T.
 */
package com.example.tap_pc.api.listener;

public interface OnAdapterListener<T> {
    public void onItemClick(int position, T t);
}
