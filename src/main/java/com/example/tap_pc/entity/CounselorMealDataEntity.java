/*
 * Holds one shop's meal packages for a counselor: shopId and shopName identify the shop, and
 * mealBos lists its MealDetailsEntity entries.
 */
package com.example.tap_pc.entity;

import java.io.Serializable;
import java.util.List;

public class CounselorMealDataEntity implements Serializable {

    /**
     * shopId : 门店id
     * shopName : 线下
     * mealBos : [{"mealId":"套餐id","title":"甜美","introduce":"只是一首歌的故事","originalPrice":38.00,"discountPrice":30.00,"maxBuyStatus":true,"maxBuy":4,"type":1,"typeStatus":true}]
     */
    public String shopId;
    public String shopName;
    public List<MealDetailsEntity> mealBos;
}
