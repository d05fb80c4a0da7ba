/*
 * Empty device-admin receiver that keeps every inherited default callback.
 */
package com.syberex.client.business.menuInfo.util;

import android.app.admin.DeviceAdminReceiver;

public class MyAdmin extends DeviceAdminReceiver {
}
