package unnamed;

// Type holder for seven argument types and a result type.
public interface OctaFunction<T1, T2, T3, T4, T5, T6, T7, R> {
}
