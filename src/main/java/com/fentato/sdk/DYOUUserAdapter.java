/*
 * Base user plug-in whose methods do nothing and whose isSupportMethod answers false until a
 * channel subclass overrides them.
 */
package com.fentato.sdk;

/*
 * 用户插件的默认实现, 渠道只覆盖它支持的方法
 * */
public abstract class DYOUUserAdapter {
    public boolean isSupportMethod(String methodName) {
        return false;
    }

    public void login() {
    }

    public void switchLogin() {
    }

    public void logout() {
    }

    public void submitExtraData(UserExtraData extraData) {
    }
}
