/*
 * Read access to the properties loaded by DYOUSDK.setApplication. getString gives null for a
 * missing key, and for every key if loading failed.
 */
package com.fentato.sdk;

import java.util.Properties;

/*
 * developer_config.properties 里的渠道参数
 * */
public class SDKParams {
    private final Properties properties;

    public SDKParams(Properties properties) {
        this.properties = properties;
    }

    public String getString(String key) {
        return properties.getProperty(key);
    }
}
