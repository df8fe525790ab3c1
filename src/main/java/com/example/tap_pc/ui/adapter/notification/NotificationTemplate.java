/*
 * Binds notification rows in a list. NotificationTemplate inflates the row and creates a
 * ViewHolder. initView looks up the child views, and onBindData fills them from one
 * NotificationDataEntity. Taps are not handled here; they are forwarded through the
 * NotificationCallback stored on the template, which every ViewHolder reads because ViewHolder is
 * an inner class. Each click reads the field when it happens, so setNotificationCallback may be
 * called before or after binding, and with no callback set, taps do nothing.
 */
package com.example.tap_pc.ui.adapter.notification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torsavik.base.easy.adapter.BaseTemplate;
import com.torsavik.base.easy.adapter.BaseViewHolder;
import com.example.tap_pc.R;
import com.example.tap_pc.entity.NotificationDataEntity;
import com.example.tap_pc.ui.view.ExpandableTextView;
import com.example.tap_pc.ui.view.SwipeMenuLayout;
import com.example.tap_pc.utils.DateUtils;

public class NotificationTemplate extends BaseTemplate<NotificationDataEntity, NotificationTemplate.ViewHolder> {

    private NotificationCallback mNotificationCallback;

    public void setNotificationCallback(NotificationCallback callback) {
        mNotificationCallback = callback;
    }


    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup viewGroup, int viewType) {
        // The passed inflater is not used; one is taken from the parent's context instead.
        // attachToRoot is false so the list, not the inflater, adds the row.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_notification_layout, viewGroup, false));
    }

    @Override
    public Object getDataType() {
        return NotificationDataEntity.class;
    }

    public class ViewHolder extends BaseViewHolder<NotificationDataEntity>{


        private TextView mNotificationTimeTv;
        private View mNotificationItemLayout;
        private View mNewNotificationImg;
        private TextView mNotificationTitleTv;
        private ExpandableTextView mContentTv;
        private View mNotificationMoreLine;
        private TextView mNotificationMoreTv;
        private SwipeMenuLayout swipeMenuLayout;
        private View mDeleteLayout;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void initView(Context context) {
            mNotificationTimeTv = findViewById(R.id.notification_time_tv);
            mNotificationItemLayout = findViewById(R.id.notification_item_layout);
            mNewNotificationImg = findViewById(R.id.new_notification_img);
            mNotificationTitleTv = findViewById(R.id.notification_title_tv);
            mContentTv = findViewById(R.id.content_tv);
            mNotificationMoreLine = findViewById(R.id.notification_more_line);
            mNotificationMoreTv = findViewById(R.id.notification_more_tv);
            swipeMenuLayout = findViewById(R.id.swipeMenuLayout);
            mDeleteLayout = findViewById(R.id.delete_layout);
        }

        @Override
        public void onBindData(final NotificationDataEntity data) {
            try {
                // createTime must match the dashed date with colon-separated time; the parsed
                // millis are then shown relative to now.
                long timeMillis = DateUtils.string2Millis(data.createTime, DateUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss"));
                //消息时间
                mNotificationTimeTv.setText(DateUtils.convertToRelativeTime(timeMillis));
                mNotificationTitleTv.setText(data.title);
                mContentTv.setText(data.content);
                mNewNotificationImg.setVisibility(data.status?View.GONE:View.VISIBLE);
                // jump below 1 hides both the divider line and the more text; 1 or above shows
                // both.
                mNotificationMoreLine.setVisibility(data.jump < 1 ? View.GONE : View.VISIBLE);
                mNotificationMoreTv.setVisibility(data.jump < 1 ? View.GONE : View.VISIBLE);

                // Swipe options are applied again on every bind, so a reused row always ends up
                // with the same settings.
                swipeMenuLayout.setIos(false);
                swipeMenuLayout.setLeftSwipe(true);
                swipeMenuLayout.setSwipeEnable(true);

                //删除消息
                mDeleteLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mNotificationCallback != null) {
                            // getDataPosition is read at click time, while data is the entity
                            // captured at bind.
                            mNotificationCallback.onDelete(getDataPosition(), data);
                        }
                    }
                });
                //更多跳转
                mNotificationMoreTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mNotificationCallback != null) {
                            mNotificationCallback.onMore(getDataPosition(), data);
                        }
                    }
                });
                //更多跳转
                mNotificationItemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Item taps reach onMore only for jump 0 or above 9. Traced: jump 0 hides
                        // the more text, so the item tap is the only route to onMore. jump 3 shows
                        // the more text, and the item tap does nothing. jump 12 shows the text,
                        // and the item tap also calls onMore. A negative jump hides the text and
                        // ignores the tap.
                        if ((data.jump == 0 || data.jump > 9) && mNotificationCallback != null) {
                            mNotificationCallback.onMore(getDataPosition(), data);
                        }
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Receives the tapped row's position and its entity for the delete and more actions.
     */
    public interface NotificationCallback {
        void onDelete(int position, NotificationDataEntity data);

        void onMore(int position, NotificationDataEntity data);
    }
}
