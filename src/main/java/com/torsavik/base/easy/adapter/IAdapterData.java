/*
 * Lets an item supply its own template key instead of its class.
 */
package com.torsavik.base.easy.adapter;

/**
 * 此接口用于获取适配器内数据的类型
 */
public interface IAdapterData {
    Object getDataType();
}
