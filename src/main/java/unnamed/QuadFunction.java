package unnamed;

/**
 * Four-argument function type.
 *
 * @param <T1> the first value type
 * @param <T2> the second value type
 * @param <T3> the third value type
 * @param <T4> the fourth value type
 * @param <R> the result value type
 */
public interface QuadFunction<T1, T2, T3, T4, R> {

}
