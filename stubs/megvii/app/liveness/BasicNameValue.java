/*
 * Stand-in for the Megvii liveness SDK's plain header parameter (app.liveness.BasicNameValue), which
 * HeaderElementParser.parseNameValue creates; it prints as name=value (name alone without value).
 */
package app.liveness;

public class BasicNameValue implements HeaderValue {
    private final String name;
    private final String value;

    public BasicNameValue(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BasicNameValue)) return false;
        BasicNameValue other = (BasicNameValue) o;
        return name.equals(other.name) && (value == null ? other.value == null : value.equals(other.value));
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return value == null ? name : name + "=" + value;
    }
}
