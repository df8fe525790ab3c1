/*
 * Fallback template keyed by Object.class whose holders are empty views. Its view type is one
 * static value taken from the shared counter when the class initializes, and getViewType returns
 * that value in place of the instance's.
 */
package com.torsavik.base.easy.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public class PlaceholderTemplate<DATA> extends BaseTemplate<DATA, PlaceholderViewHolder<DATA>> {

    protected static int sViewType = sAtomViewTypeCreator.incrementAndGet();

    @Override
    public PlaceholderViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return new PlaceholderViewHolder(parent);
    }

    @Override
    public Object getDataType() {
        return Object.class;
    }

    @Override
    public int getViewType() {
        return sViewType;
    }
}
