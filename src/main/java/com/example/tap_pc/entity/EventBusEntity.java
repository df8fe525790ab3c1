/*
 * Carries an int code, compared against the three constants, plus an optional payload in data.
 */
package com.example.tap_pc.entity;

import java.io.Serializable;

public class EventBusEntity implements Serializable {

    public static final int MESSAGE_READ = 1;
    public static final int MINE_CONSULT_REFRESH = 2;
    public static final int MINE_INFO_UPDATE = 3;

    public int code;
    public Object data;

    public EventBusEntity() {
    }

    public EventBusEntity(int code) {
        this.code = code;
    }

    /**
     * Serializing this object fails if data holds a non-Serializable value.
     */
    public EventBusEntity(int code, Object data) {
        this.code = code;
        this.data = data;
    }
}
