/*
 * Maps the RealmWordBean model onto a Realm table with nine columns. It gives the bean's accessors
 * a row-backed implementation and supplies the static helpers the rest of the Realm layer calls
 * for schema, JSON import, copying and bulk insertion. Each instance keeps a set of column keys
 * and a proxy state object, and every getter and setter goes through that state to reach the
 * current row. The static factories fill the shared object context from
 * gzqUOk9Mxgjmg1Ug4P7O_2.ffgItjU70MmjdNIm7xCr, construct a proxy, then clear the context;
 * xj4Z4a40XOkOpCZ7ttgN reads that context to bind the proxy. Throughout, a lookup on the id column
 * decides whether an existing row is reused or a new one is created.
 */
package io.realm;

import OUz7PXp7pfzjkffxzdUM.I0jOftrxfOMk0wNCYPIM_2;
import OUz7PXp7pfzjkffxzdUM.UMMgwYPp13qqjOxwC4p9_2;
import OUz7PXp7pfzjkffxzdUM.Xqkpf17rzIxI9XOfpwkd_2;
import OUz7PXp7pfzjkffxzdUM.grdqNId3MPIpxMZ3ZZfC_2;
import OUz7PXp7pfzjkffxzdUM.wOMOkzm1fYPxf1xC1IIr_2;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.elvivan.module.common.bean.RealmWordBean;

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

import kpfUf0fIjtrfN4CUxpZj.pzwpPpZ9gYqqfmXNpkO3;
import kpfUf0fIjtrfN4CUxpZj.zXmaf4p3gxIpMjUx107q;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Realm proxy for {@link RealmWordBean}.
 */
public class YU0U7mpIxXgaYtXkUrmg extends RealmWordBean
    implements zXmaf4p3gxIpMjUx107q, grdqNId3MPIpxMZ3ZZfC_2 {

    public static final String kgYNg1kNqY0rCwI44P0k = "";
    /**
     * Built once when the class loads, so rz1C77p0OpzIftxPdZM4 hands out the same schema object on
     * every call instead of rebuilding it.
     */
    public static final OsObjectSchemaInfo rqpIt3krOCfxaP0qqZ7f = pzwpPpZ9gYqqfmXNpkO3();

    // column keys of this object
    public qqaMapfp1gwdk1CpzwMf_2 g4NXOIdCtgZOkwkm3j7M;
    // proxy state of this object
    public wOMOkzm1fYPxf1xC1IIr_2<RealmWordBean> k4pzP3pw7IdXgqPqkMq9;

    public YU0U7mpIxXgaYtXkUrmg() {
        k4pzP3pw7IdXgqPqkMq9.qtUk70XYmx4MZPIarffX();
    }

    /**
     * Binds this proxy to the values held in the shared object context. The null check on the
     * state makes a second call a no-op, so binding happens at most once per instance. The context
     * has to be filled beforehand, as the static factories in this class do before they construct
     * a proxy.
     */
    @Override
    public void xj4Z4a40XOkOpCZ7ttgN() {
        if (k4pzP3pw7IdXgqPqkMq9 != null) {
            return;
        }
        // The column keys are taken from the context first. A fresh state then wraps this proxy
        // and receives four further values from the context, in this order.
        io.realm.gzqUOk9Mxgjmg1Ug4P7O_2.xj4Z4a40XOkOpCZ7ttgN_2 objectContext = io.realm.gzqUOk9Mxgjmg1Ug4P7O_2.ffgItjU70MmjdNIm7xCr.get();
        g4NXOIdCtgZOkwkm3j7M = (qqaMapfp1gwdk1CpzwMf_2) objectContext.YP9f01qNq9aP1xm019wg();
        k4pzP3pw7IdXgqPqkMq9 = new wOMOkzm1fYPxf1xC1IIr_2<RealmWordBean>(this);
        k4pzP3pw7IdXgqPqkMq9.UzmjraMzPg4wCmXqfr14(objectContext.PrU3MXt4aPxZOx4MmNjY());
        k4pzP3pw7IdXgqPqkMq9.aaj1P9CqzZOmZXOdYz97(objectContext.IarOz4Uk0Mfm7qzwCq0g());
        k4pzP3pw7IdXgqPqkMq9.zXmaf4p3gxIpMjUx107q(objectContext.qqaMapfp1gwdk1CpzwMf());
        k4pzP3pw7IdXgqPqkMq9.pzwpPpZ9gYqqfmXNpkO3(objectContext.NrUrIxjU3r77Ogqx0zdg());
    }

    /**
     * Reads the id column of the bound row as a String. It first calls OYP3Y4Mm3xIjO3IkajpX on the
     * owning realm, the same call every getter and the direct-write branch of every setter makes
     * before touching the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        k4pzP3pw7IdXgqPqkMq9.IarOz4Uk0Mfm7qzwCq0g().OYP3Y4Mm3xIjO3IkajpX();
        return (java.lang.String) k4pzP3pw7IdXgqPqkMq9.m11N99jMOUxCtIUdxrgO().IOP0CmCYaf9aN0C3gIOZ(g4NXOIdCtgZOkwkm3j7M.PrU3MXt4aPxZOx4MmNjY);
    }

    /**
     * The id can't be rewritten through this proxy. When the state's tfxma9tX4ZmwXrCMPdrp flag is
     * set, the call is ignored. Otherwise the realm check runs and a RealmException is thrown for
     * any value, including the current one.
     */
    @Override
    public void realmSet$id(String value) {
        if (k4pzP3pw7IdXgqPqkMq9.tfxma9tX4ZmwXrCMPdrp()) {
            // Primary Key redefine - skip it
            return;
        } else {
            k4pzP3pw7IdXgqPqkMq9.IarOz4Uk0Mfm7qzwCq0g().OYP3Y4Mm3xIjO3IkajpX();
            throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Reads createTime as a long straight from the row, through the column key resolved for it in
     * the column-info class.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$createTime() {
        k4pzP3pw7IdXgqPqkMq9.IarOz4Uk0Mfm7qzwCq0g().OYP3Y4Mm3xIjO3IkajpX();
        return (long) k4pzP3pw7IdXgqPqkMq9.m11N99jMOUxCtIUdxrgO().XC0UNPqkPO0MNZ49kXrX(g4NXOIdCtgZOkwkm3j7M.IarOz4Uk0Mfm7qzwCq0g);
    }

    /**
     * Every non-key setter has this shape. When the state's tfxma9tX4ZmwXrCMPdrp flag is set, the
     * write is dropped silently unless NrUrIxjU3r77Ogqx0zdg() is true, and then it goes through
     * the row's table. Otherwise the realm check runs first and the value is written directly on
     * the row.
     */
    @Override
    public void realmSet$createTime(long value) {
        if (k4pzP3pw7IdXgqPqkMq9.tfxma9tX4ZmwXrCMPdrp()) {
            if (!k4pzP3pw7IdXgqPqkMq9.NrUrIxjU3r77Ogqx0zdg()) {
                return;
            }
            // The table-level setter addresses the cell by column key and row index, so the row is
            // fetched here to supply p1YmX4rqmjqCjC4jZNw1() as the index; the trailing true is
            // passed in every such call.
            pzwpPpZ9gYqqfmXNpkO3 row = k4pzP3pw7IdXgqPqkMq9.m11N99jMOUxCtIUdxrgO();
            row.getTable().a10gqP1pC7PPCP3jxrzk(g4NXOIdCtgZOkwkm3j7M.IarOz4Uk0Mfm7qzwCq0g, row.p1YmX4rqmjqCjC4jZNw1(), value, true);
        } else {
            k4pzP3pw7IdXgqPqkMq9.IarOz4Uk0Mfm7qzwCq0g().OYP3Y4Mm3xIjO3IkajpX();
            k4pzP3pw7IdXgqPqkMq9.m11N99jMOUxCtIUdxrgO().rm7PzMX9ZjZmwwpXPOf3(g4NXOIdCtgZOkwkm3j7M.IarOz4Uk0Mfm7qzwCq0g, value);
        }
    }

    /**
     * Same read as createTime, but against the updateTime column key.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$updateTime() {
        k4pzP3pw7IdXgqPqkMq9.IarOz4Uk0Mfm7qzwCq0g().OYP3Y4Mm3xIjO3IkajpX();
        return (long) k4pzP3pw7IdXgqPqkMq9.m11N99jMOUxCtIUdxrgO().XC0UNPqkPO0MNZ49kXrX(g4NXOIdCtgZOkwkm3j7M.m11N99jMOUxCtIUdxrgO);
    }

    /**
     * Mirrors the createTime setter, targeting the updateTime column in both branches.
     */
    @Override
    public void realmSet$updateTime(long value) {
        if (k4pzP3pw7IdXgqPqkMq9.tfxma9tX4ZmwXrCMPdrp()) {
            if (!k4pzP3pw7IdXgqPqkMq9.NrUrIxjU3r77Ogqx0zdg()) {
                return;
            }
            pzwpPpZ9gYqqfmXNpkO3 row = k4pzP3pw7IdXgqPqkMq9.m11N99jMOUxCtIUdxrgO();
            row.getTable().a10gqP1pC7PPCP3jxrzk(g4NXOIdCtgZOkwkm3j7M.m11N99jMOUxCtIUdxrgO, row.p1YmX4rqmjqCjC4jZNw1(), value, true);
        } else {
            k4pzP3pw7IdXgqPqkMq9.IarOz4Uk0Mfm7qzwCq0g().OYP3Y4Mm3xIjO3IkajpX();
            k4pzP3pw7IdXgqPqkMq9.m11N99jMOUxCtIUdxrgO().rm7PzMX9ZjZmwwpXPOf3(g4NXOIdCtgZOkwkm3j7M.m11N99jMOUxCtIUdxrgO, value);
        }
    }

    /**
     * title is a String column that the setters can clear, so this may return null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        k4pzP3pw7IdXgqPqkMq9.IarOz4Uk0Mfm7qzwCq0g().OYP3Y4Mm3xIjO3IkajpX();
        return (java.lang.String) k4pzP3pw7IdXgqPqkMq9.m11N99jMOUxCtIUdxrgO().IOP0CmCYaf9aN0C3gIOZ(g4NXOIdCtgZOkwkm3j7M.xj4Z4a40XOkOpCZ7ttgN);
    }

    /**
     * String setters keep null apart from text. A null value goes to a dedicated call
     * (pM1PqYCOOjk7MYfrtUd4 on the table, pzwpPpZ9gYqqfmXNpkO3 on the row), and any other value
     * goes to the string writer. Passing null therefore clears the cell rather than storing any
     * text.
     */
    @Override
    public void realmSet$title(String value) {
        if (k4pzP3pw7IdXgqPqkMq9.tfxma9tX4ZmwXrCMPdrp()) {
            if (!k4pzP3pw7IdXgqPqkMq9.NrUrIxjU3r77Ogqx0zdg()) {
                return;
            }
            pzwpPpZ9gYqqfmXNpkO3 row = k4pzP3pw7IdXgqPqkMq9.m11N99jMOUxCtIUdxrgO();
            if (value == null) {
                row.getTable().pM1PqYCOOjk7MYfrtUd4(g4NXOIdCtgZOkwkm3j7M.xj4Z4a40XOkOpCZ7ttgN, row.p1YmX4rqmjqCjC4jZNw1(), true);
            } else {
                row.getTable().g4NXOIdCtgZOkwkm3j7M(g4NXOIdCtgZOkwkm3j7M.xj4Z4a40XOkOpCZ7ttgN, row.p1YmX4rqmjqCjC4jZNw1(), value, true);
            }
        } else {
            k4pzP3pw7IdXgqPqkMq9.IarOz4Uk0Mfm7qzwCq0g().OYP3Y4Mm3xIjO3IkajpX();
            if (value == null) {
                k4pzP3pw7IdXgqPqkMq9.m11N99jMOUxCtIUdxrgO().pzwpPpZ9gYqqfmXNpkO3(g4NXOIdCtgZOkwkm3j7M.xj4Z4a40XOkOpCZ7ttgN);
            } else {
                k4pzP3pw7IdXgqPqkMq9.m11N99jMOUxCtIUdxrgO().gzqUOk9Mxgjmg1Ug4P7O(g4NXOIdCtgZOkwkm3j7M.xj4Z4a40XOkOpCZ7ttgN, value);
            }
        }
    }

    /**
     * The value is read through the long accessor and narrowed to int with a plain cast, so a
     * stored value outside the int range wraps. For example, 4294967297 (2^32 + 1) comes back as
     * 1.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$fileType() {
        k4pzP3pw7IdXgqPqkMq9.IarOz4Uk0Mfm7qzwCq0g().OYP3Y4Mm3xIjO3IkajpX();
        return (int) k4pzP3pw7IdXgqPqkMq9.m11N99jMOUxCtIUdxrgO().XC0UNPqkPO0MNZ49kXrX(g4NXOIdCtgZOkwkm3j7M.tfxma9tX4ZmwXrCMPdrp);
    }

    /**
     * Takes an int and writes it through the same long setters used for the times, so every int
     * value round-trips unchanged through the getter above.
     */
    @Override
    public void realmSet$fileType(int value) {
        if (k4pzP3pw7IdXgqPqkMq9.tfxma9tX4ZmwXrCMPdrp()) {
            if (!k4pzP3pw7IdXgqPqkMq9.NrUrIxjU3r77Ogqx0zdg()) {
                return;
            }
            pzwpPpZ9gYqqfmXNpkO3 row = k4pzP3pw7IdXgqPqkMq9.m11N99jMOUxCtIUdxrgO();
            row.getTable().a10gqP1pC7PPCP3jxrzk(g4NXOIdCtgZOkwkm3j7M.tfxma9tX4ZmwXrCMPdrp, row.p1YmX4rqmjqCjC4jZNw1(), value, true);
        } else {
            k4pzP3pw7IdXgqPqkMq9.IarOz4Uk0Mfm7qzwCq0g().OYP3Y4Mm3xIjO3IkajpX();
            k4pzP3pw7IdXgqPqkMq9.m11N99jMOUxCtIUdxrgO().rm7PzMX9ZjZmwwpXPOf3(g4NXOIdCtgZOkwkm3j7M.tfxma9tX4ZmwXrCMPdrp, value);
        }
    }

    /**
     * Same narrowing cast as fileType, applied to the fileType2 column.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$fileType2() {
        k4pzP3pw7IdXgqPqkMq9.IarOz4Uk0Mfm7qzwCq0g().OYP3Y4Mm3xIjO3IkajpX();
        return (int) k4pzP3pw7IdXgqPqkMq9.m11N99jMOUxCtIUdxrgO().XC0UNPqkPO0MNZ49kXrX(g4NXOIdCtgZOkwkm3j7M.YU0U7mpIxXgaYtXkUrmg);
    }

    /**
     * Same two-branch write as fileType, against the fileType2 column key.
     */
    @Override
    public void realmSet$fileType2(int value) {
        if (k4pzP3pw7IdXgqPqkMq9.tfxma9tX4ZmwXrCMPdrp()) {
            if (!k4pzP3pw7IdXgqPqkMq9.NrUrIxjU3r77Ogqx0zdg()) {
                return;
            }
            pzwpPpZ9gYqqfmXNpkO3 row = k4pzP3pw7IdXgqPqkMq9.m11N99jMOUxCtIUdxrgO();
            row.getTable().a10gqP1pC7PPCP3jxrzk(g4NXOIdCtgZOkwkm3j7M.YU0U7mpIxXgaYtXkUrmg, row.p1YmX4rqmjqCjC4jZNw1(), value, true);
        } else {
            k4pzP3pw7IdXgqPqkMq9.IarOz4Uk0Mfm7qzwCq0g().OYP3Y4Mm3xIjO3IkajpX();
            k4pzP3pw7IdXgqPqkMq9.m11N99jMOUxCtIUdxrgO().rm7PzMX9ZjZmwwpXPOf3(g4NXOIdCtgZOkwkm3j7M.YU0U7mpIxXgaYtXkUrmg, value);
        }
    }

    /**
     * Returns the folderId string, or null when the cell has been cleared.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$folderId() {
        k4pzP3pw7IdXgqPqkMq9.IarOz4Uk0Mfm7qzwCq0g().OYP3Y4Mm3xIjO3IkajpX();
        return (java.lang.String) k4pzP3pw7IdXgqPqkMq9.m11N99jMOUxCtIUdxrgO().IOP0CmCYaf9aN0C3gIOZ(g4NXOIdCtgZOkwkm3j7M.OYP3Y4Mm3xIjO3IkajpX);
    }

    /**
     * Null-aware in the same way as the title setter; only the column key differs.
     */
    @Override
    public void realmSet$folderId(String value) {
        if (k4pzP3pw7IdXgqPqkMq9.tfxma9tX4ZmwXrCMPdrp()) {
            if (!k4pzP3pw7IdXgqPqkMq9.NrUrIxjU3r77Ogqx0zdg()) {
                return;
            }
            pzwpPpZ9gYqqfmXNpkO3 row = k4pzP3pw7IdXgqPqkMq9.m11N99jMOUxCtIUdxrgO();
            if (value == null) {
                row.getTable().pM1PqYCOOjk7MYfrtUd4(g4NXOIdCtgZOkwkm3j7M.OYP3Y4Mm3xIjO3IkajpX, row.p1YmX4rqmjqCjC4jZNw1(), true);
            } else {
                row.getTable().g4NXOIdCtgZOkwkm3j7M(g4NXOIdCtgZOkwkm3j7M.OYP3Y4Mm3xIjO3IkajpX, row.p1YmX4rqmjqCjC4jZNw1(), value, true);
            }
        } else {
            k4pzP3pw7IdXgqPqkMq9.IarOz4Uk0Mfm7qzwCq0g().OYP3Y4Mm3xIjO3IkajpX();
            if (value == null) {
                k4pzP3pw7IdXgqPqkMq9.m11N99jMOUxCtIUdxrgO().pzwpPpZ9gYqqfmXNpkO3(g4NXOIdCtgZOkwkm3j7M.OYP3Y4Mm3xIjO3IkajpX);
            } else {
                k4pzP3pw7IdXgqPqkMq9.m11N99jMOUxCtIUdxrgO().gzqUOk9Mxgjmg1Ug4P7O(g4NXOIdCtgZOkwkm3j7M.OYP3Y4Mm3xIjO3IkajpX, value);
            }
        }
    }

    /**
     * Reads wordPath through its own column key and may return null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$wordPath() {
        k4pzP3pw7IdXgqPqkMq9.IarOz4Uk0Mfm7qzwCq0g().OYP3Y4Mm3xIjO3IkajpX();
        return (java.lang.String) k4pzP3pw7IdXgqPqkMq9.m11N99jMOUxCtIUdxrgO().IOP0CmCYaf9aN0C3gIOZ(g4NXOIdCtgZOkwkm3j7M.IYUOfjzkO4CaCO7x3jrf);
    }

    /**
     * Same null split as title and folderId, for the wordPath column.
     */
    @Override
    public void realmSet$wordPath(String value) {
        if (k4pzP3pw7IdXgqPqkMq9.tfxma9tX4ZmwXrCMPdrp()) {
            if (!k4pzP3pw7IdXgqPqkMq9.NrUrIxjU3r77Ogqx0zdg()) {
                return;
            }
            pzwpPpZ9gYqqfmXNpkO3 row = k4pzP3pw7IdXgqPqkMq9.m11N99jMOUxCtIUdxrgO();
            if (value == null) {
                row.getTable().pM1PqYCOOjk7MYfrtUd4(g4NXOIdCtgZOkwkm3j7M.IYUOfjzkO4CaCO7x3jrf, row.p1YmX4rqmjqCjC4jZNw1(), true);
            } else {
                row.getTable().g4NXOIdCtgZOkwkm3j7M(g4NXOIdCtgZOkwkm3j7M.IYUOfjzkO4CaCO7x3jrf, row.p1YmX4rqmjqCjC4jZNw1(), value, true);
            }
        } else {
            k4pzP3pw7IdXgqPqkMq9.IarOz4Uk0Mfm7qzwCq0g().OYP3Y4Mm3xIjO3IkajpX();
            if (value == null) {
                k4pzP3pw7IdXgqPqkMq9.m11N99jMOUxCtIUdxrgO().pzwpPpZ9gYqqfmXNpkO3(g4NXOIdCtgZOkwkm3j7M.IYUOfjzkO4CaCO7x3jrf);
            } else {
                k4pzP3pw7IdXgqPqkMq9.m11N99jMOUxCtIUdxrgO().gzqUOk9Mxgjmg1Ug4P7O(g4NXOIdCtgZOkwkm3j7M.IYUOfjzkO4CaCO7x3jrf, value);
            }
        }
    }

    /**
     * Reads the boolean column through aPzpwkkmfXMU4Mp43fM7, the row's boolean accessor.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isSelected() {
        k4pzP3pw7IdXgqPqkMq9.IarOz4Uk0Mfm7qzwCq0g().OYP3Y4Mm3xIjO3IkajpX();
        return (boolean) k4pzP3pw7IdXgqPqkMq9.m11N99jMOUxCtIUdxrgO().aPzpwkkmfXMU4Mp43fM7(g4NXOIdCtgZOkwkm3j7M.p1YmX4rqmjqCjC4jZNw1);
    }

    /**
     * Boolean counterpart of the setters above. It uses IM01dXOXz4rCZmCqYX4w on the table in the
     * first branch and IarOz4Uk0Mfm7qzwCq0g on the row in the second.
     */
    @Override
    public void realmSet$isSelected(boolean value) {
        if (k4pzP3pw7IdXgqPqkMq9.tfxma9tX4ZmwXrCMPdrp()) {
            if (!k4pzP3pw7IdXgqPqkMq9.NrUrIxjU3r77Ogqx0zdg()) {
                return;
            }
            pzwpPpZ9gYqqfmXNpkO3 row = k4pzP3pw7IdXgqPqkMq9.m11N99jMOUxCtIUdxrgO();
            row.getTable().IM01dXOXz4rCZmCqYX4w(g4NXOIdCtgZOkwkm3j7M.p1YmX4rqmjqCjC4jZNw1, row.p1YmX4rqmjqCjC4jZNw1(), value, true);
        } else {
            k4pzP3pw7IdXgqPqkMq9.IarOz4Uk0Mfm7qzwCq0g().OYP3Y4Mm3xIjO3IkajpX();
            k4pzP3pw7IdXgqPqkMq9.m11N99jMOUxCtIUdxrgO().IarOz4Uk0Mfm7qzwCq0g(g4NXOIdCtgZOkwkm3j7M.p1YmX4rqmjqCjC4jZNw1, value);
        }
    }

    /**
     * Describes the table to the schema builder as nine properties in a fixed order, matching the
     * count 9 passed to the builder. Of the three trailing flags, the first is true only for id
     * and the second is false for all nine. The third is true for the five long, int and boolean
     * fields and false for the four String fields. Changing the field list means keeping this
     * count, these calls and super(9) in the column-info class in step.
     */
    public static OsObjectSchemaInfo pzwpPpZ9gYqqfmXNpkO3() {
        OsObjectSchemaInfo.qqaMapfp1gwdk1CpzwMf_2 builder = new OsObjectSchemaInfo.qqaMapfp1gwdk1CpzwMf_2("", "RealmWordBean", false, 9, 0);
        builder.NrUrIxjU3r77Ogqx0zdg("", "id", RealmFieldType.STRING, true, false, false);
        builder.NrUrIxjU3r77Ogqx0zdg("", "createTime", RealmFieldType.INTEGER, false, false, true);
        builder.NrUrIxjU3r77Ogqx0zdg("", "updateTime", RealmFieldType.INTEGER, false, false, true);
        builder.NrUrIxjU3r77Ogqx0zdg("", "title", RealmFieldType.STRING, false, false, false);
        builder.NrUrIxjU3r77Ogqx0zdg("", "fileType", RealmFieldType.INTEGER, false, false, true);
        builder.NrUrIxjU3r77Ogqx0zdg("", "fileType2", RealmFieldType.INTEGER, false, false, true);
        builder.NrUrIxjU3r77Ogqx0zdg("", "folderId", RealmFieldType.STRING, false, false, false);
        builder.NrUrIxjU3r77Ogqx0zdg("", "wordPath", RealmFieldType.STRING, false, false, false);
        builder.NrUrIxjU3r77Ogqx0zdg("", "isSelected", RealmFieldType.BOOLEAN, false, false, true);
        return builder.m11N99jMOUxCtIUdxrgO();
    }

    /**
     * Returns the schema built once in the static initializer, not a fresh one.
     */
    public static OsObjectSchemaInfo rz1C77p0OpzIftxPdZM4() {
        return rqpIt3krOCfxaP0qqZ7f;
    }

    /**
     * Resolves the nine column keys against the given schema; each call creates a new column-info
     * object.
     */
    public static qqaMapfp1gwdk1CpzwMf_2 zXmaf4p3gxIpMjUx107q(OsSchemaInfo schemaInfo) {
        return new qqaMapfp1gwdk1CpzwMf_2(schemaInfo);
    }

    /**
     * Returns the class name that the schema builder, the column-info lookup and the nested name
     * holder all use for this table.
     */
    public static String mUPMNqOpUaZrMrCt0j4j() {
        return "RealmWordBean";
    }

    /**
     * Builds or updates an object from a JSONObject. With update true, the id decides whether an
     * existing row is reused: an absent or JSON-null id looks up the row whose key is null,
     * otherwise the row with that string key is used. If no row is found, or update is false, a
     * new object is created with the JSON key, and an object without an "id" entry is rejected at
     * that point. The remaining fields are applied only when present, so absent keys leave
     * existing values untouched.
     */
    public static RealmWordBean takkIIPrOtUgr0XtqgOM(YP9f01qNq9aP1xm019wg_2 realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty list handed to object creation below.
        final List<String> excludeFields = Collections.<String> emptyList();
        RealmWordBean obj = null;
        if (update) {
            Table table = realm.Or77p9NwXXZmZrPaIqXq(RealmWordBean.class);
            // The primary-key column key is read from the realm's column info for RealmWordBean,
            // cast to this class's column-info type.
            long pkColumnIndex = ((qqaMapfp1gwdk1CpzwMf_2) realm.PajfzzP3wNX0Zrjg9Ifk().YU0U7mpIxXgaYtXkUrmg(RealmWordBean.class)).PrU3MXt4aPxZOx4MmNjY;
            long rowIndex;
            // org.json's isNull is also true for an absent key, so JSON without "id" searches here
            // for a row whose key is null. If such a row exists it is reused, and the missing-id
            // check below is not reached.
            if (json.isNull("id")) {
                rowIndex = table.jr9zm9OO4gIdjz19NY0f(pkColumnIndex);
            } else {
                rowIndex = table.IwtNUmfN94azpdpMYCjr(pkColumnIndex, json.getString("id"));
            }
            // -1 marks that no row matched the key, which leaves obj null so that the creation
            // branch below runs.
            if (rowIndex != -1L) {
                // The context is filled with the found row before the proxy is constructed and
                // cleared in finally, so an exception during construction still clears it.
                final io.realm.gzqUOk9Mxgjmg1Ug4P7O_2.xj4Z4a40XOkOpCZ7ttgN_2 objectContext = io.realm.gzqUOk9Mxgjmg1Ug4P7O_2.ffgItjU70MmjdNIm7xCr.get();
                try {
                    objectContext.m11N99jMOUxCtIUdxrgO(realm, table.NaOfCaO17agZ0tmdpCmO(rowIndex), realm.PajfzzP3wNX0Zrjg9Ifk().YU0U7mpIxXgaYtXkUrmg(RealmWordBean.class), false, Collections.<String> emptyList());
                    obj = new YU0U7mpIxXgaYtXkUrmg();
                } finally {
                    objectContext.gzqUOk9Mxgjmg1Ug4P7O();
                }
            }
        }
        // Reached when update is false or when no row matched the id.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id creates an object whose key is null. The same third argument,
                    // true, is passed in both branches.
                    obj = (YU0U7mpIxXgaYtXkUrmg) realm.wwr4PfO4YrztCwxjCdtO(RealmWordBean.class, null, true, excludeFields);
                } else {
                    obj = (YU0U7mpIxXgaYtXkUrmg) realm.wwr4PfO4YrztCwxjCdtO(RealmWordBean.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Non-nullable fields reject an explicit JSON null with IllegalArgumentException, while an
        // absent key is simply skipped. An exception part-way through leaves the fields set before
        // it already written to obj.
        if (json.has("createTime")) {
            if (json.isNull("createTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createTime' to null.");
            } else {
                obj.realmSet$createTime((long) json.getLong("createTime"));
            }
        }
        if (json.has("updateTime")) {
            if (json.isNull("updateTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateTime' to null.");
            } else {
                obj.realmSet$updateTime((long) json.getLong("updateTime"));
            }
        }
        // Nullable string fields accept a JSON null and store null through the setter's null
        // branch.
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("fileType")) {
            if (json.isNull("fileType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fileType' to null.");
            } else {
                obj.realmSet$fileType((int) json.getInt("fileType"));
            }
        }
        if (json.has("fileType2")) {
            if (json.isNull("fileType2")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fileType2' to null.");
            } else {
                obj.realmSet$fileType2((int) json.getInt("fileType2"));
            }
        }
        if (json.has("folderId")) {
            if (json.isNull("folderId")) {
                obj.realmSet$folderId(null);
            } else {
                obj.realmSet$folderId((String) json.getString("folderId"));
            }
        }
        if (json.has("wordPath")) {
            if (json.isNull("wordPath")) {
                obj.realmSet$wordPath(null);
            } else {
                obj.realmSet$wordPath((String) json.getString("wordPath"));
            }
        }
        if (json.has("isSelected")) {
            if (json.isNull("isSelected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSelected' to null.");
            } else {
                obj.realmSet$isSelected((boolean) json.getBoolean("isSelected"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged RealmWordBean, then returns the result
     * of passing it to realm.tkUOZwwg1Z31maf4YPzd. Unknown names are skipped. A null for a
     * non-nullable field throws after the null has been consumed. An object with no "id" name
     * throws once its closing brace has been read.
     */
    @TargetApi(11)
    public static RealmWordBean IwtNUmfN94azpdpMYCjr(YP9f01qNq9aP1xm019wg_2 realm, JsonReader reader)
        throws IOException {
        final RealmWordBean obj = new RealmWordBean();
        // Set when the "id" name appears, even with a null value, so an explicit null key passes
        // the check after the loop.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek chooses the branch without consuming anything. The null token must then be
                // consumed with skipValue so the reader moves on to the next name.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                // Recorded after either branch, since the presence of the name and not its value
                // is what the final check needs.
                jsonHasPrimaryKey = true;
            } else if (name.equals("createTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$createTime((long) reader.nextLong());
                } else {
                    // The null is consumed before throwing, so the reader is left past this value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createTime' to null.");
                }
            } else if (name.equals("updateTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$updateTime((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updateTime' to null.");
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$title(null);
                }
            } else if (name.equals("fileType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$fileType((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fileType' to null.");
                }
            } else if (name.equals("fileType2")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$fileType2((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fileType2' to null.");
                }
            } else if (name.equals("folderId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$folderId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$folderId(null);
                }
            } else if (name.equals("wordPath")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$wordPath((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$wordPath(null);
                }
            } else if (name.equals("isSelected")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isSelected((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSelected' to null.");
                }
            } else {
                // Names outside the nine fields are skipped together with their whole value,
                // including any nested object or array.
                reader.skipValue();
            }
        }
        // endObject runs before the primary-key check, so the whole object is consumed even when
        // it is then rejected.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.tkUOZwwg1Z31maf4YPzd(obj);
    }

    /**
     * Returns a managed object for the given bean, copying or updating as needed. A non-frozen
     * proxy attached to a realm with the same path is returned unchanged, while one whose realm
     * has a different k4pzP3pw7IdXgqPqkMq9 is rejected. Otherwise the cache is consulted first.
     * With update true, an existing row with the same id is updated in place; all other cases
     * insert a new row through p1YmX4rqmjqCjC4jZNw1.
     */
    public static RealmWordBean wzU9wppN4jkw314dtrtx(YP9f01qNq9aP1xm019wg_2 realm, qqaMapfp1gwdk1CpzwMf_2 columnInfo, RealmWordBean object, boolean update, Map<UMMgwYPp13qqjOxwC4p9_2,zXmaf4p3gxIpMjUx107q> cache, Set<I0jOftrxfOMk0wNCYPIM_2> flags) {
        if (object instanceof zXmaf4p3gxIpMjUx107q && !Xqkpf17rzIxI9XOfpwkd_2.isFrozen(object)) {
            zXmaf4p3gxIpMjUx107q cachedRealmObject = (zXmaf4p3gxIpMjUx107q) object;
            if (cachedRealmObject.tfxma9tX4ZmwXrCMPdrp().IarOz4Uk0Mfm7qzwCq0g() != null) {
                io.realm.gzqUOk9Mxgjmg1Ug4P7O_2 realm$realm = cachedRealmObject.tfxma9tX4ZmwXrCMPdrp().IarOz4Uk0Mfm7qzwCq0g();
                // The k4pzP3pw7IdXgqPqkMq9 comparison runs before the path comparison, so a
                // mismatch throws even when both realms share a path.
                if (realm$realm.k4pzP3pw7IdXgqPqkMq9 != realm.k4pzP3pw7IdXgqPqkMq9) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final io.realm.gzqUOk9Mxgjmg1Ug4P7O_2.xj4Z4a40XOkOpCZ7ttgN_2 objectContext = io.realm.gzqUOk9Mxgjmg1Ug4P7O_2.ffgItjU70MmjdNIm7xCr.get();
        // The cache maps source beans to the managed objects already produced during this copy, so
        // a bean reached twice ends up as one managed object.
        zXmaf4p3gxIpMjUx107q cachedRealmObject = (zXmaf4p3gxIpMjUx107q) cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmWordBean) cachedRealmObject;
        }

        RealmWordBean realmObject = null;
        // canUpdate starts as update and is cleared when no row has this id, which switches the
        // final call from update to insertion.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.Or77p9NwXXZmZrPaIqXq(RealmWordBean.class);
            long pkColumnIndex = columnInfo.PrU3MXt4aPxZOx4MmNjY;
            String primaryKeyValue = object.realmGet$id();
            long rowIndex;
            if (primaryKeyValue == null) {
                // A null id is looked up as a null key rather than skipped, so a row created with
                // a null key can be updated.
                rowIndex = table.jr9zm9OO4gIdjz19NY0f(pkColumnIndex);
            } else {
                rowIndex = table.IwtNUmfN94azpdpMYCjr(pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.m11N99jMOUxCtIUdxrgO(realm, table.NaOfCaO17agZ0tmdpCmO(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new YU0U7mpIxXgaYtXkUrmg();
                    // The new proxy is cached before update runs, so later lookups of the same
                    // source find it.
                    cache.put(object, (zXmaf4p3gxIpMjUx107q) realmObject);
                } finally {
                    objectContext.gzqUOk9Mxgjmg1Ug4P7O();
                }
            }
        }
        // On the insertion path, the caller's original update flag is still passed through
        // unchanged.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : p1YmX4rqmjqCjC4jZNw1(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from a bean. All nine values are collected in an OsObjectBuilder keyed by
     * column, the builder's r9xqC13M0Xq4INZC3ZOd() produces the row, and pNqYOmCUIm3xOxCwN4Ix
     * wraps it in a proxy that is cached against the source. A bean already in the cache returns
     * its earlier copy without touching the table.
     */
    public static RealmWordBean p1YmX4rqmjqCjC4jZNw1(YP9f01qNq9aP1xm019wg_2 realm, qqaMapfp1gwdk1CpzwMf_2 columnInfo, RealmWordBean newObject, boolean update, Map<UMMgwYPp13qqjOxwC4p9_2,zXmaf4p3gxIpMjUx107q> cache, Set<I0jOftrxfOMk0wNCYPIM_2> flags) {
        zXmaf4p3gxIpMjUx107q cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmWordBean) cachedRealmObject;
        }

        Table table = realm.Or77p9NwXXZmZrPaIqXq(RealmWordBean.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The builder method matches the column type: Nq4Cj4I0p0zMfOgZ7wpN for strings,
        // XmagzNX9taNZ40g9Y0jO for the long times, arfftr71jkrU4tIrIYfM for the int types and
        // zxzt3gdX4MpINIw9ZtXC for the boolean.
        builder.Nq4Cj4I0p0zMfOgZ7wpN(columnInfo.PrU3MXt4aPxZOx4MmNjY, newObject.realmGet$id());
        builder.XmagzNX9taNZ40g9Y0jO(columnInfo.IarOz4Uk0Mfm7qzwCq0g, newObject.realmGet$createTime());
        builder.XmagzNX9taNZ40g9Y0jO(columnInfo.m11N99jMOUxCtIUdxrgO, newObject.realmGet$updateTime());
        builder.Nq4Cj4I0p0zMfOgZ7wpN(columnInfo.xj4Z4a40XOkOpCZ7ttgN, newObject.realmGet$title());
        builder.arfftr71jkrU4tIrIYfM(columnInfo.tfxma9tX4ZmwXrCMPdrp, newObject.realmGet$fileType());
        builder.arfftr71jkrU4tIrIYfM(columnInfo.YU0U7mpIxXgaYtXkUrmg, newObject.realmGet$fileType2());
        builder.Nq4Cj4I0p0zMfOgZ7wpN(columnInfo.OYP3Y4Mm3xIjO3IkajpX, newObject.realmGet$folderId());
        builder.Nq4Cj4I0p0zMfOgZ7wpN(columnInfo.IYUOfjzkO4CaCO7x3jrf, newObject.realmGet$wordPath());
        builder.zxzt3gdX4MpINIw9ZtXC(columnInfo.p1YmX4rqmjqCjC4jZNw1, newObject.realmGet$isSelected());

        YU0U7mpIxXgaYtXkUrmg managedCopy = pNqYOmCUIm3xOxCwN4Ix(realm, builder.r9xqC13M0Xq4INZC3ZOd());
        // Caching the managed copy here lets a later call with the same source return it through
        // the early check above.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Wraps an existing row in a new proxy. It fills the shared context with the realm, the row
     * and RealmWordBean's column info, constructs the proxy, then clears the context again.
     */
    public static YU0U7mpIxXgaYtXkUrmg pNqYOmCUIm3xOxCwN4Ix(io.realm.gzqUOk9Mxgjmg1Ug4P7O_2 realm, pzwpPpZ9gYqqfmXNpkO3 row) {
        io.realm.gzqUOk9Mxgjmg1Ug4P7O_2.xj4Z4a40XOkOpCZ7ttgN_2 objectContext = io.realm.gzqUOk9Mxgjmg1Ug4P7O_2.ffgItjU70MmjdNIm7xCr.get();
        objectContext.m11N99jMOUxCtIUdxrgO(realm, row, realm.PajfzzP3wNX0Zrjg9Ifk().YU0U7mpIxXgaYtXkUrmg(RealmWordBean.class), false, Collections.<String> emptyList());
        YU0U7mpIxXgaYtXkUrmg proxy = new YU0U7mpIxXgaYtXkUrmg();
        objectContext.gzqUOk9Mxgjmg1Ug4P7O();
        return proxy;
    }

    /**
     * Writes one bean straight into the table through native calls and returns its row index. A
     * non-frozen proxy from a realm with the same path just returns its own row index, with
     * nothing written. Otherwise the id is looked up: a missing row is created with that key, and
     * for an existing row the key is passed to Table.rqpIt3krOCfxaP0qqZ7f. Null strings are not
     * written, so those cells keep whatever the row held.
     */
    public static long insert(YP9f01qNq9aP1xm019wg_2 realm, RealmWordBean object, Map<UMMgwYPp13qqjOxwC4p9_2,Long> cache) {
        if (object instanceof zXmaf4p3gxIpMjUx107q && !Xqkpf17rzIxI9XOfpwkd_2.isFrozen(object)) {
            zXmaf4p3gxIpMjUx107q objProxy = (zXmaf4p3gxIpMjUx107q) object;
            if (objProxy.tfxma9tX4ZmwXrCMPdrp().IarOz4Uk0Mfm7qzwCq0g() != null && objProxy.tfxma9tX4ZmwXrCMPdrp().IarOz4Uk0Mfm7qzwCq0g().getPath().equals(realm.getPath())) {
                return objProxy.tfxma9tX4ZmwXrCMPdrp().m11N99jMOUxCtIUdxrgO().p1YmX4rqmjqCjC4jZNw1();
            }
        }
        Table table = realm.Or77p9NwXXZmZrPaIqXq(RealmWordBean.class);
        // The native pointer and column info are fetched once and reused for every column write
        // below.
        long tableNativePtr = table.getNativePtr();
        qqaMapfp1gwdk1CpzwMf_2 columnInfo = (qqaMapfp1gwdk1CpzwMf_2) realm.PajfzzP3wNX0Zrjg9Ifk().YU0U7mpIxXgaYtXkUrmg(RealmWordBean.class);
        long pkColumnIndex = columnInfo.PrU3MXt4aPxZOx4MmNjY;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // createRowWithPrimaryKey returns the index of the new row, so the writes below target
            // it exactly as they would a found row.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.rqpIt3krOCfxaP0qqZ7f(primaryKeyValue);
        }
        // The row index is cached before the columns are written, so the mapping is recorded even
        // if a later write throws.
        cache.put(object, Long.valueOf(rowIndex));
        // Every native write in these helpers passes false as its last argument.
        Table.nativeSetLong(tableNativePtr, columnInfo.IarOz4Uk0Mfm7qzwCq0g, rowIndex, object.realmGet$createTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.m11N99jMOUxCtIUdxrgO, rowIndex, object.realmGet$updateTime(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.xj4Z4a40XOkOpCZ7ttgN, rowIndex, realmGet$title, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.tfxma9tX4ZmwXrCMPdrp, rowIndex, object.realmGet$fileType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.YU0U7mpIxXgaYtXkUrmg, rowIndex, object.realmGet$fileType2(), false);
        String realmGet$folderId = object.realmGet$folderId();
        if (realmGet$folderId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.OYP3Y4Mm3xIjO3IkajpX, rowIndex, realmGet$folderId, false);
        }
        String realmGet$wordPath = object.realmGet$wordPath();
        if (realmGet$wordPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.IYUOfjzkO4CaCO7x3jrf, rowIndex, realmGet$wordPath, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.p1YmX4rqmjqCjC4jZNw1, rowIndex, object.realmGet$isSelected(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert, with the table, native pointer and column info fetched once for the
     * whole iterator. Beans already in the cache are skipped, so a bean listed twice is written
     * once. Proxies from a realm with the same path are only recorded with their row index.
     */
    public static void insert(YP9f01qNq9aP1xm019wg_2 realm, Iterator<? extends UMMgwYPp13qqjOxwC4p9_2> objects, Map<UMMgwYPp13qqjOxwC4p9_2,Long> cache) {
        Table table = realm.Or77p9NwXXZmZrPaIqXq(RealmWordBean.class);
        long tableNativePtr = table.getNativePtr();
        qqaMapfp1gwdk1CpzwMf_2 columnInfo = (qqaMapfp1gwdk1CpzwMf_2) realm.PajfzzP3wNX0Zrjg9Ifk().YU0U7mpIxXgaYtXkUrmg(RealmWordBean.class);
        long pkColumnIndex = columnInfo.PrU3MXt4aPxZOx4MmNjY;
        RealmWordBean object = null;
        while (objects.hasNext()) {
            object = (RealmWordBean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof zXmaf4p3gxIpMjUx107q && !Xqkpf17rzIxI9XOfpwkd_2.isFrozen(object)) {
                    zXmaf4p3gxIpMjUx107q objProxy = (zXmaf4p3gxIpMjUx107q) object;
                    if (objProxy.tfxma9tX4ZmwXrCMPdrp().IarOz4Uk0Mfm7qzwCq0g() != null && objProxy.tfxma9tX4ZmwXrCMPdrp().IarOz4Uk0Mfm7qzwCq0g().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.tfxma9tX4ZmwXrCMPdrp().m11N99jMOUxCtIUdxrgO().p1YmX4rqmjqCjC4jZNw1());
                        // continue skips all writes for a proxy that already lives in this realm.
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$id();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // The same create-or-check step as single insert, applied per bean.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.rqpIt3krOCfxaP0qqZ7f(primaryKeyValue);
                }
                cache.put(object, Long.valueOf(rowIndex));
                Table.nativeSetLong(tableNativePtr, columnInfo.IarOz4Uk0Mfm7qzwCq0g, rowIndex, object.realmGet$createTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.m11N99jMOUxCtIUdxrgO, rowIndex, object.realmGet$updateTime(), false);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.xj4Z4a40XOkOpCZ7ttgN, rowIndex, realmGet$title, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.tfxma9tX4ZmwXrCMPdrp, rowIndex, object.realmGet$fileType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.YU0U7mpIxXgaYtXkUrmg, rowIndex, object.realmGet$fileType2(), false);
                String realmGet$folderId = object.realmGet$folderId();
                if (realmGet$folderId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.OYP3Y4Mm3xIjO3IkajpX, rowIndex, realmGet$folderId, false);
                }
                String realmGet$wordPath = object.realmGet$wordPath();
                if (realmGet$wordPath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.IYUOfjzkO4CaCO7x3jrf, rowIndex, realmGet$wordPath, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.p1YmX4rqmjqCjC4jZNw1, rowIndex, object.realmGet$isSelected(), false);
            }
        }
    }

    /**
     * Insert-or-update for one bean, mostly like insert. An existing row with the same id is
     * reused directly, with no call to Table.rqpIt3krOCfxaP0qqZ7f. Null strings are written as
     * explicit nulls, so the eight non-key columns all end up matching the bean.
     */
    public static long dMIj4PfqgCCdgmqt4NaP(YP9f01qNq9aP1xm019wg_2 realm, RealmWordBean object, Map<UMMgwYPp13qqjOxwC4p9_2,Long> cache) {
        if (object instanceof zXmaf4p3gxIpMjUx107q && !Xqkpf17rzIxI9XOfpwkd_2.isFrozen(object)) {
            zXmaf4p3gxIpMjUx107q objProxy = (zXmaf4p3gxIpMjUx107q) object;
            if (objProxy.tfxma9tX4ZmwXrCMPdrp().IarOz4Uk0Mfm7qzwCq0g() != null && objProxy.tfxma9tX4ZmwXrCMPdrp().IarOz4Uk0Mfm7qzwCq0g().getPath().equals(realm.getPath())) {
                return objProxy.tfxma9tX4ZmwXrCMPdrp().m11N99jMOUxCtIUdxrgO().p1YmX4rqmjqCjC4jZNw1();
            }
        }
        Table table = realm.Or77p9NwXXZmZrPaIqXq(RealmWordBean.class);
        long tableNativePtr = table.getNativePtr();
        qqaMapfp1gwdk1CpzwMf_2 columnInfo = (qqaMapfp1gwdk1CpzwMf_2) realm.PajfzzP3wNX0Zrjg9Ifk().YU0U7mpIxXgaYtXkUrmg(RealmWordBean.class);
        long pkColumnIndex = columnInfo.PrU3MXt4aPxZOx4MmNjY;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, Long.valueOf(rowIndex));
        Table.nativeSetLong(tableNativePtr, columnInfo.IarOz4Uk0Mfm7qzwCq0g, rowIndex, object.realmGet$createTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.m11N99jMOUxCtIUdxrgO, rowIndex, object.realmGet$updateTime(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.xj4Z4a40XOkOpCZ7ttgN, rowIndex, realmGet$title, false);
        } else {
            // Unlike insert, a null here clears a previous value instead of leaving it in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.xj4Z4a40XOkOpCZ7ttgN, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.tfxma9tX4ZmwXrCMPdrp, rowIndex, object.realmGet$fileType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.YU0U7mpIxXgaYtXkUrmg, rowIndex, object.realmGet$fileType2(), false);
        String realmGet$folderId = object.realmGet$folderId();
        if (realmGet$folderId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.OYP3Y4Mm3xIjO3IkajpX, rowIndex, realmGet$folderId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.OYP3Y4Mm3xIjO3IkajpX, rowIndex, false);
        }
        String realmGet$wordPath = object.realmGet$wordPath();
        if (realmGet$wordPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.IYUOfjzkO4CaCO7x3jrf, rowIndex, realmGet$wordPath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.IYUOfjzkO4CaCO7x3jrf, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.p1YmX4rqmjqCjC4jZNw1, rowIndex, object.realmGet$isSelected(), false);
        return rowIndex;
    }

    /**
     * Batch insert-or-update with the same per-bean steps as dMIj4PfqgCCdgmqt4NaP. Beans already
     * in the cache are skipped, and same-path proxies are only recorded with their row index.
     */
    public static void IOP0CmCYaf9aN0C3gIOZ(YP9f01qNq9aP1xm019wg_2 realm, Iterator<? extends UMMgwYPp13qqjOxwC4p9_2> objects, Map<UMMgwYPp13qqjOxwC4p9_2,Long> cache) {
        Table table = realm.Or77p9NwXXZmZrPaIqXq(RealmWordBean.class);
        long tableNativePtr = table.getNativePtr();
        qqaMapfp1gwdk1CpzwMf_2 columnInfo = (qqaMapfp1gwdk1CpzwMf_2) realm.PajfzzP3wNX0Zrjg9Ifk().YU0U7mpIxXgaYtXkUrmg(RealmWordBean.class);
        long pkColumnIndex = columnInfo.PrU3MXt4aPxZOx4MmNjY;
        RealmWordBean object = null;
        while (objects.hasNext()) {
            object = (RealmWordBean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof zXmaf4p3gxIpMjUx107q && !Xqkpf17rzIxI9XOfpwkd_2.isFrozen(object)) {
                    zXmaf4p3gxIpMjUx107q objProxy = (zXmaf4p3gxIpMjUx107q) object;
                    if (objProxy.tfxma9tX4ZmwXrCMPdrp().IarOz4Uk0Mfm7qzwCq0g() != null && objProxy.tfxma9tX4ZmwXrCMPdrp().IarOz4Uk0Mfm7qzwCq0g().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.tfxma9tX4ZmwXrCMPdrp().m11N99jMOUxCtIUdxrgO().p1YmX4rqmjqCjC4jZNw1());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$id();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, Long.valueOf(rowIndex));
                Table.nativeSetLong(tableNativePtr, columnInfo.IarOz4Uk0Mfm7qzwCq0g, rowIndex, object.realmGet$createTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.m11N99jMOUxCtIUdxrgO, rowIndex, object.realmGet$updateTime(), false);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.xj4Z4a40XOkOpCZ7ttgN, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.xj4Z4a40XOkOpCZ7ttgN, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.tfxma9tX4ZmwXrCMPdrp, rowIndex, object.realmGet$fileType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.YU0U7mpIxXgaYtXkUrmg, rowIndex, object.realmGet$fileType2(), false);
                String realmGet$folderId = object.realmGet$folderId();
                if (realmGet$folderId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.OYP3Y4Mm3xIjO3IkajpX, rowIndex, realmGet$folderId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.OYP3Y4Mm3xIjO3IkajpX, rowIndex, false);
                }
                String realmGet$wordPath = object.realmGet$wordPath();
                if (realmGet$wordPath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.IYUOfjzkO4CaCO7x3jrf, rowIndex, realmGet$wordPath, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.IYUOfjzkO4CaCO7x3jrf, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.p1YmX4rqmjqCjC4jZNw1, rowIndex, object.realmGet$isSelected(), false);
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed object, bounded by depth. A null object, or a
     * currentDepth above maxDepth, gives null; with maxDepth 0, depth 0 copies and depth 1 returns
     * null. The cache keeps each source's copy along with the shallowest depth it was reached at.
     */
    public static RealmWordBean qtUk70XYmx4MZPIarffX(RealmWordBean realmObject, int currentDepth, int maxDepth, Map<UMMgwYPp13qqjOxwC4p9_2, zXmaf4p3gxIpMjUx107q.gzqUOk9Mxgjmg1Ug4P7O_2<UMMgwYPp13qqjOxwC4p9_2>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        zXmaf4p3gxIpMjUx107q.gzqUOk9Mxgjmg1Ug4P7O_2<UMMgwYPp13qqjOxwC4p9_2> cachedObject = cache.get(realmObject);
        RealmWordBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmWordBean();
            cache.put(realmObject, new zXmaf4p3gxIpMjUx107q.gzqUOk9Mxgjmg1Ug4P7O_2<UMMgwYPp13qqjOxwC4p9_2>(currentDepth, unmanagedObject));
        } else {
            // A source cached at depth 2 and reached again at depth 3 returns the cached copy as
            // it is. One reached at depth 1 falls through, reuses that copy, records depth 1 and
            // copies every field again.
            if (currentDepth >= cachedObject.gzqUOk9Mxgjmg1Ug4P7O) {
                return (RealmWordBean) cachedObject.qqaMapfp1gwdk1CpzwMf;
            }
            unmanagedObject = (RealmWordBean) cachedObject.qqaMapfp1gwdk1CpzwMf;
            cachedObject.gzqUOk9Mxgjmg1Ug4P7O = currentDepth;
        }
        // the source object is expected to be a managed proxy
        YP9f01qNq9aP1xm019wg_2 objectRealm = (YP9f01qNq9aP1xm019wg_2) ((zXmaf4p3gxIpMjUx107q) realmObject).tfxma9tX4ZmwXrCMPdrp().IarOz4Uk0Mfm7qzwCq0g();
        // All nine fields are copied by value through the getters, so the copy no longer reads
        // from the row.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$createTime(realmObject.realmGet$createTime());
        unmanagedObject.realmSet$updateTime(realmObject.realmGet$updateTime());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$fileType(realmObject.realmGet$fileType());
        unmanagedObject.realmSet$fileType2(realmObject.realmGet$fileType2());
        unmanagedObject.realmSet$folderId(realmObject.realmGet$folderId());
        unmanagedObject.realmSet$wordPath(realmObject.realmGet$wordPath());
        unmanagedObject.realmSet$isSelected(realmObject.realmGet$isSelected());
        return unmanagedObject;
    }

    /**
     * Rewrites the existing row behind realmObject with all nine values from newObject, the id
     * included, through an OsObjectBuilder. mja7dzMZ1qgMfgXXZxmr() performs the write, and the
     * same proxy that was passed in is returned rather than a new one.
     */
    public static RealmWordBean update(YP9f01qNq9aP1xm019wg_2 realm, qqaMapfp1gwdk1CpzwMf_2 columnInfo, RealmWordBean realmObject, RealmWordBean newObject, Map<UMMgwYPp13qqjOxwC4p9_2, zXmaf4p3gxIpMjUx107q> cache, Set<I0jOftrxfOMk0wNCYPIM_2> flags) {
        Table table = realm.Or77p9NwXXZmZrPaIqXq(RealmWordBean.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.Nq4Cj4I0p0zMfOgZ7wpN(columnInfo.PrU3MXt4aPxZOx4MmNjY, newObject.realmGet$id());
        builder.XmagzNX9taNZ40g9Y0jO(columnInfo.IarOz4Uk0Mfm7qzwCq0g, newObject.realmGet$createTime());
        builder.XmagzNX9taNZ40g9Y0jO(columnInfo.m11N99jMOUxCtIUdxrgO, newObject.realmGet$updateTime());
        builder.Nq4Cj4I0p0zMfOgZ7wpN(columnInfo.xj4Z4a40XOkOpCZ7ttgN, newObject.realmGet$title());
        builder.arfftr71jkrU4tIrIYfM(columnInfo.tfxma9tX4ZmwXrCMPdrp, newObject.realmGet$fileType());
        builder.arfftr71jkrU4tIrIYfM(columnInfo.YU0U7mpIxXgaYtXkUrmg, newObject.realmGet$fileType2());
        builder.Nq4Cj4I0p0zMfOgZ7wpN(columnInfo.OYP3Y4Mm3xIjO3IkajpX, newObject.realmGet$folderId());
        builder.Nq4Cj4I0p0zMfOgZ7wpN(columnInfo.IYUOfjzkO4CaCO7x3jrf, newObject.realmGet$wordPath());
        builder.zxzt3gdX4MpINIw9ZtXC(columnInfo.p1YmX4rqmjqCjC4jZNw1, newObject.realmGet$isSelected());
        builder.mja7dzMZ1qgMfgXXZxmr();
        return realmObject;
    }

    /**
     * Returns "Invalid object" when Xqkpf17rzIxI9XOfpwkd_2.isValid rejects this proxy. Otherwise
     * every field is printed in braces, e.g. RealmWordBean =
     * proxy[{id:a1},{createTime:5},{updateTime:6},{title:null},{fileType:1},{fileType2:0},{folderId:null},{wordPath:null},{isSelected:false}],
     * with null strings printed as the word null.
     */
    @Override
    public String toString() {
        if (!Xqkpf17rzIxI9XOfpwkd_2.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmWordBean = proxy[");
        stringBuilder.append("{id:");
        // Getters are called twice per string field, once for the null test and once to append.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createTime:");
        stringBuilder.append(realmGet$createTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateTime:");
        stringBuilder.append(realmGet$updateTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileType:");
        stringBuilder.append(realmGet$fileType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileType2:");
        stringBuilder.append(realmGet$fileType2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{folderId:");
        stringBuilder.append(realmGet$folderId() != null ? realmGet$folderId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wordPath:");
        stringBuilder.append(realmGet$wordPath() != null ? realmGet$wordPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSelected:");
        stringBuilder.append(realmGet$isSelected());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this proxy's state so the static helpers can reach its realm and row through the
     * interface.
     */
    @Override
    public wOMOkzm1fYPxf1xC1IIr_2<?> tfxma9tX4ZmwXrCMPdrp() {
        return k4pzP3pw7IdXgqPqkMq9;
    }

    /**
     * Hashes the realm path, the table name and the row index, so two proxies over the same row
     * hash alike and field values play no part. The result starts at 17 and folds in each part
     * with 31. With a null path, a null table name and row index 5, the result is 31 * (31 * 17) +
     * 5 = 16342.
     */
    @Override
    public int hashCode() {
        String realmName = k4pzP3pw7IdXgqPqkMq9.IarOz4Uk0Mfm7qzwCq0g().getPath();
        String tableName = k4pzP3pw7IdXgqPqkMq9.m11N99jMOUxCtIUdxrgO().getTable().CMxP37NXxXmz1gpj0XI4();
        long rowIndex = k4pzP3pw7IdXgqPqkMq9.m11N99jMOUxCtIUdxrgO().p1YmX4rqmjqCjC4jZNw1();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The row index is folded as rowIndex ^ (rowIndex >>> 32), so its high 32 bits affect the
        // hash as well as the low ones.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two objects are equal when both have exactly this class and share realm path, the
     * IUqk3ptqqkpxxt0dOkm3() value, version ID, table name and row index. Field contents aren't
     * compared, and because of the getClass test a plain RealmWordBean never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        YU0U7mpIxXgaYtXkUrmg aRealmWordBean = (YU0U7mpIxXgaYtXkUrmg)o;

        String path = k4pzP3pw7IdXgqPqkMq9.IarOz4Uk0Mfm7qzwCq0g().getPath();
        String otherPath = aRealmWordBean.k4pzP3pw7IdXgqPqkMq9.IarOz4Uk0Mfm7qzwCq0g().getPath();
        // Two null paths count as matching; a null path never matches a non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (k4pzP3pw7IdXgqPqkMq9.IarOz4Uk0Mfm7qzwCq0g().IUqk3ptqqkpxxt0dOkm3() != aRealmWordBean.k4pzP3pw7IdXgqPqkMq9.IarOz4Uk0Mfm7qzwCq0g().IUqk3ptqqkpxxt0dOkm3()) return false;
        // Proxies over the same row that sit at different versions compare unequal here. hashCode
        // ignores the version, so they still share a hash.
        if (!k4pzP3pw7IdXgqPqkMq9.IarOz4Uk0Mfm7qzwCq0g().qgt4ZzONNzIOzCXZxz0m.getVersionID().equals(aRealmWordBean.k4pzP3pw7IdXgqPqkMq9.IarOz4Uk0Mfm7qzwCq0g().qgt4ZzONNzIOzCXZxz0m.getVersionID())) return false;

        String tableName = k4pzP3pw7IdXgqPqkMq9.m11N99jMOUxCtIUdxrgO().getTable().CMxP37NXxXmz1gpj0XI4();
        String otherTableName = aRealmWordBean.k4pzP3pw7IdXgqPqkMq9.m11N99jMOUxCtIUdxrgO().getTable().CMxP37NXxXmz1gpj0XI4();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after the realm and table have matched.
        if (k4pzP3pw7IdXgqPqkMq9.m11N99jMOUxCtIUdxrgO().p1YmX4rqmjqCjC4jZNw1() != aRealmWordBean.k4pzP3pw7IdXgqPqkMq9.m11N99jMOUxCtIUdxrgO().p1YmX4rqmjqCjC4jZNw1()) return false;

        return true;
    }

    /**
     * Holds the column keys for the nine fields, one long per field as marked beside each. The
     * proxy and the static helpers address cells through these keys rather than through names.
     */
    public static final class qqaMapfp1gwdk1CpzwMf_2 extends kpfUf0fIjtrfN4CUxpZj.YP9f01qNq9aP1xm019wg_2 {

        public long PrU3MXt4aPxZOx4MmNjY; // id
        public long IarOz4Uk0Mfm7qzwCq0g; // createTime
        public long m11N99jMOUxCtIUdxrgO; // updateTime
        public long xj4Z4a40XOkOpCZ7ttgN; // title
        public long tfxma9tX4ZmwXrCMPdrp; // fileType
        public long YU0U7mpIxXgaYtXkUrmg; // fileType2
        public long OYP3Y4Mm3xIjO3IkajpX; // folderId
        public long IYUOfjzkO4CaCO7x3jrf; // wordPath
        public long p1YmX4rqmjqCjC4jZNw1; // isSelected

        /**
         * super(9) matches the nine keys resolved below. Each key is looked up by its field name,
         * passed twice, in the "RealmWordBean" entry of the schema.
         */
        public qqaMapfp1gwdk1CpzwMf_2(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.qqaMapfp1gwdk1CpzwMf("RealmWordBean");
            this.PrU3MXt4aPxZOx4MmNjY = qqaMapfp1gwdk1CpzwMf("id", "id", objectSchemaInfo);
            this.IarOz4Uk0Mfm7qzwCq0g = qqaMapfp1gwdk1CpzwMf("createTime", "createTime", objectSchemaInfo);
            this.m11N99jMOUxCtIUdxrgO = qqaMapfp1gwdk1CpzwMf("updateTime", "updateTime", objectSchemaInfo);
            this.xj4Z4a40XOkOpCZ7ttgN = qqaMapfp1gwdk1CpzwMf("title", "title", objectSchemaInfo);
            this.tfxma9tX4ZmwXrCMPdrp = qqaMapfp1gwdk1CpzwMf("fileType", "fileType", objectSchemaInfo);
            this.YU0U7mpIxXgaYtXkUrmg = qqaMapfp1gwdk1CpzwMf("fileType2", "fileType2", objectSchemaInfo);
            this.OYP3Y4Mm3xIjO3IkajpX = qqaMapfp1gwdk1CpzwMf("folderId", "folderId", objectSchemaInfo);
            this.IYUOfjzkO4CaCO7x3jrf = qqaMapfp1gwdk1CpzwMf("wordPath", "wordPath", objectSchemaInfo);
            this.p1YmX4rqmjqCjC4jZNw1 = qqaMapfp1gwdk1CpzwMf("isSelected", "isSelected", objectSchemaInfo);
        }

        /**
         * Copy constructor: the superclass takes its own state and the mutable flag, then
         * NrUrIxjU3r77Ogqx0zdg copies the nine keys.
         */
        public qqaMapfp1gwdk1CpzwMf_2(kpfUf0fIjtrfN4CUxpZj.YP9f01qNq9aP1xm019wg_2 src, boolean mutable) {
            super(src, mutable);
            NrUrIxjU3r77Ogqx0zdg(src, this);
        }

        /**
         * Returns a copy with the requested mutability, built through the copy constructor above.
         */
        @Override
        public final kpfUf0fIjtrfN4CUxpZj.YP9f01qNq9aP1xm019wg_2 YP9f01qNq9aP1xm019wg(boolean mutable) {
            return new qqaMapfp1gwdk1CpzwMf_2(this, mutable);
        }

        /**
         * Copies the nine column keys from src to dst. Both must be this column-info type, or the
         * casts throw ClassCastException.
         */
        @Override
        public final void NrUrIxjU3r77Ogqx0zdg(kpfUf0fIjtrfN4CUxpZj.YP9f01qNq9aP1xm019wg_2 rawSrc, kpfUf0fIjtrfN4CUxpZj.YP9f01qNq9aP1xm019wg_2 rawDst) {
            final qqaMapfp1gwdk1CpzwMf_2 src = (qqaMapfp1gwdk1CpzwMf_2) rawSrc;
            final qqaMapfp1gwdk1CpzwMf_2 dst = (qqaMapfp1gwdk1CpzwMf_2) rawDst;
            dst.PrU3MXt4aPxZOx4MmNjY = src.PrU3MXt4aPxZOx4MmNjY;
            dst.IarOz4Uk0Mfm7qzwCq0g = src.IarOz4Uk0Mfm7qzwCq0g;
            dst.m11N99jMOUxCtIUdxrgO = src.m11N99jMOUxCtIUdxrgO;
            dst.xj4Z4a40XOkOpCZ7ttgN = src.xj4Z4a40XOkOpCZ7ttgN;
            dst.tfxma9tX4ZmwXrCMPdrp = src.tfxma9tX4ZmwXrCMPdrp;
            dst.YU0U7mpIxXgaYtXkUrmg = src.YU0U7mpIxXgaYtXkUrmg;
            dst.OYP3Y4Mm3xIjO3IkajpX = src.OYP3Y4Mm3xIjO3IkajpX;
            dst.IYUOfjzkO4CaCO7x3jrf = src.IYUOfjzkO4CaCO7x3jrf;
            dst.p1YmX4rqmjqCjC4jZNw1 = src.p1YmX4rqmjqCjC4jZNw1;
        }
    }

    /**
     * Holds the table's class name as a constant, the same string mUPMNqOpUaZrMrCt0j4j returns.
     */
    public static final class gzqUOk9Mxgjmg1Ug4P7O_2 {
        public static final String gzqUOk9Mxgjmg1Ug4P7O = "RealmWordBean";
    }
}
