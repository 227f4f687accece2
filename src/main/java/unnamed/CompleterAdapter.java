/*
 * Resolver that hands a Completer to its WrappedFuture owner at most once, failing through
 * Preconditions if one is already set, and returns a label naming the owner.
 */
package unnamed;

public class CompleterAdapter implements CompleterHolder.Resolver {
    public final WrappedFuture owner;

    public CompleterAdapter(WrappedFuture wrappedFuture) {
        this.owner = wrappedFuture;
    }

    @Override
    public Object resolve(CompleterHolder.Completer completer) {
        Preconditions.checkArgument(owner.completer == null, "The result can only set once!");
        owner.completer = completer;
        return "FutureChain[" + owner + "]";
    }
}
