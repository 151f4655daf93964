// Stand-in for AndroidX Room's Migration (outside code not served here); this database has none.
package migration;

public abstract class SchemaMigration {
}
