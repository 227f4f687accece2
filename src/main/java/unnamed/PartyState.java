package unnamed;

/**
 * State of the party lists kept for the whole process.
 */
public class PartyState {
    /** Whether the end-of-list tip of a titled broadcaster list was shown already; it shows once. */
    public static boolean tipShown;
}
