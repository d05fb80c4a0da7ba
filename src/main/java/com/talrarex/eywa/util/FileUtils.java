/*
 * Static helpers that read text files and check whether paths point to readable files or
 * directories, with String and File overloads of each check. readFirstLine calls the File overload
 * of isReadableFile before it opens anything. Errors are logged or printed instead of thrown, so
 * callers see them only as an empty or null result.
 */
package com.talrarex.eywa.util;

import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class FileUtils {
    /**
     * @Title: ReadTxtFile
     * @Description: read the txt file and return its content, each line followed by a line break
     */
    public static String ReadTxtFile(String strFilePath) {
        String path = strFilePath;
        String content = ""; //文件内容字符串
        //打开文件
        File file = new File(path);
        //如果path是传递过来的参数，可以做一个非目录的判断
        if (file.isDirectory()) {
            Log.d("TestFile", "The File doesn't not exist.");
        } else {
            // content keeps whatever was gathered before a failure. A missing file or a directory
            // gives "", and an IOException during reading gives the lines read so far.
            try {
                InputStream instream = new FileInputStream(file);
                InputStreamReader inputreader = new InputStreamReader(instream);
                BufferedReader buffreader = new BufferedReader(inputreader);
                String line = "";
                //分行读取
                while ((line = buffreader.readLine()) != null) {
                    // Every line, the last one included, gets a newline. A file holding a, a line
                    // break, then b with no final break comes back as "a\nb\n".
                    content += line + "\n";
                }
                instream.close();//关闭输入流
                return  content;
            }catch (java.io.FileNotFoundException e){
                Log.d("TestFile", "The File doesn't not exist.");
            } catch (IOException e){
                Log.d("TestFile", e.getMessage());

            }
        }
        return content;
    }

    public static String getFileNameByPath(String filePath) {
        if (filePath == null) {
            return "";
        }
        // Keeps the text after the last slash. "/sdcard/log.txt" gives index 7 and returns
        // "log.txt". A path with no slash gives -1 and returns the whole path, and "dir/" returns
        // "".
        int index = filePath.lastIndexOf("/");
        // When the only slash is the first character, as in "/log.txt", the path comes back
        // unchanged with its slash.
        if (index == 0) {
            return filePath;
        }
        if (index >= filePath.length()) {
            return "";
        }
        return filePath.substring(index + 1);
    }

    /**
     * Unlike the File overload, this does not guard against a null path; the File constructor
     * throws NullPointerException for it.
     */
    public static boolean isReadableDir(String dirPath) {
        File file = new File(dirPath);
        return file.isDirectory() && file.exists() && file.canRead();
    }

    public static boolean isReadableFile(String filePath) {
        File file = new File(filePath);
        return file.isFile() && file.exists() && file.canRead();
    }

    public static String readFirstLine(File file) {
        String result = null;
        // A null file, a file that is not a regular file, or an unreadable file gives null without
        // opening a stream.
        if(!isReadableFile(file)) {
            Log.d("TAG", "readFirstLine 1 :");
            return result;
        }

        BufferedReader reader = null;
        InputStreamReader inputReader = null;
        InputStream instream =null;
         try {
             Log.d("TAG", "readFirstLine 2 :");
             instream = new FileInputStream(file);
             inputReader = new InputStreamReader(instream);
             reader = new BufferedReader(inputReader);
             Log.d("TAG", "readFirstLine 3 :");
             // An empty file also gives null, and a file with no line break gives its whole text.
             result = reader.readLine();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if(reader != null) {
                    reader.close();
                }
                if(inputReader != null) {
                    inputReader.close();
                }
                if(instream != null) {
                    instream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
         return result;
    }

    public static boolean isReadableDir(File file) {
        if(file == null) {
            return false;
        }
        return file.isDirectory() && file.exists() && file.canRead();
    }

    public static boolean isReadableFile(File file) {
        if(file == null) {
            return false;
        }
        return file.isFile() && file.exists() && file.canRead();
    }
}
