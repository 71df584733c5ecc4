/*
 * Stand-in for the Megvii liveness SDK's HTTP cache types (com.megvii.lv5.Cache): the Entry that
 * StringRequest builds for a parsed answer through FileManager.parseCacheHeaders.
 */
package com.megvii.lv5;

import java.util.Map;

public interface Cache {
    class Entry {
        public byte[] data;
        public String etag;
        public Map<String, String> responseHeaders;
    }
}
