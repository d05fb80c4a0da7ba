/*
 * Process-wide image-loading facade. Local files load through Glide, or on some device types
 * through Universal-Image-Loader with an animation after loading, while QR code, WeChat and
 * file-scheme images always use Universal-Image-Loader. init must run before any
 * Universal-Image-Loader path, since it sets that library's global configuration with its disk
 * cache under ApiConstants.CACHE_PATH. createAnimation maps a numeric id to one of the
 * AnimationResources animations, and ImageLoadCallback calls back into it through getAnimation
 * when a load completes.
 */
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
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

/**
 * Local images load through Glide, except on the device types listed below. Those, like QR and
 * WeChat images, go through Universal-Image-Loader.
 */
public class ImageLoader {

    /**
     * Built lazily by getDisplayImageOptions and shared by loadImage and loadImageWithAnimation.
     */
    public DisplayImageOptions displayOptions;
    public AnimationSource animationSource = new EmptyAnimationSource();

    /**
     * The JVM initialises this holder class once and thread-safely on first use, so every
     * getInstance call returns the same object.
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

    public final Animation createAnimation(String id) {
        Animation animation = null;
        // id must be a decimal integer string, otherwise Integer.valueOf throws
        // NumberFormatException. Ids are 1-based: e.g. "3" loads animations[2], while "0" or a
        // negative id gives null, meaning no animation, and an id above the array length throws
        // ArrayIndexOutOfBoundsException.
        int animationValue = Integer.valueOf(id);
        if (animationValue > 0) {
            animation = AnimationUtils.loadAnimation(APP.getAppInstance(), AnimationResources.animations[animationValue - 1]);
        }
        return animation;
    }

    public final DisplayImageOptions getDisplayImageOptions() {
        if (displayOptions == null) {
            // Shows a placeholder while loading and caches nothing in memory or on disk, so each
            // call decodes the file again; RGB_565 takes 2 bytes per pixel instead of 4.
            displayOptions = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.mipmap.wei_image_faile)//加载图片时的图片
                    .cacheInMemory(false)//设置下载的图片是否缓存在内存中
                    .cacheOnDisk(false)//设置下载的图片是否缓存在SD卡中
                    .considerExifParams(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)//设置图片的解码类型
                    .displayer(new SimpleBitmapDisplayer())
                    .imageScaleType(ImageScaleType.NONE_SAFE)//设置图片的缩放方式
                    .build();//构建完成
        }
        return displayOptions;
    }


    public void init() {
        initLoaderConfig();
    }

    public final void initLoaderConfig() {
        File cacheDir = new File(ApiConstants.CACHE_PATH);
        ImageLoaderConfiguration.Builder configBuilder = new ImageLoaderConfiguration.Builder(APP.getAppInstance().getApplicationContext());
        // Caps memory-cached images at 480x800 and keeps at most 1048576 bytes in the LRU memory
        // cache, while LIFO order serves the most recent request first. Downloads get a 5 s
        // connect and a 30 s read timeout.
        ImageLoaderConfiguration config = configBuilder.memoryCacheExtraOptions(480, 800) // 设置在内存中缓存的最大宽高
                .threadPoolSize(3) // 线程池内加载的数量
                .threadPriority(3) // 设置了线程的优先级
                .denyCacheImageMultipleSizesInMemory() // 同一图片在内存中不缓存多种尺寸
                .memoryCache(new LruMemoryCache(1048576)) // 内存缓存
                .memoryCacheSize(1048576)
                .diskCacheSize(50 * 1024 * 1024)//缓存到文件的最大容量
                .diskCacheFileNameGenerator(new HashCodeFileNameGenerator())//缓存文件的命名规则
                .tasksProcessingOrder(QueueProcessingType.LIFO)// 任务处理顺序
                .diskCache(new UnlimitedDiskCache(cacheDir))//磁盘缓存目录
                .defaultDisplayImageOptions(DisplayImageOptions.createSimple())
                .imageDownloader(new BaseImageDownloader(APP.getAppInstance(), 5000, 30000))
                .build();// 构建完成
        // Sets the library's global configuration; a later call to init leaves the first
        // configuration in place.
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().init(config);//将config值 加入到imgeloader中
    }


    //加载本地图片
    public void loadLocalImage(String path, ImageView imageView, final View container, final String defaultAnim) {
        Log.e("loadLocalImageGlide", "loadLocalImageGlide: -------------->" + path);
        // Device types 31, 6 and 4 go through Universal-Image-Loader with an animation; all others load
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
            // When the view already shows an image, that image stays as the placeholder until the
            // new one arrives, so switching images doesn't flash an empty view.
            Drawable drawable = imageView.getDrawable();
            if (drawable != null) {
                // Both branches skip Glide's memory and disk caches, so a file changed on disk
                // under the same path is read fresh each time; the load follows the main
                // activity's lifecycle.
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
            // Any exception from setting up the Glide load is printed and the view keeps what it
            // showed.
            e.printStackTrace();
        }
    }

    public void loadGifImage(Context context, String path, ImageView imageView) {
        // GIFs keep Glide's decoded-resource disk cache, unlike the still images above, and follow
        // the given context's lifecycle.
        Glide.with(context).asGif()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
               .load(path).into(imageView);
    }

    public void loadQrCodeImage(String path, ImageView imageView) {
        // Cached on disk but not in memory, with the bundled QR card image shown on failure. The
        // later FadeInBitmapDisplayer replaces the SimpleBitmapDisplayer, so images fade in over
        // 300 ms.
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(path, imageView, new DisplayImageOptions.Builder()
                .cacheInMemory(false)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new SimpleBitmapDisplayer())
                .showImageOnFail(R.mipmap.erwei_card).displayer(new FadeInBitmapDisplayer(300))
                .imageScaleType(ImageScaleType.NONE_SAFE).build());
    }

    public void loadWeChatImage(String path, ImageView imageView) {
        // Same options as the QR code loader except for the failure image.
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(path, imageView, new DisplayImageOptions.Builder()
                .cacheInMemory(false)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new SimpleBitmapDisplayer())
                .showImageOnFail(R.mipmap.wei_chat_no_connon)
                .displayer(new FadeInBitmapDisplayer(300))
                .imageScaleType(ImageScaleType.NONE_SAFE).build());
    }

    //以file协议加载本地图片
    public void loadImage(String path, ImageView imageView) {
        // Turns path into a file-scheme URI so the library reads it from local storage, with no
        // completion callback or animation.
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage("file:///" + path, imageView, getDisplayImageOptions());
    }


    //以file协议加载本地图片，加载完成后展示动画
    public void loadImageWithAnimation(String path, ImageView imageView, final View container, final String defaultAnim){
        // On completion, ImageLoadCallback plays defaultAnim's animation or copies the image to
        // container.
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage("file:///" + path, imageView, getDisplayImageOptions(), new ImageLoadCallback(this, defaultAnim, container, imageView));
    }

    /**
     * Marker interface with no methods; animationSource holds an implementation of it.
     */
    public interface AnimationSource {
    }
}
