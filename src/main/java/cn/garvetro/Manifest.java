/*
 * Holds one permission name string constant under a nested permission class, so code can refer to
 * it by field.
 */
package cn.garvetro;

public final class Manifest { 
    public static final class permission {
        public static final String TT_PANGOLIN="cn.garvetro.openadsdk.permission.TT_PANGOLIN";
    } 
}
