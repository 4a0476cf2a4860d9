/*
 * Maps the User model onto a Realm table with three columns, id, name and age, where id is the key
 * used to find rows. UserColumnInfo resolves each column index from the schema, and every proxy
 * reads and writes its row through proxyState using those indices. A proxy is built by filling the
 * shared context from BaseRealm.i1ii1IIi1l, constructing the object, then calling il11iiIIl1I on
 * the context, and iI1l1iIlii1i copies columnInfo and proxyState out of that context. The static
 * helpers turn JSON, plain User objects or iterators of them into rows, either adding a row per id
 * or overwriting the row that already has it, and createDetachedCopy turns a row back into a plain
 * User.
 */
package io.realm;

import Illl111il11ii.iiIilI11llii_2;
import Illl111il11ii.lI1llIlI1IIi_2;
import Illl111il11ii.lIiIll1I1li_2;
import Illl111il11ii.lllililii1lI1il_2;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import ill1IIlliiiil.li111illilii1i;
import ill1IIlliiiil.liiliiliI1ilill1_2;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import model.User;

import org.json.JSONException;
import org.json.JSONObject;

public class IllllIlil1l_2 extends User
        implements li111illilii1i, iiIilI11llii_2 {

    /**
     * Built once when the class loads; getSchemaInfo hands out this same instance rather than
     * building a new one.
     */
    public static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    /**
     * Set together with proxyState in iI1l1iIlii1i; every getter and setter indexes the row
     * through it, so both must be set before any field is read or written.
     */
    public UserColumnInfo columnInfo;
    /**
     * Carries the row, the realm and the flags the setters branch on; it stays null until
     * iI1l1iIlii1i runs, and that null check is what makes the method run its body only once.
     */
    public lI1llIlI1IIi_2<User> proxyState;

    @SuppressWarnings("all")
    public static final class UserColumnInfo extends ill1IIlliiiil.IIi11lil1ll1Illi_2 {

        public long idIndex;
        public long nameIndex;
        public long ageIndex;
        public long maxColumnIndex;

        public UserColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.liiilI1llIiIll("User");
            this.idIndex = liiilI1llIiIll("id", "id", objectSchemaInfo);
            this.nameIndex = liiilI1llIiIll("name", "name", objectSchemaInfo);
            this.ageIndex = liiilI1llIiIll("age", "age", objectSchemaInfo);
            // Taken from the object schema; copy and update use it to size each OsObjectBuilder.
            this.maxColumnIndex = objectSchemaInfo.llilI1liIiIl();
        }

        /**
         * The index values come from llilI1liIiIl below, so a field added to this class must also
         * be copied there or copies will leave it at zero.
         */
        public UserColumnInfo(ill1IIlliiiil.IIi11lil1ll1Illi_2 src, boolean mutable) {
            super(src, mutable);
            llilI1liIiIl(src, this);
        }

        @Override
        public final ill1IIlliiiil.IIi11lil1ll1Illi_2 IIi11lil1ll1Illi(boolean mutable) {
            return new UserColumnInfo(this, mutable);
        }

        @Override
        public final void llilI1liIiIl(ill1IIlliiiil.IIi11lil1ll1Illi_2 rawSrc, ill1IIlliiiil.IIi11lil1ll1Illi_2 rawDst) {
            final UserColumnInfo src = (UserColumnInfo) rawSrc;
            final UserColumnInfo dst = (UserColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.ageIndex = src.ageIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    // Holds the model's class name.
    public static final class ClassNameHolder {
        public static final String CLASS_NAME = "User";
    }

    /**
     * proxyState has no initializer, so Java does not reset it after the User constructor; this
     * call needs it to be non-null by the time that superclass constructor returns.
     */
    public IllllIlil1l_2() {
        proxyState.i1I1lIIIlliili1();
    }

    @Override
    public void iI1l1iIlii1i() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.iI1l1iIlii1i_2 context = BaseRealm.i1ii1IIi1l.get();
        columnInfo = (UserColumnInfo) context.IIi11lil1ll1Illi();
        proxyState = new lI1llIlI1IIi_2<User>(this);
        proxyState.iIIIl11i1ii(context.Ill1illli111());
        proxyState.IIiI1i1Iiii(context.iiii1ll1I1iillll());
        proxyState.liiliiliI1ilill1(context.liiilI1llIiIll());
        proxyState.li1l1l11Ii1l1l1(context.llilI1liIiIl());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Each getter first calls Il1ll11I111 on the proxy's realm, then reads the row. The column
        // is read as a long and narrowed to int, which keeps only the low 32 bits.
        proxyState.iiii1ll1I1iillll().Il1ll11I111();
        return (int) proxyState.ii11IIIIii().lIIlii1i1ii1I(columnInfo.idIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$id(int value) {
        // The id can't change once the row exists: when Ill1il1I1l1l1l is false the call always
        // throws, and when it is true the value is ignored because the row's id was fixed when it
        // was created.
        if (!proxyState.Ill1il1I1l1l1l()) {
            // Primary Key
            proxyState.iiii1ll1I1iillll().Il1ll11I111();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.iiii1ll1I1iillll().Il1ll11I111();
        return proxyState.ii11IIIIii().iIIIl11i1ii(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // When Ill1il1I1l1l1l is true, the write goes to the table by row index with a final true
        // argument, and is skipped without error when llilI1liIiIl is false; otherwise the realm
        // check runs and the row is written directly.
        if (proxyState.Ill1il1I1l1l1l()) {
            if (!proxyState.llilI1liIiIl()) {
                return;
            }
            liiliiliI1ilill1_2 row = proxyState.ii11IIIIii();
            // null is rejected on both paths, matching the name column declared in
            // createSchemaInfo.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().lI11lliIi1I11i11(columnInfo.nameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.iiii1ll1I1iillll().Il1ll11I111();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.ii11IIIIii().il11iiIIl1I(columnInfo.nameIndex, value);
    }

    @Override
    public int realmGet$age() {
        proxyState.iiii1ll1I1iillll().Il1ll11I111();
        return (int) proxyState.ii11IIIIii().lIIlii1i1ii1I(columnInfo.ageIndex);
    }

    @Override
    public void realmSet$age(int value) {
        // Same two paths as realmSet$name, without a null check because an int can't be null.
        if (proxyState.Ill1il1I1l1l1l()) {
            if (!proxyState.llilI1liIiIl()) {
                return;
            }
            liiliiliI1ilill1_2 row = proxyState.ii11IIIIii();
            row.getTable().lliil1i111II1I1(columnInfo.ageIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.iiii1ll1I1iillll().Il1ll11I111();
        proxyState.ii11IIIIii().iI1iI1I1iiIl(columnInfo.ageIndex, value);
    }

    @Override
    public lI1llIlI1IIi_2<?> Ill1il1I1l1l1l() {
        return proxyState;
    }

    public static OsObjectSchemaInfo createSchemaInfo() {
        // Declares the "User" table with 3 fields; the second number is passed as zero.
        OsObjectSchemaInfo.liiilI1llIiIll_2 builder = new OsObjectSchemaInfo.liiilI1llIiIll_2("User", 3, 0);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        // id is the only field passed true for the first two flags; all three fields pass true for
        // the last.
        builder.IIi11lil1ll1Illi("id", integerType, true, true, true);
        builder.IIi11lil1ll1Illi("name", RealmFieldType.STRING, false, false, true);
        builder.IIi11lil1ll1Illi("age", integerType, false, false, true);
        return builder.Ill1illli111();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static String getTableName() {
        return "User";
    }

    @SuppressWarnings("cast")
    public static UserColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserColumnInfo(schemaInfo);
    }

    /**
     * With update true and an id that matches a row, that row gets a proxy; otherwise a new object
     * is created through iiIlli11Ili with the JSON id. Only keys present are written. Example:
     * {"id":7,"age":30} with update true and a row for 7 sets that row's age to 30 and leaves its
     * name as it was.
     */
    public static User createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty list, so no field is left out when iiIlli11Ili creates the object.
        final List<String> excludeFields = Collections.emptyList();
        IllllIlil1l_2 obj = null;
        if (update) {
            Table table = realm.lIl11lIIlilllliI(User.class);
            UserColumnInfo columnInfo = (UserColumnInfo) realm.lIiIilIlIll1I().Ill1il1I1l1l1l(User.class);
            long pkColumnIndex = columnInfo.idIndex;
            // -1 means no matching row
            long rowIndex = -1L;
            // The lookup reads the id with getLong, while creation below reads it with getInt.
            if (!json.isNull("id")) {
                rowIndex = table.li1l1l11Ii1l1l1(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.iI1l1iIlii1i_2 objectContext = BaseRealm.i1ii1IIi1l.get();
                try {
                    // Filling the context and constructing the proxy sit inside try so il11iiIIl1I
                    // clears the context even when construction throws.
                    objectContext.ii11IIIIii(realm, table.llIlilIIil(rowIndex), realm.lIiIilIlIll1I().Ill1il1I1l1l1l(User.class), false, Collections.<String> emptyList());
                    obj = new IllllIlil1l_2();
                } finally {
                    objectContext.il11iiIIl1I();
                }
            }
        }
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (IllllIlil1l_2) realm.iiIlli11Ili(User.class, null, true, excludeFields);
                } else {
                    obj = (IllllIlil1l_2) realm.iiIlli11Ili(User.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                // A missing id always ends here: JSONObject.isNull is true for an absent key, so
                // the lookup above is skipped and obj stays null.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("age")) {
            if (json.isNull("age")) {
                // An explicit null age is rejected here, while a null name is passed on and
                // rejected by realmSet$name.
                throw new IllegalArgumentException("Trying to set non-nullable field 'age' to null.");
            } else {
                obj.realmSet$age((int) json.getInt("age"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static User createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final User obj = new User();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, which leaves the reader past
                    // this value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$name(null);
                } else {
                    obj.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("age")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'age' to null.");
                } else {
                    obj.realmSet$age((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped, including nested objects and arrays under them.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so id may appear anywhere in the object; if a key repeats, the
        // last value read is the one kept.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.lliil1i111II1I1(obj);
    }

    /**
     * A proxy whose realm has a different lIIilI1iliiliI is rejected; one whose realm gives the
     * same iililIlI1IiII string is returned unchanged. Any other object comes from the cache, from
     * update on the row with its id, or from copy.
     */
    public static User copyOrUpdate(Realm realm, UserColumnInfo columnInfo, User object, boolean update, Map<lIiIll1I1li_2, li111illilii1i> cache, Set<Illl111il11ii.li111illilii1i> flags) {
        if (object instanceof li111illilii1i) {
            li111illilii1i realmObjectProxy = (li111illilii1i) object;
            if (realmObjectProxy.Ill1il1I1l1l1l().iiii1ll1I1iillll() != null) {
                BaseRealm otherRealm = realmObjectProxy.Ill1il1I1l1l1l().iiii1ll1I1iillll();
                if (otherRealm.lIIilI1iliiliI != realm.lIIilI1iliiliI) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.iililIlI1IiII().equals(realm.iililIlI1IiII())) {
                    return object;
                }
            }
        }
        final BaseRealm.iI1l1iIlii1i_2 objectContext = BaseRealm.i1ii1IIi1l.get();
        // The cache is keyed by the input object, so the same User met twice in one call maps to
        // one result.
        li111illilii1i cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (User) cachedRealmObject;
        } else {
            IllllIlil1l_2 realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.lIl11lIIlilllliI(User.class);
                long pkColumnIndex = columnInfo.idIndex;
                long rowIndex = table.li1l1l11Ii1l1l1(pkColumnIndex, object.realmGet$id());
                if (rowIndex == -1L) {
                    // Update was asked for but no row has this id, so the call falls back to copy,
                    // which creates the row.
                    canUpdate = false;
                } else {
                    try {
                        objectContext.ii11IIIIii(realm, table.llIlilIIil(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new IllllIlil1l_2();
                        // The proxy is cached before update runs, so a later lookup of the same
                        // object returns it.
                        cache.put(object, realmObject);
                    } finally {
                        objectContext.il11iiIIl1I();
                    }
                }
            }
            // copy still gets the original update flag even when canUpdate was cleared above.
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static User copy(Realm realm, UserColumnInfo columnInfo, User newObject, boolean update, Map<lIiIll1I1li_2, li111illilii1i> cache, Set<Illl111il11ii.li111illilii1i> flags) {
        li111illilii1i cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (User) cachedRealmObject;
        }

        Table table = realm.lIl11lIIlilllliI(User.class);
        // The builder is sized by maxColumnIndex and gets the caller's flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.lIiIilIlIll1I(columnInfo.idIndex, newObject.realmGet$id());
        builder.l1lI11I1i1I(columnInfo.nameIndex, newObject.realmGet$name());
        builder.lIiIilIlIll1I(columnInfo.ageIndex, newObject.realmGet$age());

        // IlIilll11lllI111 produces the new row that newProxyInstance wraps; the result is cached
        // under the input object.
        IllllIlil1l_2 realmObjectCopy = newProxyInstance(realm, builder.IlIilll11lllI111());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Fills the shared context with the realm, the row and the User column info, constructs the
     * proxy so it picks them up, then clears the context.
     */
    public static IllllIlil1l_2 newProxyInstance(BaseRealm realm, liiliiliI1ilill1_2 row) {
        final BaseRealm.iI1l1iIlii1i_2 objectContext = BaseRealm.i1ii1IIi1l.get();
        objectContext.ii11IIIIii(realm, row, realm.lIiIilIlIll1I().Ill1il1I1l1l1l(User.class), false, Collections.<String> emptyList());
        IllllIlil1l_2 proxy = new IllllIlil1l_2();
        objectContext.il11iiIIl1I();
        return proxy;
    }

    public static long insert(Realm realm, User object, Map<lIiIll1I1li_2, Long> cache) {
        // An object already managed by a realm with the same iililIlI1IiII string is not written
        // again; its existing row index is returned.
        if (object instanceof li111illilii1i && ((li111illilii1i) object).Ill1il1I1l1l1l().iiii1ll1I1iillll() != null && ((li111illilii1i) object).Ill1il1I1l1l1l().iiii1ll1I1iillll().iililIlI1IiII().equals(realm.iililIlI1IiII())) {
            return ((li111illilii1i) object).Ill1il1I1l1l1l().ii11IIIIii().getIndex();
        }
        Table table = realm.lIl11lIIlilllliI(User.class);
        long tableNativePtr = table.getNativePtr();
        UserColumnInfo columnInfo = (UserColumnInfo) realm.lIiIilIlIll1I().Ill1il1I1l1l1l(User.class);
        long pkColumnIndex = columnInfo.idIndex;
        // -1 means no matching row
        long rowIndex = -1L;
        Integer primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // No row with this id, so one is created with the key set; when a row exists, the key is
        // passed to Table.i11Iiil1i1iiIiI and the writes below go to that row only if the call
        // returns.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.i11Iiil1i1iiIiI(primaryKeyValue);
        }
        // Records object to row index so the iterator form skips this object if it comes again.
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        // A null name leaves the column untouched here, while age is always written.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.ageIndex, rowIndex, object.realmGet$age(), false);
        return rowIndex;
    }

    /**
     * Same steps per object, with the table, its pointer and the column info looked up once before
     * the loop. Objects already in the cache are skipped, so one repeated in the iterator is
     * written once.
     */
    public static void insert(Realm realm, Iterator<? extends lIiIll1I1li_2> objects, Map<lIiIll1I1li_2, Long> cache) {
        Table table = realm.lIl11lIIlilllliI(User.class);
        long tableNativePtr = table.getNativePtr();
        UserColumnInfo columnInfo = (UserColumnInfo) realm.lIiIilIlIll1I().Ill1il1I1l1l1l(User.class);
        long pkColumnIndex = columnInfo.idIndex;
        User object = null;
        while (objects.hasNext()) {
            object = (User) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof li111illilii1i && ((li111illilii1i) object).Ill1il1I1l1l1l().iiii1ll1I1iillll() != null && ((li111illilii1i) object).Ill1il1I1l1l1l().iiii1ll1I1iillll().iililIlI1IiII().equals(realm.iililIlI1IiII())) {
                    cache.put(object, ((li111illilii1i) object).Ill1il1I1l1l1l().ii11IIIIii().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Integer primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                } else {
                    Table.i11Iiil1i1iiIiI(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.ageIndex, rowIndex, object.realmGet$age(), false);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, User object, Map<lIiIll1I1li_2, Long> cache) {
        // Unlike insert, an existing row with the same id is overwritten rather than passed to
        // i11Iiil1i1iiIiI. Example: a row with id 7 and name "A" plus an object with id 7 and name
        // "B" keeps the row index and sets the name to "B".
        if (object instanceof li111illilii1i && ((li111illilii1i) object).Ill1il1I1l1l1l().iiii1ll1I1iillll() != null && ((li111illilii1i) object).Ill1il1I1l1l1l().iiii1ll1I1iillll().iililIlI1IiII().equals(realm.iililIlI1IiII())) {
            return ((li111illilii1i) object).Ill1il1I1l1l1l().ii11IIIIii().getIndex();
        }
        Table table = realm.lIl11lIIlilllliI(User.class);
        long tableNativePtr = table.getNativePtr();
        UserColumnInfo columnInfo = (UserColumnInfo) realm.lIiIilIlIll1I().Ill1il1I1l1l1l(User.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.realmGet$id()));
        }
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            // A null name is written as null, so any earlier value is cleared rather than kept.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.ageIndex, rowIndex, object.realmGet$age(), false);
        return rowIndex;
    }

    /**
     * Iterator form of insertOrUpdate: objects already in the cache are skipped, and managed
     * objects of this realm only have their row index recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends lIiIll1I1li_2> objects, Map<lIiIll1I1li_2, Long> cache) {
        Table table = realm.lIl11lIIlilllliI(User.class);
        long tableNativePtr = table.getNativePtr();
        UserColumnInfo columnInfo = (UserColumnInfo) realm.lIiIilIlIll1I().Ill1il1I1l1l1l(User.class);
        long pkColumnIndex = columnInfo.idIndex;
        User object = null;
        while (objects.hasNext()) {
            object = (User) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof li111illilii1i && ((li111illilii1i) object).Ill1il1I1l1l1l().iiii1ll1I1iillll() != null && ((li111illilii1i) object).Ill1il1I1l1l1l().iiii1ll1I1iillll().iililIlI1IiII().equals(realm.iililIlI1IiII())) {
                    cache.put(object, ((li111illilii1i) object).Ill1il1I1l1l1l().ii11IIIIii().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.ageIndex, rowIndex, object.realmGet$age(), false);
            }
        }
    }

    /**
     * Returns null past maxDepth or for null input. The cache keeps each copy with the shallowest
     * depth it was reached at, so the same row always maps to one plain User.
     */
    public static User createDetachedCopy(User realmObject, int currentDepth, int maxDepth, Map<lIiIll1I1li_2, li111illilii1i.il11iiIIl1I_2<lIiIll1I1li_2>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        li111illilii1i.il11iiIIl1I_2<lIiIll1I1li_2> cachedObject = cache.get(realmObject);
        User unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new User();
            cache.put(realmObject, new li111illilii1i.il11iiIIl1I_2<lIiIll1I1li_2>(currentDepth, unmanagedObject));
        } else {
            // A copy reached at the same or a greater depth than recorded is returned as is.
            // Example: first reached at depth 2, recorded 2; reached again at depth 1 it is
            // refilled and recorded 1; reached at depth 3 it is returned unchanged.
            if (currentDepth >= cachedObject.il11iiIIl1I) {
                return (User) cachedObject.liiilI1llIiIll;
            }
            unmanagedObject = (User) cachedObject.liiilI1llIiIll;
            cachedObject.il11iiIIl1I = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$age(realmObject.realmGet$age());
        return unmanagedObject;
    }

    /**
     * Writes all three fields of newObject, id included, through a builder finished with
     * IiiIlI1111iI instead of IlIilll11lllI111, and returns the realmObject it was given rather
     * than a new proxy.
     */
    public static User update(Realm realm, UserColumnInfo columnInfo, User realmObject, User newObject, Map<lIiIll1I1li_2, li111illilii1i> cache, Set<Illl111il11ii.li111illilii1i> flags) {
        Table table = realm.lIl11lIIlilllliI(User.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.lIiIilIlIll1I(columnInfo.idIndex, newObject.realmGet$id());
        builder.l1lI11I1i1I(columnInfo.nameIndex, newObject.realmGet$name());
        builder.lIiIilIlIll1I(columnInfo.ageIndex, newObject.realmGet$age());

        builder.IiiIlI1111iI();
        return realmObject;
    }

    @Override
    public String toString() {
        // When isValid is false, none of the fields are read and fixed text is returned.
        if (!lllililii1lI1il_2.isValid(this)) {
            return "Invalid object";
        }
        // Produces, for example, "User = proxy[{id:1},{name:Ann},{age:30}]".
        StringBuilder stringBuilder = new StringBuilder("User = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{age:");
        stringBuilder.append(realmGet$age());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash comes from the realm string, the table name and the row index, not from field
        // values, so editing fields does not change it.
        String realmName = proxyState.iiii1ll1I1iillll().iililIlI1IiII();
        String tableName = proxyState.ii11IIIIii().getTable().IilI1i111IiI();
        long rowIndex = proxyState.ii11IIIIii().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int: row 5 gives 5, and row 4294967296 (2^32) gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a plain User never equals a proxy, even with the same field
        // values.
        if (o == null || getClass() != o.getClass()) return false;

        IllllIlil1l_2 aUser = (IllllIlil1l_2)o;

        String path = proxyState.iiii1ll1I1iillll().iililIlI1IiII();
        String otherPath = aUser.proxyState.iiii1ll1I1iillll().iililIlI1IiII();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.ii11IIIIii().getTable().IilI1i111IiI();
        String otherTableName = aUser.proxyState.ii11IIIIii().getTable().IilI1i111IiI();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal only when realm string, table name and row index all match, with
        // null strings treated as equal to each other.
        if (proxyState.ii11IIIIii().getIndex() != aUser.proxyState.ii11IIIIii().getIndex()) return false;

        return true;
    }
}
