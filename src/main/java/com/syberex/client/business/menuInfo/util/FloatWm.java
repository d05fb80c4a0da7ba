package com.syberex.client.business.menuInfo.util;

import app.netmonitor.ApiConstants;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.blankj.utilcode.util.e_2;
import com.syberex.client.R;
import com.syberex.client.business.weichat.views.ShimmerTextView;
import com.syberex.client.heartbeat.APP;

import app.util.DeviceInfo2;

import app.util.QrCodeGenerator;

import java.util.HashMap;
import java.util.Map;

import app.http.HttpHelper;

import org.xutils.common.util.DensityUtil;

/**
 * Service that shows an activation QR code in a floating window in the bottom-right corner. The
 * window is added in onCreate and removed in onDestroy.
 */
public class FloatWm extends Service {

    public ShimmerTextView activationText;
    public ImageView qrCodeImage;
    // 通过WindowManager管理窗口
    public WindowManager windowManager;
    // 窗口管理的视图
    public View contentView;
    @Override
    public void onCreate() {
        super.onCreate();
        android.util.Log.e("FloatWm", "onCreate: ");
        // 初始化视图
        contentView = LayoutInflater.from(APP.getAppInstance()).inflate(R.layout.view_unauthorized, null);
        qrCodeImage = contentView.findViewById(R.id.img_ercode);
        activationText = contentView.findViewById(R.id.stv_activation);
        activationText.setIsAnimation(true);
        // This is called before the window is added. The QR image stays empty until the request's
        // success callback runs.
        requestDeviceCode();
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.type = DeviceInfo2.getOverlayWindowType();
        // The window is neither focusable nor touch-modal, so keys and touches outside it still
        // reach the windows beneath.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        params.format = PixelFormat.RGBA_8888;
        params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        // 设置悬浮窗口长宽数据
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 获取WindowManager
        windowManager = (WindowManager) getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);
        // 添加View
        windowManager.addView(contentView, params);
    }
    /**
     * Static entry point used by the anonymous callback in requestDeviceCode to reach this
     * instance.
     */
    public static void displayQrCode(FloatWm floatWm, String activeCode) {
        floatWm.generateQrCode(activeCode);
    }
    /**
     * 生成二维码并显示
     */
    public final void generateQrCode(String activeCode) {
        // 生成二维码图片
        //获取二维码中间图标
        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.wechat);
        // The code is 300 dp square, built from the UTF-8 text with error correction "M", and the
        // wechat icon is drawn in the middle.
        Bitmap qrCodeBitmap = QrCodeGenerator.createQrCode(
                activeCode,
                DensityUtil.dip2px(300),
                DensityUtil.dip2px(300),
                "UTF-8",
                "M",
                "0",
                Color.BLACK,
                Color.WHITE,
                logo,
                0.3f,
                null
        );
        // 设置二维码图片
        qrCodeImage.setImageBitmap(qrCodeBitmap);
    }

    /**
     * 向服务器申请设备二维码
     */
    public final void requestDeviceCode() {
        String deviceCode = DeviceInfo2.getDeviceNo();
        // If there is no device number, no request is sent and the overlay shows no QR code.
        if (!TextUtils.isEmpty(deviceCode)) {
            Map<String, String> values = new HashMap<>();
            values.put("deviceNo", deviceCode);
            HttpHelper.getInstance().postForm(ApiConstants.GET_ACTIVATION_CODE_URL, values, new HttpHelper.StringCallback() {
                @Override
                public void onError(Throwable ex) {
                }

                @Override
                public void onFinish() {
                }

                @Override
                public void onSuccess(String result) {
                    try {
                        // Drops one pair of surrounding quotes, so "\"abc\"" becomes abc. Only the
                        // leading quote is checked; the last character is always removed.
                        if (result.startsWith("\"")) {
                            result = result.substring(1, result.length() - 1);
                        }
                    } catch (Exception e) {
                        e_2.k("loaderCode---11->" + e.getMessage());
                        e.printStackTrace();
                    }

                    Log.d("FloatWm", "onSuccess: result:"+result);

                    // "faile" is the failure reply. Any other text is parsed for the code.
                    if (!result.equals("faile")) {
                        try {
                            String [] str2s = result.split("\"");
                            String data = str2s[str2s.length - 2];
                            // Keeps the text after the first '=' up to the second-to-last '&'. For
                            // example, x=ABC&y=1&z=2 gives ABC. With fewer than two '&', this
                            // throws and the catch below only logs it.
                            data = data.substring(data.indexOf("=") + 1, data.lastIndexOf("&", data.lastIndexOf("&") - 1));
                            FloatWm.displayQrCode(FloatWm.this, data);
                        } catch (Exception e) {
                            e_2.k("loaderCode---22->" + e.getMessage());
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }
    @Override
    public void onDestroy() {
        // Removes the overlay added in onCreate.
        windowManager.removeView(contentView);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
