/*
 * Shows one consultation schedule entry passed in the launching Intent under "scheduleData" and
 * lets the user create it, edit it, mark it complete or delete it. loadData picks the mode from
 * whether the entry has an appointmentId: with one, the fields are filled and locked, the
 * toolbar's right icon deletes, and statusVe decides which action row appears; without one, the
 * fields start editable with video consultation preselected. mData is the shared state: the date
 * dialog and the consult-type toggle write into it, and the save request reads from it. Each of
 * the three requests, on code 0, puts "isComplate" true on the launching Intent, returns it with
 * RESULT_OK and finishes; editing snapshots the time and type first so cancel can restore them.
 */
package com.example.tap_pc.ui.activity.mine.schedule;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.torsavik.base.appdialog.BottomDialogManager;
import com.torsavik.base.appnet.NetWork;
import com.torsavik.base.appnet.netother.OnNextListener;
import com.torsavik.base.appnet.netother.RxSubscriber;
import com.torsavik.base.apputils.ToastUtils;
import com.example.tap_pc.R;
import com.example.tap_pc.api.ApiResponse;
import com.example.tap_pc.api.NetApi;
import com.example.tap_pc.api.listener.OnAdapterListener;
import com.example.tap_pc.base.BaseActivity;
import com.example.tap_pc.entity.ConsultWorkTimeEntity;
import com.example.tap_pc.entity.ScheduleDataEntity;
import com.example.tap_pc.ui.adapter.EasyRvAdapter;
import com.example.tap_pc.ui.adapter.consult.MineConsultAppointTimeTemplate;
import com.example.tap_pc.ui.view.ConsultCalendarView;
import com.example.tap_pc.ui.view.ToolbarView;
import com.example.tap_pc.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MineScheduleAddConsultActivity extends BaseActivity implements View.OnClickListener {

    private ToolbarView mToolbar;
    private TextView mDateTv;
    private TextView mUpdateTimeTv;
    private EditText mEdName;
    private TextView mVideoConsultTv;
    private TextView mShopConsultTv;
    private EditText mEdShop;
    private EditText mEdPhone;
    private EditText mEdRemark;
    private LinearLayout mAddScheduleLayout;
    private TextView mCancelTv;
    private TextView mAddTv;
    private LinearLayout mUpdateScheduleLayout;
    private LinearLayout mConsultEndLayout;
    private TextView mCompleteTv;
    private TextView mUpdateTv;

    /**
     * The entry on screen. The date dialog and onConsultTypeView write scheduledTime, startTime,
     * endTime and online into it, and sendAddCustomSchedule reads those back from here. Name,
     * shop, phone and remark are not written back while typing; they are read from the edit texts
     * at save time.
     */
    private ScheduleDataEntity.ScheduleBoListBean mData;
    /**
     * Mirrors the mode last set by setEditMode. While it is false, taps on the time and type
     * controls are ignored, and only while it is false does the toolbar's right button delete.
     */
    private boolean isEdit = false;
    // Values in effect when editing began, so that cancel can put them back.
    private String mOrigScheduledTime;
    private String mOrigStartTime;
    private String mOrigEndTime;
    private boolean mOrigOnline;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_mine_schedule_add_consult_layout);

        mToolbar = (ToolbarView) findViewById(R.id.toolbar);
        mDateTv = (TextView) findViewById(R.id.date_tv);
        mUpdateTimeTv = (TextView) findViewById(R.id.update_time_tv);
        mEdName = (EditText) findViewById(R.id.ed_name);
        mVideoConsultTv = (TextView) findViewById(R.id.video_consult_tv);
        mShopConsultTv = (TextView) findViewById(R.id.shop_consult_tv);
        mEdShop = (EditText) findViewById(R.id.ed_shop);
        mEdPhone = (EditText) findViewById(R.id.ed_phone);
        mEdRemark = (EditText) findViewById(R.id.ed_remark);
        mAddScheduleLayout = (LinearLayout) findViewById(R.id.add_schedule_layout);
        mCancelTv = (TextView) findViewById(R.id.cancel_tv);
        mAddTv = (TextView) findViewById(R.id.add_tv);
        mUpdateScheduleLayout = (LinearLayout) findViewById(R.id.update_schedule_layout);
        mConsultEndLayout = (LinearLayout) findViewById(R.id.consult_end_layout);
        mCompleteTv = (TextView) findViewById(R.id.complete_tv);
        mUpdateTv = (TextView) findViewById(R.id.update_tv);

        mUpdateTimeTv.setOnClickListener(this);
        mVideoConsultTv.setOnClickListener(this);
        mShopConsultTv.setOnClickListener(this);
        mCancelTv.setOnClickListener(this);
        mAddTv.setOnClickListener(this);
        mCompleteTv.setOnClickListener(this);
        mUpdateTv.setOnClickListener(this);

        mToolbar.setOnToolbarCallback(new ToolbarView.OnToolbarCallback() {
            @Override
            public void onToolbarBack() {
                super.onToolbarBack();
                finish();
            }

            @Override
            public void onToolbarRight(boolean isContent) {
                super.onToolbarRight(isContent);
                // Delete runs only for a saved entry outside edit mode. While editing, the icon is
                // also hidden by the update handler.
                if (StringUtils.isNotBlank(mData.appointmentId) && !isEdit){
                    // 删除日程
                    sendDeleteCustomSchedule(mData.appointmentId);
                }
            }
        });
    }



    @Override
    protected void loadData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mData = (ScheduleDataEntity.ScheduleBoListBean) bundle.getSerializable("scheduleData");
            if (mData != null) {
                // Header text is "scheduledTime startTime-endTime", e.g. start "09:00" and end
                // "10:00" give "<date> 09:00-10:00". The cancel handler and the dialog's confirm
                // rebuild it the same way.
                mDateTv.setText(mData.scheduledTime + " " + mData.startTime + "-" + mData.endTime);

                if (StringUtils.isNotBlank(mData.appointmentId)){
                    mEdName.setText(mData.name);
                    mEdShop.setText(mData.shopName);
                    mEdPhone.setText(mData.phone);
                    mEdRemark.setText(mData.remark);
                    onConsultTypeView(mData.online);
                    // Saved entries open read-only; the update button is the way into edit mode.
                    setEditMode(false);

                    // 修改日程
                    mToolbar.getToolBarRight().setVisibility(View.VISIBLE);
                    // The add button doubles as save here, because sendAddCustomSchedule includes
                    // appointmentId whenever the entry has one.
                    mAddTv.setText("保存");
                    mToolbar.setText("咨询详情");
                    mToolbar.setRightIcon(R.mipmap.ic_mine_schedule_remove);
                    // statusVe 4 shows the update/complete row and 5 shows the finished layout;
                    // any other value shows neither.
                    mUpdateScheduleLayout.setVisibility(mData.statusVe == 4 ? View.VISIBLE : View.GONE);
                    mConsultEndLayout.setVisibility(mData.statusVe == 5 ? View.VISIBLE : View.GONE);
                } else {
                    // 新增日程
                    setEditMode(true);
                    // Besides styling the buttons, this writes online = true into mData, so a new
                    // entry is sent as video unless the shop option is tapped.
                    onConsultTypeView(true);
                    mAddScheduleLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mUpdateTimeTv){
            // Read-only guard. With a saved entry these taps do nothing until edit mode is on. A
            // new entry starts in edit mode, so its taps pass.
            if (mData != null && !isEdit) return;
            showUpdateConsultDateDialog();

        } else if (v == mVideoConsultTv){
            if (mData != null && !isEdit) return;
            onConsultTypeView(true);
        } else if (v == mShopConsultTv){
            if (mData != null && !isEdit) return;
            onConsultTypeView(false);
        } else if (v == mCancelTv){
            // On a new entry, cancel simply closes the screen. On an existing one it puts back the
            // values from before editing, goes back to read-only and shows the delete icon and
            // update layout again.
            if (StringUtils.isBlank(mData.appointmentId)) {
                finish();
                return;
            }

            // The edit texts are refilled from mData, which still holds the pre-edit text because
            // typed values only go into the request map. Time and type are restored from the
            // snapshot taken when editing began, and onConsultTypeView also writes mOrigOnline
            // back into mData.online.
            setEditMode(false);
            mData.scheduledTime = mOrigScheduledTime;
            mData.startTime = mOrigStartTime;
            mData.endTime = mOrigEndTime;
            mDateTv.setText(mData.scheduledTime + " " + mData.startTime + "-" + mData.endTime);
            onConsultTypeView(mOrigOnline);
            mEdName.setText(mData.name);
            mEdShop.setText(mData.shopName);
            mEdPhone.setText(mData.phone);
            mEdRemark.setText(mData.remark);
            mToolbar.getToolBarRight().setVisibility(View.VISIBLE);
            mUpdateScheduleLayout.setVisibility(View.VISIBLE);
            mAddScheduleLayout.setVisibility(View.GONE);

        } else if (v == mAddTv){
            // 新增
            if (StringUtils.isBlank(mEdName.getText().toString().trim())){
                ToastUtils.show(this, "请输入咨询人姓名");
                return;
            }

            sendAddCustomSchedule();
        } else if (v == mCompleteTv){
            // 完成咨询
            sendCompleteTodayCustomSchedule(mData.appointmentId);
        } else if (v == mUpdateTv){
            // 编辑
            mOrigScheduledTime = mData.scheduledTime;
            mOrigStartTime = mData.startTime;
            mOrigEndTime = mData.endTime;
            mOrigOnline = mData.online;
            setEditMode(true);
            // INVISIBLE rather than GONE keeps the toolbar layout unchanged. The isEdit check in
            // the toolbar callback also blocks delete while editing.
            mToolbar.getToolBarRight().setVisibility(View.INVISIBLE);
            mAddScheduleLayout.setVisibility(View.VISIBLE);
            mUpdateScheduleLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 新增/更新日程
     */
    private void sendAddCustomSchedule() {
        // Time and type come from mData and the text fields from the inputs. appointmentId is
        // added only for a saved entry, so a new entry's request carries no id.
        HashMap<String, Object> map = new HashMap<>();
        if (StringUtils.isNotBlank(mData.appointmentId)) {
            map.put("appointmentId", mData.appointmentId);
        }
        map.put("endTime", mData.endTime);
        map.put("name", mEdName.getText().toString().trim());
        map.put("online", mData.online);
        map.put("phone", mEdPhone.getText().toString().trim());
        map.put("remark", mEdRemark.getText().toString().trim());
        map.put("scheduledTime", mData.scheduledTime);
        map.put("shopName", mEdShop.getText().toString().trim());
        map.put("startTime", mData.startTime);

        addSubscription(NetWork.createApi(NetApi.class).sendAddCustomSchedule(NetWork.Body(map)), new RxSubscriber<>(
                this, new OnNextListener<ApiResponse>() {
            @Override
            public void onNext(ApiResponse data) {
                // Only code 0 closes the screen and reports a result; on any other code the screen
                // stays open with the user's input intact.
                if (data.code == 0) {
                    // The launching Intent is reused as the result data, so its extras, including
                    // scheduleData, travel back together with isComplate.
                    Intent intent = getIntent();
                    intent.putExtra("isComplate", true);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        }));

    }

    /**
     * 完成当天咨询
     */
    private void sendCompleteTodayCustomSchedule(String appointmentId) {
        addSubscription(NetWork.createApi(NetApi.class).sendCompleteTodayCustomSchedule(appointmentId), new RxSubscriber<>(
                this, new OnNextListener<ApiResponse>() {
            @Override
            public void onNext(ApiResponse data) {
                // Same result handling as a save: code 0 reports isComplate and closes; any other
                // code leaves the screen as it is.
                if (data.code == 0) {
                    Intent intent = getIntent();
                    intent.putExtra("isComplate", true);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        }));
    }

    /**
     * 删除日程
     */
    private void sendDeleteCustomSchedule(String appointmentId) {
        addSubscription(NetWork.createApi(NetApi.class).sendDeleteCustomSchedule(appointmentId), new RxSubscriber<>(
                this, new OnNextListener<ApiResponse>() {
            @Override
            public void onNext(ApiResponse data) {
                // Same result handling as a save: code 0 reports isComplate and closes; any other
                // code leaves the screen as it is.
                if (data.code == 0) {
                    Intent intent = getIntent();
                    intent.putExtra("isComplate", true);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        }));
    }

    /**
     * 选择日期
     */
    private void showUpdateConsultDateDialog() {
        // Two-step picker: a calendar date, then one of 24 hourly slots. Both choices are held in
        // this callback's own fields and reach mData only when confirmed.
        BottomDialogManager.buildBottomSheetDialog(this, R.layout.dialog_consult_select_data, new BottomDialogManager.OnBindViewCallback() {
            // Date string from the calendar callback; null until a date is tapped.
            private String time;
            // Slot text such as "09:00-10:00" from the list tap; null until a slot is tapped.
            private String timeVe;

            @Override
            public void onBindView(View view, Dialog dialog) {
                ConsultCalendarView calendarView = view.findViewById(R.id.calendarView);
                RecyclerView dateRvLayout = (RecyclerView) view.findViewById(R.id.date_rv_layout);
                dateRvLayout.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));

                MineConsultAppointTimeTemplate template = new MineConsultAppointTimeTemplate(
                        2, new OnAdapterListener<ConsultWorkTimeEntity>() {
                    @Override
                    public void onItemClick(int position, ConsultWorkTimeEntity data) {
                        timeVe = data.timeVe;
                    }
                });
                EasyRvAdapter adapter = new EasyRvAdapter(EasyRvAdapter.creatTemplate(template));
                dateRvLayout.setAdapter(adapter);

                calendarView.setCalendarCallback(new ConsultCalendarView.OnCalendarCallback() {
                    @Override
                    public void onCalendar(String date) {
                        time = date;
                        // The slot list is rebuilt on every date tap. timeVe is not reset, so a
                        // slot tapped before changing the date still counts on confirm.
                        setData(adapter);
                    }
                });

                view.findViewById(R.id.close_img).setOnClickListener(v -> dialog.dismiss());
                view.findViewById(R.id.sure_tv).setOnClickListener(v -> {
                    // Both a date and a slot are required. Closing the dialog without confirming
                    // leaves mData unchanged.
                    if (StringUtils.isBlank(time) || StringUtils.isBlank(timeVe)){
                        ToastUtils.show(MineScheduleAddConsultActivity.this, "请选择日期时间");
                        return;
                    }

                    mData.scheduledTime = time;
                    // Splits at the first "-". "09:00-10:00" gives start "09:00" and end "10:00";
                    // the last slot "23:00-00:00" gives start "23:00" and end "00:00".
                    mData.startTime = timeVe.substring(0, timeVe.indexOf("-"));
                    mData.endTime = timeVe.substring(timeVe.indexOf("-") + "-".length());
                    mDateTv.setText(mData.scheduledTime + " " + mData.startTime + "-" + mData.endTime);

                    dialog.dismiss();
                });
            }

            private void setData(EasyRvAdapter adapter) {
                adapter.clear();
                String[] hoursStr = new String[]{"00:00", "01:00", "02:00", "03:00", "04:00", "05:00", "06:00", "07:00", "08:00",
                        "09:00", "10:00", "11:00", "12:00", "13:00", "14:00", "15:00", "16:00", "17:00", "18:00",
                        "19:00", "20:00", "21:00", "22:00", "23:00"};

                List<ConsultWorkTimeEntity> list = new ArrayList<>();
                // Builds 24 one-hour slots. The last one wraps to hoursStr[0] because hoursStr[i +
                // 1] would run past the array at i == 23.
                for (int i = 0; i < 24; i++){
                    ConsultWorkTimeEntity entity = new ConsultWorkTimeEntity();
                    entity.type = 1;
                    entity.timeVe = i == 23 ? hoursStr[i] + "-" + hoursStr[0] : hoursStr[i] + "-" + hoursStr[i + 1];
                    list.add(entity);
                }
                adapter.addAll(list);
            }
        }).show();
    }

    /**
     * 咨询方式
     */
    private void onConsultTypeView(boolean isOnLine) {
        // Writing into mData makes this choice the value the save request sends. The two buttons
        // always get opposite styling, and the selected one is drawn blue.
        mData.online = isOnLine;
        mVideoConsultTv.setTextColor(Color.parseColor(isOnLine ? "#71A7FF" : "#AAAAAA"));
        mVideoConsultTv.setBackgroundResource(isOnLine ? R.drawable.border2_blue_8 : R.drawable.border2_dark_gray_8);
        mShopConsultTv.setBackgroundResource(!isOnLine ? R.drawable.border2_blue_8 : R.drawable.border2_dark_gray_8);
        mShopConsultTv.setTextColor(Color.parseColor(isOnLine ? "#AAAAAA" : "#71A7FF"));
    }

    /**
     * 编辑模式
     */
    private void setEditMode(boolean isEdit) {
        // Only the four edit texts are enabled or disabled here. The time and type controls are
        // gated through isEdit in onClick instead.
        this.isEdit = isEdit;
        mEdName.setEnabled(isEdit);
        mEdShop.setEnabled(isEdit);
        mEdPhone.setEnabled(isEdit);
        mEdRemark.setEnabled(isEdit);
    }

}
