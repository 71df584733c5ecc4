/*
 * Serializable container of four lists: app names, named exec items, file items with path, type
 * and content, and named property items, each item holding a list of strings. Each append method
 * creates an ArrayList on first use and then adds every element of the given list, so appending
 * works whether or not a list was set. The setters replace a list, and the getters return the
 * stored list itself, which is null until something is set or appended.
 */
package app.liveness;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//软件包配置实体类：应用列表、执行项、文件项、属性项
public class PackageConfig implements Serializable {
    private List<String> appList;
    private List<ExecItem> exec;
    private List<FileItem> files;
    private List<PropertyItem> property;

    public static class ExecItem implements Serializable {
        private List<String> detail;
        private String name;

        public List<String> getDetail() {
            return this.detail;
        }

        public String getName() {
            return this.name;
        }

        public void setDetail(List<String> list) {
            this.detail = list;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class PropertyItem implements Serializable {

        private String name;
        private List<String> detail;

        public List<String> getDetail() {
            return detail;
        }

        public String getName() {
            return name;
        }

        public void setDetail(List<String> detail) {
            this.detail = detail;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One file entry given by a path, a type and a list of content strings.
     */
    public static class FileItem implements Serializable {

        private List<String> content;
        private String path;
        private String type;

        public List<String> getContent() {
            return content;
        }

        public String getPath() {
            return path;
        }

        public String getType() {
            return type;
        }

        public void setContent(List<String> content) {
            this.content = content;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * A null argument makes addAll throw NullPointerException after the empty list has already
     * been created.
     */
    public void appendAppList(List<String> list) {
        if (this.appList == null) {
            this.appList = new ArrayList();
        }
        // If the list came from setAppList, elements go into the caller's own list object, which
        // must then be modifiable.
        this.appList.addAll(list);
    }

    public void appendExec(List<ExecItem> list) {
        if (this.exec == null) {
            this.exec = new ArrayList();
        }
        this.exec.addAll(list);
    }

    public void appendFiles(List<FileItem> list) {
        if (this.files == null) {
            this.files = new ArrayList();
        }
        this.files.addAll(list);
    }

    public void appendProperty(List<PropertyItem> list) {
        if (this.property == null) {
            this.property = new ArrayList();
        }
        this.property.addAll(list);
    }

    public List<String> getAppList() {
        return this.appList;
    }

    public List<ExecItem> getExec() {
        return this.exec;
    }

    public List<FileItem> getFiles() {
        return this.files;
    }

    public List<PropertyItem> getProperty() {
        return this.property;
    }

    /**
     * Stores the given list by reference, so later appends and outside changes affect the same
     * object.
     */
    public void setAppList(List<String> list) {
        this.appList = list;
    }

    public void setExec(List<ExecItem> list) {
        this.exec = list;
    }

    public void setFiles(List<FileItem> list) {
        this.files = list;
    }

    public void setProperty(List<PropertyItem> list) {
        this.property = list;
    }
}
