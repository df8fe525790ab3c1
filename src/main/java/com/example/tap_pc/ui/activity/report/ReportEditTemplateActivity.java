/*
 * Shows one of two hard-coded report templates as a two-level list and returns the chosen one to
 * the caller as JSON. loadData fills the outer RecyclerView with RecordEditEntity sections, and
 * each section row builds its own inner list of EditContent items. The isNext flag decides which
 * sample template getData returns. Tapping the toolbar title flips the flag and refills the
 * adapter, and the right toolbar action serializes the current sections into the result intent.
 * Both listeners use mAdapter, which is only assigned in loadData, so they rely on loadData having
 * run before any tap.
 */
package com.example.tap_pc.ui.activity.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavik.base.easy.adapter.BaseTemplate;
import com.torsavik.base.easy.adapter.BaseViewHolder;
import com.example.tap_pc.R;
import com.example.tap_pc.base.BaseActivity;
import com.example.tap_pc.entity.RecordEditEntity;
import com.example.tap_pc.ui.adapter.EasyRvAdapter;
import com.example.tap_pc.ui.view.ToolbarView;
import com.example.tap_pc.utils.StringUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ReportEditTemplateActivity extends BaseActivity {

    private RecyclerView mRecordRv;
    private ToolbarView mToolbar;
    /**
     * Outer adapter holding the section rows; null until loadData runs.
     */
    private EasyRvAdapter mAdapter;
    /**
     * Selects the template getData builds; starting false means the four-section template is shown
     * first.
     */
    private boolean isNext = false;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_report_edit_template_layout);

        mToolbar = findViewById(R.id.toolbar);
        mRecordRv = findViewById(R.id.record_rv);

        // Places the switch icon after the title text, marking the title as the control that swaps
        // templates.
        mToolbar.getToolBarTitle().setCompoundDrawables(null, null, StringUtils.getTextImage(this, R.mipmap.ic_report_metaplate_switch), null);
        mToolbar.setOnToolbarCallback(new ToolbarView.OnToolbarCallback() {
            @Override
            public void onToolbarBack() {
                super.onToolbarBack();
                finish();
            }

            @Override
            public void onToolbarRight(boolean isClick) {
                super.onToolbarRight(isClick);
                // Copies only RecordEditEntity items out of the adapter and skips any other object
                // type, keeping adapter order, so the JSON matches what is on screen.
                List<RecordEditEntity> recordEditEntityList = new ArrayList<>();
                for (Object object : mAdapter.getAllData()) {
                    if (object instanceof RecordEditEntity) {
                        recordEditEntityList.add((RecordEditEntity) object);
                    }
                }
                // Gson writes the list as a JSON array; with no sections this is the string "[]".
                String content = new Gson().toJson(recordEditEntityList);
                // Reuses the starting intent as the result, so the caller gets back its original
                // extras plus contentTemplate.
                Intent intent = getIntent();
                intent.putExtra("contentTemplate", content);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // Tapping the title switches between the two sample templates
        mToolbar.getToolBarTitle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Two taps return to the starting template, because the flag only alternates.
                isNext = !isNext;
                // Clearing first is required; without it the other template's sections would be
                // appended below the current ones.
                mAdapter.clear();
                mAdapter.addAll(getData());
            }
        });
    }

    @Override
    protected void loadData() {
        mRecordRv.setLayoutManager(new LinearLayoutManager(this));
        // A single template is registered, so the outer list renders every item with the section
        // row layout.
        mAdapter = new EasyRvAdapter(EasyRvAdapter.creatTemplate(new ReportEditTemplate()));
        mRecordRv.setAdapter(mAdapter);

        mAdapter.addAll(getData());
    }

    /**
     * Builds a new list on every call, so refilling the adapter never shares objects with the
     * previous fill. With isNext true it returns five sections holding 5, 4, 2, 3 and 6 items;
     * with false it returns four sections holding 2 items each.
     */
    private List<RecordEditEntity> getData() {
        List<RecordEditEntity> recordEditEntityList = new ArrayList<>();
        if (isNext) {
            List<RecordEditEntity.EditContent> editContentList1 = new ArrayList<>();
            // These items use the one-argument constructor and carry only a subhead, so any body
            // text they show comes from that constructor's default.
            editContentList1.add(new RecordEditEntity.EditContent("1.    身高适中，体重偏瘦"));
            editContentList1.add(new RecordEditEntity.EditContent("2.    有极强攻击性（在刚刚与我见面的时候，就打了我一拳）"));
            editContentList1.add(new RecordEditEntity.EditContent("3.    咨询前14分钟，有时不时的冒出粗鲁语言及讽刺性手势"));
            editContentList1.add(new RecordEditEntity.EditContent("4.    后期可以配合咨询"));
            editContentList1.add(new RecordEditEntity.EditContent("5.    对来上课有所排斥"));
            recordEditEntityList.add(new RecordEditEntity("一.咨询师观察", editContentList1));

            List<RecordEditEntity.EditContent> editContentList2 = new ArrayList<>();
            editContentList2.add(new RecordEditEntity.EditContent("1.    孩子不愿意进行沙盘投射，在沟通后，进行沙盘的兵演。"));
            editContentList2.add(new RecordEditEntity.EditContent("2.    在沟通过程中，孩子有过分夸大自己的行为，后期在于家长沟通后可理解为家中对于孩子的认可度很低，从而孩子选择夸大自己的成就，去获取外人认可。"));
            editContentList2.add(new RecordEditEntity.EditContent("3.    在游戏过程中有着极强的好胜欲望，在沟通过程中他表示同学很愿意与他玩耍，自己非常受欢迎，但是后期与家长核实时，家长的看法与他强烈相悖。"));
            editContentList2.add(new RecordEditEntity.EditContent("4.    在紧张的时候会有动作紧张或带有抽动性，具体表现为在沙具面前突然发呆（1分钟左右）"));
            recordEditEntityList.add(new RecordEditEntity("二.重要咨询内容", editContentList2));

            List<RecordEditEntity.EditContent> editContentList3 = new ArrayList<>();
            editContentList3.add(new RecordEditEntity.EditContent("1.    对于情绪的合理抒发能力"));
            editContentList3.add(new RecordEditEntity.EditContent("2.    共情感和表达能力训练"));
            recordEditEntityList.add(new RecordEditEntity("三.来访者核心问题", editContentList3));

            List<RecordEditEntity.EditContent> editContentList4 = new ArrayList<>();
            editContentList4.add(new RecordEditEntity.EditContent("1.    提升来访者与咨询师的关系及好感度"));
            editContentList4.add(new RecordEditEntity.EditContent("2.    塑造合理的情绪管理模式及社交技巧"));
            editContentList4.add(new RecordEditEntity.EditContent("3.    进一步探查压力源"));
            recordEditEntityList.add(new RecordEditEntity("四.下一步方向/目标", editContentList4));

            List<RecordEditEntity.EditContent> editContentList5 = new ArrayList<>();
            // From here on each item also gets a description, which the content row shows under
            // its subhead, with bullet points separated by newlines.
            editContentList5.add(new RecordEditEntity.EditContent("1.    建立安全和信任的关系",
                    "• 展示理解和尊重：向学生表明你理解他可能感到的压力或不满，并承诺会认真倾听他的想法和感受。\n" +
                            "• 创造一个安全的空间：确保咨询环境对学生产生安全感，避免任何形式的惩罚或批评，让他知道这里是一个可以表达自己而不受责备的地方。"));
            editContentList5.add(new RecordEditEntity.EditContent("2.    识别并处理情绪",
                    "• 教授情绪识别技巧：使用图片、表情卡片等工具帮助学生认识不同的情绪（如愤怒、悲伤、快乐），并学会用语言表达这些情绪。\n" +
                            "• 讨论触发因素：与学生一起探讨哪些情境容易引发他的攻击性反应，例如在学校遇到困难时或与同学发生冲突时。"));
            editContentList5.add(new RecordEditEntity.EditContent("3.    教授替代行为",
                    "• 学习非暴力沟通：通过角色扮演等方式教给学生如何用言语而非身体动作来表达不满或需求。例如，“我感觉……当你……我希望……”\n" +
                            "• 练习放松技巧：教授深呼吸、数数或其他简单易行的放松方法，帮助他在感到生气或焦虑时迅速平静下来。"));
            editContentList5.add(new RecordEditEntity.EditContent("4.    设定明确且合理的规则",
                    "• 共同制定规则：与学生合作设定咨询期间的行为规范，包括不允许打人或说脏话，并解释遵守这些规则的好处。\n" +
                            "• 奖励正面行为：当学生能够控制自己的冲动、使用适当的方式表达情感时，给予积极反馈和小奖励，强化良好行为。"));
            editContentList5.add(new RecordEditEntity.EditContent("5.    家庭和学校的协作",
                    "• 家长参与：邀请家长参与到咨询过程中，了解孩子在家中的表现，提供一致的支持和指导。\n" +
                            "• 教师沟通：与学校老师保持联系，确保在课堂上也能为学生提供必要的支持，帮助他适应班级生活。"));
            editContentList5.add(new RecordEditEntity.EditContent("6.    长期跟踪和支持",
                    "• 持续评估进展：定期回顾学生的进步情况，调整咨询策略以应对新的挑战。\n" +
                            "• 鼓励自我反思：引导学生逐渐学会独立思考自己的行为及其后果，培养责任感。"));
            recordEditEntityList.add(new RecordEditEntity("五.咨询师建议", editContentList5));
        } else {
            // In this template every item carries both a subhead and a description.
            List<RecordEditEntity.EditContent> editContentList1 = new ArrayList<>();
            editContentList1.add(new RecordEditEntity.EditContent("1.    问题描述",
                    "• 来访者呈现出厌学倾向，主要表现为不想写作业。\n" +
                            "• 自述作业量过多是导致不想写作业的直接原因。"));
            editContentList1.add(new RecordEditEntity.EditContent("2.    问题影响",
                    "• 因作业问题与老师关系不佳，未完成作业会被老师批评且要求补做但难以完成，这进一步加重了其对学习的抵触情绪。\n" +
                            "• 该情况已影响到其正常的学习状态，导致上学的稳定性受到干扰。"));

            recordEditEntityList.add(new RecordEditEntity("一.来访者主诉问题", editContentList1));
            List<RecordEditEntity.EditContent> editContentList2 = new ArrayList<>();
            // The item numbers continue from the previous section because they are part of the
            // subhead text itself; the list adds no numbering of its own.
            editContentList2.add(new RecordEditEntity.EditContent("3.   家庭环境",
                    "• 妈妈是主要抚养人，承担着对来访者学习方面的主要督促职责，期望来访者能主动学习、完成作业并稳定上学。妈妈的这种教育方式在一定程度上给来访者带来了压力。一方面，妈妈的高期望可能让来访者感到难以达到，从而产生挫败感；另一方面，妈妈对学习的过度关注可能使来访者觉得自己的价值仅仅取决于学习成绩，而忽视了其他方面的发展。\n" +
                            "• 爸爸参与来访者教育较少，虽会带其旅游，但在日常教育中的存在感不强，且陪伴时间不稳定。"));
            editContentList2.add(new RecordEditEntity.EditContent("4.    家庭及社交情况",
                    "• 在学校里，与同学相处状况一般。因作业问题与老师关系紧张，老师的批评和补作业要求使其产生压抑情绪。\n" +
                            "• 在小区里有一起打乒乓球、骑车的朋友，与这些朋友相处时心情比在学校要好。"));
            recordEditEntityList.add(new RecordEditEntity("二.来访者背景信息", editContentList2));

            List<RecordEditEntity.EditContent> editContentList3 = new ArrayList<>();
            editContentList3.add(new RecordEditEntity.EditContent("5.    对问题的认知",
                    "• 来访者明确指出作业量多是不想写作业的原因，但对于如何改变目前厌学状况暂未表达出清晰的想法或规划。\n" +
                            "• 对于妈妈期望其主动学习等要求未给出明确回应，对于未来的学习也未提及有什么期望或担忧。"));
            editContentList3.add(new RecordEditEntity.EditContent("6.    兴趣爱好及情绪释放",
                    "• 来访者表示兴趣爱好是玩《我的世界》游戏，认为在玩游戏过程中能获得情绪的释放空间。"));
            recordEditEntityList.add(new RecordEditEntity("三.咨询过程情况", editContentList3));

            List<RecordEditEntity.EditContent> editContentList4 = new ArrayList<>();
            editContentList4.add(new RecordEditEntity.EditContent("7.    总结",
                    "• 此次咨询初步了解到来访者厌学的主要表象及部分相关背景因素，但来访者对于改变现状的主动性和积极性暂未展现，对于未来的学习生活也缺乏明确的思考方向。"));
            editContentList4.add(new RecordEditEntity.EditContent("8.    后续建议",
                    "• 可在后续咨询中进一步深入探讨作业量多背后可能存在的学习困难、时间管理等问题，引导来访者找到应对作业压力的有效方法。\n" +
                            "• 尝试与来访者探讨如何改善与老师、妈妈的关系，帮助其理解各方的期望并找到合适的沟通方式。" +
                            "尤其对于妈妈的教育方式，可以引导妈妈更加关注来访者的全面发展，减少对学习成绩的过度强调，给予来访者更多的鼓励和支持。\n" +
                            "• 鼓励来访者多与小区朋友交流在学习方面的感受，借助朋辈力量激发其对学习的兴趣或找到应对学习困扰的新思路。\n" +
                            "• 若条件允许，可与来访者爸爸取得联系，沟通其在孩子教育中的重要性，争取让爸爸更多地参与到孩子的教育过程中来。"));
            recordEditEntityList.add(new RecordEditEntity("四.咨询总结及后续建议", editContentList4));
        }
        return recordEditEntityList;
    }

    /**
     * Binds one section: its title plus a nested vertical list of its items.
     */
    private static class ReportEditTemplate extends BaseTemplate<RecordEditEntity, ReportEditTemplate.ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
            // Inflates from the parent's context with attachToRoot false, leaving the attaching to
            // the RecyclerView; the passed inflater is not used.
            return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_report_edit_layout, viewGroup, false));
        }

        @Override
        public Object getDataType() {
            // Reports the item class this template handles, matching the outer adapter's items.
            return RecordEditEntity.class;
        }


        /**
         * Holder for a section row; the views it finds are cached for reuse across binds.
         */
        public class ViewHolder extends BaseViewHolder<RecordEditEntity> {

            private TextView mTitleTv;
            private RecyclerView mContentRv;

            public ViewHolder(View itemView) {
                super(itemView);
            }

            @Override
            public void initView(Context context) {

                mTitleTv = findViewById(R.id.title_tv);
                mContentRv = findViewById(R.id.content_rv);
            }

            @Override
            public void onBindData(RecordEditEntity bean) {
                try {
                    mTitleTv.setText(bean.title);

                    // A new layout manager and adapter are created on every bind, so a recycled
                    // row shows only the new section's items and never keeps or appends the old
                    // ones.
                    mContentRv.setLayoutManager(new LinearLayoutManager(getContext()));
                    EasyRvAdapter easyRvAdapter = new EasyRvAdapter(EasyRvAdapter.creatTemplate(new ReportEditContentTemplate()));
                    mContentRv.setAdapter(easyRvAdapter);
                    // Items are added after setAdapter, so the inner list fills through the
                    // attached adapter.
                    easyRvAdapter.addAll(bean.data);
                } catch (Exception e) {
                    // Any binding failure is only printed; the row then stays with whatever was
                    // set before the exception.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Binds one item inside a section: a subhead line and an optional description below it.
     */
    private static class ReportEditContentTemplate extends BaseTemplate<RecordEditEntity.EditContent, ReportEditContentTemplate.ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
            // Same inflation pattern as the section row, using the item layout.
            return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_report_edit_content_layout, viewGroup, false));
        }

        @Override
        public Object getDataType() {
            // Tells the adapter that this template handles EditContent items, the element type of
            // each section's data list.
            return RecordEditEntity.EditContent.class;
        }


        /**
         * Holder for an item row; it keeps the subhead and description views.
         */
        public class ViewHolder extends BaseViewHolder<RecordEditEntity.EditContent> {

            private TextView mTitleTv;
            private TextView mContentTv;

            public ViewHolder(View itemView) {
                super(itemView);
            }

            @Override
            public void initView(Context context) {

                mTitleTv = findViewById(R.id.title_tv);
                mContentTv = findViewById(R.id.content_tv);
            }

            @Override
            public void onBindData(RecordEditEntity.EditContent bean) {
                try {
                    // The subhead is always shown and carries its own numbering text.
                    mTitleTv.setText(bean.subhead);

                    // Hides the description when it is blank, so a subhead-only item takes no
                    // extra height; a recycled row becomes visible again once it is bound to an
                    // item that has text.
                    mContentTv.setVisibility(StringUtils.isBlank(bean.describe) ? View.GONE : View.VISIBLE);
                    // The text is still set while hidden, which clears any description left over
                    // from a previously bound item.
                    mContentTv.setText(bean.describe);
                } catch (Exception e) {
                    // Errors are logged only, leaving the row as it was, the same as in the
                    // section holder.
                    e.printStackTrace();
                }
            }
        }
    }
}
