// Stand-in for Realm Java's io.realm.RealmQuery (the in-memory Realm of stubs/libs/io/realm):
// the conditions are tested on the stored objects' fields, named as in the model class
// ("a.b" follows a link).
package io.realm;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

/**
 * Keeps the conditions, joined by AND, plus one sort key, and each of count, findAll and findFirst
 * scans every stored object of the class in memory and sorts the matches here, rather than running
 * the query in the database engine as Realm does.
 */
public class RealmQuery<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private String sortField;
    private Sort sortOrder = Sort.ASCENDING;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    private RealmQuery<E> add(String fieldName, Predicate<Object> test) {
        // The field must exist on the model class, as the library checks.
        ModelFields.requireField(clazz, fieldName);
        conditions.add(object -> test.test(ModelFields.read(object, fieldName)));
        return this;
    }

    private RealmQuery<E> equal(String fieldName, Object value) {
        return add(fieldName, v -> ModelFields.same(v, value));
    }

    private RealmQuery<E> notEqual(String fieldName, Object value) {
        return add(fieldName, v -> !ModelFields.same(v, value));
    }

    private RealmQuery<E> compare(String fieldName, Object value, Predicate<Integer> accept) {
        return add(fieldName, v -> v != null && accept.test(ModelFields.compare(v, value)));
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Float value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return notEqual(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return notEqual(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return notEqual(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return notEqual(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Date value) {
        return notEqual(fieldName, value);
    }

    public RealmQuery<E> greaterThan(String fieldName, int value) {
        return compare(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return compare(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, double value) {
        return compare(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, float value) {
        return compare(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        return compare(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, int value) {
        return compare(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return compare(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, double value) {
        return compare(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, float value) {
        return compare(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        return compare(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> lessThan(String fieldName, int value) {
        return compare(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return compare(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, double value) {
        return compare(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, float value) {
        return compare(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return compare(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, int value) {
        return compare(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return compare(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, double value) {
        return compare(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, float value) {
        return compare(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Date value) {
        return compare(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> isNull(String fieldName) {
        return add(fieldName, v -> v == null);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return add(fieldName, v -> v != null);
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        ModelFields.requireField(clazz, fieldName);
        this.sortField = fieldName;
        this.sortOrder = sortOrder;
        return this;
    }

    private List<E> run() {
        List<E> matches = new ArrayList<>();
        for (E object : realm.objectsOf(clazz)) {
            boolean accepted = true;
            for (Predicate<Object> condition : conditions) {
                if (!condition.test(object)) {
                    accepted = false;
                    break;
                }
            }
            if (accepted) {
                matches.add(object);
            }
        }
        if (sortField != null) {
            // Nulls first when ascending, as the library sorts them.
            Comparator<E> order = (a, b) -> {
                Object va = ModelFields.read(a, sortField);
                Object vb = ModelFields.read(b, sortField);
                if (va == null || vb == null) {
                    return va == null ? (vb == null ? 0 : -1) : 1;
                }
                return ModelFields.compare(va, vb);
            };
            matches.sort(sortOrder == Sort.DESCENDING ? order.reversed() : order);
        }
        return matches;
    }

    public long count() {
        return run().size();
    }

    /**
     * The results are a copy of the matches taken when the query runs and do not change as the
     * Realm changes, unlike Realm, whose findAll results are live and update with later writes.
     */
    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, run());
    }

    /** The query runs at once here; the results are loaded when returned. */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    public E findFirst() {
        List<E> matches = run();
        return matches.isEmpty() ? null : matches.get(0);
    }
}
