/*
 * Generic serializable envelope carrying a status code, message, typed payload and timestamp.
 */
package com.example.tap_pc.api;

import java.io.Serializable;

public class ApiResponse<T> implements Serializable {
    /*
     * status
     */
    public int code;
    /*
     * message
     */
    public String message;
    public T data;
    public long time;
}
