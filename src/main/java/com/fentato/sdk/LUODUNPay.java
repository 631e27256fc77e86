/*
 * Payment adapter that reports support for any method name and passes each pay request to the
 * shared LUODUNSDK after logging the product description.
 */
package com.fentato.sdk;

import android.util.Log;

public class LUODUNPay implements IPay {
    /*
     *
     * 判断接口是否支持
     */

    @Override
    public boolean isSupportMethod(String methodName) {
        return true;
    }

    /*
     *
     * 支付接口
     */
    @Override
    public void pay(PayParams data) {
        Log.i("111", "----data---" + data.getProductDesc());
        LUODUNSDK.getInstance().pay(data);
    }

}
