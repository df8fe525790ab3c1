/*
 * Serializable schedule slot: an int type flag plus separate display and edit time strings.
 */
package com.example.tap_pc.entity;

import java.io.Serializable;

/**
 * 预约工作列表
 */
public class ConsultWorkTimeEntity implements Serializable {

    public int type;//是否已排
    public String time;//显示时间
    public String timeVe;//编辑时间

}
