/*
 * One header element holding a name, an optional value and a parameter array, with value-based
 * equality, a matching hash and a text form. The constructor replaces a null parameter array with
 * an empty one, so hashCode and toString can loop over params without a null check.
 */
package app.liveness;

//HTTP的头元素：<code>Header</code> 元素的名称-值映射
public class HeaderElement implements NameValuePair, Cloneable {
    public final String name;
    public final String value;
    public final HeaderValue[] params;

    public HeaderElement(String name, String value, HeaderValue[] params) {
        this.name = FileManager.notNull(name, "Name");
        this.value = value;
        if (params != null) {
            this.params = params;
        } else {
            this.params = new HeaderValue[0];
        }
    }

    /**
     * Shallow clone from Object: the copy shares the same parameter array.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderElement)) {
            return false;
        }
        HeaderElement headerElement = (HeaderElement) obj;

        // Name and value must match before the parameters are compared pairwise in order, so the
        // same parameters in a different order are not equal.
        if (!this.name.equals(headerElement.name) || !FileManager.isEqual(this.value, headerElement.value)) {
            return false;
        }
        //逐个比较参数，两者都为null时视为相等
        HeaderValue[] params = this.params;
        HeaderValue[] otherParams = headerElement.params;
        if (params == null) {
            return otherParams == null;
        }
        if (otherParams == null || params.length != otherParams.length) {
            return false;
        }
        for (int i = 0; i < params.length; i++) {
            if (!FileManager.isEqual(params[i], otherParams[i])) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // The hash is folded from seed 17 through name, value and each parameter in array order,
        // which keeps it consistent with the order-sensitive equals.
        int hash = FileManager.hash(FileManager.hash(17, this.name), this.value);
        for (HeaderValue param : this.params) {
            hash = FileManager.hash(hash, param);
        }
        return hash;
    }

    /**
     * For name a, value b and two params the text is "a=b; p1; p2", with each param in its own
     * string form; a null value leaves out the equals sign.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.name);
        if (this.value != null) {
            sb.append("=");
            sb.append(this.value);
        }
        for (HeaderValue param : this.params) {
            sb.append("; ");
            sb.append(param);
        }
        return sb.toString();
    }
}
