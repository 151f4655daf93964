// Stand-in for Firebase measurement's logging component (outside code not served here).
package base;

import core.LogWriter;

public interface LoggingComponent {
    LogWriter.Levels logger();
}
