// Part of the stand-in for the OpenInstall SDK (see com.fm.openinstall.OpenInstall), which no
// registry serves; the app's code names its pieces in the unnamed package, so they stay here.
package unnamed;

/**
 * The parameters an install or a wake-up link came with: the data the link carried, as a JSON
 * string, and the inviter.
 */
public class AppData {
    private final String data;
    private final String inviteId;
    private final String inviteCode;

    public AppData(String data, String inviteId, String inviteCode) {
        this.data = data;
        this.inviteId = inviteId;
        this.inviteCode = inviteCode;
    }

    public String getData() {
        return data;
    }

    public String getInviteId() {
        return inviteId;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    @Override
    public String toString() {
        return "AppData{data=" + data + ", inviteId=" + inviteId + ", inviteCode=" + inviteCode + "}";
    }
}
