/*
 * Integer result codes for failure, success, no data and an unbound account.
 */
package com.android.baseLib.http;

public class ResultCode {
    public static final int FAIL=-1;
    /*返回码*/
    /*成功*/
    public static final int SUCCESS=0;
    /*没有数据*/
    public static final int NO_DATA=2003;
    /*没有绑定账号*/
    public static final int ACCOUNT_NO_BIND=3003;
}
