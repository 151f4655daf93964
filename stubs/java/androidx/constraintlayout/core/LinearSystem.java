// Stand-in for ConstraintLayout's solver LinearSystem (outside code not served here): the system its rows belong to.
package androidx.constraintlayout.core;

public class LinearSystem {
}
