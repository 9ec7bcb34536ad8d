/*
 * Top-level ad settings from the server: a global on/off switch and the per-slot Config list.
 */
package cn.garvetro.adcontroll.bean;

import java.util.List;

/**
 * 服务端广告总配置：广告是否开启与各广告位的配置
 */
public class AdControllerServerBean {
    private boolean open;
    private List<Config> configList;

    public boolean isOpen() {
        return open;
    }

    public List<Config> getConfigList() {
        return configList;
    }
}
