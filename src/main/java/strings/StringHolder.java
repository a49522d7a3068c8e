package strings;

public final class StringHolder {

    public static String value;
}
