package unnamed;

import java.util.List;

public abstract class Helpers {
    public static String format(String template, Object[] args) {
        return String.format(template, args);
    }

    public static Object lastOf(List list) {
        return list.get(list.size() - 1);
    }
}
