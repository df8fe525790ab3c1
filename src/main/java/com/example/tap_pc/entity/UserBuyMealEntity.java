package com.example.tap_pc.entity;

import java.io.Serializable;

/**
 * A purchased meal. Which count applies depends on type: usedNum for 0 and 1, buyNum for 2 and 3,
 * resNum for 1.
 */
public class UserBuyMealEntity implements Serializable {

    /**
     * mealId : 套餐id
     * status : 购买状态
     * type : 类别总类 0 实体购买 1虚拟购买 2已共享 3享用中共享
     * usedNum : 使用份数（type为0 1时）
     * title : 套餐名字
     * payAmount : 实付款 字符串
     * sumNum : 总数
     * buyNum : 购买数量（type为2 3时使用）
     * resNum : 剩余数量 （type为1时使用）
     * share： 共享按钮是否显示
     */
    public String mealId;
    public int status;
    public int type;
    public int usedNum;
    public String title;
    public String payAmount;
    public int sumNum;
    public int buyNum;
    public int resNum;
    public boolean share;
}
