/*
 * Base holder for list rows. Each constructor obtains the item view, inflating a layout without
 * attaching it to the parent, and then calls initView so subclasses look up child views once.
 * onBindData fills those views for each item. The helpers find the owning list, its adapter and
 * the item's data index without the header offset.
 */
package com.torsavik.base.easy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;

public abstract class BaseViewHolder<M> extends RecyclerView.ViewHolder {

    public BaseViewHolder(LayoutInflater inflater, final ViewGroup parent, @LayoutRes int layoutId) {
        super(inflater.inflate(layoutId, parent, false));
        // initView runs inside the superclass constructor, before a subclass's own field
        // initializers and constructor body. Fields assigned there are still unset when initView
        // reads them.
        initView(itemView.getContext());
    }

    public BaseViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        initView(itemView.getContext());
    }

    public BaseViewHolder(final View itemView) {
        super(itemView);
        initView(itemView.getContext());
    }

    /**
     * 当对象已经初始化完所有View，就回调此方法
     */
    public abstract void initView(Context ctx);

    /**
     * 根据item数据给item赋值，由子类实现
     */
    public abstract void onBindData(M data);

    protected <T extends View> T findViewById(@IdRes int id) {
        // Unchecked cast: T is whatever the caller assigns the result to, and a mismatch throws
        // ClassCastException at that call.
        return (T) itemView.findViewById(id);
    }

    protected Context getContext() {
        return itemView.getContext();
    }

    protected int getDataPosition() {
        RecyclerView.Adapter adapter = getOwnerAdapter();
        if (adapter instanceof RecyclerArrayAdapter) {
            // Subtracts the header count. For example, with 2 headers, adapter position 5 is data
            // index 3. When the holder has no adapter position (NO_POSITION, -1), the result is
            // negative.
            return getAdapterPosition() - ((RecyclerArrayAdapter) adapter).getHeaderCount();
        } else if (adapter instanceof MultiTypeAdapter) {
            return getAdapterPosition() - ((MultiTypeAdapter) adapter).getHeaderCount();
        }
        // Any other adapter, or no adapter found, returns the raw adapter position.
        return getAdapterPosition();
    }

    protected <T extends RecyclerView.Adapter> T getOwnerAdapter() {
        RecyclerView recyclerView = getOwnerRecyclerView();
        // Null when the owning list cannot be read.
        return recyclerView == null ? null : (T) recyclerView.getAdapter();
    }

    /**
     * 通过反射读取ViewHolder所属的RecyclerView
     */
    protected RecyclerView getOwnerRecyclerView() {
        try {
            // Reads RecyclerView.ViewHolder's private field by name. Any reflection failure is
            // printed and the method returns null.
            Field field = RecyclerView.ViewHolder.class.getDeclaredField("mOwnerRecyclerView");
            field.setAccessible(true);
            return (RecyclerView) field.get(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
