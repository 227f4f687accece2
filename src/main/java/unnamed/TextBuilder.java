package unnamed;

/**
 * Joins display text in one chain: TextBuilder.of("ID:").append(id).toString() gives "ID:" plus
 * the id as text.
 */
public class TextBuilder {
    private final StringBuilder sb;

    private TextBuilder(String start) {
        sb = new StringBuilder(String.valueOf(start));
    }

    public static TextBuilder of(String start) {
        return new TextBuilder(start);
    }

    /** Appends String.valueOf(value), so null appends "null". */
    public TextBuilder append(Object value) {
        sb.append(value);
        return this;
    }

    @Override
    public String toString() {
        return sb.toString();
    }
}
