package com.calleto.lib_common.utils.push;

/** The device number is known. */
public class DeviceNoEvent {
}
