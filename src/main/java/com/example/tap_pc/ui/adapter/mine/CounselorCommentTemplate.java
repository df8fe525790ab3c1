/*
 * Renders one counselor review row with the author avatar, name, time, a score with a "分" suffix,
 * the text, three optional label groups and an optional photo grid. The whole bind runs in one try
 * block, so an exception at any step prints its stack trace and stops the bind there. Views after
 * the failing step keep whatever a recycled holder last showed. Photos go into a nested
 * RecyclerView whose adapter holds a single CommentImageTemplate. The divider under the row is
 * hidden for the last item by comparing the row's position with the size of the outer adapter's
 * data.
 */
package com.example.tap_pc.ui.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.torsavik.base.easy.adapter.BaseTemplate;
import com.torsavik.base.easy.adapter.BaseViewHolder;
import com.example.tap_pc.R;
import com.example.tap_pc.entity.CounselorCommentDataEntity;
import com.example.tap_pc.ui.adapter.EasyRvAdapter;
import com.example.tap_pc.ui.view.RoundImageview;
import com.example.tap_pc.ui.view.StackLabelView;
import com.example.tap_pc.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心-个人评论
 */
public class CounselorCommentTemplate extends BaseTemplate<CounselorCommentDataEntity, CounselorCommentTemplate.ViewHolder> {

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_counselor_comment_layout, parent, false));
    }

    @Override
    public Object getDataType() {
        return CounselorCommentDataEntity.class;
    }

    public class ViewHolder extends BaseViewHolder<CounselorCommentDataEntity> {

        private RoundImageview mUserAvatarImg;
        private TextView mUserNameTv;
        private TextView mCommentTimeTv;
        private TextView mUserScoreTv;
        private TextView mUserContentTv;
        private LinearLayout mCommunicationLayout;
        private StackLabelView mCommunicationLableView;
        private LinearLayout mProfessionLayout;
        private StackLabelView mProfessionLableView;
        private LinearLayout mConsultingLayout;
        private StackLabelView mConsultingLableView;
        private RecyclerView mPhotoRvList;
        private View mCommentLine;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        public void initView(Context context) {
            mUserAvatarImg = (RoundImageview) findViewById(R.id.user_avatar_img);
            mUserNameTv = (TextView) findViewById(R.id.user_name_hint_tv);
            mCommentTimeTv = (TextView) findViewById(R.id.comment_time_tv);
            mUserScoreTv = (TextView) findViewById(R.id.user_score_tv);
            mUserContentTv = (TextView) findViewById(R.id.user_content_tv);
            mCommunicationLayout = (LinearLayout) findViewById(R.id.communication_layout);
            mCommunicationLableView = (StackLabelView) findViewById(R.id.communication_lable_view);
            mProfessionLayout = (LinearLayout) findViewById(R.id.profession_layout);
            mProfessionLableView = (StackLabelView) findViewById(R.id.profession_lable_view);
            mConsultingLayout = (LinearLayout) findViewById(R.id.consulting_layout);
            mConsultingLableView = (StackLabelView) findViewById(R.id.consulting_lable_view);
            mPhotoRvList = (RecyclerView) findViewById(R.id.photo_rv_list);
            mCommentLine = findViewById(R.id.comment_line);
        }

        @Override
        public void onBindData(CounselorCommentDataEntity data) {
            try {
                mUserAvatarImg.setImagePath(data.headPic);
                mUserNameTv.setText(data.name);
                mCommentTimeTv.setText(data.createTime);
                mUserScoreTv.setText(data.score + "分");
                mUserContentTv.setText(data.content);

                // Each label group is hidden when its source string is blank. The labels below are
                // set in both cases, so a hidden group still receives whatever getSpliceList
                // returns for that value.
                mCommunicationLayout.setVisibility(StringUtils.isBlank(data.communication) ? View.GONE : View.VISIBLE);
                mProfessionLayout.setVisibility(StringUtils.isBlank(data.profession) ? View.GONE : View.VISIBLE);
                mConsultingLayout.setVisibility(StringUtils.isBlank(data.consulting) ? View.GONE : View.VISIBLE);
                mCommunicationLableView.setLabels(StringUtils.getSpliceList(data.communication));
                mProfessionLableView.setLabels(StringUtils.getSpliceList(data.profession));
                mConsultingLableView.setLabels(StringUtils.getSpliceList(data.consulting));

                // Visibility and the setup below use the same blank test, so the grid is shown
                // only when photoUrls is not blank. If it is blank, an adapter attached by an
                // earlier bind stays on the hidden list.
                mPhotoRvList.setVisibility(StringUtils.isNotBlank(data.photoUrls) ? View.VISIBLE : View.GONE);
                if (StringUtils.isNotBlank(data.photoUrls)) {
                    // Five spans in vertical orientation put five photos across each row and then
                    // wrap. For example, 7 URLs fill one row of 5 and a second row of 2.
                    mPhotoRvList.setLayoutManager(new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL));
                    // A new EasyRvAdapter is built on every bind that has photos, so photos from a
                    // recycled holder's previous review are not carried over. addAll then fills it
                    // with the items getSpliceList produces from photoUrls.
                    List<BaseTemplate> templates = new ArrayList<>();
                    templates.add(new CommentImageTemplate());
                    EasyRvAdapter rvAdapter = new EasyRvAdapter(templates);
                    mPhotoRvList.setAdapter(rvAdapter);
                    rvAdapter.addAll(StringUtils.getSpliceList(data.photoUrls));
                }
                // INVISIBLE keeps the line's space, whereas GONE would remove it. For example,
                // with 4 reviews, position 3 equals 4 - 1, so only that row hides its line.
                // getAdapter() here is the template's outer adapter, not the nested photo adapter.
                mCommentLine.setVisibility(getDataPosition() == CounselorCommentTemplate.this.getAdapter().getAllData().size() - 1 ? View.INVISIBLE : View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
