/*
 * Runs a one-to-one video consultation. It joins an NERtc channel using the channel data passed in
 * the launching intent, shows the local and remote camera feeds in two views the user can swap,
 * and blurs a feed while its owner has paused. A one-second Timer drives the session clock, a
 * single presence check at the 15-minute mark and a closing warning near the scheduled end.
 * Backend calls supply the pause, confirmation and consult status, and SDK callbacks track whether
 * the other party is present. Leaving always ends in exit(), which posts a home refresh event,
 * leaves the channel if joined and finishes; onStop also reports the leave and tears down the
 * timer and dialogs.
 */
package com.example.tap_pc.ui.activity.consult;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.torsavik.base.appdialog.CenterDialogManager;
import com.torsavik.base.appnet.NetWork;
import com.torsavik.base.appnet.netother.OnNextListener;
import com.torsavik.base.appnet.netother.RxSubscriber;
import com.torsavik.base.apputils.ToastUtils;
import com.example.tap_pc.R;
import com.example.tap_pc.api.ApiResponse;
import com.example.tap_pc.api.NetApi;
import com.example.tap_pc.base.BaseActivity;
import com.example.tap_pc.entity.ConsultDataEntity;
import com.example.tap_pc.entity.EventBusEntity;
import com.example.tap_pc.entity.HomeNumDataEntity;
import com.example.tap_pc.entity.YunxinDataEntity;
import com.example.tap_pc.ui.dialog.ConsultDialogManager;
import com.example.tap_pc.ui.dialog.TipsDialogManager;
import com.example.tap_pc.ui.view.RoundRelativeLayout;
import com.example.tap_pc.utils.TimeUtil;
import com.netease.lava.nertc.sdk.AbsNERtcCallbackEx;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.stats.NERtcAudioRecvStats;
import com.netease.lava.nertc.sdk.stats.NERtcAudioSendStats;
import com.netease.lava.nertc.sdk.stats.NERtcNetworkQualityInfo;
import com.netease.lava.nertc.sdk.stats.NERtcStats;
import com.netease.lava.nertc.sdk.stats.NERtcStatsObserver;
import com.netease.lava.nertc.sdk.stats.NERtcVideoRecvStats;
import com.netease.lava.nertc.sdk.stats.NERtcVideoSendStats;
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.lava.nertc.sdk.video.NERtcVirtualBackgroundSource;

import java.util.HashMap;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import rx.schedulers.Schedulers;

/**
 * Handles clicks on the back arrow, pause button, remark button and the view inside
 * mRenderLocalUserLayout. It also owns the SDK callback and stats observer fields at the end of
 * the class.
 */
public class VideoConsultActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "VideoConsultActivity";
    private ImageView mToolBarBack;
    private RoundRelativeLayout mSureConsultStatusLayout;
    private TextView mSureConsultStatusTv;
    private NERtcVideoView mRemoteView;
    private ImageView mRemoteBlurImg;
    private RoundRelativeLayout mRenderLocalUserLayout;
    private NERtcVideoView mLocalView;
    private ImageView mLocalBlurImg;
    private ImageView mConsultSwitchBg;
    private ImageView mConsultStatusImg;
    private TextView mConsultStatusTv;
    private ImageView mConsultRecordImg;
    private TextView mConsultTimeTv;
    private TextView mUserAgeTypeTv;
    private TextView mUserNameTv;

    private YunxinDataEntity mYunxinData;
    private ConsultDataEntity mConsultData;
    /**
     * selfState is true while this user has paused, and otherState while the other party has.
     * setBlur applies each flag to whichever view currently renders that person's feed, not to a
     * fixed view.
     */
    private boolean selfState = false, otherState = false;
    /**
     * Set by onUserJoined and cleared by onUserLeave. It gates view swapping, the session-duration
     * counter and which branch onlineStatus takes.
     */
    private boolean otherIsOnLine = false;
    /**
     * Holds 0 until onUserVideoStart records the remote uid. startRemoteView binds and subscribes
     * using whatever value is held at that moment.
     */
    private long otherUid = 0L;
    /**
     * True when the local camera renders in mLocalView, false when it renders in mRemoteView.
     * startLocalView rewrites it on every call, so it always matches the last canvas assignment.
     */
    private boolean isLocalViewMe = false;
    /**
     * True only between a successful onJoinChannel and a leave or disconnect. exit and onDestroy
     * check it so leaveChannel runs at most once.
     */
    private boolean mJoinChannel = false;
    /**
     * The formatted join time is sent as joinTime in the leave report.
     */
    private String mJoinTime = "";

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_video_consult_layout);

        mToolBarBack = findViewById(R.id.tool_bar_back);
        mSureConsultStatusLayout = findViewById(R.id.sure_consult_status_layout);
        mSureConsultStatusTv = findViewById(R.id.sure_consult_status_tv);
        mRemoteView = findViewById(R.id.render_remote_user);
        mRemoteBlurImg = findViewById(R.id.remote_blur_img);
        mRenderLocalUserLayout = findViewById(R.id.render_local_user_layout);
        mLocalView = findViewById(R.id.render_local_user);
        mLocalBlurImg = findViewById(R.id.local_blur_img);
        mConsultSwitchBg = findViewById(R.id.consult_switch_bg);
        mConsultStatusImg = findViewById(R.id.consult_status_img);
        mConsultStatusTv = findViewById(R.id.data_status_tv);
        mConsultRecordImg = findViewById(R.id.consult_record_img);
        mConsultTimeTv = findViewById(R.id.consult_time_tv);
        mUserAgeTypeTv = findViewById(R.id.user_age_type_tv);
        mUserNameTv = findViewById(R.id.user_name_tv);

        mToolBarBack.setOnClickListener(this);
        mConsultSwitchBg.setOnClickListener(this);
        mConsultStatusImg.setOnClickListener(this);
        mConsultRecordImg.setOnClickListener(this);
        mLocalView.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        // Captured when the data loads, before the asynchronous join result arrives, in yyyy-MM-dd
        // HH:mm:ss form.
        mJoinTime = TimeUtil.timestampToDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mYunxinData = (YunxinDataEntity) bundle.getSerializable("yunxinData");
            mConsultData = (ConsultDataEntity) bundle.getSerializable("consultData");
            // Without channel data, no channel is joined and no pause state is fetched. The screen
            // then shows only the consult details.
            if (mYunxinData != null) {
                initializeSDK();
                sendYunxinPauseGet(false);
            }
            // The consult data fills the header and starts the timer. Each tick reads start and
            // end times from both mConsultData and mYunxinData.
            if (mConsultData != null) {
                mUserNameTv.setText(mConsultData.name);
                mUserAgeTypeTv.setText(mConsultData.age + "岁");
                // userType 1 to 4 selects a label, and any other value falls back to the label of
                // 3, as the consult list shows it.
                mUserAgeTypeTv.append(mConsultData.userType == 1 ? ",学生" : (mConsultData.userType == 2 ? ",老师" : (mConsultData.userType == 3 ? ",家长" : (mConsultData.userType == 4 ? ",个人" : ",家长"))));
                setStartTime();
            }
        }
    }

    /**
     * 初始化SDK
     */
    private void initializeSDK() {
        try {
            // The callback is registered in init, before joinChannel, so the join result can reach
            // onJoinChannel. Any exception in these three calls shows a toast and closes the
            // screen.
            NERtcEx.getInstance().init(this.getApplicationContext(), "YOUR_NERTC_APP_KEY", callback, null);
            // Returns before the outcome is known. Success or failure is reported later through
            // callback.onJoinChannel.
            NERtcEx.getInstance().joinChannel(mYunxinData.token, mYunxinData.channelName, mYunxinData.uid, null);
            // The stats observer also acts as the poll trigger: its onLocalAudioStats re-queries
            // the pause state.
            NERtcEx.getInstance().setStatsObserver(statsCallback);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(VideoConsultActivity.this, "SDK 初始化失败");
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Leaving from the toolbar needs confirmation; only onSure leads to exit.
        if (v == mToolBarBack) {
            TipsDialogManager.showTipsDialog(this, "确认是否退出", new TipsDialogManager.OnTipsCallback() {
                @Override
                public void onSure() {
                    super.onSure();
                    exit();
                }
            });
        } else if (v == mConsultSwitchBg) {
        } else if (v == mConsultStatusImg) {
            // The pause state flips locally only after the server accepts the toggle.
            sendYunxinPause();
        } else if (v == mLocalView) {
            // Swapping is allowed only while the other party is present. Each tap moves the local
            // camera between the two views and the remote feed to the other one. setBlur runs
            // afterwards so the blur overlays follow the feeds to their new views.
            if (otherIsOnLine) {
                isLocalViewMe = !isLocalViewMe;
                if (isLocalViewMe) {
                    startLocalView(mLocalView);
                    startRemoteView(mRemoteView);
                } else {
                    startLocalView(mRemoteView);
                    startRemoteView(mLocalView);
                }
                setBlur();
            }
        } else if (v == mConsultRecordImg) {
            // Loads the saved remark for this appointment and opens the record dialog.
            sendGetRemarkDetail();
        }
    }

    private void sendGetRemarkDetail() {
        // A non-zero response code opens the dialog with an empty remark. Saving from the dialog
        // sends the text through sendUpdateRemark.
        addSubscription(NetWork.createApi(NetApi.class).sendGetRemarkDetail(mConsultData.appointmentId), new RxSubscriber<>(this, new OnNextListener<ApiResponse<String>>() {
            @Override
            public void onNext(ApiResponse<String> stringApiResponse) {
                ConsultDialogManager.showConsultRecordDialog(VideoConsultActivity.this, stringApiResponse.code == 0 ? stringApiResponse.data : "", new ConsultDialogManager.ConsultCallback() {
                    @Override
                    public void onUserConsultRecord(String remark) {
                        super.onUserConsultRecord(remark);
                        sendUpdateRemark(remark);
                    }
                });
            }
        }));
    }

    private void sendUpdateRemark(String remark) {
        // The body carries the appointment id and the remark text. Success shows a toast; any
        // other code passes silently.
        HashMap<String, Object> map = new HashMap<>();
        map.put("appointmentId", mConsultData.appointmentId);
        map.put("remark", remark);
        addSubscription(NetWork.createApi(NetApi.class).sendUpdateRemark(NetWork.Body(map)), new RxSubscriber<>(this, new OnNextListener<ApiResponse<String>>() {
            @Override
            public void onNext(ApiResponse<String> objectApiResponse) {
                if (objectApiResponse.code == 0) {
                    ToastUtils.show(VideoConsultActivity.this, "保存成功");
                }
            }
        }));
    }

    private void sendYunxinPause() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("channelName", mYunxinData.channelName);
        map.put("uid", mYunxinData.uid);
        // selfState is toggled rather than read from the response, so it stays in step with the
        // server only while every toggle goes through here. sendYunxinPauseGet later overwrites it
        // with the server value. When true, the button shows the play icon and a hint that video
        // can be reopened.
        addSubscription(NetWork.createApi(NetApi.class).sendYunxinPause(NetWork.Body(map)), new RxSubscriber<>(false, this, new OnNextListener<ApiResponse<YunxinDataEntity>>() {
            @Override
            public void onNext(ApiResponse<YunxinDataEntity> stringApiResponse) {
                if (stringApiResponse.code == 0) {
                    selfState = !selfState;
                    mConsultStatusTv.setText(selfState ? "准备好后可\n重新打开视频" : "不舒服的时候按下\n暂停按钮，我们会模糊视频");
                    mConsultStatusImg.setImageResource(selfState ? R.mipmap.ic_video_consult_play : R.mipmap.ic_video_consult_pause);
                    setBlur();
                }
            }
        }));
    }

    private void startLocalView(NERtcVideoView mLocalView) {
        // The parameter shadows the field, so the comparison uses this.mLocalView. Passing
        // mRemoteView sets the flag to false, passing mLocalView sets it to true.
        isLocalViewMe = (mLocalView == this.mLocalView);
        // Binds the local camera to the given view and enables the main stream. The scaling type
        // and mirroring then apply to whichever view received the local feed.
        NERtcEx.getInstance().setupLocalVideoCanvas(mLocalView);
        NERtcEx.getInstance().enableLocalVideo(NERtcVideoStreamType.kNERtcVideoStreamTypeMain, true);
        mLocalView.setScalingType(2);
        mLocalView.setMirror(true);
    }

    private void startRemoteView(NERtcVideoView mLocalView) {
        // Binds and subscribes to the high-quality remote stream for otherUid, which stays 0 until
        // onUserVideoStart sets it.
        NERtcEx.getInstance().setupRemoteVideoCanvas(mLocalView, otherUid);
        NERtcEx.getInstance().subscribeRemoteVideoStream(otherUid, NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeHigh, true);
    }

    /**
     * isUser is false for the first fetch in loadData and true for polls from the stats observer.
     * Every successful reply replaces both pause flags and refreshes the pause button and the blur
     * overlays.
     */
    private void sendYunxinPauseGet(boolean isUser) {
        addSubscription(NetWork.createApi(NetApi.class).sendYunxinPauseGet(mYunxinData.channelName), new RxSubscriber<>(false, this, new OnNextListener<ApiResponse<YunxinDataEntity>>() {
            @Override
            public void onNext(ApiResponse<YunxinDataEntity> stringApiResponse) {
                if (stringApiResponse.code == 0) {
                    selfState = stringApiResponse.data.selfState;
                    otherState = stringApiResponse.data.otherState;
                    mConsultStatusTv.setText(selfState ? "准备好后可\n重新打开视频" : "不舒服的时候按下\n暂停按钮，我们会模糊视频");
                    mConsultStatusImg.setImageResource(selfState ? R.mipmap.ic_video_consult_play : R.mipmap.ic_video_consult_pause);
                    // The banner about whether the other party confirmed the consult appears only
                    // on polls. Once a reply reports confirmation, isOneShowOntherStatus becomes
                    // true and the banner is not touched again. An unconfirmed reply shows the red
                    // banner with no auto-hide and is re-shown on each poll. A confirmed reply
                    // shows it green and hides it after 2000 ms.
                    if (isUser && !isOneShowOntherStatus) {
                        mSureConsultStatusLayout.setVisibility(View.VISIBLE);
                        mSureConsultStatusTv.setText(stringApiResponse.data.otherQueryState ? "对方已确认咨询" : "对方未确认咨询");
                        mSureConsultStatusTv.setTextColor(Color.parseColor(stringApiResponse.data.otherQueryState ? "#A3DA8D" : "#FF8989"));
                        mSureConsultStatusLayout.setBackgroundColor(Color.parseColor(stringApiResponse.data.otherQueryState ? "#33A3DA8D" : "#33FF8989"));
                        if (stringApiResponse.data.otherQueryState) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mSureConsultStatusLayout.setVisibility(View.GONE);
                                }
                            }, 2000);
                        }
                        isOneShowOntherStatus = stringApiResponse.data.otherQueryState;
                    }
                    setBlur();
                }
            }
        }));
    }

    /**
     * 模糊处理
     */
    private void setBlur() {
        // Example: after a swap, isLocalViewMe is false; with selfState true and otherState false,
        // mRemoteBlurImg (showing me) becomes visible and mLocalBlurImg is hidden.
        if (isLocalViewMe) {
            mLocalBlurImg.setVisibility(selfState ? View.VISIBLE : View.GONE);
            mRemoteBlurImg.setVisibility(otherState ? View.VISIBLE : View.GONE);
        } else {
            mRemoteBlurImg.setVisibility(selfState ? View.VISIBLE : View.GONE);
            mLocalBlurImg.setVisibility(otherState ? View.VISIBLE : View.GONE);
        }
    }

    private Timer mTimer;
    /**
     * Each flag makes a UI action happen once: the confirmed banner, the closing warning and the
     * 15-minute presence query.
     */
    private boolean isOneShowOntherStatus = false, isStopShow = false, isOnlineQueried = false;
    /**
     * Counts timer ticks, roughly seconds, while the other party is present. It is reported as
     * commonDuration when leaving.
     */
    private long mCommonDuration = 0L;

    private void setStartTime() {
        // Ticks start immediately and repeat every 1000 ms on the Timer thread. The counter
        // updates there, and view work is posted to the UI thread.
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    if (otherIsOnLine) {
                        mCommonDuration++;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Shows the absolute number of seconds between now and the channel
                            // start time, so the clock reads the same magnitude before and after
                            // it. For example, 3725 seconds displays as 01:02:05.
                            mConsultTimeTv.setText(FormatMiss(Math.abs(TimeUtil.getDifferSecond(mYunxinData.startTime))));
                            // Minutes between now and the consult's scheduled start, as an
                            // absolute value. At 15 with the other party still absent,
                            // onlineStatus is asked once.
                            long minutes = Math.abs(TimeUtil.getDifferMinutes(TimeUtil.dateToTimestamp(mConsultData.startTime, "yyyy-MM-dd HH:mm:ss")));
                            // getDifferMinutes returns a long, so this equality holds on every
                            // tick within that minute. isOnlineQueried keeps the status query to
                            // one request.
                            if (minutes == 15 && !otherIsOnLine && !isOnlineQueried) {
                                isOnlineQueried = true;
                                onlineStatus();
                            }
                            // Within five minutes of the scheduled end, on either side of it, a
                            // single notice shows diffMinutes as returned. Its button only
                            // dismisses the notice and does not leave.
                            long diffMinutes = TimeUtil.getDifferMinutes(TimeUtil.dateToTimestamp(mConsultData.endTime, "yyyy-MM-dd HH:mm:ss"));
                            if (Math.abs(diffMinutes) <= 5 && !isStopShow) {
                                isStopShow = true;
                                mUserStatusDialog = ConsultDialogManager.showConsultUserStatusDialog(VideoConsultActivity.this, "咨询室将在" + diffMinutes + "分钟后关闭", "确认", new ConsultDialogManager.ConsultCallback() {
                                    @Override
                                    public void onExitConsult() {
                                        super.onExitConsult();
                                        mUserStatusDialog.dismiss();
                                        mUserStatusDialog = null;
                                    }
                                });
                            }
                        }
                    });
                } catch (Exception e) {
                    // Only exceptions raised on the Timer thread land here. They stop the clock
                    // and the counter for the rest of the session.
                    e.printStackTrace();
                    mTimer.cancel();
                    mTimer = null;
                }
            }
        }, 0, 1000);
    }

    /**
     * 秒数格式化为 HH:mm:ss
     */
    private String FormatMiss(long time) {
        // Hours are not capped, and each part is zero-padded to two digits. For example, 3725
        // gives 01:02:05 and 360000 gives 100:00:00.
        String hh, mi, ss;
        long hour, minute, second;
        hour = time / 3600;
        hh = hour > 9 ? (hour + "") : ("0" + hour);
        minute = (time % 3600) / 60;
        mi = minute > 9 ? (minute + "") : ("0" + minute);
        second = time % 60;
        ss = second > 9 ? (second + "") : ("0" + second);
        return hh + ":" + mi + ":" + ss;
    }

    /**
     * Reuses the pause-state endpoint but reads the consult status, and runs both on a remote join
     * and at the 15-minute check. With status 1 and the other party present but this side
     * unconfirmed, it asks whether to start. With status 1 and the other party absent, it opens
     * the absence dialog. Status 0 offers only an exit, and any other status does nothing.
     */
    private void onlineStatus() {
        addSubscription(NetWork.createApi(NetApi.class).sendYunxinPauseGet(mYunxinData.channelName), new RxSubscriber<>(false, this, new OnNextListener<ApiResponse<YunxinDataEntity>>() {
            @Override
            public void onNext(ApiResponse<YunxinDataEntity> stringApiResponse) {
                if (stringApiResponse.code == 0) {
                    if (stringApiResponse.data.status == 1) {
                        if (otherIsOnLine && !stringApiResponse.data.selfQueryState) {
                            showConsultStatusDialog(false);
                        } else if (!otherIsOnLine) {
                            mUnOnLineDialog = ConsultDialogManager.showConsultUserUnOnLineStatusDialog(VideoConsultActivity.this, new ConsultDialogManager.ConsultCallback() {
                                @Override
                                public void OnConsultCancel(boolean isRefuse) {
                                    super.OnConsultCancel(isRefuse);
                                    // A refusal reports type 1 and any other cancel reports type
                                    // 2. Either way the screen leaves once the server accepts.
                                    sendYunxinChannelNotOnline(isRefuse ? 1 : 2);
                                }
                            });
                        }
                    } else if (stringApiResponse.data.status == 0) {
                        mUserStatusDialog = ConsultDialogManager.showConsultUserStatusDialog(VideoConsultActivity.this, "当前咨询已结束！", "退出", new ConsultDialogManager.ConsultCallback() {
                            @Override
                            public void onExitConsult() {
                                super.onExitConsult();
                                mUserStatusDialog.dismiss();
                                mUserStatusDialog = null;
                                exit();
                            }
                        });
                    }
                }
            }
        }));
    }

    /**
     * The absence dialog stays open, and the screen stays, unless the server answers with code 0.
     */
    private void sendYunxinChannelNotOnline(int code) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("channelName", mYunxinData.channelName);
        map.put("type", code);
        addSubscription(NetWork.createApi(NetApi.class).sendYunxinChannelNotOnline(NetWork.Body(map)), new RxSubscriber<>(false, this, new OnNextListener<ApiResponse>() {
            @Override
            public void onNext(ApiResponse stringApiResponse) {
                if (stringApiResponse.code == 0) {
                    if (mUnOnLineDialog != null) {
                        mUnOnLineDialog.dismiss();
                        mUnOnLineDialog = null;
                    }
                    exit();
                }
            }
        }));
    }

    /**
     * Builds a background source and turns the SDK virtual background on or off. The outcome is
     * only logged, in onVirtualBackgroundSourceEnabled.
     */
    private void setVirtualBackground(boolean enabled) {
        NERtcVirtualBackgroundSource nertcVirtualBackgroundSource = new NERtcVirtualBackgroundSource(1, 0xffb6c1, null, 0);
        NERtcEx.getInstance().enableVirtualBackground(enabled, nertcVirtualBackgroundSource);
    }

    private Dialog mOnlineDialog;

    /**
     * Two steps: with isStop false the dialog asks whether the consult starts; answering "否"
     * dismisses it and opens the isStop true dialog, which asks whether to continue. "是" or "继续"
     * sends type 1 and keeps the session. "取消" on the second dialog sends type 2 and exits. The
     * early return keeps two dialogs from stacking. Neither dialog can be cancelled, so one button
     * must be pressed.
     */
    public void showConsultStatusDialog(boolean isStop) {
        if (mOnlineDialog != null && mOnlineDialog.isShowing()) {
            return;
        }
        mOnlineDialog = CenterDialogManager.buildCenterDialog(this, R.layout.dialog_consult_status_layout, new CenterDialogManager.OnBindViewCallback() {
            @Override
            public void onBindView(View view, Dialog dialog) {
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                TextView contentTv = view.findViewById(R.id.content_tv);
                TextView mRefuseTv = view.findViewById(R.id.btn_refuse_tv);
                TextView mAgreeTv = view.findViewById(R.id.btn_agree_tv);
                contentTv.setText(isStop ? "继续本次咨询（核销）？" : "当前咨询服务是否开始进行？");
                mRefuseTv.setText(isStop ? "取消" : "否");
                mAgreeTv.setText(isStop ? "继续" : "是");
                mRefuseTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!isStop) {
                            dialog.dismiss();
                            showConsultStatusDialog(true);
                        } else {
                            sendYunxinChannelQuery(dialog, 2);
                        }
                    }
                });
                mAgreeTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sendYunxinChannelQuery(dialog, 1);
                    }
                });
            }
        });
        mOnlineDialog.show();
    }

    private Dialog mUnOnLineDialog, mConsultStatusDialog, mUserStatusDialog;

    /**
     * The dialog is kept in a field so onStop can dismiss it. It closes only on code 0, and type 2
     * then also leaves the screen.
     */
    private void sendYunxinChannelQuery(Dialog dialog, int code) {
        mConsultStatusDialog = dialog;
        HashMap<String, Object> map = new HashMap<>();
        map.put("channelName", mYunxinData.channelName);
        map.put("type", code);
        addSubscription(NetWork.createApi(NetApi.class).sendYunxinChannelQuery(NetWork.Body(map)), new RxSubscriber<>(false, this, new OnNextListener<ApiResponse>() {
            @Override
            public void onNext(ApiResponse stringApiResponse) {
                if (stringApiResponse.code == 0) {
                    if (mConsultStatusDialog != null) {
                        mConsultStatusDialog.dismiss();
                    }
                    mConsultStatusDialog = null;
                    if (code == 2) {
                        exit();
                    }
                }
            }
        }));
    }

    /**
     * Posts a HomeNumDataEntity on the default EventBus before leaving. Clearing mJoinChannel
     * stops onDestroy from leaving the channel a second time.
     */
    private void exit() {
        EventBus.getDefault().post(new HomeNumDataEntity());
        if (mJoinChannel) {
            NERtcEx.getInstance().leaveChannel();
            mJoinChannel = false;
        }
        finish();
    }

    /**
     * Back presses are ignored, so leaving goes through the toolbar confirmation or the dialogs.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Any stop, including moving to the background, ends the consultation. It reports the leave
     * with the counted duration, stops the timer, dismisses every open dialog, asks the consult
     * list to refresh and exits.
     */
    @Override
    protected void onStop() {
        super.onStop();
        sendYunxinChannelLeave();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mOnlineDialog != null && mOnlineDialog.isShowing()) {
            mOnlineDialog.dismiss();
            mOnlineDialog = null;
        }
        if (mUnOnLineDialog != null && mUnOnLineDialog.isShowing()) {
            mUnOnLineDialog.dismiss();
            mUnOnLineDialog = null;
        }
        if (mConsultStatusDialog != null && mConsultStatusDialog.isShowing()) {
            mConsultStatusDialog.dismiss();
            mConsultStatusDialog = null;
        }
        if (mUserStatusDialog != null && mUserStatusDialog.isShowing()) {
            mUserStatusDialog.dismiss();
            mUserStatusDialog = null;
        }
        EventBus.getDefault().post(new EventBusEntity(EventBusEntity.MINE_CONSULT_REFRESH));
        exit();
    }

    private void sendYunxinChannelLeave() {
        HashMap<String, Object> map = new HashMap<>();
        // The report carries the channel, the seconds counted with the other party present, and
        // the join and leave times.
        map.put("channelName", mYunxinData.channelName);
        map.put("commonDuration", mCommonDuration);
        map.put("joinTime", mJoinTime);
        map.put("leaveTime", TimeUtil.timestampToDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
        // Not one of the screen's subscriptions: the screen ends right after this, and its onDestroy
        // would cancel the report on its way. Nothing waits for the answer.
        NetWork.createApi(NetApi.class).sendYunxinChannelLeave(NetWork.Body(map)).subscribeOn(Schedulers.io()).subscribe(new RxSubscriber<>(false, this, null));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen stays awake only while this screen is in the foreground; onPause removes the
        // flag.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onDestroy() {
        // Covers paths that finish without exit(), such as a failed join. It then releases the
        // SDK, clears the stats observer and destroys ConsultDialogManager's subscriptions.
        if (mJoinChannel) {
            NERtcEx.getInstance().leaveChannel();
            mJoinChannel = false;
        }
        NERtcEx.getInstance().release();
        NERtcEx.getInstance().setStatsObserver(null);
        ConsultDialogManager.destroyCompositeSubscription();
        super.onDestroy();
    }

    /**
     * Receives channel events from the SDK and maps them to presence flags and canvas assignments.
     */
    AbsNERtcCallbackEx callback = new AbsNERtcCallbackEx() {

        /**加入房间回调*/
        @Override
        public void onJoinChannel(int result, long channelId, long elapsed, long elapsed1) {
            // Until the other party's video starts, the local camera fills mRemoteView. A non-zero
            // result shows a toast and closes the screen.
            if (result == 0) {
                mJoinChannel = true;
                Log.d(TAG, "onJoinChannel: 加入房间成功");
                startLocalView(mRemoteView);
            } else {
                ToastUtils.show(VideoConsultActivity.this, "加入房间失败");
                finish();
            }
        }

        /**本地用户离开房间回调*/
        @Override
        public void onLeaveChannel(int result) {
            Log.d(TAG, "onLeaveChannel: 本端用户离开房间回调");
        }

        /**远端用户加入房间事件回调*/
        @Override
        public void onUserJoined(long uid) {
            Log.d(TAG, "onUserJoined: 远端用户加入房间事件回调");
            // Presence starts the duration counter on the next tick and triggers an immediate
            // status check.
            otherIsOnLine = true;
            onlineStatus();
        }

        /**远端用户离开房间回调*/
        @Override
        public void onUserLeave(long l, int i) {
            // Clears both views and moves the local camera back to mRemoteView, which also resets
            // isLocalViewMe to false, then hides the second view's layout.
            otherIsOnLine = false;
            Log.d(TAG, "onUserLeave: 对方离开房间");
            mRemoteView.clearImage();
            mLocalView.clearImage();
            startLocalView(mRemoteView);
            mRenderLocalUserLayout.setVisibility(View.GONE);
        }

        /**远端用户打开视频*/
        @Override
        public void onUserVideoStart(long uid, int maxProfile) {
            // The uid is recorded before startRemoteView uses it. The layout resets to local in
            // mLocalView and remote in mRemoteView, whatever swap was active.
            otherUid = uid;
            Log.d(TAG, "onUserVideoStart: 对方开启视频");
            mRemoteView.clearImage();
            mRenderLocalUserLayout.setVisibility(View.VISIBLE);
            startLocalView(mLocalView);
            startRemoteView(mRemoteView);
        }

        /**远端用户关闭视频*/
        @Override
        public void onUserVideoStop(long uid) {
            Log.d(TAG, "onUserVideoStop: 对方关闭视频");
            // Unbinds the canvas for that uid, without changing the view layout or the presence
            // flags.
            NERtcEx.getInstance().setupRemoteVideoCanvas(null, uid);
        }

        @Override
        public void onDisconnect(int reason) {
            // The channel is already gone, so the flag is cleared to skip leaveChannel. The
            // dialog's button finishes the screen directly rather than through exit().
            mJoinChannel = false;
            mUserStatusDialog = ConsultDialogManager.showConsultUserStatusDialog(VideoConsultActivity.this, "房间已关闭", "退出", new ConsultDialogManager.ConsultCallback() {
                @Override
                public void onExitConsult() {
                    super.onExitConsult();
                    mUserStatusDialog.dismiss();
                    mUserStatusDialog = null;
                    finish();
                }
            });
        }

        @Override
        public void onUserAudioStart(long l) {
        }

        @Override
        public void onError(int errorCode) {
            Log.d(TAG, "onError: " + errorCode);
        }

        @Override
        public void onVirtualBackgroundSourceEnabled(boolean enabled, int reason) {
            super.onVirtualBackgroundSourceEnabled(enabled, reason);
            Log.d(TAG, "onVirtualBackgroundSourceEnabled: 虚拟背景开启结果" + enabled + " " + reason);
        }

        @Override
        public void onUserAudioStop(long uid) {
        }

        @Override
        public void onUserVideoStart(long uid, NERtcVideoStreamType type, int maxProfile) {

        }

        @Override
        public void onUserVideoStop(long uid, NERtcVideoStreamType type) {

        }
    };

    /**
     * 状态信息回调
     */
    NERtcStatsObserver statsCallback = new NERtcStatsObserver() {
        @Override
        public void onLocalAudioStats(NERtcAudioSendStats stats) {
            // Each local audio stats report re-queries the pause and confirmation state, so the
            // other side's changes reach this screen at the rate the SDK reports.
            sendYunxinPauseGet(true);
        }

        @Override
        public void onNetworkQuality(NERtcNetworkQualityInfo[] networkQualityInfos) {
            // A null array from the SDK is ignored.
            if (networkQualityInfos == null) {
                return;
            }
            for (NERtcNetworkQualityInfo networkQualityInfo : networkQualityInfos) {
                String.format(Locale.CHINA, "uid:%d up:%d down:%d", networkQualityInfo.upStatus, networkQualityInfo.upStatus, networkQualityInfo.downStatus);
            }
        }

        @Override
        public void onLocalVideoStats(NERtcVideoSendStats stats) {
        }

        @Override
        public void onRemoteAudioStats(NERtcAudioRecvStats[] stats) {
        }

        @Override
        public void onRemoteVideoStats(NERtcVideoRecvStats[] stats) {
        }

        // 通话统计回调
        @Override
        public void onRtcStats(NERtcStats stats) {

        }
    };
}
