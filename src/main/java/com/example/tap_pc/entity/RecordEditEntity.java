/*
 * Groups record entries under one titled section, and each entry pairs a subhead with a describe
 * text. Neither the outer class nor EditContent implements Serializable, unlike most entities in
 * this package. The constructors let a caller create a section with or without its entries, and an
 * entry with or without a description.
 */
package com.example.tap_pc.entity;

import java.util.List;

public class RecordEditEntity {

    /**
     * title : 家庭情况
     * data : [{"subhead":"父母关系","describe":"和睦"},{"subhead":"家庭氛围","describe":"和谐融洽"},{"subhead":"子女抚养方式","describe":"理解尊重"},{"subhead":"情感表达方式","describe":"理智平淡"},{"subhead":"规则与界限","describe":"明确规则"},{"subhead":"应对方式","describe":"理解接受"},{"subhead":"对自己家庭的描述","describe":"比较开放和亲密"},{"subhead":"父亲与学生的关系","describe":"温暖和蔼"},{"subhead":"父亲对“我”投入情况","describe":"全神贯注"},{"subhead":"母亲与学生的关系","describe":"民主易亲"},{"subhead":"母亲对“我”的投入情况","describe":"事事关心"},{"subhead":"父母对我行为的控制","describe":"鼓励帮助"},{"subhead":"父母对我过高要求","describe":"偶有发生"},{"subhead":"父母对我过多保护","describe":"非常严厉"},{"subhead":"父母对我过多干涉","describe":"过分严厉"},{"subhead":"父母对我的关爱、鼓励、赞美","describe":"偶有发生"},{"subhead":"主要养育方式","describe":"无微不至"},{"subhead":"次要养育方式","describe":"过分干涉"},{"subhead":"家庭重大变故与事件","describe":"父母离婚 2年"},{"subhead":"情绪管控方式","describe":"情绪宣泄-发脾气"},{"subhead":"自残或自杀企图、想法/行为","describe":"自杀企图、自杀未遂"}]
     */

    public String title;
    public List<EditContent> data;

    public RecordEditEntity() {
    }

    /**
     * Leaves data null, so a caller must assign a list before iterating over it.
     */
    public RecordEditEntity(String title) {
        this.title = title;
    }

    public RecordEditEntity(String title, List<EditContent> data) {
        this.title = title;
        this.data = data;
    }

    public static class EditContent {
        /**
         * subhead : 父母关系
         * describe : 和睦
         */

        public String subhead;
        public String describe;

        public EditContent() {
        }

        /**
         * Leaves describe null until it is assigned.
         */
        public EditContent(String subhead) {
            this.subhead = subhead;
        }

        public EditContent(String subhead, String describe) {
            this.subhead = subhead;
            this.describe = describe;
        }
    }
}
