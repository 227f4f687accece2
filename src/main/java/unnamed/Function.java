package unnamed;

/**
 * Maps one input to one output. WrappedFuture.transform uses it for synchronous transforms.
 */
public interface Function<I, O> {
    O apply(I input);
}
