/*
 * Immutable two-value holder whose equality and hashing use both fields and accept nulls.
 */
package unnamed;

public class SimplePair<F, S> {
    public final F first;
    public final S second;

    public SimplePair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof check accepts subclasses and pairs with any type arguments.
        if (!(obj instanceof SimplePair)) {
            return false;
        }
        SimplePair pair = (SimplePair) obj;
        return ObjectsCompat.objectsEqual(pair.first, this.first) && ObjectsCompat.objectsEqual(pair.second, this.second);
    }

    @Override
    public int hashCode() {
        F f = this.first;
        int secondHash = 0;
        int firstHash = f == null ? 0 : f.hashCode();
        S s = this.second;
        if (s != null) {
            secondHash = s.hashCode();
        }
        // XOR is symmetric, so ("a","b") and ("b","a") share a hash even though they are not
        // equal, and a pair of two equal values hashes to 0.
        return firstHash ^ secondHash;
    }

    @Override
    public String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
