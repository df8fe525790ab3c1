/*
 * Stand-in for the NERtc video-call SDK (NetEase Yunxin, not served by any registry here): the engine options passed to
 * init (the app passes null).
 */
package com.netease.lava.nertc.sdk;

public class NERtcOption {
}
