// Stand-in for a Play Core module's configuration (outside code not served here).
package config;

public final class ModuleConfig {
}
