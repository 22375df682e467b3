package common;

public class StringUtil {
    /**
     * Appends each string to the builder and returns the builder's text.
     */
    public static String appendAll(StringBuilder builder, String... strs) {
        for (String str : strs) {
            builder.append(str);
        }
        return builder.toString();
    }
}
