package com.syberex.client.business.andservice.event;

/** Posted when the device is about to power off; MainActivity then sends the power-off log. */
public class PowerOffEvent {
}
