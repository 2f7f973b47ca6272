// Stand-in server (tests and local runs): a small GraphQL reader that answers exactly the fields a query document selects.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Parses an operation document and projects plain data (JsonObject trees) onto its selections. */
final class Gql {
    /** One selection: a field, a named spread or an inline fragment. */
    static final class Sel {
        String alias, name, spread, on;
        Map<String, Object> args = new LinkedHashMap<>();
        Map<String, Object> dirs = new LinkedHashMap<>();
        List<Sel> sels;
        String key() { return alias != null ? alias : name; }
    }

    static final class Doc {
        String opType, opName;
        final Map<String, Object> varDefaults = new HashMap<>();
        List<Sel> sels;
        final Map<String, String> fragOn = new HashMap<>();
        final Map<String, List<Sel>> frags = new HashMap<>();
    }

    private final String s;
    private int p;
    private Gql(String s) { this.s = s; }

    static Doc parse(String text) {
        Gql g = new Gql(text);
        Doc d = new Doc();
        // Each operation read overwrites opType, opName and sels, so only the document's last
        // operation is kept, unlike GraphQL, which keeps every operation of a document and runs
        // the one that operationName names.
        while (g.peek() != 0) {
            if (g.peek() == '{') { d.opType = "query"; d.sels = g.selSet(); continue; }
            String kw = g.name();
            if (kw.equals("fragment")) {
                String n = g.name(); g.name(); String on = g.name();
                g.directives();
                d.fragOn.put(n, on); d.frags.put(n, g.selSet());
            } else {
                d.opType = kw;
                if (Character.isLetter(g.peek()) || g.peek() == '_') d.opName = g.name();
                if (g.peek() == '(') {
                    g.p++;
                    while (g.peek() != ')') {
                        g.expect('$'); String v = g.name(); g.expect(':'); g.type();
                        if (g.peek() == '=') { g.p++; d.varDefaults.put(v, g.value()); }
                    }
                    g.p++;
                }
                g.directives();
                d.sels = g.selSet();
            }
        }
        return d;
    }

    private char peek() {
        while (p < s.length()) {
            char c = s.charAt(p);
            if (c == '#') { while (p < s.length() && s.charAt(p) != '\n') p++; }
            else if (Character.isWhitespace(c) || c == ',') p++;
            else return c;
        }
        return 0;
    }

    private void expect(char c) {
        if (peek() != c) throw new IllegalArgumentException("expected '" + c + "' at " + p + " in document");
        p++;
    }

    private String name() {
        peek();
        int b = p;
        while (p < s.length() && (Character.isLetterOrDigit(s.charAt(p)) || s.charAt(p) == '_')) p++;
        if (b == p) throw new IllegalArgumentException("expected a name at " + p);
        return s.substring(b, p);
    }

    private void type() {
        if (peek() == '[') { p++; type(); expect(']'); } else name();
        if (peek() == '!') p++;
    }

    private Object value() {
        char c = peek();
        if (c == '$') { p++; return new Var(name()); }
        if (c == '"') {
            StringBuilder b = new StringBuilder(); p++;
            while (s.charAt(p) != '"') { if (s.charAt(p) == '\\') p++; b.append(s.charAt(p++)); }
            p++;
            return b.toString();
        }
        if (c == '[') { p++; List<Object> l = new ArrayList<>(); while (peek() != ']') l.add(value()); p++; return l; }
        if (c == '{') { p++; Map<String, Object> m = new LinkedHashMap<>(); while (peek() != '}') { String k = name(); expect(':'); m.put(k, value()); } p++; return m; }
        if (c == '-' || Character.isDigit(c)) {
            int b = p; p++;
            while (p < s.length() && "0123456789.eE+-".indexOf(s.charAt(p)) >= 0) p++;
            // Every number becomes a Double, so 1 reads as 1.0, where GraphQL keeps Int and Float
            // literals apart.
            return Double.parseDouble(s.substring(b, p));
        }
        String n = name();
        return n.equals("true") ? Boolean.TRUE : n.equals("false") ? Boolean.FALSE : n.equals("null") ? null : n;
    }

    private Map<String, Object> args() {
        Map<String, Object> m = new LinkedHashMap<>();
        if (peek() == '(') { p++; while (peek() != ')') { String k = name(); expect(':'); m.put(k, value()); } p++; }
        return m;
    }

    private Map<String, Object> directives() {
        Map<String, Object> m = new LinkedHashMap<>();
        // Only each directive's if argument is kept, under the directive's name, whereas GraphQL
        // directives may take any arguments.
        while (peek() == '@') { p++; String n = name(); m.put(n, args().get("if")); }
        return m;
    }

    private List<Sel> selSet() {
        expect('{');
        List<Sel> out = new ArrayList<>();
        while (peek() != '}') {
            Sel x = new Sel();
            if (s.startsWith("...", p)) {
                p += 3;
                String n = peek() == '@' || peek() == '{' ? null : name();
                if ("on".equals(n)) { x.on = name(); x.dirs = directives(); x.sels = selSet(); }
                else if (n == null) { x.dirs = directives(); x.sels = selSet(); }
                else { x.spread = n; x.dirs = directives(); }
            } else {
                x.name = name();
                if (peek() == ':') { p++; x.alias = x.name; x.name = name(); }
                x.args = args();
                x.dirs = directives();
                if (peek() == '{') x.sels = selSet();
            }
            out.add(x);
        }
        p++;
        return out;
    }

    record Var(String name) {}

    // ---------------------------------------------------------------- projection

    /** Fills a leaf the data lacks; null for none. Translation operations give labels. */
    interface Filler { JsonElement leaf(String field); }

    static final class Ctx {
        final Doc doc; final JsonObject vars; final Filler filler;
        Ctx(Doc doc, JsonObject vars, Filler filler) { this.doc = doc; this.vars = vars; this.filler = filler; }

        Object resolve(Object v) {
            if (v instanceof Var var) {
                // Variables are used as sent, with no check or coercion against the type declared
                // for them, which GraphQL performs before it executes anything.
                if (vars != null && vars.has(var.name())) return vars.get(var.name());
                return doc.varDefaults.get(var.name());
            }
            return v;
        }

        boolean included(Sel x) {
            if (x.dirs.containsKey("include") && !truthy(resolve(x.dirs.get("include")))) return false;
            return !(x.dirs.containsKey("skip") && truthy(resolve(x.dirs.get("skip"))));
        }
    }

    private static boolean truthy(Object o) {
        if (o instanceof JsonElement e) return e.isJsonPrimitive() && e.getAsBoolean();
        return Boolean.TRUE.equals(o);
    }

    /** Non-null fields per fragment and their kind (schema.json): absent values get a kind's empty value instead of breaking the reader. */
    private static JsonObject schema;

    static synchronized String kind(String fragment, String field) {
        if (schema == null) schema = StubServer.load("schema.json").getAsJsonObject();
        JsonObject f = fragment == null ? null : schema.getAsJsonObject(fragment);
        return f != null && f.has(field) ? f.get(field).getAsString() : null;
    }

    private static JsonElement empty(String kind) {
        switch (kind) {
            case "Boolean": return new JsonPrimitive(false);
            case "Int": case "Long": case "Double": case "Money": return new JsonPrimitive(0);
            case "String": return new JsonPrimitive("");
            case "Date": return new JsonPrimitive(java.time.LocalDate.now().toString());
            case "DateTime": return new JsonPrimitive(java.time.LocalDateTime.now().withNano(0).toString());
            case "Enum": return new JsonPrimitive("UNKNOWN__");
            case "List": return new JsonArray();
            default: return null;
        }
    }

    static JsonObject project(JsonElement data, List<Sel> sels, Ctx c, String typeHint) { return project(data, sels, c, typeHint, null); }

    static JsonObject project(JsonElement data, List<Sel> sels, Ctx c, String typeHint, String frag) {
        JsonObject obj = data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
        String type = obj.has("__typename") ? obj.get("__typename").getAsString() : null;
        if (type == null) for (Sel x : sels) if (x.spread != null) { type = c.doc.fragOn.get(x.spread); break; }
        if (type == null) type = typeHint;
        JsonObject out = new JsonObject();
        for (Sel x : sels) {
            if (!c.included(x)) continue;
            if (x.spread != null || x.sels != null && x.name == null) {
                String on = x.spread != null ? c.doc.fragOn.get(x.spread) : x.on;
                // A fragment is kept when the data has no __typename, or when the type equals the
                // condition, lists it in __implements or merely ends with its name; GraphQL
                // applies a fragment only when the type is the condition, implements it or belongs
                // to that union.
                if (on != null && obj.has("__typename") && !on.equals(type) && !implementsType(obj, on) && !type.endsWith(on)) continue;
                List<Sel> fs = x.spread != null ? c.doc.frags.get(x.spread) : x.sels;
                merge(out, project(obj, fs, c, type, x.spread != null ? x.spread : frag));
                continue;
            }
            if (x.name.equals("__typename")) { out.addProperty(x.key(), type); continue; }
            JsonElement v = obj.has(x.key()) ? obj.get(x.key()) : obj.get(x.name);
            String kind = kind(frag, x.name);
            if ((v == null || v.isJsonNull()) && kind != null) v = kind.equals("Object") ? new JsonObject() : empty(kind);
            if (x.sels == null) {
                if ((v == null || v.isJsonNull()) && c.filler != null && !obj.has(x.name)) v = c.filler.leaf(x.name);
                // A selected field the data lacks comes back null rather than refused, since no
                // schema check runs, whereas a GraphQL server rejects a document that selects an
                // unknown field.
                out.add(x.key(), v == null ? JsonNull.INSTANCE : v);
            } else if (v == null || v.isJsonNull()) {
                out.add(x.key(), c.filler == null || v != null ? JsonNull.INSTANCE : LIST_FIELDS.contains(x.name) ? new JsonArray() : project(null, x.sels, c, cap(x.name)));
            } else if (v.isJsonArray()) {
                JsonArray a = new JsonArray();
                for (JsonElement e : v.getAsJsonArray()) a.add(e.isJsonNull() ? e : project(e, x.sels, c, cap(x.name)));
                out.add(x.key(), a);
            } else {
                out.add(x.key(), project(v, x.sels, c, cap(x.name)));
            }
        }
        return out;
    }

    private static boolean implementsType(JsonObject o, String t) {
        if (!o.has("__implements")) return false;
        for (JsonElement e : o.getAsJsonArray("__implements")) if (e.getAsString().equals(t)) return true;
        return false;
    }

    private static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            JsonElement old = into.get(e.getKey());
            if (old != null && old.isJsonObject() && e.getValue().isJsonObject()) merge(old.getAsJsonObject(), e.getValue().getAsJsonObject());
            else if (old != null && old.isJsonArray() && e.getValue().isJsonArray() && old.getAsJsonArray().size() == e.getValue().getAsJsonArray().size()) {
                for (int i = 0; i < old.getAsJsonArray().size(); i++) {
                    JsonElement a = old.getAsJsonArray().get(i), b = e.getValue().getAsJsonArray().get(i);
                    if (a.isJsonObject() && b.isJsonObject()) merge(a.getAsJsonObject(), b.getAsJsonObject());
                }
            } else into.add(e.getKey(), e.getValue());
        }
    }

    /** Fields that are lists wherever the app's documents select them. */
    static final java.util.Set<String> LIST_FIELDS = java.util.Set.of("images", "destinationAdverts");

    static String cap(String n) { return n.isEmpty() ? n : Character.toUpperCase(n.charAt(0)) + n.substring(1); }

    /** Filler for translation documents: flags are false, counts 0, text is the field's own words. */
    static final Filler LABELS = field -> {
        if (field.matches("(is|has|show|enable|display|hide)[A-Z].*|.*(Enabled|Flag)$")) return new JsonPrimitive(false);
        if (field.matches(".*(Count|Limit|Number|Hours|Days|Minutes)$")) return new JsonPrimitive(0);
        String words = field.replaceAll("(MD|Html|HTML|Md)$", "").replaceAll("([a-z0-9])([A-Z])", "$1 $2").toLowerCase();
        return new JsonPrimitive(words.isEmpty() ? field : Character.toUpperCase(words.charAt(0)) + words.substring(1));
    };
}
