/*
 * Binds system notification rows, which get no click, delete or swipe handling. The new-item
 * marker is not driven by a field of the entity but by a per-user history read through
 * DiskCacheManager. That history is a JSON list of notice ids, stored under a key ending in the
 * logged-in user's id.
 */
package com.example.tap_pc.ui.adapter.notification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torsavik.base.easy.adapter.BaseTemplate;
import com.torsavik.base.easy.adapter.BaseViewHolder;
import com.torsavik.base.sqlite.DiskCacheManager;
import com.example.tap_pc.R;
import com.example.tap_pc.db.UserInfoManager;
import com.example.tap_pc.entity.NotificationDataEntity;
import com.example.tap_pc.ui.view.ExpandableTextView;
import com.example.tap_pc.utils.CollectionUtil;
import com.example.tap_pc.utils.DateUtils;
import com.example.tap_pc.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class SystemNotificationTemplate extends BaseTemplate<NotificationDataEntity, SystemNotificationTemplate.ViewHolder> {

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_system_notification_layout, viewGroup, false));
    }

    @Override
    public Object getDataType() {
        return NotificationDataEntity.class;
    }

    public class ViewHolder extends BaseViewHolder<NotificationDataEntity> {


        private TextView mNotificationTimeTv;
        private TextView mNotificationTitleTv;
        private ImageView mNewNotificationImg;
        private ExpandableTextView mNotificationContentTv;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void initView(Context context) {
            mNotificationTimeTv = findViewById(R.id.notification_time_tv);
            mNewNotificationImg = findViewById(R.id.new_notification_img);
            mNotificationTitleTv = findViewById(R.id.notification_title_tv);
            mNotificationContentTv = findViewById(R.id.content_tv);
        }

        @Override
        public void onBindData(NotificationDataEntity data) {
            try {

                //历史记录
                String key = "system_notification_history_" + UserInfoManager.getLoginInfo().userLoginInfo.userId;
                // A blank stored string or an empty list leaves the marker's visibility as it
                // already was on this view.
                String jsonStr = DiskCacheManager.getString(key);
                if (StringUtils.isNotBlank(jsonStr)) {
                    Gson gson = new Gson();
                    List<String> list = gson.fromJson(jsonStr, new TypeToken<List<String>>() {
                    }.getType());
                    if (!CollectionUtil.isEmpty(list)) {
                        // The marker is hidden when the history contains data.noticeId and shown
                        // otherwise.
                        mNewNotificationImg.setVisibility(list.contains(data.noticeId) ? View.GONE : View.VISIBLE);
                    }
                }

                long timeMillis = DateUtils.string2Millis(data.createTime, DateUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss"));
                //消息时间
                mNotificationTimeTv.setText(DateUtils.convertToRelativeTime(timeMillis));
                // This reads the visibility decided above, so the history check must run first.
                // While the marker shows, the title gets two leading spaces: a title "Update"
                // becomes "  Update".
                mNotificationTitleTv.setText(mNewNotificationImg.getVisibility()==View.GONE?data.title:"  "+data.title);
                mNotificationContentTv.setText(data.content);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
