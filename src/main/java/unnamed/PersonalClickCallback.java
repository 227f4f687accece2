package unnamed;

/**
 * Report menu actions under another name: clickType(String) and clickOther() of
 * DialogListenerBase, so ReportMenuDialog takes either.
 */
public interface PersonalClickCallback extends DialogListenerBase {
}
