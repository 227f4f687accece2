package unnamed;

/**
 * Choices of the report menu (ReportMenuDialog): a listed report type, or "other" for a report
 * written by the user.
 */
public interface DialogListenerBase {
    void clickType(String type);

    void clickOther();
}
