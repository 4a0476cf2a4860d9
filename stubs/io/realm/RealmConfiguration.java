// Stand-in for Realm Java's io.realm.RealmConfiguration (realm-android-library): names the file that
// one store (see RealmStore) is kept in, under the app's files directory.
package io.realm;

import java.io.File;

/**
 * Only the directory, name and schema version are kept, and the migration and UI-thread options
 * are ignored. The Builder also needs no Realm.init, unlike Realm Java's, which throws
 * IllegalStateException without it.
 */
public class RealmConfiguration {

    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final File directory;
    private final String name;
    private final long schemaVersion;

    private RealmConfiguration(Builder b) {
        this.directory = b.directory;
        this.name = b.name;
        this.schemaVersion = b.schemaVersion;
    }

    public File getRealmDirectory() {
        return directory;
    }

    public String getRealmFileName() {
        return name;
    }

    public String getPath() {
        return new File(directory, name).getAbsolutePath();
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public static class Builder {
        private File directory;
        private String name = DEFAULT_REALM_NAME;
        private long schemaVersion;

        public Builder() {
            this.directory = Realm.filesDir();
        }

        public Builder directory(File directory) {
            this.directory = directory;
            return this;
        }

        public Builder name(String filename) {
            this.name = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        /** Migrations have nothing to do: the store keeps whole objects. */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allow) {
            return this;
        }

        public Builder allowQueriesOnUiThread(boolean allow) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
