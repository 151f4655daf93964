// Stand-in for Play Core's AppUpdateOptions (outside code not served here): the default (flexible) options.
package q3;

public final class l_2 {

    public static Builder a() {
        return new Builder();
    }

    public static final class Builder {
        public l_2 a() {
            return new l_2();
        }
    }
}
