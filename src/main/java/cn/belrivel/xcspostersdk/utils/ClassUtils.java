/*
 * Reports whether a named class can be loaded: Class.forName succeeding gives true, and
 * ClassNotFoundException gives false.
 */
package cn.belrivel.xcspostersdk.utils;

/**
 * 检测类是否存在
 */

public class ClassUtils {
    public static boolean isLibraryCompile(String className) {
        boolean compile = false;
        try {
            Class.forName(className);
            compile = true;
        } catch (ClassNotFoundException ignore) {
        }
        return compile;
    }
}
