/*
 * Cursor over URL strings that starts before the first item. moveToNextHttp skips nulls and
 * entries not starting with "http" and returns false once past the end; current gives null outside
 * the range.
 */
package app.liveness;

import java.util.List;

//URL的迭代器
public class UrlIterator {
    public int index = -1; //当前的下标
    public List<String> items; //URL的列表

    public UrlIterator(List<String> list) {
        this.items = list;
    }

    // 返回当前下标的URL
    public String current() {
        return (this.index < 0 || this.index >= this.items.size()) ? null : this.items.get(this.index);
    }

    //向后迭代，获取下一个HTTP请求地址
    public boolean moveToNextHttp() {
        String s;
        do {
            this.index++;
            if (this.index >= this.items.size()) {
                return false;
            }
            s = this.items.get(this.index);
        } while (s == null || !s.startsWith("http"));
        return true;
    }
}
