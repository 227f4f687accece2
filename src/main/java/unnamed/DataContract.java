/*
 * Contract interface that extends the base contract and adds no members of its own.
 */
package unnamed;

public interface DataContract extends BaseContract {

}
