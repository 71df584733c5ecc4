/*
 * Holds the settings for one network request: connect and read timeouts in milliseconds, both 2500
 * by default, and an asynchronous-request flag that defaults to false.
 */
package com.chuanglan.sdk.face.net;

public class NetConfig
{
    // 链接超时 默认2.5秒
    private int connectTimeout = 2500;

    // 获取结果超时 默认2.5秒
    private int readTimeout = 2500;

    // 异步请求 默认false 同步
    private boolean asynchronousRequest = false;

    public int getConnectTimeout()
    {
        return connectTimeout;
    }

    public int getReadTimeout()
    {
        return readTimeout;
    }

    public boolean isAsynchronousRequest()
    {
        return asynchronousRequest;
    }

    public void setAsynchronousRequest(boolean asynchronousRequest)
    {
        this.asynchronousRequest = asynchronousRequest;
    }

    /**
     * NetTask passes this value to URLConnection.setConnectTimeout, where 0 means no timeout and a
     * negative value throws IllegalArgumentException.
     */
    public void setConnectTimeout(int connectTimeout)
    {
        this.connectTimeout = connectTimeout;
    }

    public void setReadTimeout(int readTimeout)
    {
        this.readTimeout = readTimeout;
    }

    @Override
    public String toString()
    {
        return "NetConfig{" + "connectTimeout=" + connectTimeout + ", readTimeout=" + readTimeout + '}';
    }
}
