/*
 * Serializable counselor profile with personal fields, an online flag, contact details and a list
 * of shop entries. Java serialization of a non-null shopList needs its elements to be
 * serializable, which the nested bean is.
 */
package com.example.tap_pc.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 督导详情
 */
public class CounselorDetailsEntity implements Serializable{

    public String counselorId;
    public String headPic;
    public String name;
    public boolean gender;
    public int age;
    public String rankName;
    public String oneIntroduce;
    public String introduce;
    public String birthday;
    public String originalHeadPic;
    public boolean online;//是否可以进线上
    public String email;//邮箱
    public String phone;//电话
    public List<ShopListBean> shopList;

    public static class ShopListBean implements Serializable {

        public String shopName;
        public boolean type;
        public String shopId;
    }
}
