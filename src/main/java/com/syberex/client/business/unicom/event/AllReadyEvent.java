package com.syberex.client.business.unicom.event;

/**
 * 告诉主屏 所有设备都准备好了
 */
public class AllReadyEvent {
}
