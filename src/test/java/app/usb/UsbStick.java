package app.usb;

import android.content.Intent;
import android.net.Uri;

import app.util.DateUtil;

import com.syberex.client.Start;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Date;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** A USB stick for the import tests: today's package in a folder, mounted as Android mounts it. */
final class UsbStick {
    private UsbStick() {
    }

    /** The package the import looks for on the stick: YB-<today>.zip. */
    static File todaysPackage(File usb) {
        return new File(usb, "YB-" + DateUtil.formatDate(new Date(), "yyyy-MM-dd") + ".zip");
    }

    /** The stick folder with today's package of the entries; layout.txt and touch.txt hold the texts given, the others "png". */
    static File withPackage(String layout, String touch, String... entries) throws Exception {
        File usb = new File(RuntimeEnvironment.getApplication().getCacheDir(), "usb_stick");
        usb.mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(todaysPackage(usb)))) {
            for (String e : entries) {
                out.putNextEntry(new ZipEntry(e));
                out.write((e.equals("layout.txt") ? layout : e.equals("touch.txt") ? touch : "png").getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        return usb;
    }

    static void mount(Start host, File usb) throws Exception {
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(usb)));
        host.step(Duration.ofMillis(100));
    }
}
