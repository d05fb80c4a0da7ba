/*
 * Builds a request signature: parameters are sorted by name and joined as name=value&, leaving out
 * null or empty values. The key is appended as key=..., and the MD5 of the whole string is
 * returned.
 */
package app.util;

import app.encrypt.Md5Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SignatureUtil {

    /**
     * 接口签名
     */
    public static String signParams(Map<String,String> params, String key) {
        List<Map.Entry<String, String>> infoIds = new ArrayList<>(params.entrySet());

        // 对所有传入的参数按照字段名从小到大排序
        Collections.sort(infoIds, new Comparator<Map.Entry<String, String>>() {
            @Override
            public int compare(Map.Entry<String, String> o1, Map.Entry<String, String> o2) {
                // 升序排列
                return (o1.getKey()).toString().compareTo(o2.getKey());
            }
        });

        //构造签名键值对的格式
        StringBuilder sb = new StringBuilder();
        Iterator<Map.Entry<String, String>> iterator = infoIds.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> item = iterator.next();
            if (item.getKey() != null || item.getKey() != "") {
                String key1 = item.getKey();
                String val = item.getValue();
                if(val != null && !val.equals("")){
                    sb.append(key1 + "=" + val + "&");
                }
            }
        }
        // For example, {b=2, a=1, c=""} with key k is signed over "a=1&b=2&key=k". If the MD5 call
        // throws, an empty string is returned.
        sb.append("key="+key);

        String sign = "";
        try {
            //进行MD5加密
            sign = Md5Util.md5(sb.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sign;
    }
}
