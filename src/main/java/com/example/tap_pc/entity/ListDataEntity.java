/*
 * One page of results: the items, plus whether this is the last page.
 */
package com.example.tap_pc.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 分页列表数据
 */
public class ListDataEntity<T> implements Serializable {
    public List<T> list;
    public boolean isLastPage;
}
