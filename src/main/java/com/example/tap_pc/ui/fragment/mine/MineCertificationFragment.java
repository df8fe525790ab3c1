/*
 * Shows the logged-in counselor's qualification data: consulting tags as labels, certificate
 * images in a list, and booking instructions. sendGetAptitude fetches this data by the counselor
 * id from the stored login info. Each of the three sections is hidden when its field is blank, and
 * a shared empty view appears only when all three are blank. The fragment registers with EventBus
 * in initView and unregisters in onDestroy, so a posted CounselorAptitudeEntity triggers a refetch
 * while it is alive. The inner template renders each certificate URL string as an image that can
 * be tapped.
 */
package com.example.tap_pc.ui.fragment.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.torsavik.base.appnet.NetWork;
import com.torsavik.base.appnet.netother.OnNextListener;
import com.torsavik.base.appnet.netother.RxSubscriber;
import com.torsavik.base.easy.adapter.BaseTemplate;
import com.torsavik.base.easy.adapter.BaseViewHolder;
import com.example.tap_pc.R;
import com.example.tap_pc.api.ApiResponse;
import com.example.tap_pc.api.NetApi;
import com.example.tap_pc.base.BaseFragment;
import com.example.tap_pc.db.UserInfoManager;
import com.example.tap_pc.entity.CounselorAptitudeEntity;
import com.example.tap_pc.ui.adapter.EasyRvAdapter;
import com.example.tap_pc.ui.view.StackLabelView;
import com.example.tap_pc.utils.CommonUtils;
import com.example.tap_pc.utils.StringUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineCertificationFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    private SwipeRefreshLayout mRefreshLayout;
    private View mConsultOrientationLayout;
    private StackLabelView mConsultOrientationLableView;
    private TextView mCertificateUrlsTv;
    private RecyclerView mCertificateUrlsRv;
    private TextView mMBookingInstructionsTv;
    private TextView mEmptyView;

    private EasyRvAdapter mAdapter;

    @Override
    protected int setContentViewID() {
        return R.layout.frg_certification_layout;
    }

    @Override
    protected void initView(View rootView) {
        // The check keeps a second initView on the same instance from registering twice, which
        // EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mRefreshLayout = rootView.findViewById(R.id.refresh_layout);

        mConsultOrientationLayout =rootView.findViewById(R.id.consult_orientation_layout);
        mConsultOrientationLableView = rootView.findViewById(R.id.consult_orientation_lable_view);
        mCertificateUrlsTv = rootView.findViewById(R.id.certificateUrls_tv);
        mCertificateUrlsRv = rootView.findViewById(R.id.certificateUrls_rv);
        mMBookingInstructionsTv =rootView.findViewById(R.id.bookingInstructions_tv);
        mEmptyView =rootView.findViewById(R.id.empty_view);

        mCertificateUrlsRv.setLayoutManager(new LinearLayoutManager(getContext()));

        mRefreshLayout.setOnRefreshListener(this);

    }

    @Override
    protected void loadData() {

        // The adapter must exist before onRefresh, because the response handler writes into
        // mAdapter.
        mAdapter = new EasyRvAdapter(EasyRvAdapter.creatTemplate(new CertificateUrlsTemplate()));

        mCertificateUrlsRv.setAdapter(mAdapter);


        onRefresh();
    }

    @Override
    public void onRefresh() {
        sendGetAptitude();
        // The request is asynchronous, so the spinner is stopped right away rather than when the
        // response arrives.
        mRefreshLayout.setRefreshing(false);
    }

    private void sendGetAptitude() {
        // getLoginInfo() and its userLoginInfo must be non-null here, since the counselorId is
        // read from them without checks.
        addSubscription(NetWork.createApi(NetApi.class).sendGetAptitude(UserInfoManager.getLoginInfo().userLoginInfo.counselorId), new RxSubscriber<ApiResponse<CounselorAptitudeEntity>>(false, getActivity(), new OnNextListener<ApiResponse<CounselorAptitudeEntity>>() {
            @Override
            public void onNext(ApiResponse<CounselorAptitudeEntity> entity) {
                if (entity.code == 0) {
                    // tagNames is split by StringUtils.getSpliceList into individual labels.
                    // Labels are only set when the field is non-blank.
                    mConsultOrientationLayout.setVisibility(StringUtils.isBlank(entity.data.tagNames) ? View.GONE : View.VISIBLE);
                    if (StringUtils.isNotBlank(entity.data.tagNames)) {
                        mConsultOrientationLableView.setLabels(StringUtils.getSpliceList(entity.data.tagNames));
                    }

                    mCertificateUrlsTv.setVisibility(StringUtils.isBlank(entity.data.certificateUrls) ? View.GONE : View.VISIBLE);
                    mCertificateUrlsRv.setVisibility(StringUtils.isBlank(entity.data.certificateUrls) ? View.GONE : View.VISIBLE);
                    // The old URLs are replaced only when new ones arrive. On a blank field, the
                    // stale rows stay in the adapter, but the list is hidden.
                    if (StringUtils.isNotBlank(entity.data.certificateUrls)) {
                        mAdapter.clear();
                        List<String> urlsList = StringUtils.getSpliceList(entity.data.certificateUrls);
                        mAdapter.addAll(urlsList);


                    }

                    mMBookingInstructionsTv.setVisibility(StringUtils.isBlank(entity.data.bookingInstructions) ? View.GONE : View.VISIBLE);
                    // The text always starts with the "预约须知：" prefix. The body follows on a new
                    // line only when instructions exist.
                    mMBookingInstructionsTv.setText(StringUtils.isBlank(entity.data.bookingInstructions) ? ("预约须知：") : ("预约须知：\n" + entity.data.bookingInstructions));

                    // Example: tagNames "a" with blank certificates and instructions keeps the
                    // empty view hidden. It shows only when all three fields are blank.
                    mEmptyView.setVisibility(StringUtils.isBlank(entity.data.tagNames) && StringUtils.isBlank(entity.data.certificateUrls) && StringUtils.isBlank(entity.data.bookingInstructions) ? View.VISIBLE : View.GONE);
                } else {
                    // A non-zero code reveals the empty view but leaves the previously shown
                    // sections untouched.
                    mEmptyView.setVisibility(View.VISIBLE);
                }
            }
        }));
    }

    /**
     * Delivered on the main thread because onRefresh ends up touching views. The event's contents
     * are ignored, since it only serves as a signal to refetch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CounselorAptitudeEntity event) {
        if (event == null) return;

        onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Renders one certificate row per String URL. getDataType returns String.class to match the
     * plain URL strings added in sendGetAptitude.
     */
    class CertificateUrlsTemplate extends BaseTemplate<String, CertificateUrlsTemplate.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int type) {
            // The row is inflated against the parent for layout params, but attachToRoot is false,
            // because RecyclerView attaches rows itself.
            return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_counselor_certificate_layout, viewGroup, false));
        }


        public CertificateUrlsTemplate() {
        }

        @Override
        public Object getDataType() {
            return String.class;
        }

        public class ViewHolder extends BaseViewHolder<String> {

            private ImageView mImageView;

            public ViewHolder(View itemView) {
                super(itemView);
            }

            @Override
            public void initView(Context context) {
                mImageView = (ImageView) findViewById(R.id.image_view);
            }


            @Override
            public void onBindData(final String data) {
                // Any exception while loading or binding is printed and swallowed, so a bad URL
                // leaves an empty row instead of crashing.
                try {
                    Glide.with(getContext()).load(data).into(mImageView);

                    // The listener is set again on every bind, so a recycled holder always refers
                    // to the URL it currently shows.
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Passes the fragment's activity and this row's URL to
                            // CommonUtils.INSTANCE.scanBigSingleImg.
                            CommonUtils.INSTANCE.scanBigSingleImg(MineCertificationFragment.this.getActivity(), data);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
