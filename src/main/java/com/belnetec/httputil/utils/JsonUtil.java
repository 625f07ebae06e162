package com.belnetec.httputil.utils;

public class JsonUtil {
    /**
     * 格式化json字符串
     *
     * @param jsonStr 需要格式化的json串
     * @return 格式化后的json串
     */
    public static String formatJson(String jsonStr) {
        // Null and empty input both give an empty string, never null.
        if (jsonStr == null || "".equals(jsonStr))
            return "";
        StringBuffer sb = new StringBuffer();
        char last;
        // Starting at '\0' makes `last` hold a non-backslash value on the first iteration.
        char current = '\0';
        int indent = 0;
        for (int i = 0; i < jsonStr.length(); i++) {
            last = current;
            current = jsonStr.charAt(i);
            switch (current) {
                // Example: {"a":1,"b":2} becomes an opening brace and newline, then a tab before
                // "a":1, a comma and newline, a tab before "b":2, and finally a newline and the
                // closing brace at column zero.
                case '{':
                case '[':
                    sb.append(current);
                    sb.append('\n');
                    indent++;
                    addIndentBlank(sb, indent);
                    break;
                case '}':
                case ']':
                    // The level drops before the indent is written, so a closer lines up with its
                    // opener.
                    sb.append('\n');
                    indent--;
                    addIndentBlank(sb, indent);
                    sb.append(current);
                    break;
                case ',':
                    sb.append(current);
                    // Only the single preceding character is checked, so an escaped comma stays on
                    // the same line.
                    if (last != '\\') {
                        sb.append('\n');
                        addIndentBlank(sb, indent);
                    }
                    break;
                default:
                    sb.append(current);
            }
        }
        return sb.toString();
    }

    /**
     * 添加缩进
     */
    private static void addIndentBlank(StringBuffer sb, int indent) {
        // One tab per level; an indent of zero or less adds nothing.
        for (int i = 0; i < indent; i++) {
            sb.append('\t');
        }
    }


    /**
     * 将 Unicode 编码的字符串解码
     * result=\u8bc4\u8bba\u6210\u529f&name=\u8865\u56fe000000
     */
    public static String decodeUnicode(String utfString) {
        // A null argument throws NullPointerException here.
        int len = utfString.length();
        StringBuffer out = new StringBuffer(len);
        for (int x = 0; x < len; ) {
            char aChar = utfString.charAt(x++);
            if (aChar == '\\') {
                // A backslash as the final character makes charAt throw
                // StringIndexOutOfBoundsException.
                aChar = utfString.charAt(x++);
                if (aChar == 'u') {
                    int value = 0;
                    for (int i = 0; i < 4; i++) {
                        aChar = utfString.charAt(x++);
                        switch (aChar) {
                            case '0':
                            case '1':
                            case '2':
                            case '3':
                            case '4':
                            case '5':
                            case '6':
                            case '7':
                            case '8':
                            case '9':
                                value = (value << 4) + aChar - '0';
                                break;
                            case 'a':
                            case 'b':
                            case 'c':
                            case 'd':
                            case 'e':
                            case 'f':
                                value = (value << 4) + 10 + aChar - 'a';
                                break;
                            case 'A':
                            case 'B':
                            case 'C':
                            case 'D':
                            case 'E':
                            case 'F':
                                value = (value << 4) + 10 + aChar - 'A';
                                break;
                            default:
                                // Any non-hex character among the four digits aborts the whole
                                // decode.
                                throw new IllegalArgumentException(
                                        "Malformed   \\uxxxx   encoding.");
                        }
                    }
                    out.append((char) value);
                } else {
                    // Only t, r, n and f are translated; any other escaped character, such as a
                    // quote or backslash, is kept with its backslash dropped.
                    if (aChar == 't') {
                        aChar = '\t';
                    } else if (aChar == 'r') {
                        aChar = '\r';
                    } else if (aChar == 'n') {
                        aChar = '\n';
                    } else if (aChar == 'f') {
                        aChar = '\f';
                    }
                    out.append(aChar);
                }
            } else {
                out.append(aChar);
            }
        }
        return out.toString();
    }

}
