package com.example.tap_pc.api.listener;

public interface OnCommentAdapterListener<T>{
    //isReply 是否展示全部评论，position(第几条评论)
    void onItemClick(boolean isReply, int position, T t);

    //展示回复详细 position 第几条回复，t 回复信息
    void onRepliesItemClick(int position, T t);
}
