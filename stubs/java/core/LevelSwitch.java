// Stand-in for Firebase measurement's log level switch map (outside code not served here): level ordinal to case (1 error, 2 warning, 3 info, 4 debug, 5 verbose).
package core;

public final class LevelSwitch {
    public static final int[] map = {1, 2, 3, 4, 5};
}
