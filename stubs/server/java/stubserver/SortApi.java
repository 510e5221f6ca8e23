/*
 * Stand-in for the backend (not the real server): the product-category paths. A three-level
 * category tree, seeded from data/sort.json; each path answers one level of it as a bare array.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The stand-in server's paths of the sort area. */
public class SortApi implements Api {
    private final JsonArray tree = ApiServer.seedObject("sort").getAsJsonArray("categories");

    @Override
    public void register(ApiServer s) {
        // Level one, each with its level-two children (the sort page's left and right lists).
        s.get("/api/product-category/getLevel", req -> level(tree, 1));
        s.get("/api/product-category/getLevelOne", req -> level(tree, 0));
        // Level one for the all-categories page, at most size of them.
        s.get("/api/product-category/getCategory", req -> {
            JsonArray all = level(tree, 0), r = new JsonArray();
            int size = req.intParam("size", all.size());
            for (int i = 0; i < Math.min(size, all.size()); i++) r.add(all.get(i));
            return r;
        });
        s.get("/api/product-category/getLevelTwo", req -> level(children(tree, req.param("levelOneId", "")), 0));
        s.get("/api/product-category/getLevelThree", req -> {
            JsonArray r = new JsonArray();
            for (JsonElement one : tree) r.addAll(children(one.getAsJsonObject().getAsJsonArray("child"), req.param("levelTwoId", "")));
            return level(r, 0);
        });
    }

    /** The children of the category with this id among these, or none. */
    private static JsonArray children(JsonArray among, String id) {
        for (JsonElement e : among) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("id").getAsString().equals(id) && c.has("child")) return c.getAsJsonArray("child");
        }
        return new JsonArray();
    }

    /** Copies of the categories with depth levels of children kept below them. */
    private static JsonArray level(JsonArray cats, int depth) {
        JsonArray r = new JsonArray();
        for (JsonElement e : cats) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            if (c.has("child")) {
                JsonArray kids = c.remove("child").getAsJsonArray();
                if (depth > 0) c.add("child", level(kids, depth - 1));
            }
            r.add(c);
        }
        return r;
    }
}
