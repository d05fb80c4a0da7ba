package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syberex.client.R;
import com.syberex.client.heartbeat.APP;

import java.io.File;

import app.netmonitor.ApiConstants;
import cache.disk.DiskCache;
import cache.memory.SizedMemoryCache;
import display.FadeDisplayer;
import display.PlainDisplayer;
import download.TimeoutImageDownloader;
import image.ImageScale;
import image.QueueOrder;
import imageloader.DisplayOptions;
import imageloader.ImageEngine;
import imageloader.LoaderConfig;
import naming.HashedFileNameGenerator;

/**
 * Local images load through Glide, except on the device types listed below. Those, like QR and
 * WeChat images, go through ImageEngine.
 */
public class ImageLoader {

    public DisplayOptions displayOptions;
    public AnimationSource animationSource = new EmptyAnimationSource();

    /**
     * Holder idiom: INSTANCE is created when the holder class is first used, and JVM class
     * initialisation makes that thread-safe.
     */
    public static class InstanceHolder {
        public static final ImageLoader INSTANCE = new ImageLoader();

        public static ImageLoader getInstance() {
            return INSTANCE;
        }
    }

    public static Animation getAnimation(ImageLoader imageLoader, String id) {
        return imageLoader.createAnimation(id);
    }

    public static ImageLoader getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * id is a 1-based index into AnimationResources.animations, so "2" loads animations[1]. "0" or
     * a negative value gives null, meaning no animation. A non-numeric id throws
     * NumberFormatException.
     */
    public final Animation createAnimation(String id) {
        Animation animation = null;
        int animationValue = Integer.valueOf(id);
        if (animationValue > 0) {
            animation = AnimationUtils.loadAnimation(APP.getAppInstance(), AnimationResources.animations[animationValue - 1]);
        }
        return animation;
    }

    /**
     * Built once and reused. RGB_565 uses 2 bytes per pixel, so a 480x800 image takes 768,000
     * bytes instead of 1,536,000 with ARGB_8888.
     */
    public final DisplayOptions getDisplayOptions() {
        if (displayOptions == null) {
            displayOptions = new DisplayOptions.Builder()
                    .loadingImage(R.mipmap.wei_image_faile)//加载图片时的图片
                    .cacheInMemory(false)//设置下载的图片是否缓存在内存中
                    .cacheOnDisk(false)//设置下载的图片是否缓存在SD卡中
                    .considerExif(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)//设置图片的解码类型
                    .displayer(new PlainDisplayer())
                    .imageScale(ImageScale.NONE_SAFE)//设置图片的缩放方式
                    .build();//构建完成
        }
        return displayOptions;
    }


    public void init() {
        initLoaderConfig();
    }

    public final void initLoaderConfig() {
        File cacheDir = new File(ApiConstants.CACHE_PATH);
        LoaderConfig.Builder configBuilder = new LoaderConfig.Builder(APP.getAppInstance().getApplicationContext());
        // The memory cache is 1048576 bytes (1 MiB) and the disk cache 50*1024*1024 = 52,428,800
        // bytes. LIFO loads the most recently requested image first.
        LoaderConfig config = configBuilder.maxImageSize(480, 800) // 设置在内存中缓存的最大宽高
                .threadPoolSize(3) // 线程池内加载的数量
                .threadPriority(3) // 设置了线程的优先级
                .denyMultipleSizesInMemory() // 同一图片在内存中不缓存多种尺寸
                .memoryCache(new SizedMemoryCache(1048576)) // 内存缓存
                .memoryCacheSize(1048576)
                .diskCacheSize(50 * 1024 * 1024)//缓存到文件的最大容量
                .fileNameGenerator(new HashedFileNameGenerator())//缓存文件的命名规则
                .queueOrder(QueueOrder.LIFO)// 任务处理顺序
                .diskCache(new DiskCache(cacheDir))//磁盘缓存目录
                .defaultDisplayOptions(DisplayOptions.defaults())
                .imageDownloader(new TimeoutImageDownloader(APP.getAppInstance(), 5000, 30000))
                .build();// 构建完成
        ImageEngine.getInstance().init(config);//将config值 加入到imgeloader中
    }


    //加载本地图片
    public void loadLocalImage(String path, ImageView imageView, final View container, final String defaultAnim) {
        Log.e("loadLocalImageGlide", "loadLocalImageGlide: -------------->" + path);
        // Device types 31, 6 and 4 go through ImageEngine with an animation; all others load
        // through Glide without one. The "|" evaluates all three comparisons but gives the same
        // result as "||".
        Integer machineType = DeviceInfo2.getDeviceType();
        if ((machineType == 31)
                | (machineType == 6)
                | (machineType == 4)) {
            loadImageWithAnimation(path, imageView, container, defaultAnim);
            return;
        }

        try {
            Drawable drawable = imageView.getDrawable();
            // The current drawable stays visible as the placeholder while the new image loads.
            if (drawable != null) {
                Glide.with(APP.getMainActivity())
                        .load(path)
                        .placeholder(drawable)
                        .skipMemoryCache(true)//跳过内存缓存
                        .diskCacheStrategy(DiskCacheStrategy.NONE)//跳过磁盘缓存
                        .into(imageView);
            } else {
                Glide.with(APP.getMainActivity())
                        .load(path)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)//跳过磁盘缓存
                        .skipMemoryCache(true)//跳过内存缓存
                        .into(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decoded GIF resources are cached on disk, unlike the local still images loaded through Glide
     * above.
     */
    public void loadGifImage(Context context, String path, ImageView imageView) {
        Glide.with(context).asGif()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
               .load(path).into(imageView);
    }

    /**
     * Cached on disk, not in memory; differs from loadWeChatImage only in its failure image.
     */
    public void loadQrCodeImage(String path, ImageView imageView) {
        ImageEngine.getInstance().displayImage(path, imageView, new DisplayOptions.Builder()
                .cacheInMemory(false)
                .cacheOnDisk(true)
                .considerExif(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new PlainDisplayer())
                .failureImage(R.mipmap.erwei_card).displayer(new FadeDisplayer(300))
                .imageScale(ImageScale.NONE_SAFE).build());
    }

    public void loadWeChatImage(String path, ImageView imageView) {
        ImageEngine.getInstance().displayImage(path, imageView, new DisplayOptions.Builder()
                .cacheInMemory(false)
                .cacheOnDisk(true)
                .considerExif(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new PlainDisplayer())
                .failureImage(R.mipmap.wei_chat_no_connon)
                .displayer(new FadeDisplayer(300))
                .imageScale(ImageScale.NONE_SAFE).build());
    }

    //以file协议加载本地图片
    public void loadImage(String path, ImageView imageView) {
        ImageEngine.getInstance().displayImage("file:///" + path, imageView, getDisplayOptions());
    }


    //以file协议加载本地图片，加载完成后展示动画
    public void loadImageWithAnimation(String path, ImageView imageView, final View container, final String defaultAnim){
        // The callback plays defaultAnim once loading completes.
        ImageEngine.getInstance().displayImageWithListener("file:///" + path, imageView, getDisplayOptions(), new ImageLoadCallback(this, defaultAnim, container, imageView));
    }

    /**
     * Has no methods.
     */
    public interface AnimationSource {
    }
}
