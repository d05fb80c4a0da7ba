/*
 * Looks up a service type through java.util.ServiceLoader with that type's own class loader and
 * returns the first provider found, or null.
 */
package util;

import java.util.Iterator;
import java.util.ServiceLoader;

import log.LogUtil;

public class ServiceLoaderUtil {

    /**
     * 加载指定的服务，当有多个服务时只返回第一个
     *
     * @param clz 服务类
     * @param <E> 类
     */
    public static <E> E loadService(Class<E> clz) {
        if (clz == null) {
            LogUtil.error("load null clz error!");
            return null;
        }
        ServiceLoader serviceLoader = ServiceLoader.load(clz, clz.getClassLoader());
        Iterator iterator = serviceLoader.iterator();
        // Providers are located and built lazily inside hasNext and next, so a configuration or
        // construction error surfaces here, is logged, and yields null.
        try {
            if (iterator.hasNext()) {
                return (E) iterator.next();
            }
        } catch (Throwable e) {
            LogUtil.error("load " + clz.getSimpleName() + " error! " + e.getMessage());
        }
        return null;
    }

}
