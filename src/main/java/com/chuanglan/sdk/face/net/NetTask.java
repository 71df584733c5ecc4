/*
 * Sends one HTTP or HTTPS request to the URL fixed at construction and reports the outcome to a
 * NetListener. synchronousExecution runs startRequest on the calling thread, while
 * asynchronousExecution queues the same call on this instance's thread pool, so callbacks arrive
 * on whichever thread ran the request. startRequest rejects an empty URL. openConnection then
 * applies the headers and NetConfig timeouts, writes the encoded params as the body and passes the
 * connection to a response handler. Results and exceptions reach the listener through onSuccess or
 * onFailure, both of which drop the result when the listener is null.
 */
package com.chuanglan.sdk.face.net;

import com.chuanglan.sdk.face.constants.CodeEnumConstant;
import com.chuanglan.sdk.face.tools.LogTool;
import com.chuanglan.sdk.face.utils.AppStringUtils;
import com.chuanglan.sdk.face.utils.DataProcessUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

public class NetTask
{
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Clamps one less than the processor count into 2..4: 8 processors give min(7,4)=4, and 2
     * processors give max(2,min(1,4))=2.
     */
    private static final int CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 4));

    private final String url;
    private ThreadPoolExecutor threadPoolExecutor;

    public NetTask(String url)
    {
        this.url = url;
        //创建线程池
        if (threadPoolExecutor == null || threadPoolExecutor.isShutdown())
        {
            // Each NetTask builds its own pool. Because the deque is unbounded, tasks queue once
            // all core threads are busy, and no thread beyond CORE_POOL_SIZE is ever started.
            threadPoolExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE, Integer.MAX_VALUE, 120L, TimeUnit.SECONDS, new LinkedBlockingDeque());
        }
    }

    public void asynchronousExecution(String requestMethod, final Map<String, Object> params, final Map<String, Object> headerParam, final NetConfig netConfig, final NetListener listener)
    {
        // The params and headers maps are read later on a pool thread, so callers should not
        // change them after this returns.
        threadPoolExecutor.execute(() ->
        {
            startRequest(requestMethod, params, headerParam, netConfig, listener);
        });
    }

    /**
     * Only a 2xx status has its body read and decoded as UTF-8 for onSuccess. Any other status
     * goes to onFailure with the code and reason phrase, e.g. onFailure(404, "Not Found"). An
     * exception from reading, or from the listener's own onSuccess, is also caught and reported
     * through onFailure with the SDK exception code.
     */
    public void handleHttpConnection(HttpURLConnection connection, NetListener listener)
    {
        InputStream is = null;
        try
        {
            int code = connection.getResponseCode();
            if (code >= 200 && code < 300)
            {
                /* 成功返回结果 */
                is = new BufferedInputStream(connection.getInputStream());
                byte[] body = streamToBytes(is);
                onSuccess(code, new String(body, "UTF-8"), listener);
            } else
            {
                onFailure(code, connection.getResponseMessage(), listener);
            }
        } catch (Exception e)
        {
            onFailure(CodeEnumConstant.SDK_EXECPTION_CODE.getInnerCode(), "handleHttpConnection" + e, listener);

        } finally
        {
            if (is != null)
            {
                try
                {
                    is.close();
                } catch (Exception ex)
                {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Handles the HTTPS branch of openConnection the same way as handleHttpConnection; exception
     * messages start with "handleHttpsConnection".
     */
    private void handleHttpsConnection(HttpsURLConnection connection, NetListener listener)
    {
        InputStream is = null;
        try
        {
            int code = connection.getResponseCode();
            if (code >= 200 && code < 300)
            {
                /* 成功返回结果 */
                is = new BufferedInputStream(connection.getInputStream());
                byte[] body = streamToBytes(is);
                onSuccess(code, new String(body, "UTF-8"), listener);
            } else {
                onFailure(code, connection.getResponseMessage(), listener);
            }
        } catch (Exception e)
        {
            onFailure(CodeEnumConstant.SDK_EXECPTION_CODE.getInnerCode(), "handleHttpsConnection" + e, listener);

        } finally
        {
            if (is != null)
            {
                try
                {
                    is.close();
                } catch (Exception ex)
                {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Copies the stream in 2048-byte chunks until read returns -1; a read error is rethrown
     * unchecked, so the caller's catch turns it into onFailure.
     */
    private byte[] streamToBytes(InputStream is)
    {
        ByteArrayOutputStream out = null;
        try
        {
            out = new ByteArrayOutputStream();
            byte[] buffer = new byte[2048];
            int len = 0;
            while ((len = is.read(buffer, 0, buffer.length)) != -1)
            {
                out.write(buffer, 0, len);
            }
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        } finally
        {
            if (out != null)
            {
                try
                {
                    out.flush();
                    out.close();
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
        // toByteArray still works after close, because closing a ByteArrayOutputStream has no
        // effect.
        return out != null ? out.toByteArray() : new byte[0];
    }

    private void onFailure(int code, String mess, NetListener listener)
    {
        // 失败返回结果
        if (listener != null)
        {
            listener.onFailure(code, mess);
        }
    }

    public void onSuccess(int code, String mess, NetListener listener)
    {
        // 成功返回结果
        if (listener != null)
        {
            listener.onSuccess(code, mess);
        }
    }


    /**
     * @param: requestMethod
     * @param: params
     * @param: headerParam
     * @param: netConfig
     * @param: listener
     * @desc: 参数经encodePostParams编码后写入请求体
     */
    public void startRequest(String requestMethod, Map<String, Object> params, Map<String, Object> headerParam, NetConfig netConfig, NetListener listener)
    {
        try
        {
            // An empty URL fails with the request-fail code rather than the exception code, and no
            // connection is opened.
            if (AppStringUtils.isEmpty(url))
            {
                onFailure(CodeEnumConstant.NET_REQUEST_FAIL_CODE.getInnerCode(), "request url is empty", listener);
            } else
            {
                openConnection(requestMethod, params, headerParam, netConfig, listener);
            }
        } catch (Exception e)
        {
            onFailure(CodeEnumConstant.SDK_EXECPTION_CODE.getInnerCode(), "startRequest" + e, listener);
        }
    }

    /**
     * Blocks the caller until the response is handled or a timeout fires; on Android, network
     * calls on the main thread throw NetworkOnMainThreadException, which is reported through
     * onFailure.
     */
    public void synchronousExecution(String requestMethod, final Map<String, Object> params, final Map<String, Object> headerParam, final NetConfig netConfig, final NetListener listener)
    {
        startRequest(requestMethod, params, headerParam, netConfig, listener);
    }

    private void openConnection(String requestMethod, Map<String, Object> params, Map<String, Object> headerParam, NetConfig netConfig, NetListener listener)
    {
        HttpURLConnection connection = null;
        HttpsURLConnection httpsConnection = null;
        OutputStream outputStream = null;
        try
        {
            LogTool.v("NET_INFO_SDK_LOGTAG<-->", "connection-->", this.url, params, netConfig.toString());
            URL url = new URL(this.url);
            // The check is a case-sensitive prefix test. A URL starting with "HTTPS" takes the
            // other branch, which still works because HttpsURLConnection extends
            // HttpURLConnection.
            if (this.url.startsWith("https"))
            {
                httpsConnection = (HttpsURLConnection) url.openConnection();
                // The method, headers and timeouts must be set before getOutputStream opens the
                // connection; setRequestProperty throws IllegalStateException once connected.
                httpsConnection.setRequestMethod(requestMethod);
                if (headerParam != null)
                {
                    setRequestHeaderParams(httpsConnection, headerParam);
                }
                httpsConnection.setConnectTimeout(netConfig.getConnectTimeout());
                httpsConnection.setReadTimeout(netConfig.getReadTimeout());

                byte[] buffer = DataProcessUtils.encodePostParams(params);
                // The body must be written before the handler calls getResponseCode, which sends
                // the request and reads the reply.
                outputStream = httpsConnection.getOutputStream();
                outputStream.write(buffer);
                handleHttpsConnection(httpsConnection, listener);
            } else
            {
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod(requestMethod);
                if (headerParam != null)
                {
                    setRequestHeaderParams(connection, headerParam);
                }
                connection.setConnectTimeout(netConfig.getConnectTimeout());
                connection.setReadTimeout(netConfig.getReadTimeout());

                byte[] buffer = DataProcessUtils.encodePostParams(params);
                outputStream = connection.getOutputStream();
                outputStream.write(buffer);
                handleHttpConnection(connection, listener);
            }
        } catch (Exception e)
        {
            // The message is the method name joined to the exception text with no separator, e.g.
            // "openConnectionjava.net.SocketTimeoutException: ...".
            onFailure(CodeEnumConstant.SDK_EXECPTION_CODE.getInnerCode(), "openConnection" + e, listener);
        } finally
        {
            // Cleanup disconnects whichever connection was opened, then flushes and closes the
            // body stream; a failure while closing is only printed.
            if (connection != null)
            {
                connection.disconnect();
            }
            if (httpsConnection != null)
            {
                httpsConnection.disconnect();
            }
            if (outputStream != null)
            {
                try
                {
                    outputStream.flush();
                    outputStream.close();
                } catch (Exception ex)
                {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * String.valueOf turns a null value into the text "null", and setRequestProperty replaces any
     * earlier value for the same key.
     */
    private void setRequestHeaderParams(URLConnection connection, Map<String, Object> headerParam)
    {
        Set<Map.Entry<String, Object>> sets = headerParam.entrySet();
        for (Map.Entry<String, Object> entry : sets)
        {
            connection.setRequestProperty(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }
}
