/*
 * Serves as a value key built from three references: the constructor computes the hash once from
 * all three, and equals compares the same three fields pairwise, so keys built from equal parts
 * are equal and hash alike.
 */
package keys;

import java.util.Arrays;

import handles.PlayCoreHandle;
import com.google.android.gms.common.internal.Objects;
import bindings.CustomerSupportBinding;

/**
 * Immutable key over a binding, a handle and a tag; any of the three may be null, since equals
 * goes through Objects.equal.
 */
public final class CacheKey {
    public final CustomerSupportBinding binding;
    public final PlayCoreHandle coreHandle;
    public final String tag;
    public final int hashValue;
    public CacheKey(CustomerSupportBinding binding, PlayCoreHandle coreHandle, String tag) {
        this.binding = binding;
        this.coreHandle = coreHandle;
        this.tag = tag;
        Object[] parts = {binding, coreHandle, tag};
        // Arrays.hashCode gives a null element the hash 0, so a key of three nulls still gets a
        // fixed hash; caching it here makes each hashCode call a field read.
        this.hashValue = Arrays.hashCode(parts);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (other == this) {
            return true;
        }
        if (!(other instanceof CacheKey)) {
            return false;
        }

        CacheKey otherKey = (CacheKey) other;
        return Objects.equal(this.binding, otherKey.binding)
                && Objects.equal(this.coreHandle, otherKey.coreHandle)
                && Objects.equal(this.tag, otherKey.tag);
    }

    @Override
    public final int hashCode() {
        return this.hashValue;
    }
}
