/*
 * Converts between objects and JSON text with one shared Gson instance. The list and map helpers
 * handle generic targets that a plain class token cannot describe.
 */
package oblabex.hpp.common.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Gson 转换工具
 */
public class GsonUtil {
    private static final Gson gson = new Gson();

    public static String GsonString(Object object) {
        return gson.toJson(object);
    }

    public static <T> T GsonToBean(String gsonString, Class<T> cls) {
        return gson.fromJson(gsonString, cls);
    }

    /**
     * JSON 数组转 List, 逐个元素按 cls 解析
     */
    public static <T> List<T> jsonToList(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        // The input must be a JSON array, since getAsJsonArray throws otherwise; each element is
        // parsed as cls separately.
        for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
            list.add(gson.fromJson(element, cls));
        }
        return list;
    }

    /**
     * JSON 对象转 Map, 保持字段顺序
     */
    public static <T> Map<String, T> GsonToMaps(String gsonString) {
        // T is erased here, so the values are built as Gson builds untyped values and are not
        // converted to any particular class.
        return gson.fromJson(gsonString, new TypeToken<Map<String, T>>() {
        }.getType());
    }
}
