/*
 * Bundles a login token with the logged-in user's profile, held in the nested UserLoginInfoBean.
 */
package com.example.tap_pc.entity;

import java.io.Serializable;

public class LoginDataEntity implements Serializable {
    public String token;
    public UserLoginInfoBean userLoginInfo;

    public LoginDataEntity() {
    }

    /**
     * Leaves userLoginInfo null, so readers must check it before use.
     */
    public LoginDataEntity(String token) {
        this.token = token;
    }

    public LoginDataEntity(String token, UserLoginInfoBean userLoginInfo) {
        this.token = token;
        this.userLoginInfo = userLoginInfo;
    }

    /**
     * Must stay Serializable so that the outer object can be serialized when a profile is set.
     */
    public static class UserLoginInfoBean implements Serializable {
        public String account;
        public String counselorId;
        public String name;
        public String headPic;
        public String userId;
        public String birthday;
        public String phone;
        public String email;
        public boolean gender;
        public boolean online;
        public int userType;
    }
}
