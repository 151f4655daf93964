// Stand-in for Dagger's DoubleCheck (outside code not served here): the provider it caches.
package scope;

public final class DoubleCheck {

    DoubleCheck(Object provider) {
    }
}
