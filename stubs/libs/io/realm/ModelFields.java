// Part of the stand-in for Realm Java (the in-memory Realm of stubs/libs/io/realm): reading,
// comparing and copying model objects' fields by reflection.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class ModelFields {

    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    private ModelFields() {
    }

    /** The stored fields of a model class and its model superclasses. */
    static List<Field> of(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> fields = new ArrayList<>();
            // Walks up through superclasses and takes their fields as well; the library's model
            // classes may not extend other model classes, so there only a class's own fields
            // count.
            for (Class<?> k = c; k != null && k != Object.class && k != RealmObject.class; k = k.getSuperclass()) {
                for (Field field : k.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)
                            || field.isSynthetic() || field.isAnnotationPresent(Ignore.class)) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            return fields;
        });
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : of(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        return null;
    }

    /** Checks that a field path ("a" or "a.b") names fields of the class. */
    static void requireField(Class<?> clazz, String path) {
        Class<?> current = clazz;
        for (String part : path.split("\\.")) {
            Field field = current == null ? null : field(current, part);
            if (field == null) {
                throw new IllegalArgumentException("Invalid query: field '" + path + "' not found in class '" + clazz.getSimpleName() + "'.");
            }
            current = field.getType();
        }
    }

    /** The value at a field path; null when a link on the way is null. */
    static Object read(Object object, String path) {
        Object current = object;
        for (String part : path.split("\\.")) {
            if (current == null) {
                return null;
            }
            Field field = field(current.getClass(), part);
            if (field == null) {
                throw new IllegalArgumentException("Field '" + part + "' not found in " + current.getClass().getSimpleName());
            }
            try {
                current = field.get(current);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return current;
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field field : of(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object primaryKeyValue(Object object) {
        Field key = primaryKey(object.getClass());
        try {
            return key == null ? null : key.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean isEmbedded(Class<?> clazz) {
        RealmClass realmClass = clazz.getAnnotation(RealmClass.class);
        return realmClass != null && realmClass.embedded();
    }

    private static boolean integral(Object n) {
        return n instanceof Long || n instanceof Integer || n instanceof Short || n instanceof Byte;
    }

    /** Orders two non-null values: numbers by value, dates by time, the rest as Comparable. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (integral(a) && integral(b)) {
                return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
            }
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Date && b instanceof Date) {
            return Long.compare(((Date) a).getTime(), ((Date) b).getTime());
        }
        return ((Comparable) a).compareTo(b);
    }

    static boolean same(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        if ((a instanceof Number && b instanceof Number) || (a instanceof Date && b instanceof Date)) {
            return compare(a, b) == 0;
        }
        return a.equals(b);
    }

    /** Called for each model object met while copying (the top one and those it links to). */
    interface OnModel {
        /** Returns the object to keep in the copy for this linked model object. */
        Object link(Object original, Object copy);
    }

    /**
     * A deep copy: model objects and lists are copied, dates duplicated, other values shared.
     * A class without a no-argument constructor is kept as is.
     */
    static Object copy(Object object, OnModel onLink, Map<Object, Object> done) {
        if (object == null) {
            return null;
        }
        Object already = done.get(object);
        if (already != null) {
            return already;
        }
        Object copy;
        try {
            Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            copy = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            return object;
        }
        done.put(object, copy);
        try {
            for (Field field : of(object.getClass())) {
                field.set(copy, copyValue(field.get(object), onLink, done));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return copy;
    }

    private static Object copyValue(Object value, OnModel onLink, Map<Object, Object> done) {
        if (value instanceof RealmModel) {
            Object copy = copy(value, onLink, done);
            return onLink == null ? copy : onLink.link(value, copy);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(copyValue(element, onLink, done));
            }
            return list;
        }
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        return value;
    }

    static Object copy(Object object, OnModel onLink) {
        return copy(object, onLink, new IdentityHashMap<>());
    }
}
