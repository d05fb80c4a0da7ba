/*
 * Lists the files in a folder whose names end with a suffix, and extracts a zip archive into a
 * destination folder, creating any folders the entries need.
 */
package app.util;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipUtil {
	
    public static Vector listFilesWithSuffix(String path, String suffix) { 
        Vector fileName = new Vector(); 
        File file = new File(path); 
        File[] files = file.listFiles(); 
        // A missing path or a non-folder makes listFiles return null, which yields an empty
        // Vector.
        if (files == null) { 
            return fileName; 
        } 
          
        for (File file2 : files) { 
            if (!file2.isDirectory()) { 
                String s = file2.getName(); 
                // Names are trimmed and lower-cased before the check but suffix is not, so it must
                // be lower case: e.g. "A.PNG" matches ".png" but not ".PNG".
                if (s.trim().toLowerCase().endsWith(suffix)) { 
                    fileName.add(s); 
                } 
            } 
        } 
        return fileName; 
    } 

	
	public static void unzipFile(File zipFile, String destPath) throws IOException {
		File file = new File(destPath);
		if(!file.exists()) {
			file.mkdirs();
		}
		// A canonical path with a trailing separator makes the startsWith check below exact: e.g.
		// for "/data/out/", a sibling "/data/out2/x" fails it.
		String destDir = file.getCanonicalPath();
		if(!destDir.endsWith(File.separator)) {
			destDir += File.separator;
		}
		ZipFile zf = new ZipFile(zipFile);
		for(Enumeration entries = zf.entries(); entries.hasMoreElements();) {
			ZipEntry entry = ((ZipEntry) entries.nextElement());
			InputStream inputStream = zf.getInputStream(entry);
			String outPath = (destDir + entry.getName()).replaceAll("\\*", "/");
			// 跳过解压后会落在目标目录之外的条目
			if(!new File(outPath).getCanonicalPath().startsWith(destDir)) {
				inputStream.close();
				continue;
			}
			// Creates the entry's parent folders before anything is written into them.
			File tempFile = new File(outPath.substring(0, outPath.lastIndexOf('/')));
			if(!tempFile.exists()) {
				tempFile.mkdirs();
			}
			// Folder entries stop here once their folder exists, and file entries overwrite any
			// existing file of the same name.
			if(new File(outPath).isDirectory()) {
				continue;
			}
			Log.e("ZipUtil","unZipFiles: outPath----->"+outPath);
			OutputStream outputStream = new FileOutputStream(outPath);
			byte[] bytes = new byte[1024];
			int len;
			while((len = inputStream.read(bytes)) > 0) {
				outputStream.write(bytes, 0, len);
			}
			inputStream.close();
			outputStream.close();
		}
	}

}
