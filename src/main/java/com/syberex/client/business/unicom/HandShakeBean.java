/*
 * Handshake packet that goes out on each successful client connection: a JSON object with cmd 1, a
 * greeting and the current time, framed by DefaultSendBean.parse.
 */
package com.syberex.client.business.unicom;

import com.syberex.client.business.unicom.bean.DefaultSendBean;

import org.json.JSONException;
import org.json.JSONObject;

public class HandShakeBean extends DefaultSendBean {

    public HandShakeBean() {
        super();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cmd", 1);
            jsonObject.put("handshake", "Hello the OkSocket");
            jsonObject.put("Time", System.currentTimeMillis());
            content = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
