/*
 * Renders text into a QR code Bitmap with ZXing and can overlay a centered logo. Each dark module
 * is colored from a solid color or from a background image scaled to the output size. createQrCode
 * builds the pixel array from the BitMatrix and hands the result to overlayLogo when a logo is
 * given.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;
import java.util.Map;

public class QrCodeGenerator {

  public static Bitmap overlayLogo(Bitmap qrCodeData, Bitmap logo, float percent) {
    if (qrCodeData == null) {
      return null;
    }
    if (logo == null) {
      return qrCodeData;
    }
    // A percent outside [0, 1] falls back to 0.2, so the logo spans a fifth of the code's width
    // and height.
    if (percent < 0 || percent > 1) {
      percent = 0.2f;
    }
    int qrCodeWidth = qrCodeData.getWidth();
    int qrCodeHeight = qrCodeData.getHeight();
    int logoWidth = logo.getWidth();
    int logoHeight = logo.getHeight();
    //创建一个和二维码图片一样大的位图
    Bitmap combineBitmap = Bitmap.createBitmap(qrCodeWidth, qrCodeHeight, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(combineBitmap);
    //将二维码图片画到位图上
    canvas.drawBitmap(qrCodeData, 0, 0, null);
    //按照比例，将图标放大，默认直接放logo
    //计算中心点
    int mCenterX = qrCodeWidth / 2;
    int mCenterY = qrCodeHeight / 2;
    // Scaling around the center before the logo is drawn centered at its natural size leaves it at
    // percent of the code's size. For a 400 px code, a 100 px logo and 0.2, the factor is 0.8,
    // giving an 80 px logo. Each axis is scaled on its own, so the logo takes the code's aspect
    // ratio.
    canvas.scale(percent * qrCodeWidth / logoWidth, percent * qrCodeHeight / logoHeight, mCenterX, mCenterY);
    //画logo
    canvas.drawBitmap(logo, mCenterX - logoWidth / 2, mCenterY - logoHeight / 2, null);
    return combineBitmap;
  }


  /**
   * 创建二维码
   *
   * @param content          二维码内容
   * @param imgWidth         二维码宽
   * @param imgHeight        二维码高
   * @param charset          字符集
   * @param errorCorrection  容错率
   * @param margin           白边
   * @param qrcodeColor      二维码颜色
   * @param backgroundColor  二维码背景颜色
   * @param logo             二维码logo
   * @param percent          二维码logo相比二维码比例[0~1]
   * @param backgroundBitmap 二维码替换颜色的位图
   * @return 返回一个二维码
   */
  public static Bitmap createQrCode(String content, int imgWidth, int imgHeight, String charset, String errorCorrection, String margin, int qrcodeColor, int backgroundColor, Bitmap logo, float percent, Bitmap backgroundBitmap) {
    if (TextUtils.isEmpty(content)) {
      return null;
    }
    // Only negative sizes are rejected here.
    if (imgWidth < 0 || imgHeight < 0) {
      return null;
    }
    try {
      Map<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
      if (!TextUtils.isEmpty(charset)) {
        hints.put(EncodeHintType.CHARACTER_SET, charset);
      }
      if (!TextUtils.isEmpty(errorCorrection)) {
        hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);
      }
      if (!TextUtils.isEmpty(margin)) {
        hints.put(EncodeHintType.MARGIN, margin);
      }
      QRCodeWriter writer = new QRCodeWriter();
      BitMatrix bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, imgWidth, imgHeight, hints);
      if (backgroundBitmap != null) {
        // The background image is stretched to exactly imgWidth by imgHeight, so getPixel(j, i)
        // below stays in bounds.
        backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap, imgWidth, imgHeight, false);
      }
      int[] pixels = new int[imgWidth * imgHeight];
      for (int i = 0; i < imgHeight; i++) {
        for (int j = 0; j < imgWidth; j++) {
          // Pixels are stored row by row at index i * imgWidth + j. Dark modules take the
          // background image's pixel or qrcodeColor; light ones take backgroundColor.
          if (bitMatrix.get(j, i)) {//根据矩阵绘制像素颜色
            if (backgroundBitmap != null) {
              pixels[i * imgWidth + j] = backgroundBitmap.getPixel(j, i);
            } else {
              pixels[i * imgWidth + j] = qrcodeColor;
            }
          } else {
            pixels[i * imgWidth + j] = backgroundColor;
          }
        }
      }
      Bitmap qrCodeData = Bitmap.createBitmap(imgWidth, imgHeight, Bitmap.Config.ARGB_8888);
      qrCodeData.setPixels(pixels, 0, imgWidth, 0, 0, imgWidth, imgHeight);
      if (logo != null) {
        return overlayLogo(qrCodeData, logo, percent);
      } else {
        return qrCodeData;
      }
    } catch (WriterException e) {
      e.printStackTrace();
    }
    // Reached only when ZXing throws WriterException.
    return null;
  }
}
