/*
 * Identifies a shop by id and name, with a boolean type flag.
 */
package com.example.tap_pc.entity;

import java.io.Serializable;

public class ShopDataEntity implements Serializable {
    public String shopId;
    public String shopName;
    public boolean type;
}
