/*
 * Backs a list of picked images that ends in an add tile, with up to nine images. Callers fill it
 * through add and addAll and read it back through getData. Each image row loads its path with
 * Glide, opens a full-size viewer on tap, and removes itself through the delete icon when editing
 * is on. The add tile only reports taps through the listener set by setOnClickListener; the caller
 * does the picking and then calls add.
 */
package com.example.tap_pc.ui.adapter.mine;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.tap_pc.R;
import com.example.tap_pc.entity.UploadData;
import com.example.tap_pc.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 图片选择适配器
 */
public class SelectUrlAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<UploadData> mList = new ArrayList<>();
    private Activity mActivity;
    /**
     * Once the list holds this many images, getItemCount stops counting the add tile.
     */
    private int maxNum = 9;
    private final static int TYPE_ADD = 1;
    private final static int TYPE_MEDIA = 2;
    private String addTitle = "";
    private boolean isEdit = true;

    public SelectUrlAdapter(Activity activity) {
        mActivity = activity;
        mList =  new ArrayList<>();
    }

    /**
     * A null list is ignored; otherwise the items are appended and every row is redrawn.
     */
    public void addAll(List<UploadData> list){
        if (list!=null){
            mList.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void add(UploadData uploadData){
        if (uploadData!=null){
            mList.add(uploadData);
            notifyDataSetChanged();
        }
    }

    public void setAddTitle(String title){
        this.addTitle = title;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void clear(){
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own backing list, so changes the caller makes to it show up in the
     * adapter.
     */
    public List<UploadData> getData(){
        notifyDataSetChanged();
        return mList;
    }

    @Override
    public int getItemViewType(int position) {
        // The slot just past the last image is the add tile; with an empty list, position 0 is the
        // add tile as well.
        if (position == mList.size() || mList.isEmpty()) {
            return TYPE_ADD;
        }
        return TYPE_MEDIA;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type from getItemViewType decides which layout and holder class the row gets.
        if (TYPE_ADD == viewType){
            return new AddViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.rvitem_select_add_image_layout, parent, false));
        }
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.rvitem_select_image_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof AddViewHolder) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClickListener!=null){
                        mOnClickListener.onUrlClick();
                    }
                }
            });
        } else {
            ViewHolder viewHolder = (ViewHolder) holder;
            // When editing is off, the delete icon is hidden, so images can only be viewed.
            viewHolder.deleteImg.setVisibility(isEdit?View.VISIBLE:View.GONE);
            Glide.with(mActivity).load(mList.get(position).path).into(viewHolder.image);

            viewHolder.deleteImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // After removal, the full refresh shifts later images up and recomputes the
                    // count, so the add tile returns if the list had been full.
                    mList.remove(position);
                    notifyDataSetChanged();
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The viewer gets a one-element list holding only the tapped image's path.
                    CommonUtils.INSTANCE.scanBigMoreImg(mActivity,Collections.singletonList(mList.get(position).path));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Zero images gives 1 (the add tile alone); three images give 4, with position 3 as the
        // add tile; nine images give 9 and no add tile.
        return mList.size()==0?1:mList.size()==maxNum?mList.size():1+mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView image;
        private final ImageView deleteImg;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            deleteImg = itemView.findViewById(R.id.delete_img);
        }
    }

    public class AddViewHolder extends RecyclerView.ViewHolder {
        public AddViewHolder(View view) {
            super(view);
        }
    }

    /**
     * When null, taps on the add tile are ignored.
     */
    public OnClickListener mOnClickListener;

    public void setOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    public interface OnClickListener{
        void onUrlClick();
    }
}
