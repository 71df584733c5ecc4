/*
 * Parses one name or name=value element from a character buffer, between the cursor's position and
 * its upper bound, stopping at ';' or ','. The name ends at '=' or a separator. After '=' the
 * value runs to the next separator outside double quotes, and inside quotes a backslash escapes
 * the next character. The cursor is moved past the consumed element and its separator, so repeated
 * calls walk a list of elements.
 */
package app.liveness;

public class HeaderElementParser {
    public static final HeaderElementParser INSTANCE = new HeaderElementParser();
    public static final char[] separators = new char[]{';', ','};

    public HeaderValue parseNameValue(CharArrayBuffer charArrayBuffer, ParserCursor parserCursor) {
        char[] separators = HeaderElementParser.separators;
        Args.notNull(charArrayBuffer, "Char array buffer");
        Args.notNull(parserCursor, "Parser cursor");
        int pos = parserCursor.pos;
        int indexTo = parserCursor.upperBound;
        int indexFrom = pos;
        boolean terminated = false;
        // scan the name up to '=' or a separator
        while (indexFrom < indexTo) {
            char ch = charArrayBuffer.charAt(indexFrom);
            if (ch == '=') {
                break;
            } else if (containsChar(ch, separators)) {
                terminated = true;
                break;
            } else {
                indexFrom++;
            }
        }
        String name;
        // Reaching the bound with neither '=' nor a separator means a bare name ends the input, so
        // the value is null.
        if (indexFrom == indexTo) {
            name = charArrayBuffer.substringTrimmed(pos, indexTo);
            terminated = true;
        } else {
            name = charArrayBuffer.substringTrimmed(pos, indexFrom);
            // Steps over the '=' or separator that stopped the scan.
            indexFrom++;
        }
        if (!terminated) {
            int valueEnd = indexFrom;
            boolean escaped = false;
            boolean quoted = false;
            boolean valueTerminated = true;
            // scan the value, honouring quotes and backslash escapes
            while (true) {
                if (valueEnd >= indexTo) {
                    valueTerminated = false;
                    break;
                }
                char ch = charArrayBuffer.charAt(valueEnd);
                if (ch == '\"' && !escaped) {
                    quoted = !quoted;
                }
                if (!quoted && !escaped && containsChar(ch, separators)) {
                    break;
                }
                // A backslash inside quotes escapes only the next character, so in "a\"b" the
                // escaped quote neither toggles quoting nor ends the value.
                escaped = !escaped && quoted && ch == '\\';
                valueEnd++;
            }
            while (indexFrom < valueEnd && TokenChars.isTokenChar(charArrayBuffer.charAt(indexFrom))) {
                indexFrom++;
            }
            int end = valueEnd;
            while (end > indexFrom && TokenChars.isTokenChar(charArrayBuffer.charAt(end - 1))) {
                end--;
            }
            // A value of two or more characters wrapped in double quotes loses those quotes, e.g.
            // "abc" gives abc; inner backslashes are kept as written.
            if ((end - indexFrom) >= 2 && charArrayBuffer.charAt(indexFrom) == '\"' && charArrayBuffer.charAt(end - 1) == '\"') {
                indexFrom++;
                end--;
            }
            String value = charArrayBuffer.substring(indexFrom, end);
            // If a separator ended the value, the cursor moves one past it; at the upper bound it
            // stops there.
            parserCursor.updatePos(valueTerminated ? valueEnd + 1 : valueEnd);
            return new BasicNameValue(name, value);
        }
        // The name stood alone here; indexFrom is already past any separator that ended it.
        parserCursor.updatePos(indexFrom);
        return new BasicNameValue(name, null);
    }

    /**
     * A null array matches nothing.
     */
    public static boolean containsChar(char ch, char[] charArray) {
        if (charArray != null) {
            for (char c : charArray) {
                if (ch == c) {
                    return true;
                }
            }
        }
        return false;
    }

}
