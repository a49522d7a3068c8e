// Stand-in for the map helper: x builds a map from pairs, in their order.
package f4;

import e4.c;

import java.util.LinkedHashMap;
import java.util.Map;

public class o_2 {

    public static Map x(c... pairs) {
        Map map = new LinkedHashMap(pairs.length);
        for (c pair : pairs) {
            map.put(pair.r, pair.s);
        }
        return map;
    }
}
