// Stand-in for AndroidX Room's Migration (outside code not served here): the versions it migrates between; this database has none.
package migration;

public abstract class SchemaMigration {
    public final int startVersion;
    public final int endVersion;

    public SchemaMigration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }
}
