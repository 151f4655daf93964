// Stand-in for Firebase measurement's service host (outside code not served here): owns the level writers.
package core;

import base.LoggingComponent;

public class ServiceHost implements LoggingComponent {
    public final LogWriter.Levels levels = new LogWriter.Levels();

    @Override
    public LogWriter.Levels logger() {
        return levels;
    }
}
