/*
 * Turns a plain mapping function into an async one: apply runs the mapper at once and wraps its
 * result with FutureUtil.immediateFuture. An exception thrown by the mapper propagates from apply
 * itself.
 */
package unnamed;

public final class ResponseMapper implements AsyncFunction
 {
    public final Function mapper;

    public ResponseMapper(Function mapper) {
        this.mapper = mapper;
    }

    @Override
    public ListenableFuture2 apply(Object response) {
        return FutureUtil.immediateFuture(mapper.apply(response));
    }
}
