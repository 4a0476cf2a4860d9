// Stand-in for Realm Java's io.realm.RealmQuery (realm-android-library): conditions on the fields of
// the stored objects (read by reflection, by field name as in Realm), evaluated when findAll or
// findFirst runs. Conditions join with AND; or(), not() and beginGroup()/endGroup() work as in Realm.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Conditions are predicates kept in a stack of groups, and the bottom group holds the whole query.
 * Each terminal call (findAll, findFirst, count, max, min, sum, average) filters the rows afresh
 * through run(), so average runs it twice. Nothing checks for a closed Realm or the calling
 * thread, as Realm Java does.
 */
public class RealmQuery<E> {

    private final RealmStore store;
    private final Class<E> clazz;
    /** The objects searched: null for the whole table of clazz. */
    private final List<Object> source;

    private final Deque<Group> groups = new ArrayDeque<>();
    private final List<String> sortFields = new ArrayList<>();
    private final List<Boolean> sortAscending = new ArrayList<>();
    private final List<String> distinctFields = new ArrayList<>();
    private long limit = -1;

    private static final class Group {
        final List<List<Predicate<Object>>> ors = new ArrayList<>();
        boolean negateNext;
        boolean negated;

        Group() {
            ors.add(new ArrayList<>());
        }

        boolean test(Object o) {
            for (List<Predicate<Object>> and : ors) {
                boolean all = true;
                for (Predicate<Object> p : and) {
                    if (!p.test(o)) {
                        all = false;
                        break;
                    }
                }
                if (all) {
                    return true;
                }
            }
            return false;
        }
    }

    RealmQuery(RealmStore store, Class<E> clazz, List<Object> source) {
        this.store = store;
        this.clazz = clazz;
        this.source = source;
        groups.push(new Group());
    }

    private RealmQuery<E> add(Predicate<Object> p) {
        Group g = groups.peek();
        if (g.negateNext) {
            p = p.negate();
            g.negateNext = false;
        }
        g.ors.get(g.ors.size() - 1).add(p);
        return this;
    }

    // ---- reading a field ----

    static Object value(Object o, String path) {
        Object cur = o;
        for (String name : path.split("\\.")) {
            if (cur == null) {
                return null;
            }
            Field f = RealmStore.field(cur.getClass(), name);
            cur = RealmStore.read(f, cur);
        }
        return cur;
    }

    private static boolean insensitive(Case c) {
        return c == Case.INSENSITIVE;
    }

    static boolean sameValue(Object a, Object b, boolean caseSensitive) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return ((Number) a).doubleValue() == ((Number) b).doubleValue();
            }
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        if (a instanceof String && b instanceof String && !caseSensitive) {
            return ((String) a).equalsIgnoreCase((String) b);
        }
        return a.equals(b);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compareValues(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Comparable) {
            return ((Comparable) a).compareTo(b);
        }
        return String.valueOf(a).compareTo(String.valueOf(b));
    }

    private static String text(Object v, Case c) {
        if (v == null) {
            return null;
        }
        String s = String.valueOf(v);
        return insensitive(c) ? s.toLowerCase(Locale.ROOT) : s;
    }

    // ---- grouping ----

    public RealmQuery<E> beginGroup() {
        Group g = new Group();
        Group outer = groups.peek();
        g.negated = outer.negateNext;
        outer.negateNext = false;
        groups.push(g);
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("endGroup() without a beginGroup()");
        }
        Group g = groups.pop();
        Predicate<Object> p = g::test;
        return add(g.negated ? p.negate() : p);
    }

    public RealmQuery<E> or() {
        groups.peek().ors.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> not() {
        Group g = groups.peek();
        g.negateNext = !g.negateNext;
        return this;
    }

    // ---- conditions ----

    public RealmQuery<E> equalTo(String fieldName, Object value) {
        return add(o -> sameValue(value(o, fieldName), value, true));
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return add(o -> sameValue(value(o, fieldName), value, !insensitive(casing)));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Object value) {
        return add(o -> !sameValue(value(o, fieldName), value, true));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value, Case casing) {
        return add(o -> !sameValue(value(o, fieldName), value, !insensitive(casing)));
    }

    public RealmQuery<E> in(String fieldName, Object[] values) {
        return in(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, Object[] values, Case casing) {
        return add(o -> {
            Object v = value(o, fieldName);
            for (Object candidate : values) {
                if (sameValue(v, candidate, !insensitive(casing))) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> in(String fieldName, Collection<?> values) {
        return in(fieldName, values.toArray());
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return add(o -> {
            String v = text(value(o, fieldName), casing);
            return v != null && value != null && v.contains(text(value, casing));
        });
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return beginsWith(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) {
        return add(o -> {
            String v = text(value(o, fieldName), casing);
            return v != null && value != null && v.startsWith(text(value, casing));
        });
    }

    public RealmQuery<E> endsWith(String fieldName, String value) {
        return endsWith(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> endsWith(String fieldName, String value, Case casing) {
        return add(o -> {
            String v = text(value(o, fieldName), casing);
            return v != null && value != null && v.endsWith(text(value, casing));
        });
    }

    /** Realm's like: '*' matches any run of characters, '?' one character. */
    public RealmQuery<E> like(String fieldName, String value) {
        return like(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> like(String fieldName, String value, Case casing) {
        StringBuilder regex = new StringBuilder();
        for (char ch : text(value, casing).toCharArray()) {
            if (ch == '*') {
                regex.append(".*");
            } else if (ch == '?') {
                regex.append('.');
            } else {
                regex.append(java.util.regex.Pattern.quote(String.valueOf(ch)));
            }
        }
        java.util.regex.Pattern pattern = java.util.regex.Pattern.compile(regex.toString(), java.util.regex.Pattern.DOTALL);
        return add(o -> {
            String v = text(value(o, fieldName), casing);
            return v != null && pattern.matcher(v).matches();
        });
    }

    public RealmQuery<E> greaterThan(String fieldName, Object value) {
        return add(o -> value(o, fieldName) != null && compareValues(value(o, fieldName), value) > 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Object value) {
        return add(o -> value(o, fieldName) != null && compareValues(value(o, fieldName), value) >= 0);
    }

    public RealmQuery<E> lessThan(String fieldName, Object value) {
        return add(o -> value(o, fieldName) != null && compareValues(value(o, fieldName), value) < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Object value) {
        return add(o -> value(o, fieldName) != null && compareValues(value(o, fieldName), value) <= 0);
    }

    public RealmQuery<E> between(String fieldName, Object from, Object to) {
        return add(o -> {
            Object v = value(o, fieldName);
            return v != null && compareValues(v, from) >= 0 && compareValues(v, to) <= 0;
        });
    }

    public RealmQuery<E> isNull(String fieldName) {
        return add(o -> value(o, fieldName) == null);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return add(o -> value(o, fieldName) != null);
    }

    public RealmQuery<E> isEmpty(String fieldName) {
        return add(o -> {
            Object v = value(o, fieldName);
            return v == null || (v instanceof String && ((String) v).isEmpty())
                    || (v instanceof Collection && ((Collection<?>) v).isEmpty());
        });
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        return not().isEmpty(fieldName);
    }

    // ---- order and shape ----

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    /** The app names Sort under several packages; any enum whose constant is DESCENDING sorts descending. */
    public RealmQuery<E> sort(String fieldName, Enum<?> sortOrder) {
        sortFields.add(fieldName);
        sortAscending.add(Sort.ascending(sortOrder));
        return this;
    }

    public RealmQuery<E> sort(String fieldName1, Enum<?> sortOrder1, String fieldName2, Enum<?> sortOrder2) {
        return sort(fieldName1, sortOrder1).sort(fieldName2, sortOrder2);
    }

    public RealmQuery<E> sort(String[] fieldNames, Enum<?>[] sortOrders) {
        for (int i = 0; i < fieldNames.length; i++) {
            sort(fieldNames[i], sortOrders[i]);
        }
        return this;
    }

    public RealmQuery<E> distinct(String fieldName, String... remainingFieldNames) {
        distinctFields.add(fieldName);
        for (String f : remainingFieldNames) {
            distinctFields.add(f);
        }
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        // Any negative limit means no limit, and 0 yields no rows here, whereas Realm Java's limit
        // throws IllegalArgumentException for values below 1.
        this.limit = limit;
        return this;
    }

    /**
     * Always true here; Realm Java returns false once the Realm is closed.
     */
    public boolean isValid() {
        return true;
    }

    // ---- running ----

    @SuppressWarnings("unchecked")
    private List<E> run() {
        List<Object> rows = source != null ? source
                : (store != null && clazz != null ? store.rows(clazz) : new ArrayList<>());
        Group root = groups.peekLast();
        List<E> out = new ArrayList<>();
        for (Object o : rows) {
            if (root.test(o)) {
                out.add((E) o);
            }
        }
        // Sort, then distinct, then limit are applied in that fixed order, whatever order they
        // were called in; Realm Java applies them in the order they were called.
        if (!sortFields.isEmpty()) {
            Comparator<Object> cmp = (a, b) -> 0;
            for (int i = 0; i < sortFields.size(); i++) {
                String f = sortFields.get(i);
                boolean asc = sortAscending.get(i);
                Comparator<Object> next = (a, b) -> compareValues(value(a, f), value(b, f));
                cmp = cmp.thenComparing(asc ? next : next.reversed());
            }
            out.sort(cmp);
        }
        if (!distinctFields.isEmpty()) {
            Set<List<Object>> seen = new HashSet<>();
            List<E> unique = new ArrayList<>();
            for (E o : out) {
                List<Object> key = new ArrayList<>();
                for (String f : distinctFields) {
                    key.add(value(o, f));
                }
                if (seen.add(key)) {
                    unique.add(o);
                }
            }
            out = unique;
        }
        if (limit >= 0 && out.size() > limit) {
            out = new ArrayList<>(out.subList(0, (int) limit));
        }
        return out;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<E>(store, clazz, run());
    }

    /**
     * Runs synchronously, so the results are complete on return; Realm Java's async results start
     * empty and fill in later on the looper thread.
     */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    public E findFirst() {
        List<E> out = run();
        return out.isEmpty() ? null : out.get(0);
    }

    /**
     * Returns the match or null at once, whereas Realm Java's findFirstAsync never returns null
     * but a placeholder object that loads later.
     */
    public E findFirstAsync() {
        return findFirst();
    }

    public long count() {
        return run().size();
    }

    public Number max(String fieldName) {
        Number best = null;
        for (E o : run()) {
            Object v = value(o, fieldName);
            if (v instanceof Number && (best == null || compareValues(v, best) > 0)) {
                best = (Number) v;
            }
        }
        return best;
    }

    public Number min(String fieldName) {
        Number best = null;
        for (E o : run()) {
            Object v = value(o, fieldName);
            if (v instanceof Number && (best == null || compareValues(v, best) < 0)) {
                best = (Number) v;
            }
        }
        return best;
    }

    public Number sum(String fieldName) {
        double sum = 0;
        boolean decimal = false;
        for (E o : run()) {
            Object v = value(o, fieldName);
            if (v instanceof Number) {
                sum += ((Number) v).doubleValue();
                decimal |= v instanceof Double || v instanceof Float;
            }
        }
        return decimal ? (Number) sum : (Number) (long) sum;
    }

    public double average(String fieldName) {
        List<E> rows = run();
        if (rows.isEmpty()) {
            return 0;
        }
        return sum(fieldName).doubleValue() / rows.size();
    }

    // ---- the app's names of the members above ([A] and [B] copies) ----

    /** equalTo */
    public RealmQuery<E> IilI1i111IiI(String fieldName, Object value) {
        return equalTo(fieldName, value);
    }

    /** equalTo (a boolean field) */
    public RealmQuery<E> i11l11i1I11(String fieldName, Object value) {
        return equalTo(fieldName, value);
    }

    /** equalTo (a number field) */
    public RealmQuery<E> lIiIll1I1li(String fieldName, Object value) {
        return equalTo(fieldName, value);
    }

    /** notEqualTo */
    public RealmQuery<E> I1I1l11i11lllIii(String fieldName, Object value) {
        return notEqualTo(fieldName, value);
    }

    /** contains */
    public RealmQuery<E> lIliI11iili(String fieldName, String value) {
        return contains(fieldName, value);
    }

    /** sort */
    public RealmQuery<E> lIIi1Ii111(String fieldName, Enum<?> sortOrder) {
        return sort(fieldName, sortOrder);
    }

    /** findAll */
    public RealmResults<E> Il11ilIiI11i() {
        return findAll();
    }

    /** findFirst */
    public E l1lI11I1i1I() {
        return findFirst();
    }

    /** equalTo */
    public RealmQuery<E> n3JY0MgVIcEjVugFel0B(String fieldName, Object value) {
        return equalTo(fieldName, value);
    }

    /** equalTo (a boolean field) */
    public RealmQuery<E> BXMCV0lVXaJjBlXqH33H(String fieldName, Object value) {
        return equalTo(fieldName, value);
    }

    /** equalTo (a number field) */
    public RealmQuery<E> XYqFvLcgQ0PHHILIlel0(String fieldName, Object value) {
        return equalTo(fieldName, value);
    }

    /** notEqualTo */
    public RealmQuery<E> BcJVXkFEi0FijPnHVXeB(String fieldName, Object value) {
        return notEqualTo(fieldName, value);
    }

    /** sort */
    public RealmQuery<E> lEHPg0H3lkVaPljeL9Pu(String fieldName, Enum<?> sortOrder) {
        return sort(fieldName, sortOrder);
    }

    /** findAll */
    public RealmResults<E> PLvIecFMaEICMikCIM9a() {
        return findAll();
    }

    /** findFirst */
    public E jHlIJFH3BJPLc09cHeHL() {
        return findFirst();
    }
}
