/*
 * Stand-in for the NERtc video-call SDK (NetEase Yunxin, not served by any registry here): the options passed to
 * joinChannel (the app passes null).
 */
package com.netease.lava.nertc.sdk;

public class NERtcJoinChannelOptions {
}
