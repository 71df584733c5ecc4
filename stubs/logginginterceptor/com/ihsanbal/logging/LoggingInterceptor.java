/*
 * Stand-in for LoggingInterceptor's com.ihsanbal.logging.LoggingInterceptor (the library is not
 * served here), with the members the app calls: Builder().setLevel(Level).log(priority)
 * .request(tag).response(tag) and build(). The built okhttp3.Interceptor writes each request and
 * its response to android.util.Log at the given priority, under the request and response tags,
 * as much as the level asks for (see Level). Bodies are read from a peeked copy, so the caller
 * still gets the whole response.
 */
package com.ihsanbal.logging;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * Each exchange is written as plain lines, the request in one log entry and the response in
 * another, unlike the library, which draws them inside bordered boxes.
 */
public class LoggingInterceptor implements Interceptor {

    private static final long MAX_BODY = 256 * 1024;

    private final Level level;
    private final int priority;
    private final String requestTag;
    private final String responseTag;

    private LoggingInterceptor(Builder builder) {
        this.level = builder.level;
        this.priority = builder.priority;
        this.requestTag = builder.requestTag;
        this.responseTag = builder.responseTag;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        StringBuilder out = new StringBuilder();
        out.append("--> ").append(request.method()).append(' ').append(request.url());
        if (level != Level.BASIC) {
            appendHeaders(out, request.headers());
        }
        if (level == Level.BODY && request.body() != null) {
            out.append('\n').append(bodyText(request.body()));
        }
        Log.println(priority, requestTag, out.toString());

        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Log.println(priority, responseTag, "<-- HTTP FAILED: " + e);
            throw e;
        }
        long tookMs = (System.nanoTime() - start) / 1_000_000;
        out.setLength(0);
        out.append("<-- ").append(response.code());
        if (!response.message().isEmpty()) out.append(' ').append(response.message());
        out.append(' ').append(response.request().url()).append(" (").append(tookMs).append("ms)");
        if (level != Level.BASIC) {
            appendHeaders(out, response.headers());
        }
        if (level == Level.BODY && response.body() != null) {
            out.append('\n').append(response.peekBody(MAX_BODY).string());
        }
        Log.println(priority, responseTag, out.toString());
        return response;
    }

    private static void appendHeaders(StringBuilder out, Headers headers) {
        for (int i = 0; i < headers.size(); i++) {
            out.append('\n').append(headers.name(i)).append(": ").append(headers.value(i));
        }
    }

    private static String bodyText(RequestBody body) throws IOException {
        if (body.isDuplex() || body.isOneShot()) return "(body not replayable, omitted)";
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        long size = Math.min(buffer.size(), MAX_BODY);
        return buffer.readString(size, StandardCharsets.UTF_8);
    }

    public static class Builder {
        private Level level = Level.BASIC;
        private int priority = Log.INFO;
        private String requestTag = "LoggingI";
        private String responseTag = "LoggingI";

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        /** The android.util.Log priority the lines are written at (e.g. Log.WARN). */
        public Builder log(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
