/*
 * Process-wide holder for an invite code taken from install data and read back as the agent code.
 */
package unnamed;

import android.text.TextUtils;

import com.live.jk.net.response.OpenInstallData;

public class InviteCodeManager {
    /**
     * Volatile, so the double-checked lock in getInstance publishes a fully built instance.
     */
    public static volatile InviteCodeManager instance;
    public String inviteCode;

    public static InviteCodeManager getInstance() {
        if (instance == null) {
            synchronized (InviteCodeManager.class) {
                if (instance == null) {
                    instance = new InviteCodeManager();
                }
            }
        }
        return instance;
    }

    public void saveInviteData(OpenInstallData openInstallData) {
        if (openInstallData == null) {
            return;
        }
        String invite_code = openInstallData.getInvite_code();
        // A null or empty code leaves any earlier code in place.
        if (!TextUtils.isEmpty(invite_code)) {
            this.inviteCode = invite_code;
        }
        openInstallData.getFrom();
    }

    // Falls back to the default agent code when no invite code was received
    public String getAgentCode() {
        if (TextUtils.isEmpty(this.inviteCode)) {
            // The default is stored back, but a later saveInviteData with a non-empty code still
            // replaces it.
            this.inviteCode = "agent.0003";
        }
        return this.inviteCode;
    }
}
