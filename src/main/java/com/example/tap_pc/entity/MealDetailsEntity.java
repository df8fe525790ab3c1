package com.example.tap_pc.entity;

import java.io.Serializable;
import java.math.BigDecimal;

public class MealDetailsEntity implements Serializable {
    /**
     * mealId : 套餐id
     * title : 甜美
     * introduce : 只是一首歌的故事
     * originalPrice : 38.00
     * discountPrice : 30.00
     * maxBuyStatus : true 是否限购
     * maxBuy : 4  限购数量
     * type : 1 //0实体 1虚拟
     * typeStatus : true //false 对内 true对外
     */
    public String mealId;
    public String title;
    public String introduce;
    /**
     * BigDecimal keeps cents exact. For example, 38.00 minus 30.00 gives exactly 8.00.
     */
    public BigDecimal originalPrice;
    public BigDecimal discountPrice;
    public boolean maxBuyStatus;
    public int maxBuy;
    public int type;
    public boolean typeStatus;

}
