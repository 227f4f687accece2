package unnamed;

/**
 * DefaultHandler implementation that adds no members of its own.
 */
public class NoOpHandler implements DefaultHandler {
}
